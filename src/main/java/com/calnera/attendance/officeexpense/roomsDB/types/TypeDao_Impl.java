/*
 * Implements TypeDao on one RoomDatabase that both methods share. The constructor builds a single
 * insertion adapter, which holds the INSERT statement and binds a TypeRowModel to it. insert runs
 * that adapter inside a transaction and returns the new row id. getAll runs a pooled query and
 * copies each cursor row into a new TypeRowModel.
 */
package com.calnera.attendance.officeexpense.roomsDB.types;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for typeList. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class TypeDao_Impl implements TypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTypeRowModel;

  public TypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds the id to placeholder 1 and the name to placeholder 2, matching the column
    // list in createQuery.
    this.__insertionAdapterOfTypeRowModel = new EntityInsertionAdapter<TypeRowModel>(__db) {
      @Override
      public String createQuery() {
        // The id is the caller's, so inserting the same type twice throws.
        return "INSERT OR ABORT INTO `typeList`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeRowModel value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL through bindNull; any other name is bound as text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public long insert(TypeRowModel typeRowModel) {
    // setTransactionSuccessful is reached only after insertAndReturnId returns. If the insert
    // throws, for example on a duplicate id, endTransaction in finally ends the transaction
    // without committing it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTypeRowModel.insertAndReturnId(typeRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TypeRowModel> getAll() {
    final String _sql = "SELECT * FROM typeList ORDER BY id";
    // Zero arguments because the SQL has no placeholders; the statement comes from Room's pool and
    // goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name, so the mapping does not depend on the order
      // in which SELECT * returns columns; getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<TypeRowModel> _result = new ArrayList<TypeRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TypeRowModel _item = new TypeRowModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading a row throws, so the cursor is closed and the statement returns to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
