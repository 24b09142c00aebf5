/*
 * Screen that plays one video and lists episodes and recommendations, acting as the passive View
 * for VideoActivityPresenter. onCreate binds the views, builds a horizontal episode strip and a
 * vertical recommendation list, attaches a standard controller to the player, then hands the
 * launch extras to the presenter. The presenter loads the data and calls back showXuanji,
 * showTuijian, playVideo and showVideoInfo. Lifecycle callbacks keep the player and presenter in
 * step, and clicks either finish the screen or go to the presenter's changeShoucang.
 */
package com.r.xiangqia.activity.video;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.r.xiangqia.R;
import com.r.xiangqia.adapter.VideoAdapter;
import com.r.xiangqia.adapter.XuanjiAdapter;
import com.r.xiangqia.base.BaseActivity;
import com.r.xiangqia.model.Video;
import com.r.xiangqia.utils.SizeUtil;
import com.r.xiangqia.utils.VideoUtil;

import java.util.List;

public class VideoActivity extends BaseActivity implements VideoActivityContract.View {
    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.rv_xuanji)
    RecyclerView rvXuanji;
    @BindView(R.id.rv_tui)
    RecyclerView rvTui;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_watched)
    TextView tvWatched;

    /**
     * Created in onCreate and released through dropView in onDestroy; every user action except
     * back is forwarded to it.
     */
    private VideoActivityContract.Presenter presenter;
    private XuanjiAdapter xuanjiAdapter;
    private VideoAdapter videoAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields, so it must run before any of them is touched below.
        ButterKnife.bind(this);
        presenter = new VideoActivityPresenter(this);
        xuanjiAdapter = new XuanjiAdapter(this, new XuanjiAdapter.Callback() {
            @Override
            public void onSelect(int position, Video video) {
                // Choosing an episode stays on this screen: the presenter replaces its current
                // video, fetches the new stream and refreshes the info.
                presenter.selectVideo(video);
            }
        });
        //选集列表
        rvXuanji.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvXuanji.setAdapter(xuanjiAdapter);
        final int leftPadding = SizeUtil.dp2pxEx(this, 15);
        rvXuanji.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 15dp on both sides and every other item only on its right,
                // so each gap and both ends of the strip are 15dp; with leftPadding 45px, item 0
                // gets (45,0,45,0) and item 1 gets (0,0,45,0).
                outRect.set(parent.getChildAdapterPosition(view) == 0 ? leftPadding : 0, 0, leftPadding, 0);
            }
        });

        //推荐视频
        videoAdapter = new VideoAdapter(this, new VideoAdapter.Callback() {
            @Override
            public void onSelect(int position, Video video) {
                // A recommendation is handed off with its pid and position through
                // VideoUtil.toVideo rather than played in place.
                VideoUtil.toVideo(VideoActivity.this, video.pid, video.position);
            }
        });
        rvTui.setAdapter(videoAdapter);
        rvTui.setLayoutManager(new LinearLayoutManager(this));


        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        player.setVideoController(controller);
        // Runs last so the adapters and player controller exist before the presenter starts
        // loading and pushing data into them.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // The player is released before the presenter is dropped; dropView stores the viewing time
        // and clears its view reference, so late network results are ignored.
        player.release();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
        player.resume();
    }

    @Override
    protected void onPause() {
        player.pause();
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity only closes when the player reports
        // it did not consume it.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showVideoInfo(Video video) {
        // A null video leaves the previous title and count on screen.
        if (video == null) {
            return;
        }
        tvName.setText(video.title);
        tvWatched.setText(video.watched + "人观看");
    }

    @Override
    public void playVideo(String url) {
        // Any current playback is released first, so switching episodes restarts the player on the
        // new address.
        player.release();
        player.setUrl(url);
        player.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(CharSequence msg) {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void showXuanji(List<Video> xuanji, int index) {
        // index marks the current episode in the strip; it may lie outside the list when the
        // launch position was out of range.
        xuanjiAdapter.setData(xuanji, index);
    }

    @Override
    public void showTuijian(List<Video> tuijian) {
        videoAdapter.setData(tuijian);
    }

    @OnClick({R.id.iv_back, R.id.iv_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                presenter.changeShoucang();
                break;
        }
    }
}
