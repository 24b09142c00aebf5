/*
 * Stand-in for the XPopup library's builder (not served on Maven Central): asLoading() gives a
 * loading popup.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asLoading() {
            return new BasePopupView(context);
        }
    }
}
