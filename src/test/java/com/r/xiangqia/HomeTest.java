/*
 * Robolectric tests of the home page entries. Each test drives MainActivity and checks the screen,
 * intent or stored setting that a tap leads to. start() builds the activity, so a test that seeds
 * preferences does so before calling it. Started screens are checked through next and through the
 * shadow application's queue of started intents.
 */
package com.r.xiangqia;

import static com.r.xiangqia.Support.click;
import static com.r.xiangqia.Support.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hzy.chinese.jchess.activity.SplashActivity;
import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.activity.DuiYiActivity;
import com.r.xiangqia.activity.MainActivity;
import com.r.xiangqia.activity.MoreWenActivity;
import com.r.xiangqia.activity.WebActivity;
import com.r.xiangqia.activity.ZouziActivity;
import com.r.xiangqia.activity.video.VideoActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, before any activity is built, so singletons from an earlier test
        // do not carry over.
        Support.resetSingletons();
    }

    private void start() {
        main = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper runs posted layout work, so the RecyclerView rows have view
        // holders before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loadedUrl(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void articleRowOpensItsPage() {
        start();
        RecyclerView list = main.findViewById(R.id.wenrv);
        // The home list shows 4 articles, while the More screen below lists 14.
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 1 is the second row.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("象棋名人 | 郑惟桐", ((TextView) row.findViewById(R.id.rv_title)).getText().toString());
        // Only the suffix is checked, because the viewer count in front of it is not fixed.
        assertTrue(((TextView) row.findViewById(R.id.ren)).getText().toString().endsWith("人观看"));

        click(row);
        assertEquals("https://mp.weixin.qq.com/s/bwRlwmjTD6BlMry32XMQ4Q", loadedUrl(next(WebActivity.class)));
    }

    @Test
    public void moreListsAllArticlesAndClosesWithBack() {
        start();
        click(main.findViewById(R.id.more));
        MoreWenActivity more = next(MoreWenActivity.class);
        RecyclerView list = more.findViewById(R.id.wenrv);
        assertEquals(14, list.getAdapter().getItemCount());
        // Scrolling and idling lay out the last row, position 13, which would otherwise have no
        // view holder to click.
        list.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(13).itemView);
        assertEquals("https://mp.weixin.qq.com/s/G7zKgaXHoQGoeSox4l5Y5g", loadedUrl(next(WebActivity.class)));

        click(more.findViewById(R.id.top_bar_back));
        assertTrue(more.isFinishing());
    }

    @Test
    public void playTheComputerStoresTheLevelAndStartsTheGame() {
        start();
        click(main.findViewById(R.id.img1));
        DuiYiActivity duiYi = next(DuiYiActivity.class);
        // The second level button must both start the game with position 2 and store level 2 in
        // the "chess" preferences.
        click(duiYi.findViewById(R.id.ji2));
        // getNextStartedActivity takes the earliest queued intent, so this is the one the ji2 tap
        // started.
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("position", 0));
        assertEquals(2, main.getSharedPreferences("chess", Context.MODE_PRIVATE).getInt("level", 0));

        click(duiYi.findViewById(R.id.back));
        assertTrue(duiYi.isFinishing());
    }

    @Test
    public void playEntryHiddenWhenItsSwitchIsOff() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_helper", Context.MODE_PRIVATE)
                .edit().putBoolean("ex_xiaqi_open", false).commit();
        start();
        assertEquals(View.GONE, main.findViewById(R.id.img1).getVisibility());
    }

    @Test
    public void pieceMovesScreenShowsTheRulesAndCloses() {
        start();
        click(main.findViewById(R.id.img2));
        ZouziActivity zouzi = next(ZouziActivity.class);
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case; exactly
        // one view must show this rule text.
        zouzi.getWindow().getDecorView().findViewsWithText(shown, "马走日", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        click(zouzi.findViewById(R.id.top_bar_back));
        assertTrue(zouzi.isFinishing());
    }

    @Test
    public void puzzlesShortcutTurnsPagerAndTabBar() {
        start();
        // The puzzles shortcut must move the pager to page 1 and select tab 1 together.
        click(main.findViewById(R.id.img3));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(((JPTabBar) main.findViewById(R.id.tabbar)).getChildAt(1).isSelected());
    }

    @Test
    public void videoShortcutsOpenTheirSeries() {
        start();
        int[] ids = {R.id.text1, R.id.text2, R.id.text3, R.id.text4};
        String[] pids = {"iqy_a_19rrhai05x", "iqy_playlist444817502", "iqy_a_19rrhsmw31", "iqy_a_19rrhzon0x"};
        // The shortcuts are checked in order, and each intent is taken right after its click, so
        // pids[i] pairs with ids[i]; every series opens at episode 0.
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pids[i], intent.getStringExtra("pid"));
            assertEquals(0, intent.getIntExtra("position", -1));
        }
    }
}
