/*
 * Runs the "mine" tab. It shows the size of the media cache, clears the cache on request, and
 * opens the feedback, about and privacy screens. onCreate obtains the MediaCacheManager that
 * initListener and the clear action both use, and initView hides the login row.
 */
package com.r.xiangqia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.r.xiangqia.R;
import com.r.xiangqia.activity.AboutActivity;
import com.r.xiangqia.activity.FeedbackActivity;
import com.r.xiangqia.activity.WebActivity;
import com.r.xiangqia.base.BaseFragment;
import com.r.xiangqia.utils.MathUtil;
import com.r.xiangqia.utils.MediaCacheManager;

public class MineFragment extends BaseFragment {

    @BindView(R.id.login)
    RelativeLayout login;
    @BindView(R.id.hc_nubme)
    TextView hcNubme;
    @BindView(R.id.qlhc)
    RelativeLayout qlhc;
    @BindView(R.id.yjfk)
    RelativeLayout yjfk;
    @BindView(R.id.aboutus)
    RelativeLayout aboutus;
    @BindView(R.id.yszc)
    RelativeLayout yszc;
    /**
     * Null until onCreate; initListener and the clear runnable both read it.
     */
    protected MediaCacheManager mediaCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaCacheManager = MediaCacheManager.getInstance(getActivity());
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initListener() {
        // Shows the size once when listeners are set up; after that, only the clear action updates
        // the label.
        showCacheSize(mediaCacheManager.getCacheSize());
    }

    /**
     * 展示缓存大小
     *
     * @param cacheSize 缓存字节数
     */
    public void showCacheSize(long cacheSize) {
        // 这里返回的字节数，显示单位转换成 MB
        double v = MathUtil.getSignificantFigures(((double) cacheSize / 1024 / 1024), 4);
        // cacheSize is cast to double before dividing, so 1,572,864 bytes gives 1.5 instead of the
        // 1 that long division would give. The unit is appended with no space.
        hcNubme.setText(v + "MB");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The login row stays hidden, and its click case below does nothing.
        login.setVisibility(View.GONE);
    }

    @OnClick({R.id.login, R.id.qlhc, R.id.yjfk, R.id.aboutus, R.id.yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                break;
            case R.id.qlhc:
                loadView.show();
                // The Handler uses the looper of the thread that handles the click. After 1000 ms
                // the clear, the size re-read and the label update all run on that same thread
                // while the loading view is showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing comes before the size is read, so the label shows what remains
                        // afterwards.
                        mediaCacheManager.clear();
                        // 清理完成后更新缓存大小
                        long cacheSize = mediaCacheManager.getCacheSize();
                        showCacheSize(cacheSize);
                        loadView.dismiss();
                        showMessage("清理成功");
                    }
                }, 1000);
                break;
            case R.id.yjfk:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.aboutus:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.yszc:
                WebActivity.startYinsi(getActivity());
                break;
        }
    }
}
