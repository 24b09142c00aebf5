/*
 * Robolectric tests of the fourth tab's page: the cache size shown and its clear action, the
 * feedback screen that hands text to a mail app, the about screen and the privacy page. Each test
 * opens the main activity on that tab through openMineTab, then picks up any activity the app
 * starts with Support.next.
 */
package com.r.xiangqia;

import static com.r.xiangqia.Support.click;
import static com.r.xiangqia.Support.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.activity.AboutActivity;
import com.r.xiangqia.activity.FeedbackActivity;
import com.r.xiangqia.activity.MainActivity;
import com.r.xiangqia.activity.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Set by openMineTab; every test here calls that before reading this field.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Support.resetSingletons();
    }

    private void openMineTab() {
        main = Robolectric.setupActivity(MainActivity.class);
        // Child 3 of the tab bar is the fourth tab, whose page holds the cache, feedback, about
        // and privacy controls used below.
        click(((JPTabBar) main.findViewById(R.id.tabbar)).getChildAt(3));
    }

    @Test
    public void cacheSizeShownThenCleared() throws Exception {
        // The file is written before the activity starts, so the size shown on opening already
        // counts it.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video-cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "media"))) {
            // 1572864 bytes is 1.5 × 1048576, which the page must show as "1.5MB".
            out.write(new byte[1572864]);
        }
        openMineTab();
        TextView size = main.findViewById(R.id.hc_nubme);
        assertEquals("1.5MB", size.getText().toString());

        click(main.findViewById(R.id.qlhc));
        // Clearing first shows a dialog, which must be gone once the work is done.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Runs the main-looper tasks that fall due within the next second, so work posted with a
        // delay finishes before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After clearing, the size reads "0.0MB", the folder is empty, the dialog is closed and a
        // success toast is the latest one.
        assertEquals("0.0MB", size.getText().toString());
        assertEquals(0, cache.list().length);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAsksForTextThenHandsItToMail() {
        openMineTab();
        click(main.findViewById(R.id.yjfk));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Submitting with no text must only toast a prompt: it starts nothing and keeps the screen
        // open.
        click(feedback.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("残局太难了");
        click(feedback.findViewById(R.id.submit));
        // With text, submit starts a mailto: send intent carrying the app name as subject and the
        // typed text as body, then finishes.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(BuildConfig.APP_NAME, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("残局太难了", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheAppNameAndCloses() {
        openMineTab();
        click(main.findViewById(R.id.aboutus));
        AboutActivity about = next(AboutActivity.class);
        assertEquals(BuildConfig.APP_NAME, ((TextView) about.findViewById(R.id.app_name)).getText().toString());
        click(about.findViewById(R.id.top_bar_back));
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyLoadsTheShippedPage() throws Exception {
        openMineTab();
        click(main.findViewById(R.id.yszc));
        WebActivity web = next(WebActivity.class);
        // The web view loads a page from the app's assets, so the same asset is read here to check
        // that it names the app and the company.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/yinsi.html", url);
        try (InputStream in = web.getAssets().open("yinsi.html")) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains(BuildConfig.APP_NAME) && page.contains(BuildConfig.COMPANY));
        }
    }
}
