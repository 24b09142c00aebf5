/*
 * Loads and stores the data behind the video screen. takeView reads pid and position from the
 * extras, starts a timer and calls init. init fetches a recommendation list and, when pid is
 * present, the episode list for that pid, whose entry at position becomes the current video. play
 * resolves the current video's stream address and gives the view a proxy URL. showVideo and
 * changeShoucang write the video's flags to videoDao on an io thread and then refresh the view on
 * the main thread. Every callback checks view for null, so results arriving after dropView are
 * discarded.
 */
package com.r.xiangqia.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.r.xiangqia.api.VideoNetService;
import com.r.xiangqia.model.Video;
import com.r.xiangqia.utils.VideoUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoActivityPresenter extends VideoActivityContract.Presenter {
    private static final String TAG = VideoActivityPresenter.class.getSimpleName();

    /**
     * Set in takeView and cleared in dropView; asynchronous results reach the screen only while it
     * is non-null.
     */
    private VideoActivityContract.View view;

    private String pid;
    private int position;
    private List<Video> videos = new ArrayList<>();
    /**
     * Current video; null until a valid position is loaded or an episode is selected, and play,
     * showVideo and changeShoucang do nothing while it is null.
     */
    private Video video;

    /**
     * Milliseconds when takeView ran, used by dropView to measure how long the screen was open.
     */
    private long startTime;

    public VideoActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(VideoActivityContract.View view, Bundle bundle) {
        this.view = view;
        if (null != bundle) {
            pid = bundle.getString("pid");
            // Without a bundle, pid stays null and position stays 0, so only recommendations are
            // loaded.
            position = bundle.getInt("position", 0);
        }
        startTime = Calendar.getInstance().getTimeInMillis();
        init();
    }

    @Override
    public void dropView() {
        long now = Calendar.getInstance().getTimeInMillis();
        // Elapsed time is added to the stored total: opened at 1000 ms and dropped at 61000 ms
        // with 5000 already stored gives 65000.
        long shichang = now - startTime + spHelper.getShichang();
        spHelper.setShichang(shichang);
        view = null;
    }

    private void init() {
        VideoNetService netService = videoRetrofit.create(VideoNetService.class);
        netService.getVideoList("iqy_a_19rrhz5wg9", 1, 999)
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Parsing and appending happen on the io thread, before the main-thread
                        // onNext shows the list.
                        videos.addAll(VideoUtil.json2data(jsonObject, -1));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing thread before any emission, so
                        // earlier results are gone before new ones are appended.
                        videos.clear();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (null != view) {
                            view.showTuijian(videos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.showMessage("加载失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The episode request needs a pid; without one the screen keeps only recommendations.
        if (null == pid) {
            return;
        }
        netService.getVideoList(pid, 1, 999)
                .map(new Function<JsonObject, List<Video>>() {
                    @Override
                    public List<Video> apply(JsonObject jsonObject) throws Exception {
                        return VideoUtil.json2data(jsonObject, -1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Video>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Video> videoList) {
                        // An out-of-range position leaves video unchanged: with 3 episodes and
                        // position 5 no episode is chosen on first load, so play and showVideo
                        // return at once while the strip is still shown.
                        if (position >= 0 && position < videoList.size()) {
                            video = videoList.get(position);
                        }
                        if (null != view) {
                            view.showXuanji(videoList, position);
                        }
                        play();
                        showVideo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "");
                        if (null != view) {
                            view.showMessage("加载失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void play() {
        if (null == video) {
            return;
        }
        VideoNetService netService = videoRetrofit.create(VideoNetService.class);
        netService.getVideo(video.vid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only code 200 yields a URL; any other code ends without calling the
                        // view.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            String vUrl = jsonObject.get("data").getAsString();
                            // The view is given the proxy URL from mediaCacheManager's server
                            // rather than the raw address.
                            String url = mediaCacheManager.getServer().getProxyUrl(vUrl);
                            if (null != view) {
                                view.playVideo(url);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.showMessage("加载失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void selectVideo(Video video) {
        // Replaces the current video, then fetches its stream and records it, the same steps as
        // after the initial load.
        this.video = video;
        play();
        showVideo();
    }

    @Override
    public void changeShoucang() {
        if (null == video) {
            return;
        }
        // Toggles isShou between 1 and 0; only switching it on stamps shouTime, so switching off
        // keeps the last time.
        if (video.isShou == 1) {
            video.isShou = 0;
        } else {
            video.isShou = 1;
            video.shouTime = Calendar.getInstance().getTimeInMillis();
        }
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // videoDao.insert runs on the io thread; the view is refreshed afterwards
                        // on the main thread.
                        videoDao.insert(video);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (null != view) {
                            view.showVideoInfo(video);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showVideo() {
        if (null == video) {
            return;
        }
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Carries over the stored isShou and shouTime for this vid, so the write
                        // below does not replace them with the values from the network list.
                        Video old = videoDao.query(video.vid);
                        if (null != old) {
                            video.isShou = old.isShou;
                            video.shouTime = old.shouTime;
                        }
                        // Sets isLishi to 1 and stamps the current time each time the video
                        // becomes the current one.
                        video.isLishi = 1;
                        video.lishiTime = Calendar.getInstance().getTimeInMillis();
                        videoDao.insert(video);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (null != view) {
                            view.showVideoInfo(video);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }
}
