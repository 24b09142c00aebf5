/*
 * Shows the about screen: it supplies the layout id, fills the app-name label from
 * BuildConfig.APP_NAME and closes the screen when the top bar's back arrow is tapped.
 */
package com.r.xiangqia.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.r.xiangqia.BuildConfig;
import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.top_bar_back)
    ImageView topBarBack;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.app_version)
    TextView appVersion;

    @Override
    protected void initEvent() {
        // Tapping the back arrow ends this activity.
        topBarBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        appName.setText(BuildConfig.APP_NAME);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }
}
