/*
 * Implements TransactionDao over a RoomDatabase. The constructor builds three reusable adapters,
 * for insert, delete and update, each pairing fixed SQL with a bind step. insert and update share
 * bindRow so both write the seven columns alike, while delete binds only the key. Each public
 * write opens a transaction, runs its adapter, marks success and ends the transaction in finally,
 * so a failure rolls back. The two reads acquire a pooled RoomSQLiteQuery, walk the cursor, and
 * release both in finally.
 */
package com.calnera.attendance.officeexpense.roomsDB.transation;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for transactionList, keyed by id. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class TransactionDao_Impl implements TransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTransactionRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTransactionRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTransactionRowModel;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionRowModel = new EntityInsertionAdapter<TransactionRowModel>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes placeholder positions 1 to 7, which bindRow fills.
        return "INSERT OR ABORT INTO `transactionList`(`id`,`amount`,`categoryId`,`dateTimeInMillis`,`note`,`modeId`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionRowModel value) {
        bindRow(stmt, value);
      }
    };
    this.__deletionAdapterOfTransactionRowModel = new EntityDeletionOrUpdateAdapter<TransactionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `transactionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionRowModel value) {
        // Only the key is bound, because rows are matched on id alone.
        bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfTransactionRowModel = new EntityDeletionOrUpdateAdapter<TransactionRowModel>(__db) {
      @Override
      public String createQuery() {
        // The 8th placeholder repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `transactionList` SET `id` = ?,`amount` = ?,`categoryId` = ?,`dateTimeInMillis` = ?,`note` = ?,`modeId` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionRowModel value) {
        // Placeholders 1 to 7 set every column, including id to its own current value, so an
        // update never changes a row's key.
        bindRow(stmt, value);
        bindString(stmt, 8, value.getId());
      }
    };
  }

  // Maps a null string to SQL NULL, so each nullable text column binds either way.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Binds the seven columns in table order to placeholders 1 to 7.
   */
  private static void bindRow(SupportSQLiteStatement stmt, TransactionRowModel value) {
    bindString(stmt, 1, value.getId());
    // amount, dateTimeInMillis and type are primitives, so they bind without a null check.
    stmt.bindDouble(2, value.getAmount());
    bindString(stmt, 3, value.getCategoryId());
    stmt.bindLong(4, value.getDateTimeInMillis());
    bindString(stmt, 5, value.getNote());
    bindString(stmt, 6, value.getModeId());
    stmt.bindLong(7, value.getType());
  }

  @Override
  public long insert(TransactionRowModel transactionRowModel) {
    // A duplicate id makes INSERT OR ABORT throw before setTransactionSuccessful, and
    // endTransaction then rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTransactionRowModel.insertAndReturnId(transactionRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TransactionRowModel transactionRowModel) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists, 0 when it does not.
      int _total = __updateAdapterOfTransactionRowModel.handle(transactionRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(TransactionRowModel transactionRowModel) {
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfTransactionRowModel.handle(transactionRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransactionRowModel> getAll() {
    final String _sql = "SELECT * FROM transactionList ORDER BY dateTimeInMillis DESC";
    // Zero arguments; the pooled statement is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDateTimeInMillis = _cursor.getColumnIndexOrThrow("dateTimeInMillis");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfModeId = _cursor.getColumnIndexOrThrow("modeId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Sized to the row count; an empty table yields an empty list.
      final List<TransactionRowModel> _result = new ArrayList<TransactionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionRowModel _item = new TransactionRowModel();
        // Only the stored columns are filled; the category and mode rows, view type and status
        // keep their defaults until the caller sets them.
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        _item.setDateTimeInMillis(_cursor.getLong(_cursorIndexOfDateTimeInMillis));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setModeId(_cursor.getString(_cursorIndexOfModeId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTypeTotal(int type) {
    // sum yields NULL when no row matches, and ifnull turns that into 0.
    final String _sql = "SELECT ifnull(sum(amount),0) FROM transactionList WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the type code as an integer to the single placeholder.
    _statement.bindLong(1, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An aggregate query without GROUP BY returns one row, so this reads it; for example,
      // expense rows of 120.5 and 30 give 150.5, and no rows give 0.
      return _cursor.moveToFirst() ? _cursor.getDouble(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
