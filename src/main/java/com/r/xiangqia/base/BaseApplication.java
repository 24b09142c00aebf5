package com.r.xiangqia.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, reachable anywhere through getAppContext once the process has started.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }
}
