/*
 * Stand-in for the chess game's start screen (the game is a separate program, not rebuilt here): a
 * plain screen that shows the level it was started with.
 */
package com.hzy.chinese.jchess.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hzy.chinese.jchess.view.ScreenUtil;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullscreen(this);
        TextView level = new TextView(this);
        level.setGravity(Gravity.CENTER);
        level.setText("人机对弈 难度 " + getIntent().getIntExtra("position", 0));
        setContentView(level);
    }
}
