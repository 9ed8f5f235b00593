/*
 * Persists ModeRowModel rows in the modeList table through Room. It can insert, delete or update
 * one row, clear the table, and read one row by id or every row. Each write runs in its own
 * transaction that is marked successful only after the statement finishes, so an exception rolls
 * it back in endTransaction. The three entity adapters and the shared delete statement are built
 * once in the constructor and reused by every call on the same RoomDatabase. The isDefault flag is
 * stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.calnera.attendance.officeexpense.roomsDB.mode;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class ModeDao_Impl implements ModeDao {
  // Database that every adapter and query here runs against; it also owns the transactions begun
  // in each write method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfModeRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfModeRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfModeRowModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts all three columns; OR ABORT makes a conflicting row, such as a duplicate key, fail
    // the statement with an exception instead of replacing the existing row.
    this.__insertionAdapterOfModeRowModel = new EntityInsertionAdapter<ModeRowModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `modeList`(`id`,`name`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModeRowModel value) {
        // Null ids and names are bound as SQL NULL because bindString cannot take null; parameter
        // numbers follow the column order in the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfModeRowModel = new EntityDeletionOrUpdateAdapter<ModeRowModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed model do not affect what
        // gets deleted.
        return "DELETE FROM `modeList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModeRowModel value) {
        // A null id binds NULL, and since id = NULL never matches in SQL, the delete then affects
        // zero rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Rewrites id, name and isDefault of the row whose id matches; the new id and the WHERE id
    // both come from the same model, so this adapter never changes a row's key.
    this.__updateAdapterOfModeRowModel = new EntityDeletionOrUpdateAdapter<ModeRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `modeList` SET `id` = ?,`name` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModeRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Parameter 4 feeds the WHERE clause and must repeat the id bound at parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // One statement object is shared across deleteAll calls, so each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM modeList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ModeRowModel modeRowModel) {
    // insertAndReturnId returns the new row's id; the insert commits only if
    // setTransactionSuccessful is reached before endTransaction.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfModeRowModel.insertAndReturnId(modeRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ModeRowModel modeRowModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed, so 0 means no row had that id.
      _total += __deletionAdapterOfModeRowModel.handle(modeRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ModeRowModel modeRowModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the count of updated rows: 1 when the id exists, 0 otherwise.
      _total += __updateAdapterOfModeRowModel.handle(modeRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and released in the finally block after it
    // ends, so it goes back for reuse even when the delete throws.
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
  public ModeRowModel getDetail(final String id) {
    final String _sql = "Select * FROM modeList where id=?";
    // Pooled query with one argument slot; it is released in finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow makes a missing column fail with an exception rather than leave a
      // field unset.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final ModeRowModel _result;
      // Only the first matching row is read; if none matches the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ModeRowModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final boolean _tmpIsDefault;
        final int _tmp;
        // Any nonzero stored value maps to true, e.g. 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _result.setDefault(_tmpIsDefault);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModeRowModel> getAll() {
    final String _sql = "Select * FROM modeList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      // Capacity comes from the row count; an empty table yields an empty list, never null.
      final List<ModeRowModel> _result = new ArrayList<ModeRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModeRowModel _item;
        _item = new ModeRowModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
