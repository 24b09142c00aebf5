/*
 * Static helpers for local databases. One builds an xUtils DbUtils for a given name and version.
 * One opens a database file bundled in assets through AssetsDatabaseManager. One reads every
 * CanpuBean row through a DbUtils instance.
 */
package com.r.xiangqia.database;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.r.xiangqia.model.CanpuBean;

import java.util.List;

public class DBhelper {

    /*获取 DbUtils对象*/
    public static DbUtils getDB(Context ctx, String DBname, int DBversion, String tabName) {

        DbUtils.DaoConfig config = new DbUtils.DaoConfig(ctx);
        config.setDbName(DBname);
        config.setDbVersion(DBversion);

        DbUtils db = DbUtils.create(config);

        return db;
    }

    /*从assets 获取数据库文件*/
    public static SQLiteDatabase getLocaLiteDatabase(Activity ctx, String DBName) {

        AssetsDatabaseManager.initManager(ctx);// 获取管理对象，因为数据库需要通过管理对象才能够获取
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();// 通过管理对象获取数据库
        SQLiteDatabase db1 = mg.getDatabase(DBName);
        return db1;
    }


    /*查询所有数据*/
    public static List<CanpuBean> queryAllSerial(DbUtils util, String tabName) {

        // A null util gives null, and so does a DbException from findAll, since list stays null
        // when the query throws; callers must handle null as well as a list.
        if (util == null) {
            return null;
        }

        List<CanpuBean> list = null;
        try {
            list = util.findAll(CanpuBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return list;
    }
}
