/*
 * Pairs the screen's View callbacks with the abstract Presenter that drives them: the presenter
 * pushes video info, a play URL, the episode list and recommendations to the view, and receives
 * episode selection and changeShoucang from it.
 */
package com.r.xiangqia.activity.video;

import android.content.Context;

import com.r.xiangqia.base.BasePresenter;
import com.r.xiangqia.base.BaseView;
import com.r.xiangqia.model.Video;

import java.util.List;

public interface VideoActivityContract {

    interface View extends BaseView {

        void showVideoInfo(Video video);

        void playVideo(String url);

        void showXuanji(List<Video> xuanjis, int index);

        void showTuijian(List<Video> tuijian);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        abstract void selectVideo(Video video);

        abstract void changeShoucang();
    }
}
