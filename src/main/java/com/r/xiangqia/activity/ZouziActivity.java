package com.r.xiangqia.activity;

import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseActivity;

/**
 * How each piece moves; the text is the zouzi string resource.
 */
public class ZouziActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zouzi;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.top_bar_back).setOnClickListener(view -> finish());
    }
}
