/*
 * Shows a list of fixed drawable images, one row per entry in pics, and turns a tap on an image
 * into a call to the owning fragment's play method with that row's position. Images load through
 * Glide bound to the fragment, so each load follows the fragment's lifecycle.
 */
package com.r.xiangqia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.r.xiangqia.R;
import com.r.xiangqia.fragment.QIpuFragment;

public class CanjuAdapter extends RecyclerView.Adapter<CanjuAdapter.CanjuHolder> {

    private QIpuFragment fragment;
    /**
     * Drawable resource ids; the array length is the row count, and entry i is the image for row
     * i.
     */
    private int[] pics;

    public CanjuAdapter(QIpuFragment fragment, int[] pics) {
        this.fragment = fragment;
        this.pics = pics;
    }

    @Override
    public CanjuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.canju_item, viewGroup, false);
        return new CanjuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CanjuHolder viewHolder, int position) {
        Glide.with(fragment).load(pics[position]).into(viewHolder.imageView1);
        // The listener captures the bound position, so tapping the third image calls play(2).
        viewHolder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.play(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.length;
    }

    public class CanjuHolder extends RecyclerView.ViewHolder {
        private ImageView imageView1;

        CanjuHolder(@NonNull View itemView) {
            super(itemView);
            imageView1 = itemView.findViewById(R.id.image_canju);
        }
    }
}
