/*
 * A lazily created singleton that builds one Retrofit instance on the first getInstance call. The
 * four getters all return that same instance, so any API interface made from them shares one base
 * url and one set of converters.
 */
package com.r.xiangqia.api;

import android.content.Context;

import com.r.xiangqia.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit clients. All of them talk to the server that the server_url setting names,
 * with Gson bodies and RxJava2 calls.
 */
public class RetrofitManager {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built instance.
     */
    private volatile static RetrofitManager instance = null;

    private final Retrofit retrofit;

    public static RetrofitManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    // The application context is used so the singleton does not hold on to an
                    // activity.
                    instance = new RetrofitManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private RetrofitManager(Context context) {
        // Retrofit's builder throws if the base url's path does not end with "/", so the
        // server_url resource must keep that trailing slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getVideoRetrofit() {
        return retrofit;
    }

    public Retrofit getMainRetrofit() {
        return retrofit;
    }

    public Retrofit getKeyRetrofit() {
        return retrofit;
    }

    public Retrofit getWxRetrofit() {
        return retrofit;
    }
}
