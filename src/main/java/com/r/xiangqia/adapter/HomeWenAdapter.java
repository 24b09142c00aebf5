/*
 * Fills each row with a video title, a random viewer count and one of four images chosen by row
 * position, leaving holder creation and binding calls to BaseQuickAdapter. The row count is fixed
 * at four.
 */
package com.r.xiangqia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.r.xiangqia.R;
import com.r.xiangqia.model.Video;

import java.util.List;
import java.util.Random;

public class HomeWenAdapter extends
        BaseQuickAdapter<Video, BaseViewHolder> {

    public HomeWenAdapter(int layoutResId, List<Video> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Video model) {
        Random rand = new Random();
        // nextInt(5000) yields 0 to 4999, so the shown count falls between 3000 and 7999 and is
        // drawn again on every bind.
        int num = rand.nextInt(5000) + 3000;
        String str = num + "人观看";
        baseViewHolder.setText(R.id.rv_title, model.title)
                .setText(R.id.ren, str)
                .setImageResource(R.id.rv_img, getImage(baseViewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Always four rows, so convert runs only for positions 0 to 3.
        return 4;
    }

    //设置recyclerview的图片
    private int getImage(int position) {
        int resId = 0;
        // Position modulo 4 cycles through the four images, e.g. position 6 gives 2 and the third
        // image; a negative position such as -1 falls to default and returns 0.
        switch (position % 4) {
            case 0:
                resId = R.mipmap.tuwenxiangjie_home_01;
                break;
            case 1:
                resId = R.mipmap.tuwenxiangjie_home_02;
                break;
            case 2:
                resId = R.mipmap.tuwenxiangjie_home_03;
                break;
            case 3:
                resId = R.mipmap.tuwenxiangjie_home_04;
                break;
            default:
                break;
        }
        return resId;
    }
}
