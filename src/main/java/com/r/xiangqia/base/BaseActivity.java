/*
 * Abstract base for screens. onCreate inflates the subclass layout and binds its views with
 * ButterKnife, then calls initView and initEvent in that order. On API 23 and up it also makes the
 * status bar transparent with dark icons. It then builds a modal progress dialog, which backs the
 * BaseView loading methods, and an XPopup loading view. exit turns a first press into a hint and a
 * second press within 3 seconds into a move to the home screen. onDestroy dismisses the dialog,
 * unbinds views and then calls the release hook.
 */
package com.r.xiangqia.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    public BasePopupView loadView;

    private static BaseActivity instance;

    public static BaseActivity getInstance() {
        return instance;
    }

    private ProgressDialog progressDialog;
    private Unbinder mBind;
    /**
     * Marks the open window for a second exit press; set on the UI thread and cleared from the
     * Timer thread.
     */
    private Boolean isQuit = false;

    /**
     * 获取布局
     *
     * @return 布局 id
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化 View
     */
    protected abstract void initView();

    /**
     * 初始化监听
     */
    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView and precede initView, so injected fields exist when
        // the subclass hooks read them.
        setContentView(getLayoutResId());
        mBind = ButterKnife.bind(this);
        initView();
        initEvent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent flag added above is cleared again, so the net state is a transparent
            // status bar painted by the window, with content laid out beneath it and
            // light-status-bar (dark) icons.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // progressDialog is created after initView and initEvent, so the loading methods only work
        // once onCreate has finished; it is not dismissable by back key or outside touch, only by
        // cancelLoading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Public so subclasses can show and dismiss this popup themselves; the BaseView loading
        // methods use progressDialog instead.
        loadView = new XPopup.Builder(this).asLoading();
    }

    /**
     * Views are unbound after super.onDestroy, and release() is the hook where subclasses free
     * their own resources. A loading dialog still showing is dismissed first.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
        if (mBind != null) mBind.unbind();
        release();
    }

    protected void release() {

    }

    /**
     * Example: presses at 0 ms and 1500 ms send the user home on the second one; presses at 0 ms
     * and 3500 ms each only show the hint, because the timer has reset isQuit in between.
     */
    public void exit() {
        if (isQuit == false) {
            Timer timer = new Timer();
            isQuit = true;
            Toast.makeText(this, "再按一次返回键回到桌面",
                    Toast.LENGTH_SHORT).show();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread and closes the window after 3000 ms, then ends
                    // that thread.
                    isQuit = false;
                    timer.cancel();
                }
            };
            // The delay is the length of the window in which a second press counts.
            timer.schedule(task, 3000);
        } else {
            // Starting the home category in a new task puts the app in the background rather than
            // finishing this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }


    @Override
    public void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Same as the overload below, but with a fixed message.
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void showLoading(CharSequence message) {
        progressDialog.setMessage(message);
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void cancelLoading() {
        progressDialog.dismiss();
    }

}
