/*
 * Stand-in for the chess game's screen helper (the game is a separate program, not rebuilt here):
 * hides the status bar.
 */
package com.hzy.chinese.jchess.view;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtil {

    public static void setFullscreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
