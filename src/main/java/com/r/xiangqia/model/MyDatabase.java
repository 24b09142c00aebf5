/*
 * Declares the Room database at schema version 1 with the single Video entity, reached through
 * videoDao.
 */
package com.r.xiangqia.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Video.class}, exportSchema = false, version = 1)
public abstract class MyDatabase extends RoomDatabase {

    abstract public VideoDao videoDao();
}
