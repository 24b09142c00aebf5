/*
 * Robolectric tests that start the main activity and check its pager and tab wiring and its
 * two-step back press. Each test clears the app's singletons and then builds a fresh activity, so
 * nothing left from another test's Application carries over.
 */
package com.r.xiangqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.activity.MainActivity;
import com.r.xiangqia.fragment.HomeFragment;
import com.r.xiangqia.fragment.MineFragment;
import com.r.xiangqia.fragment.QIpuFragment;
import com.r.xiangqia.fragment.ShiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Support.resetSingletons();
    }

    @Test
    public void startShowsFourPagesAndTabsTurnThem() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        JPTabBar tabBar = activity.findViewById(R.id.tabbar);
        // The expected fragment class for each pager slot, in tab order; slot 3 is the page the
        // tab tap below must reach.
        Class<?>[] order = {HomeFragment.class, QIpuFragment.class, ShiFragment.class, MineFragment.class};
        assertEquals(order.length, pager.getAdapter().getCount());
        for (int i = 0; i < order.length; i++) {
            // The cast is needed because getItem is declared on FragmentPagerAdapter, not on the
            // PagerAdapter type that getAdapter returns.
            assertEquals(order[i], ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.wenrv));

        tabBar.getChildAt(3).performClick();
        // The page change from the tab click is handled through the main looper, so the looper
        // must run before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        // This view is found only once the fourth page's layout exists, so it shows that its
        // fragment was built and not just that the index moved.
        assertNotNull(activity.findViewById(R.id.hc_nubme));
    }

    @Test
    public void backHintsFirstThenGoesHome() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first press only shows a hint toast: it starts no activity and leaves this activity
        // open.
        activity.onBackPressed();
        assertEquals("再按一次返回键回到桌面", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The second press sends the main/home intent, which the test takes as leaving for the
        // home screen.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertEquals(true, home.hasCategory(Intent.CATEGORY_HOME));
    }
}
