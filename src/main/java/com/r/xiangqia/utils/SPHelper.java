package com.r.xiangqia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Settings kept in SharedPreferences: the sign-in token, VIP state, the switches (ex*), free-use
 * limit, per-key locks and the total viewing time. Nothing is VIP, paid or unlocked until stored.
 */
public class SPHelper {

    private volatile static SPHelper instance = null;

    private final SharedPreferences sp;

    public static SPHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SPHelper.class) {
                if (instance == null) {
                    instance = new SPHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SPHelper(Context context) {
        sp = context.getSharedPreferences("sp_helper", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sp.getString("token", null);
    }

    public int getVipDays() {
        return sp.getInt("vip_days", 0);
    }

    public int getVipType() {
        return sp.getInt("vip_type", 0);
    }

    public boolean getAlreadyPing() {
        return sp.getBoolean("already_ping", false);
    }

    public void setAlreadyPing(boolean alreadyPing) {
        sp.edit().putBoolean("already_ping", alreadyPing).apply();
    }

    public boolean exIsPingOpen() {
        return sp.getBoolean("ex_ping_open", false);
    }

    public Ping exGetPingContent() {
        String json = sp.getString("ex_ping_content", null);
        return json == null ? null : new Gson().fromJson(json, Ping.class);
    }

    public boolean exIsPayOpen() {
        return sp.getBoolean("ex_pay_open", false);
    }

    public boolean exIsAdOpen() {
        return sp.getBoolean("ex_ad_open", false);
    }

    public boolean exIsAdStyle1() {
        return sp.getBoolean("ex_ad_style1", false);
    }

    public boolean exIsAdStyle2() {
        return sp.getBoolean("ex_ad_style2", false);
    }

    public int exGetFreeTime() {
        return sp.getInt("ex_free_time", 0);
    }

    /**
     * The play-the-computer entry shows unless a stored switch turns it off.
     */
    public boolean openXiaqi() {
        return sp.getBoolean("ex_xiaqi_open", true);
    }

    /**
     * A key is locked until it is unlocked.
     */
    public boolean getLock(String key) {
        return sp.getBoolean("lock_" + key, true);
    }

    public void setLock(String key, boolean lock) {
        sp.edit().putBoolean("lock_" + key, lock).apply();
    }

    public long getShichang() {
        return sp.getLong("shichang", 0);
    }

    public void setShichang(long shichang) {
        sp.edit().putLong("shichang", shichang).apply();
    }

    /**
     * The ping prompt's content, stored as JSON.
     */
    public static class Ping {
    }
}
