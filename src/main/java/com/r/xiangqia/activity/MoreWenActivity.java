/*
 * Shows the full article list in a vertical RecyclerView. The list handed to the adapter is the
 * same one the click listener indexes, so a row's position always picks its own entry. Each
 * entry's pid holds the page address that is opened.
 */
package com.r.xiangqia.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.r.xiangqia.R;
import com.r.xiangqia.adapter.MoreWenAdapter;
import com.r.xiangqia.base.BaseActivity;
import com.r.xiangqia.model.Video;
import com.r.xiangqia.model.WenzhangProvider;

import java.util.List;

/**
 * Every article of WenzhangProvider; a tap opens it in WebActivity.
 */
public class MoreWenActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_wen;
    }

    @Override
    protected void initView() {
        // Final so the click lambda can read it; position comes from the adapter, which shows this
        // same list.
        final List<Video> list = WenzhangProvider.getDataYfList(this);
        MoreWenAdapter adapter = new MoreWenAdapter(R.layout.item_wena, list);
        // For articles, pid carries the page url rather than a video id.
        adapter.setOnItemClickListener((a, view, position) -> WebActivity.showDoc(this, list.get(position).getPid()));
        RecyclerView wenrv = findViewById(R.id.wenrv);
        wenrv.setLayoutManager(new LinearLayoutManager(this));
        wenrv.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.top_bar_back).setOnClickListener(view -> finish());
    }
}
