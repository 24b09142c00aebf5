/*
 * Takes feedback text and passes it to a mail app. The content field is looked up in initView and
 * read only when submit is tapped. Empty input shows a message and stops there; otherwise a mailto
 * intent is started and the screen closes.
 */
package com.r.xiangqia.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import com.r.xiangqia.BuildConfig;
import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseActivity;

/**
 * Feedback: the text written is handed to a mail app, with the app name as subject.
 */
public class FeedbackActivity extends BaseActivity {

    private EditText content;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        content = findViewById(R.id.content);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.submit).setOnClickListener(view -> submit());
    }

    private void submit() {
        // Trimming first makes input of only spaces count as empty.
        String text = content.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showMessage("请输入反馈内容");
            return;
        }
        // The bare "mailto:" names no recipient and narrows the choice to apps that handle mail
        // links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, BuildConfig.APP_NAME);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(intent);
        // Closes as soon as the mail app is launched, whether or not anything is sent.
        finish();
    }
}
