/*
 * Stand-in for the XPopup library's popup (not served on Maven Central): a dialog holding a
 * spinning progress bar, shown and dismissed.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class BasePopupView {

    private final Dialog dialog;

    public BasePopupView(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
