/*
 * Turns the AttendanceDao calls into SQLite work on attendanceList. The constructor builds the
 * insert and update adapters and three shared statements once. insert and update go through the
 * adapters, each in its own transaction. The other three writes acquire their statement, run it
 * inside a transaction and release it in finally. Each read builds a pooled RoomSQLiteQuery and
 * hands the cursor to readDataModels or reads the count, and the cursor and query are released
 * even when the work throws.
 */
package com.calnera.attendance.officeexpense.roomsDB.attendance;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for attendanceList. Each write runs in its own transaction. The date queries bind the
 * date as a parameter and compare local calendar days.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AttendanceDao_Impl implements AttendanceDao {
  // Appended after the employeeId placeholder, so its ? is always the next index. The bound
  // milliseconds are divided by 1000 in integer arithmetic, so 90061999 ms becomes 90061 s. Both
  // sides are then reduced to a local calendar date string, so any two instants on the same local
  // day match.
  private static final String SAME_DAY = " AND date(attendanceDate/1000,'unixepoch','localtime')=date(?/1000,'unixepoch','localtime')";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAttendanceRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttendanceRowModel;

  // Removes all of an employee's rows. __preparedStmtOfDelete_1 below limits that to one local day
  // through SAME_DAY.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDetails;

  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendanceRowModel = new EntityInsertionAdapter<AttendanceRowModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation throws. insert then skips
        // setTransactionSuccessful, so nothing is committed.
        return "INSERT OR ABORT INTO `attendanceList`(`attendanceId`,`employeeId`,`attendanceDate`,`attendanceType`,`debit`,`bonus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceRowModel value) {
        bindRow(stmt, value);
      }
    };
    this.__updateAdapterOfAttendanceRowModel = new EntityDeletionOrUpdateAdapter<AttendanceRowModel>(__db) {
      @Override
      public String createQuery() {
        // The 7th placeholder repeats the attendanceId for the WHERE clause.
        return "UPDATE OR ABORT `attendanceList` SET `attendanceId` = ?,`employeeId` = ?,`attendanceDate` = ?,`attendanceType` = ?,`debit` = ?,`bonus` = ? WHERE `attendanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceRowModel value) {
        // Placeholders 1 to 6 get the new values and the WHERE key uses the same id, so the row is
        // matched by its own id and an update cannot give a row another id.
        bindRow(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM attendanceList WHERE employeeId=?";
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM attendanceList WHERE employeeId=?" + SAME_DAY;
      }
    };
    this.__preparedStmtOfUpdateDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE attendanceList SET attendanceType=?, debit=?, bonus=? WHERE employeeId=?" + SAME_DAY;
      }
    };
  }

  /**
   * Binds the six columns in table order to placeholders 1 to 6.
   */
  private static void bindRow(SupportSQLiteStatement stmt, AttendanceRowModel value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getEmployeeId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getEmployeeId());
    }
    // The date, type, debit and bonus are bound with no null check.
    stmt.bindLong(3, value.getAttendanceDate());
    stmt.bindLong(4, value.getAttendanceType());
    stmt.bindDouble(5, value.getDebit());
    stmt.bindDouble(6, value.getBonus());
  }

  // A null employeeId binds NULL, and employeeId=NULL is never true in SQL, so the delete and
  // update calls then affect 0 rows.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(AttendanceRowModel attendanceRowModel) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row.
      long _result = __insertionAdapterOfAttendanceRowModel.insertAndReturnId(attendanceRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(AttendanceRowModel attendanceRowModel) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this attendanceId.
      int _total = __updateAdapterOfAttendanceRowModel.handle(attendanceRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(String employeeId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so the shared compiled statement is handed back even when the work throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      bindString(_stmt, 1, employeeId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int delete(String employeeId, long attendanceDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      bindString(_stmt, 1, employeeId);
      // Placeholder 2 is the one inside SAME_DAY.
      _stmt.bindLong(2, attendanceDate);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public int updateDetails(String employeeId, long attendanceDate, int attendanceType, double debit, double bonus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetails.acquire();
    __db.beginTransaction();
    try {
      // The binding order follows the SQL text: the three SET values first, then the employeeId,
      // then the date inside SAME_DAY. For example, updateDetails(e, t, 2, 50.0, 0.0) sets type 2,
      // debit 50.0 and bonus 0.0 on every row of e on the local day of t, and returns how many
      // rows changed.
      _stmt.bindLong(1, attendanceType);
      _stmt.bindDouble(2, debit);
      _stmt.bindDouble(3, bonus);
      bindString(_stmt, 4, employeeId);
      _stmt.bindLong(5, attendanceDate);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDetails.release(_stmt);
    }
  }

  @Override
  public int getCount(String employeeId, long attendanceDate) {
    final String _sql = "SELECT count(*) FROM attendanceList WHERE employeeId=?" + SAME_DAY;
    // The 2 is the number of placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (employeeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, employeeId);
    }
    _statement.bindLong(2, attendanceDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      // count(*) always yields one row, so the 0 branch only guards an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttendanceDataModel getDetail(String employeeId, long attendanceDate) {
    // count() without GROUP BY always yields one row. With no attendance that day its other
    // columns are NULL and totalCount is 0.
    final String _sql = "SELECT attendanceList.*, count(attendanceId) totalCount, employeeList.basicPay employeeBasicPay, employeeList.payType employeePayType FROM attendanceList LEFT JOIN employeeList ON attendanceList.employeeId = employeeList.id WHERE attendanceList.employeeId=?" + SAME_DAY;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (employeeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, employeeId);
    }
    _statement.bindLong(2, attendanceDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<AttendanceDataModel> _list = readDataModels(_cursor);
      // The fallback only covers a cursor with no rows. When the day has several rows, the
      // non-aggregate columns come from one of them, while totalCount counts all of them.
      return _list.isEmpty() ? new AttendanceDataModel() : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendanceDataModel> getAllBetween(String employeeId, long fromDate, long toDate) {
    // BETWEEN compares the date strings, whose year-month-day form sorts in calendar order, and it
    // includes both ends. A fromDate on a later day than toDate matches nothing.
    final String _sql = "SELECT attendanceList.*, employeeList.basicPay employeeBasicPay, employeeList.payType employeePayType FROM attendanceList LEFT JOIN employeeList ON attendanceList.employeeId = employeeList.id WHERE attendanceList.employeeId=? AND date(attendanceDate/1000,'unixepoch','localtime') BETWEEN date(?/1000,'unixepoch','localtime') AND date(?/1000,'unixepoch','localtime') ORDER BY attendanceDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (employeeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, employeeId);
    }
    _statement.bindLong(2, fromDate);
    _statement.bindLong(3, toDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      return readDataModels(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads each row into an AttendanceDataModel. totalCount is read only when the query has it. A
   * row whose attendance columns are all NULL leaves the embedded row model null.
   */
  private static List<AttendanceDataModel> readDataModels(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("attendanceId");
    final int _cursorIndexOfEmployeeId = _cursor.getColumnIndexOrThrow("employeeId");
    final int _cursorIndexOfAttendanceDate = _cursor.getColumnIndexOrThrow("attendanceDate");
    final int _cursorIndexOfAttendanceType = _cursor.getColumnIndexOrThrow("attendanceType");
    final int _cursorIndexOfDebit = _cursor.getColumnIndexOrThrow("debit");
    final int _cursorIndexOfBonus = _cursor.getColumnIndexOrThrow("bonus");
    // getColumnIndex gives -1 instead of throwing, because getAllBetween's query has no totalCount
    // column. The other lookups throw if their column is missing.
    final int _cursorIndexOfTotalCount = _cursor.getColumnIndex("totalCount");
    final int _cursorIndexOfBasicPay = _cursor.getColumnIndexOrThrow("employeeBasicPay");
    final int _cursorIndexOfPayType = _cursor.getColumnIndexOrThrow("employeePayType");
    // Sized to the row count. No rows give an empty list, never null.
    final List<AttendanceDataModel> _result = new ArrayList<AttendanceDataModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final AttendanceRowModel _item_1;
      final boolean _cmp;
      // getDetail's one row on a day without attendance has all six columns NULL. Its row model
      // therefore stays null, and callers of getDetail must check for that.
      _cmp = (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfAttendanceDate) && _cursor.isNull(_cursorIndexOfAttendanceType) && _cursor.isNull(_cursorIndexOfDebit) && _cursor.isNull(_cursorIndexOfBonus));
      if (_cmp) {
        _item_1 = null;
      } else {
        _item_1 = new AttendanceRowModel();
        _item_1.setId(_cursor.getString(_cursorIndexOfId));
        _item_1.setEmployeeId(_cursor.getString(_cursorIndexOfEmployeeId));
        _item_1.setAttendanceDate(_cursor.getLong(_cursorIndexOfAttendanceDate));
        _item_1.setAttendanceType(_cursor.getInt(_cursorIndexOfAttendanceType));
        _item_1.setDebit(_cursor.getDouble(_cursorIndexOfDebit));
        _item_1.setBonus(_cursor.getDouble(_cursorIndexOfBonus));
      }
      final AttendanceDataModel _item = new AttendanceDataModel();
      // Without the column, totalCount keeps the model's default value.
      if (_cursorIndexOfTotalCount != -1) {
        _item.setTotalCount(_cursor.getInt(_cursorIndexOfTotalCount));
      }
      // getDouble and getInt read a NULL (no matching employee) as 0.
      _item.setBasicPay(_cursor.getDouble(_cursorIndexOfBasicPay));
      _item.setPayType(_cursor.getInt(_cursorIndexOfPayType));
      _item.setRowModel(_item_1);
      _result.add(_item);
    }
    return _result;
  }
}
