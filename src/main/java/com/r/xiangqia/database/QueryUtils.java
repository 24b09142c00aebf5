/*
 * Static raw-SQL readers that turn rows of a named table into CanpuBean objects, either every row
 * or only rows whose pid matches. Each copies a few columns into new beans and closes its cursor
 * before returning.
 */
package com.r.xiangqia.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.r.xiangqia.model.CanpuBean;

import java.util.ArrayList;

public class QueryUtils {

    /*
     * 查询表中所有的数据
     * db---数据库对象
     * keyword---未使用
     */
    public static ArrayList<CanpuBean> queryAll(SQLiteDatabase db, String tableName, String keyword) {

        ArrayList<CanpuBean> list = new ArrayList<CanpuBean>();

        // A null database returns null, not the empty list built above.
        if (db == null) {
            return null;
        }

        // The table name is joined into the SQL text, since identifiers cannot be bound as
        // parameters.
        String sql = "select * from " + tableName;

        System.out.println("sql=============" + sql);
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            // Only the url column is copied; the bean's other fields keep their defaults.
            String url = cursor.getString(cursor.getColumnIndex("url"));
            System.out.println("uurrl=============" + url);

            CanpuBean detail = new CanpuBean();
            detail.setUrl(url);
            list.add(detail);
        }
        cursor.close();

        return list;
    }


    public static ArrayList<CanpuBean> queryByFlag(SQLiteDatabase db, String tableName, int flag) {

        ArrayList<CanpuBean> list = new ArrayList<CanpuBean>();

        if (db == null) {
            return null;
        }

        String sql = "select * from " + tableName + " where pid=?";
        // The int is bound as its decimal string (flag 7 becomes "7") and compared with pid, while
        // each bean's flag is then read from the row's own flag column.
        Cursor cursor = db.rawQuery(sql, new String[]{ flag + ""});

        while (cursor.moveToNext()) {
            int realFlag = cursor.getInt(cursor.getColumnIndex("flag"));
            String url = cursor.getString(cursor.getColumnIndex("url"));

            CanpuBean detail = new CanpuBean();
            detail.setFlag(realFlag);
            detail.setUrl(url);
            list.add(detail);
        }
        cursor.close();

        return list;
    }


}
