/*
 * Shows videos in rows with title, study count and a random favourites count, and reports row taps
 * through Callback. setData copies the given videos into the adapter's own list and redraws.
 * onBindViewHolder stores each row's position as a tag on its layout, and one shared click
 * listener reads that tag to find the video it passes to onSelect. Row views reach the holder
 * fields through ButterKnife.
 */
package com.r.xiangqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.r.xiangqia.R;
import com.r.xiangqia.model.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own copy, changed only by setData; every position used in binding and clicks
     * indexes into it.
     */
    private List<Video> list = new ArrayList<>();
    private Callback callback;
    private int defaultImage = R.mipmap.ic_launcher;
    private int image = 0;

    public VideoAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public VideoAdapter(Context context, Callback callback, int defaultImage) {
        this.context = context;
        this.callback = callback;
        this.defaultImage = defaultImage;
    }

    /**
     * Copies instead of keeping the caller's list, so later changes to the argument reach the rows
     * only through another setData call.
     */
    public void setData(List<Video> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public void setImage(int image) {
        this.image = image;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        Video v = list.get(position);
        holder1.tvTitle.setText(v.title);
        // Appends a label to the count, e.g. a watched value of 120 shows as 120学习.
        holder1.tvWatched.setText(v.watched + "学习");
        Random rand = new Random();
        // nextInt(2000) gives 0 to 1999, so the favourites count lies between 1000 and 2999 and is
        // drawn anew on each bind.
        int num = rand.nextInt(2000) + 1000;
        holder1.shoucang.setText(num + "收藏");
        // The tag is how the shared listener learns which row was tapped.
        holder1.layoutItem.setTag(position);
        holder1.layoutItem.setOnClickListener(onClickListener);

        // Hidden on every bind, so a recycled holder never shows the time views.
        holder1.tvTimeImg.setVisibility(View.GONE);
        holder1.tvTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_watched)
        TextView tvWatched;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.shoucang)
        TextView shoucang;
        @BindView(R.id.time_img)
        ImageView tvTimeImg;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;

        ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from v; they stay null until this call.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * One listener serves all rows: a tag that is not an Integer is ignored, only clicks on
     * layout_item reach the callback, and a null callback makes the click do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int index = (int) tag;
                switch (v.getId()) {
                    case R.id.layout_item:
                        if (callback != null) {
                            callback.onSelect(index, list.get(index));
                        }
                        break;
                }
            }
        }
    };

    /**
     * Receives the tapped position and the video at that position.
     */
    public interface Callback {
        void onSelect(int index, Video v);
    }
}
