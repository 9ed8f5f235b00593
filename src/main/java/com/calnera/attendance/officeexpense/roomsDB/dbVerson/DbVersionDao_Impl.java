/*
 * Implements DbVersionDao on a RoomDatabase. The constructor builds one reusable insertion adapter
 * that pairs fixed SQL with a bind step turning a DbVersionRowModel into placeholder values.
 * insert runs that adapter inside a transaction, and getAll maps a cursor back into model objects.
 */
package com.calnera.attendance.officeexpense.roomsDB.dbVerson;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for dbVersionList. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // The id is left out, so AUTOINCREMENT assigns it.
        return "INSERT OR ABORT INTO `dbVersionList`(`versionNumber`,`versionDesc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        // Placeholder 1 is versionNumber and 2 is versionDesc, in the order of the column list in
        // createQuery.
        stmt.bindLong(1, value.getVersionNumber());
        // A null description is bound as SQL NULL rather than as a string.
        if (value.getVersionDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersionDesc());
        }
      }
    };
  }

  @Override
  public long insert(DbVersionRowModel dbVersionRowModel) {
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so an
    // insert that throws leaves nothing written.
    __db.beginTransaction();
    try {
      // The rowid returned here is the new id.
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(dbVersionRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbVersionRowModel> getAll() {
    final String _sql = "SELECT * FROM dbVersionList ORDER BY id";
    // Takes a pooled statement with zero arguments, which must be released in finally so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once by name, so the loop does not depend on the column order of
      // SELECT *; a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item = new DbVersionRowModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        _item.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
