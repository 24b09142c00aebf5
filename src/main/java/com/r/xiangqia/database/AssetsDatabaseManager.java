/*
 * initManager has to run before getManager, which returns null until then. getDatabase is
 * synchronized, so threads asking for the same name share one copy and one open handle. The name
 * is used both as the asset file name and as the database file name.
 */
package com.r.xiangqia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.r.xiangqia.utils.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Databases shipped in assets: each is copied once into the app's database folder and opened from
 * there; an opened one is kept for later calls.
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager instance = null;

    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    public static void initManager(Context context) {
        // Later calls are ignored and keep the first context.
        if (instance == null) {
            instance = new AssetsDatabaseManager(context.getApplicationContext());
        }
    }

    public static AssetsDatabaseManager getManager() {
        return instance;
    }

    private AssetsDatabaseManager(Context context) {
        this.context = context;
    }

    public synchronized SQLiteDatabase getDatabase(String name) {
        SQLiteDatabase db = databases.get(name);
        if (db == null) {
            File file = context.getDatabasePath(name);
            // The copy is made only when no file exists, so a database already on the device is
            // never replaced by the asset.
            if (!file.exists()) {
                FileUtil.copyFile(context, name, file.getPath());
            }
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            // Cached per name; the next call for this name returns the same handle without
            // touching the disk.
            databases.put(name, db);
        }
        return db;
    }
}
