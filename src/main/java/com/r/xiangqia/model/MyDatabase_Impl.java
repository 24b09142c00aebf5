/*
 * Implements MyDatabase for Room. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the Video table. The invalidation tracker watches that table, and
 * videoDao lazily builds one VideoDao_Impl bound to this database. The identity hash written into
 * room_master_table is also passed to RoomOpenHelper, so Room can tell at open time whether the
 * file's schema matches this class.
 */
package com.r.xiangqia.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Declared volatile for the double-checked lazy creation in videoDao.
  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) matches the version on MyDatabase; RoomOpenHelper compares it with the file's
    // version to choose between create, migrate and validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and NOT NULL flags must stay in step with Video's fields and with the bind
        // order in VideoDao_Impl. String columns allow NULL, numeric ones do not, and vid is the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`vid` TEXT NOT NULL, `pid` TEXT, `title` TEXT, `image` TEXT, `index` TEXT, `duration` TEXT, `position` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `isShou` INTEGER NOT NULL, `shouTime` INTEGER NOT NULL, `isLishi` INTEGER NOT NULL, `lishiTime` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 keeps a single identity row, which INSERT OR REPLACE overwrites
        // instead of duplicating.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d49dc63ed7a84a1f37cf0d3920542a4e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This is what destructive fallback runs. Only Video is dropped; room_master_table is left
        // in place.
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking is started before registered callbacks run,
        // so a callback can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected Video schema (12 columns, no foreign keys, no indices) and compares
        // it with what TableInfo.read finds in the file. Any difference throws
        // IllegalStateException, showing both versions, instead of opening a mismatched table.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(12);
        // The last argument is the primary-key position: 1 for vid, 0 for every other column.
        _columnsVideo.put("vid", new TableInfo.Column("vid", "TEXT", true, 1));
        _columnsVideo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideo.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsVideo.put("index", new TableInfo.Column("index", "TEXT", false, 0));
        _columnsVideo.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsVideo.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsVideo.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0));
        _columnsVideo.put("isShou", new TableInfo.Column("isShou", "INTEGER", true, 0));
        _columnsVideo.put("shouTime", new TableInfo.Column("shouTime", "INTEGER", true, 0));
        _columnsVideo.put("isLishi", new TableInfo.Column("isLishi", "INTEGER", true, 0));
        _columnsVideo.put("lishiTime", new TableInfo.Column("lishiTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (! _infoVideo.equals(_existingVideo)) {
          throw new IllegalStateException("Migration didn't properly handle Video(com.r.xiangqia.model.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
      }
    }, "d49dc63ed7a84a1f37cf0d3920542a4e", "38958e16af1c839895bba9dd6b4ce776");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Video is observed, so change notifications come from writes to that table alone.
    return new InvalidationTracker(this, "Video");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint folds the write-ahead log back into the file before VACUUM reclaims
      // the freed pages. VACUUM is skipped while an outer transaction is still open, because
      // SQLite rejects it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    // Once the DAO exists this path takes no lock; the synchronized recheck makes concurrent first
    // calls share one instance.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
