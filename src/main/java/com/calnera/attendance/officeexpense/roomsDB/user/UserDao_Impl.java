/*
 * Implements UserDao on one shared RoomDatabase. The constructor builds three adapters: one each
 * for insert, delete and update. Each write method runs its adapter inside a transaction that is
 * marked successful only after the adapter returns, so a throwing statement leaves nothing
 * committed. Insert and update both fill placeholders 1 to 7 through bindUser, so the column lists
 * in their SQL and the value order in bindUser must stay in step. getDetails binds the id into a
 * pooled query and maps at most the first matching row.
 */
package com.calnera.attendance.officeexpense.roomsDB.user;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

/**
 * Room DAO for the userList table, keyed by id. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserRowModel;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: inserting an id already in the table fails the statement, and insert's
    // transaction is then not marked successful.
    this.__insertionAdapterOfUserRowModel = new EntityInsertionAdapter<UserRowModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `userList`(`id`,`profileImagePath`,`companyName`,`designation`,`fullName`,`mobileNo`,`emailId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRowModel value) {
        bindUser(stmt, value);
      }
    };
    // Deletion matches on id alone, so no other field of the passed model affects which row goes.
    this.__deletionAdapterOfUserRowModel = new EntityDeletionOrUpdateAdapter<UserRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `userList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRowModel value) {
        // A null id binds NULL, and in SQL `id` = NULL matches no row, so delete then reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // SET rewrites all seven columns, id included, from the model. Because WHERE uses that same
    // id, the row keeps its key and its other six columns are replaced.
    this.__updateAdapterOfUserRowModel = new EntityDeletionOrUpdateAdapter<UserRowModel>(__db) {
      @Override
      public String createQuery() {
        // The 8th placeholder repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `userList` SET `id` = ?,`profileImagePath` = ?,`companyName` = ?,`designation` = ?,`fullName` = ?,`mobileNo` = ?,`emailId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRowModel value) {
        // bindUser fills the seven SET placeholders; placeholder 8 binds the id again for WHERE,
        // so a model whose id is in no row updates 0 rows.
        bindUser(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
  }

  /**
   * Binds the seven columns in table order to placeholders 1 to 7.
   */
  private static void bindUser(SupportSQLiteStatement stmt, UserRowModel value) {
    // The array order is the column order of both INSERT and UPDATE, so value _i goes to
    // placeholder _i + 1. For example, getFullName sits at index 4 and binds placeholder 5, the
    // `fullName` column.
    final String[] _values = new String[] {value.getId(), value.getProfileImagePath(), value.getCompanyName(),
        value.getDesignation(), value.getFullName(), value.getMobileNo(), value.getEmailId()};
    for (int _i = 0; _i < _values.length; _i++) {
      // A null value binds SQL NULL; all other values bind as text.
      if (_values[_i] == null) {
        stmt.bindNull(_i + 1);
      } else {
        stmt.bindString(_i + 1, _values[_i]);
      }
    }
  }

  @Override
  public long insert(UserRowModel userRowModel) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. A failing insert throws before
      // setTransactionSuccessful, so endTransaction in finally does not commit it.
      long _result = __insertionAdapterOfUserRowModel.insertAndReturnId(userRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(UserRowModel userRowModel) {
    __db.beginTransaction();
    try {
      // handle returns the count of rows the UPDATE changed: 1 when the id exists, 0 when it does
      // not.
      int _total = __updateAdapterOfUserRowModel.handle(userRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(UserRowModel userRowModel) {
    __db.beginTransaction();
    try {
      // The count of rows deleted: 1 when the id exists, 0 otherwise.
      int _total = __deletionAdapterOfUserRowModel.handle(userRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserRowModel getDetails(String id) {
    final String _sql = "SELECT * FROM userList WHERE id=?";
    // One bind argument for the single placeholder; the query object is pooled and handed back by
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProfileImagePath = _cursor.getColumnIndexOrThrow("profileImagePath");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final UserRowModel _result;
      // Only the first row is mapped; id is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new UserRowModel();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setProfileImagePath(_cursor.getString(_cursorIndexOfProfileImagePath));
        _result.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
        _result.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
        _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
        _result.setMobileNo(_cursor.getString(_cursorIndexOfMobileNo));
        _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Done in finally, so a failing column read still closes the cursor and returns the
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
