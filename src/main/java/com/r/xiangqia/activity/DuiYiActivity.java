/*
 * Offers three levels and a back button; tapping a level stores its number through
 * SharedPreferencesUtil.setChess and starts the chess SplashActivity with the same number as the
 * "position" extra.
 */
package com.r.xiangqia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseActivity;
import com.r.xiangqia.base.BaseApplication;
import com.r.xiangqia.utils.SharedPreferencesUtil;

public class DuiYiActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ji1)
    ImageView ji1;
    @BindView(R.id.ji2)
    ImageView ji2;
    @BindView(R.id.ji3)
    ImageView ji3;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_duiyi;
    }

    @Override
    protected void initEvent() {

    }


    /**
     * ji1, ji2 and ji3 map to levels 1, 2 and 3; back defers to the default back handling.
     */
    @OnClick({R.id.ji1, R.id.ji2, R.id.ji3, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ji1:
                goChess(1);
                break;
            case R.id.ji2:
                goChess(2);
                break;
            case R.id.ji3:
                goChess(3);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }


    /**
     * The level is saved before the activity starts, and the intent is built with the application
     * context rather than this activity.
     */
    public void goChess(int position) {
        Intent intent = new Intent(BaseApplication.getAppContext(), com.hzy.chinese.jchess.activity.SplashActivity.class);
        intent.putExtra("position", position);
        SharedPreferencesUtil.setChess(BaseApplication.getAppContext(), position);
        startActivity(intent);
    }
}
