package com.r.xiangqia.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseActivity;

/**
 * Shows one page in a WebView: an article, or the privacy page shipped in assets.
 */
public class WebActivity extends BaseActivity {

    public static void showDoc(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    public static void startYinsi(Context context) {
        showDoc(context, "file:///android_asset/yinsi.html");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        WebView webView = findViewById(R.id.webview);
        // Links open in this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.top_bar_back).setOnClickListener(view -> finish());
    }
}
