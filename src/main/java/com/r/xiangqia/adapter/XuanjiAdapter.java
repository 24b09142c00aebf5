/*
 * Lists videos as radio buttons, with only the row at index checked. setData replaces the list and
 * the selected position together. A tap reports the video to Callback, then moves the selection to
 * the tapped row and redraws every row so the previous button unchecks.
 */
package com.r.xiangqia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.r.xiangqia.R;
import com.r.xiangqia.model.Video;

import java.util.ArrayList;
import java.util.List;

public class XuanjiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Video> list = new ArrayList<>();
    private Callback callback;
    /**
     * Position of the checked row; a value outside the list leaves every button unchecked.
     */
    private int index;

    public XuanjiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<Video> list, int index) {
        this.list.clear();
        this.list.addAll(list);
        this.index = index;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_xuanji, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        Video v = list.get(position);
        holder1.rb.setTag(position);
        holder1.rb.setOnClickListener(onClickListener);
        holder1.rb.setText(v.title);
        // Set on each bind because holders are recycled, so a reused button cannot stay checked
        // from an earlier row.
        holder1.rb.setChecked(position == index);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb)
        RadioButton rb;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                // The tag holds the bound position, e.g. tapping the row tagged 3 calls
                // onSelect(3, list.get(3)) and makes 3 the selected index.
                int index = (int) tag;
                switch (v.getId()) {
                    case R.id.rb:
                        if (callback != null) {
                            callback.onSelect(index, list.get(index));
                        }
                        // The selection changes after the callback, and notifyDataSetChanged
                        // rebinds all rows so onBindViewHolder unchecks the old one.
                        XuanjiAdapter.this.index = index;
                        notifyDataSetChanged();
                        break;
                }
            }
        }
    };

    /**
     * Receives the tapped position and its video, before the adapter moves the checked mark.
     */
    public interface Callback {
        void onSelect(int index, Video v);
    }
}
