/*
 * Stores DemoRowModel rows in the demoList table through Room. The constructor builds one SQL
 * adapter for each write operation. Each write method runs its statement on the shared
 * RoomDatabase inside a transaction, and getAll maps cursor rows back into DemoRowModel objects.
 * Columns are bound and read by position, so the order of `id` and `note` in each SQL string must
 * match the bind indexes.
 */
package com.calnera.attendance.officeexpense.roomsDB.demo;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DemoDao_Impl implements DemoDao {
  /**
   * Database that every adapter and query in this class runs against; the caller passes it in and
   * owns it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDemoRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDemoRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDemoRowModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DemoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id to placeholder 1 and note to placeholder 2, and a null field becomes SQL NULL
    // rather than being skipped. OR ABORT makes a constraint conflict, such as a duplicate key,
    // abort the statement and throw, so the surrounding transaction rolls back.
    this.__insertionAdapterOfDemoRowModel = new EntityInsertionAdapter<DemoRowModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `demoList`(`id`,`note`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DemoRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
      }
    };
    this.__deletionAdapterOfDemoRowModel = new EntityDeletionOrUpdateAdapter<DemoRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `demoList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DemoRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Placeholder 3 takes the id again for the WHERE clause, so the row whose id equals the
    // model's id is rewritten with its current fields. A null id gives `id = NULL`, which matches
    // no row, so handle returns 0.
    this.__updateAdapterOfDemoRowModel = new EntityDeletionOrUpdateAdapter<DemoRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `demoList` SET `id` = ?,`note` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DemoRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // The statement is compiled once and reused across deleteAll calls, so every acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM demoList";
        return _query;
      }
    };
  }

  @Override
  public long insert(DemoRowModel demoData) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      // Returns SQLite's row id of the new row, not the string id column.
      long _result = __insertionAdapterOfDemoRowModel.insertAndReturnId(demoData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DemoRowModel demoRowModel) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has this id.
      int _total = __deletionAdapterOfDemoRowModel.handle(demoRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(DemoRowModel demoRowModel) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfDemoRowModel.handle(demoRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released only after endTransaction, so the statement is
    // not handed back while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DemoRowModel> getAll() {
    final String _sql = "Select * FROM demoList";
    // Pooled query with zero bound arguments; the release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      // Sized from the cursor count so the list does not have to grow. An empty table yields an
      // empty list, never null.
      final List<DemoRowModel> _result = new ArrayList<DemoRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DemoRowModel _item;
        _item = new DemoRowModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
