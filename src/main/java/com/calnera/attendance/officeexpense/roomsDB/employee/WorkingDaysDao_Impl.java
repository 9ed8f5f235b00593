/*
 * Implements WorkingDaysDao on one RoomDatabase. The constructor builds insert, delete and update
 * adapters and two reusable delete statements once, and the methods then use them. Every write
 * runs in its own transaction that is marked successful only after the statement returns, so an
 * exception makes endTransaction roll back. Each read binds the employee id, copies the cursor
 * rows into a list, and closes the cursor and releases the query in finally.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class WorkingDaysDao_Impl implements WorkingDaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWorkingDaysDBModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWorkingDaysDBModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorkingDaysDBModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public WorkingDaysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means that if a table constraint rejects the row, the statement aborts and
    // the exception leaves insert before the transaction is marked successful.
    this.__insertionAdapterOfWorkingDaysDBModel = new EntityInsertionAdapter<WorkingDaysDBModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `workingDaysList`(`employeeId`,`day`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkingDaysDBModel value) {
        // Null fields are bound as SQL NULL, and the parameter positions follow the column list:
        // employeeId, then day.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
      }
    };
    // The row is matched on both columns together. Because NULL = ? is never true in SQL, a model
    // with a null field deletes nothing.
    this.__deletionAdapterOfWorkingDaysDBModel = new EntityDeletionOrUpdateAdapter<WorkingDaysDBModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `workingDaysList` WHERE `employeeId` = ? AND `day` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkingDaysDBModel value) {
        if (value.getEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
      }
    };
    // The new values go into slots 1-2 and the WHERE values into slots 3-4, and both come from the
    // same object, so the matched row is written with the values it already has.
    this.__updateAdapterOfWorkingDaysDBModel = new EntityDeletionOrUpdateAdapter<WorkingDaysDBModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `workingDaysList` SET `employeeId` = ?,`day` = ? WHERE `employeeId` = ? AND `day` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkingDaysDBModel value) {
        if (value.getEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDay());
        }
      }
    };
    // Each SharedSQLiteStatement reuses one compiled statement across calls, so every acquire must
    // be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workingDaysList WHERE  employeeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workingDaysList ";
        return _query;
      }
    };
  }

  @Override
  public long insert(WorkingDaysDBModel workingDaysDBModel) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row.
      long _result = __insertionAdapterOfWorkingDaysDBModel.insertAndReturnId(workingDaysDBModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(WorkingDaysDBModel workingDaysDBModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 when no row matched.
      _total +=__deletionAdapterOfWorkingDaysDBModel.handle(workingDaysDBModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(WorkingDaysDBModel workingDaysDBModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWorkingDaysDBModel.handle(workingDaysDBModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String employeeId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back even when execution fails. A null employeeId binds NULL, and
    // employeeId=NULL matches no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (employeeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, employeeId);
      }
      // The affected-row count is dropped because the method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      // Removes the rows of every employee.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<String> getAll(String employeeId) {
    final String _sql = "SELECT day FROM workingDaysList WHERE  employeeId=?";
    // Takes a pooled query with one argument slot, and the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized to the row count up front, and an empty result gives an empty list, not
      // null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL day comes back as a null element.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getDayListEmpWise(String employeeId) {
    final String _sql = "SELECT CAST(day as integer) day FROM workingDaysList WHERE  employeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // NULL is checked first because getInt would give 0 for it. Keeping null separates a
        // missing day from day 0, and CAST(NULL as integer) stays NULL.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
