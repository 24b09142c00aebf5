/*
 * Keeps one Room database per process, opened on a file path that FileManager supplies. When that
 * file is absent it is first seeded from the bundled asset db/data.db. Callers go through
 * getInstance and then getMyDatabase; the first caller's application context builds the single
 * instance.
 */
package com.r.xiangqia.model;

import android.content.Context;

import androidx.room.Room;

import com.r.xiangqia.utils.FileManager;
import com.r.xiangqia.utils.FileUtil;

import java.io.File;

public class DatabaseManager {

    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    private volatile static DatabaseManager instance = null;

    private MyDatabase myDatabase;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Only the application context is passed on, so the long-lived singleton does
                    // not hold on to an Activity.
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private DatabaseManager(Context context) {

        FileManager fileManager = FileManager.getInstance(context);

        File dbFile = fileManager.getDB();
        // The asset is copied when nothing exists at the path or the path is not a regular file;
        // an existing file is reused, so stored rows survive restarts.
        if (!dbFile.exists() || !dbFile.isFile()) {
            FileUtil.copyFile(context, "db/data.db", dbFile.getAbsolutePath());
        }
        // fallbackToDestructiveMigration makes a schema version mismatch drop and recreate the
        // tables instead of throwing, and the stored rows are lost.
        myDatabase = Room.databaseBuilder(context, MyDatabase.class,
                dbFile.getAbsolutePath())
                .fallbackToDestructiveMigration()
                .build();

    }

    public MyDatabase getMyDatabase() {
        return myDatabase;
    }
}
