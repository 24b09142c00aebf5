package com.r.xiangqia.utils;

import android.content.Context;

/**
 * Settings handed to the chess game.
 */
public class SharedPreferencesUtil {

    /**
     * Stores the chosen level (1 to 3).
     */
    public static void setChess(Context context, int level) {
        context.getSharedPreferences("chess", Context.MODE_PRIVATE).edit().putInt("level", level).apply();
    }
}
