/*
 * Abstract presenter base. On construction it gathers shared singletons: preferences, four
 * Retrofit clients, the file manager, the database with its video DAO, and the media cache.
 * Subclasses attach and detach their view through takeView and dropView and forward lifecycle and
 * activity-result calls. The other methods read stored flags and counters to decide sign-in, VIP,
 * free-use, ad and per-key lock state.
 */
package com.r.xiangqia.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.r.xiangqia.api.RetrofitManager;
import com.r.xiangqia.model.DatabaseManager;
import com.r.xiangqia.model.MyDatabase;
import com.r.xiangqia.model.VideoDao;
import com.r.xiangqia.utils.FileManager;
import com.r.xiangqia.utils.MediaCacheManager;
import com.r.xiangqia.utils.SPHelper;

import retrofit2.Retrofit;

/**
 * @Description: 需要在 view 的生命周期中调用 mPresenter
 */
public abstract class BasePresenter<T> {

    protected Context context;
    protected SPHelper spHelper;
    protected Retrofit mainRetrofit;
    protected Retrofit videoRetrofit;
    protected Retrofit keyRetrofit;
    protected Retrofit wxRetrofit;

    protected FileManager fileManager;
    protected MediaCacheManager mediaCacheManager;

    protected MyDatabase myDatabase;
    protected VideoDao videoDao;

    public BasePresenter(Context context) {
        // Only the application context is kept, so the presenter holds no activity; the singletons
        // below still receive the context passed in.
        this.context = context.getApplicationContext();
        spHelper = SPHelper.getInstance(context);
        videoRetrofit = RetrofitManager.getInstance(context).getVideoRetrofit();
        mainRetrofit = RetrofitManager.getInstance(context).getMainRetrofit();
        keyRetrofit = RetrofitManager.getInstance(context).getKeyRetrofit();
        wxRetrofit = RetrofitManager.getInstance(context).getWxRetrofit();
        fileManager = FileManager.getInstance(context);
        myDatabase = DatabaseManager.getInstance(context).getMyDatabase();
        videoDao = myDatabase.videoDao();
        mediaCacheManager = MediaCacheManager.getInstance(context);
    }

    public abstract void takeView(T view, Bundle extras);

    public abstract void dropView();

    public abstract void resumeView();

    public abstract void pauseView();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public boolean isSignIn() {
        // A null or empty stored token both count as signed out.
        if (TextUtils.isEmpty(spHelper.getToken())) {
            return false;
        }
        return true;
    }

    public boolean isPingOpen() {
        return spHelper.exIsPingOpen();
    }

    public boolean isAlreadyPing() {
        return spHelper.getAlreadyPing();
    }

    public boolean isPayOpen() {
        return spHelper.exIsPayOpen();
    }

    public boolean isVip() {
        // Any positive day count means VIP; zero or negative does not.
        return spHelper.getVipDays() > 0;
    }

    public SPHelper.Ping getPingContent() {
        return spHelper.exGetPingContent();
    }

    public void setAlreadyPing() {
        spHelper.setAlreadyPing(true);
    }

    public boolean isYongjiuVip() {
        return spHelper.getVipType() == 1;
    }

    /**
     * Free use remains while the count kept by fileManager is below the limit from preferences;
     * e.g. count 2 with limit 3 gives true, count 3 gives false.
     */
    public boolean hasFreeTime() {
        int freeCount = fileManager.getFreeCount();
        int freeTime = spHelper.exGetFreeTime();
        return freeCount < freeTime;
    }

    /**
     * Read-then-write of the stored count; e.g. 2 becomes 3, after which hasFreeTime with limit 3
     * returns false.
     */
    public void useFreeTime() {
        int freeCount = fileManager.getFreeCount();
        freeCount++;
        fileManager.setFreeCount(freeCount);
    }

    public boolean isAdOpen() {
        return spHelper.exIsAdOpen();
    }

    public boolean isAdStyle1() {
        return spHelper.exIsAdStyle1();
    }

    public boolean isAdStyle2() {
        return spHelper.exIsAdStyle2();
    }

    /**
     * With payment off the ad flag alone decides; with payment on, a VIP never gets ads and a
     * non-VIP follows the ad flag.
     */
    public boolean isNeedShowAd() {
        if (!isPayOpen()) {
            if (isAdOpen()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (isVip()) {
                return false;
            } else {
                if (isAdOpen()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Each key maps to a stored boolean; unlock and lock write false and true for that same key.
     */
    public boolean isLock(String key) {
        return spHelper.getLock(key);
    }

    public void unlock(String key) {
        spHelper.setLock(key, false);
    }

    public void lock(String key) {
        spHelper.setLock(key, true);
    }

    public interface PayCallback {
        void onDoThing();
    }

}
