/*
 * Builds the home tab. It shows or hides one entry image from a stored setting, lists articles
 * from WenzhangProvider in a RecyclerView, and routes taps on images, text links and the "more"
 * link to other screens or to VideoUtil. onCreate fetches the SPHelper that initView later reads,
 * so onCreate must come first. initView wires the adapter to mData and then calls setData. setData
 * fills mData and keeps mList as the list the item-click handler indexes into.
 */
package com.r.xiangqia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.R;
import com.r.xiangqia.activity.DuiYiActivity;
import com.r.xiangqia.activity.MoreWenActivity;
import com.r.xiangqia.activity.WebActivity;
import com.r.xiangqia.activity.ZouziActivity;
import com.r.xiangqia.adapter.HomeWenAdapter;
import com.r.xiangqia.base.BaseFragment;
import com.r.xiangqia.model.Video;
import com.r.xiangqia.model.WenzhangProvider;
import com.r.xiangqia.utils.SPHelper;
import com.r.xiangqia.utils.VideoUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.wenrv)
    RecyclerView wenrv;
    @BindView(R.id.more)
    TextView more;
    /**
     * The adapter is built on this list, so it is only changed in place; assigning a new list here
     * would leave the adapter showing the old one.
     */
    private List<Video> mData = new ArrayList<>();
    private HomeWenAdapter mAdapter;
    /**
     * After setData it holds the same elements in the same order as mData, so an adapter position
     * indexes it directly; it is null until setData runs.
     */
    private List<Video> mList;

    protected SPHelper spHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spHelper = SPHelper.getInstance(getActivity());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // spHelper is only assigned in onCreate; if initView ran before it, this call would throw
        // NullPointerException.
        if (spHelper.openXiaqi()) {
            img1.setVisibility(View.VISIBLE);
        } else {
            img1.setVisibility(View.GONE);
        }

        wenrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeWenAdapter(R.layout.item_wena, mData);
        wenrv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is looked up in mList, not the adapter's list; this works because
                // setData copies mList into mData unchanged.
                WebActivity.showDoc(view.getContext(), mList.get(position).getPid());
            }
        });
        mAdapter.openLoadAnimation(2);
        // false makes the load animation play again whenever a row scrolls back into view, not
        // just the first time.
        mAdapter.isFirstOnly(false);

        setData();
    }

    private void setData() {
        // Clearing first means a repeated call replaces the rows instead of appending duplicates.
        mData.clear();
        mList = WenzhangProvider.getDataYfList(getActivity());
        mData.addAll(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                startActivity(new Intent(getActivity(), DuiYiActivity.class));
                break;
            case R.id.img2:
                startActivity(new Intent(getActivity(), ZouziActivity.class));
                break;
            case R.id.img3:
                // Both views are looked up in the host activity, so it must contain a tabbar and a
                // viewpager or these are null and the next lines throw. Page 1 and tab 1 are set
                // together so the pager and the tab bar stay in step.
                JPTabBar jpTabBar = getActivity().findViewById(R.id.tabbar);
                ViewPager viewPager = getActivity().findViewById(R.id.viewpager);
                viewPager.setCurrentItem(1);
                jpTabBar.setSelectTab(1);
                break;
            case R.id.text1:
                // text1 to text4 each open a fixed video id, with 0 as the third argument.
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhai05x", 0);
                break;
            case R.id.text2:
                VideoUtil.toVideo(getActivity(), "iqy_playlist444817502", 0);
                break;
            case R.id.text3:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhsmw31", 0);
                break;
            case R.id.text4:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhzon0x", 0);
                break;
            case R.id.more:
                startActivity(new Intent(getActivity(), MoreWenActivity.class));
                break;
        }
    }
}
