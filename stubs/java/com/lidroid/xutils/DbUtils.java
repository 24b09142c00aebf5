/*
 * Stand-in for xUtils' DbUtils (not served on Maven Central): opens the app database that its
 * DaoConfig names, and findAll reads every row of the table named after a class, each column into
 * the class's field of the same name.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the named database on each create call and sets its version directly; findAll maps each
 * row of the class-named table by reflection, filling int fields with integers and every other
 * matched field with the column's text.
 */
public class DbUtils {

    private final SQLiteDatabase db;

    private DbUtils(DaoConfig config) {
        db = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        db.setVersion(config.dbVersion);
    }

    public static DbUtils create(DaoConfig config) {
        return new DbUtils(config);
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        List<T> list = new ArrayList<T>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + entityType.getSimpleName(), null)) {
            while (cursor.moveToNext()) {
                T entity = entityType.newInstance();
                for (Field field : entityType.getDeclaredFields()) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column < 0) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.getType() == int.class) {
                        field.setInt(entity, cursor.getInt(column));
                    } else {
                        field.set(entity, cursor.getString(column));
                    }
                }
                list.add(entity);
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return list;
    }

    public static class DaoConfig {

        private final Context context;
        private String dbName;
        private int dbVersion;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
