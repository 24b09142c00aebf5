/*
 * Implements VideoDao by binding Video fields into prepared SQLite statements and reading cursor
 * rows back into new Video objects. Each write goes through one EntityInsertionAdapter inside its
 * own transaction, so a batch is stored all or nothing. Each read acquires a pooled
 * RoomSQLiteQuery and runs it through the shared RoomDatabase, and a finally block closes the
 * cursor and releases the query. Column indices are looked up by name once per query, before any
 * rows are read.
 */
package com.r.xiangqia.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; bind must fill its 12 placeholders in the same column
   * order as createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVideo;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance, so both insert overloads share the same adapter and its
    // statement.
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Video`(`vid`,`pid`,`title`,`image`,`index`,`duration`,`position`,`watched`,`isShou`,`shouTime`,`isLishi`,`lishiTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // vid is NOT NULL with no default, so binding null here makes the insert fail with a
        // constraint error instead of replacing a row.
        if (value.vid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.vid);
        }
        if (value.pid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pid);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.index == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.index);
        }
        if (value.duration == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.duration);
        }
        // Numeric fields bind directly by position. For example, a Video with position 120 and
        // isShou 1 binds 120 to placeholder 7 and 1 to placeholder 9.
        stmt.bindLong(7, value.position);
        stmt.bindLong(8, value.watched);
        stmt.bindLong(9, value.isShou);
        stmt.bindLong(10, value.shouTime);
        stmt.bindLong(11, value.isLishi);
        stmt.bindLong(12, value.lishiTime);
      }
    };
  }

  @Override
  public void insert(Video... video) {
    // The transaction makes a multi-row insert atomic. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Video> videos) {
    // Same atomic pattern as the varargs overload; an empty list opens and commits a transaction
    // that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Video> queryShoucang() {
    final String _sql = "SELECT * FROM Video WHERE isShou = 1 ORDER BY shouTime DESC";
    // The second argument is the number of bind placeholders, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named column,
      // before any row is read.
      final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfWatched = _cursor.getColumnIndexOrThrow("watched");
      final int _cursorIndexOfIsShou = _cursor.getColumnIndexOrThrow("isShou");
      final int _cursorIndexOfShouTime = _cursor.getColumnIndexOrThrow("shouTime");
      final int _cursorIndexOfIsLishi = _cursor.getColumnIndexOrThrow("isLishi");
      final int _cursorIndexOfLishiTime = _cursor.getColumnIndexOrThrow("lishiTime");
      // The list is pre-sized from the row count; no rows gives an empty list, never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        _item.vid = _cursor.getString(_cursorIndexOfVid);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.index = _cursor.getString(_cursorIndexOfIndex);
        _item.duration = _cursor.getString(_cursorIndexOfDuration);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.watched = _cursor.getInt(_cursorIndexOfWatched);
        _item.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        _item.shouTime = _cursor.getLong(_cursorIndexOfShouTime);
        _item.isLishi = _cursor.getInt(_cursorIndexOfIsLishi);
        _item.lishiTime = _cursor.getLong(_cursorIndexOfLishiTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Video> queryLishi() {
    // Same mapping as queryShoucang, but filtered on isLishi and ordered by lishiTime. For
    // example, rows with lishiTime 300, 100 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM Video WHERE isLishi = 1 ORDER BY lishiTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfWatched = _cursor.getColumnIndexOrThrow("watched");
      final int _cursorIndexOfIsShou = _cursor.getColumnIndexOrThrow("isShou");
      final int _cursorIndexOfShouTime = _cursor.getColumnIndexOrThrow("shouTime");
      final int _cursorIndexOfIsLishi = _cursor.getColumnIndexOrThrow("isLishi");
      final int _cursorIndexOfLishiTime = _cursor.getColumnIndexOrThrow("lishiTime");
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        _item.vid = _cursor.getString(_cursorIndexOfVid);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.index = _cursor.getString(_cursorIndexOfIndex);
        _item.duration = _cursor.getString(_cursorIndexOfDuration);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.watched = _cursor.getInt(_cursorIndexOfWatched);
        _item.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        _item.shouTime = _cursor.getLong(_cursorIndexOfShouTime);
        _item.isLishi = _cursor.getInt(_cursorIndexOfIsLishi);
        _item.lishiTime = _cursor.getLong(_cursorIndexOfLishiTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Video query(String vid) {
    final String _sql = "SELECT * FROM Video WHERE vid = ?";
    // One placeholder, filled by the branch below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vid binds SQL NULL, and vid = NULL matches no row, so the method then returns null.
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfWatched = _cursor.getColumnIndexOrThrow("watched");
      final int _cursorIndexOfIsShou = _cursor.getColumnIndexOrThrow("isShou");
      final int _cursorIndexOfShouTime = _cursor.getColumnIndexOrThrow("shouTime");
      final int _cursorIndexOfIsLishi = _cursor.getColumnIndexOrThrow("isLishi");
      final int _cursorIndexOfLishiTime = _cursor.getColumnIndexOrThrow("lishiTime");
      final Video _result;
      // vid is the primary key, so there is at most one row. If moveToFirst returns false there is
      // no match and the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Video();
        _result.vid = _cursor.getString(_cursorIndexOfVid);
        _result.pid = _cursor.getString(_cursorIndexOfPid);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.index = _cursor.getString(_cursorIndexOfIndex);
        _result.duration = _cursor.getString(_cursorIndexOfDuration);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.watched = _cursor.getInt(_cursorIndexOfWatched);
        _result.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        _result.shouTime = _cursor.getLong(_cursorIndexOfShouTime);
        _result.isLishi = _cursor.getInt(_cursorIndexOfIsLishi);
        _result.lishiTime = _cursor.getLong(_cursorIndexOfLishiTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
