/*
 * Shows a three-column grid of thirteen title images and opens CanpuDetailsActivity for a chosen
 * cell. initView hands the image array and this fragment to CanjuAdapter. play starts the detail
 * screen with the cell's position as an extra.
 */
package com.r.xiangqia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.r.xiangqia.R;
import com.r.xiangqia.activity.CanpuDetailsActivity;
import com.r.xiangqia.adapter.CanjuAdapter;
import com.r.xiangqia.base.BaseFragment;
import com.r.xiangqia.model.VideoBean;

import java.util.ArrayList;

public class QIpuFragment extends BaseFragment {

    @BindView(R.id.purv)
    RecyclerView purv;
    private ImageView back;
    private ImageView image_title;
    private int count;
    private CanjuAdapter adapter;

    /**
     * Thirteen image resources are passed to the adapter as they stand, so reordering them changes
     * which image the adapter gets at each index.
     */
    private int[] pics = {R.mipmap.aa_canju_title_qipu_1, R.mipmap.aa_canju_title_qipu_2, R.mipmap.aa_canju_title_qipu_3,
            R.mipmap.aa_canju_title_qipu_4, R.mipmap.aa_canju_title_qipu_5, R.mipmap.aa_canju_title_qipu_6,
            R.mipmap.aa_canju_title_qipu_7, R.mipmap.aa_canju_title_qipu_8, R.mipmap.aa_canju_title_qipu_9,
            R.mipmap.aa_canju_title_qipu_10, R.mipmap.aa_canju_title_qipu_11, R.mipmap.aa_canju_title_qipu_12,
            R.mipmap.aa_canju_title_qipu_13
    };

    private String[] canjus = {
            "\u5b9d\u9a93\u594b\u6b66",
            "\u903c\u8d70\u4e4c\u6c5f",
            "\u5355\u9aa5\u903c\u5bab",
            "\u9aa5\u501f\u70ae\u5a01",
            "\u731b\u864e\u51fa\u680f",
            "\u77f3\u7834\u5929\u60ca",
            "\u6311\u96ea\u586b\u4e95",
            "\u884c\u5fc5\u7531\u884c",
            "\u5f15\u72fc\u5165\u5ba4",
            "\u9e70\u626c\u864e\u53d8",
            "\u964d\u9f99\u4f0f\u864e",
            "\u53f0\u5e84\u4f1a\u6218",
            "\u4ea1\u90d1\u966a\u90bb"
    };

    private ArrayList<VideoBean> videoBeans = new ArrayList<>();
    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_qipu;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // 3 is the column count; thirteen images fill four rows of three, and the last row holds a
        // single cell.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        purv.setLayoutManager(manager);
        // The adapter receives the fragment itself, which gives it a way to call play.
        adapter = new CanjuAdapter(this, pics);
        purv.setAdapter(adapter);
    }

    /**
     * position is passed on unchanged under the key "position", and the receiving screen must read
     * that same key.
     */
    public void play(int position) {
        Intent intent = new Intent(getActivity(), CanpuDetailsActivity.class);
        System.out.println("sposition=========" + position);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
