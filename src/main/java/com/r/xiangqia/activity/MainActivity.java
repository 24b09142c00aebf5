/*
 * The four page fragments are created once, with the activity, and the adapter returns those same
 * instances by position. Tab titles and fragments are matched only by index, so the two lists must
 * keep the same order and the same length.
 */
package com.r.xiangqia.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseActivity;
import com.r.xiangqia.fragment.HomeFragment;
import com.r.xiangqia.fragment.MineFragment;
import com.r.xiangqia.fragment.QIpuFragment;
import com.r.xiangqia.fragment.ShiFragment;

/**
 * Start screen: the tab bar and the pager of the home, puzzles, video and "mine" pages, turned
 * together. Back goes through exit().
 */
public class MainActivity extends BaseActivity {

    /**
     * Index i here is tab i: 0 home, 1 puzzles, 2 video, 3 mine; reordering this array changes
     * which page each title opens.
     */
    private final Fragment[] pages = {new HomeFragment(), new QIpuFragment(), new ShiFragment(), new MineFragment()};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only for a position it has not yet added, so these
        // instances are reused across swipes.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        JPTabBar tabBar = findViewById(R.id.tabbar);
        // Four titles for four pages; a count that does not match pages would leave a tab with no
        // page, or a page with no tab.
        tabBar.setTitles("首页", "残局", "视频", "我的");
        tabBar.setContainer(viewPager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onBackPressed() {
        exit();
    }
}
