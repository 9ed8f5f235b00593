/*
 * Implements EmployeeDao over Room. The constructor prepares insert, delete, update and delete-all
 * statements for employeeList, and the write methods run them inside transactions on the shared
 * RoomDatabase. The read methods run fixed SQL, resolve column positions once by name, and copy
 * each cursor row into an EmployeeRowModel wrapped in an EmployeeDataModel.
 * getAllWithAttendanceCount also builds an AttendanceDataModel from the attendanceList join. The
 * twelve employee columns are bound by position, so the column order in the INSERT and UPDATE
 * strings must match bind indexes 1 to 12.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;

import java.util.ArrayList;
import java.util.List;

public class EmployeeDao_Impl implements EmployeeDao {
  /**
   * Database that every adapter and query here runs against; the caller passes it in.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEmployeeRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEmployeeRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEmployeeRowModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeRowModel = new EntityInsertionAdapter<EmployeeRowModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `employeeList`(`id`,`profileImagePath`,`employeeUniqueId`,`joiningDate`,`fullName`,`designation`,`mobileNo`,`basicPay`,`payType`,`noOfHolidays`,`address`,`details`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // String fields that are null are bound as SQL NULL. The four numeric fields (joiningDate,
      // basicPay, payType, noOfHolidays) are always bound as numbers, so they are never NULL in
      // rows written here.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProfileImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileImagePath());
        }
        // Placeholder 3 is the employeeUniqueId column, filled from getEmployeeId; the model's
        // field name and the column name differ.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        stmt.bindLong(4, value.getJoiningDate());
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignation());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobileNo());
        }
        // basicPay and noOfHolidays are bound as doubles, so a fractional value such as 1.5 is
        // kept, while payType is bound as an integer.
        stmt.bindDouble(8, value.getBasicPay());
        stmt.bindLong(9, value.getPayType());
        stmt.bindDouble(10, value.getNoOfHolidays());
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDetails());
        }
      }
    };
    this.__deletionAdapterOfEmployeeRowModel = new EntityDeletionOrUpdateAdapter<EmployeeRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `employeeList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Thirteen placeholders: 1 to 12 set every column in the same order as the insert, and 13 is
    // the id used in the WHERE clause.
    this.__updateAdapterOfEmployeeRowModel = new EntityDeletionOrUpdateAdapter<EmployeeRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `employeeList` SET `id` = ?,`profileImagePath` = ?,`employeeUniqueId` = ?,`joiningDate` = ?,`fullName` = ?,`designation` = ?,`mobileNo` = ?,`basicPay` = ?,`payType` = ?,`noOfHolidays` = ?,`address` = ?,`details` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProfileImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileImagePath());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        stmt.bindLong(4, value.getJoiningDate());
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignation());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobileNo());
        }
        stmt.bindDouble(8, value.getBasicPay());
        stmt.bindLong(9, value.getPayType());
        stmt.bindDouble(10, value.getNoOfHolidays());
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDetails());
        }
        // Same id as placeholder 1, so the row is matched and rewritten under its own id. A null
        // id matches no row and the update affects 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    // The statement is compiled once and shared across deleteAll calls, so acquire and release
    // must be paired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employeeList";
        return _query;
      }
    };
  }

  @Override
  public long insert(EmployeeRowModel employeeRowModel) {
    __db.beginTransaction();
    try {
      // OR ABORT throws on a constraint conflict; the skipped setTransactionSuccessful then lets
      // endTransaction roll back. The returned value is SQLite's row id, not the string id.
      long _result = __insertionAdapterOfEmployeeRowModel.insertAndReturnId(employeeRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(EmployeeRowModel employeeRowModel) {
    __db.beginTransaction();
    try {
      // Returns the count of rows whose id matched, 0 if none did.
      int _total = __deletionAdapterOfEmployeeRowModel.handle(employeeRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(EmployeeRowModel employeeRowModel) {
    __db.beginTransaction();
    try {
      // Returns the number of rows rewritten, 0 when no row has the model's id.
      int _total = __updateAdapterOfEmployeeRowModel.handle(employeeRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction begins and released only after endTransaction, so the
    // statement is not reused mid-transaction. If the delete throws, the rollback keeps every row.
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
  public List<EmployeeDataModel> getAll() {
    // COLLATE NOCASE ignores ASCII case when sorting, so "bob" sorts before "Carol". A plain
    // binary comparison would put it after, because 'b' (98) is greater than 'C' (67).
    final String _sql = "SELECT * FROM employeeList ORDER BY fullName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column name is absent, so
      // renaming a table column without changing these strings breaks the read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProfileImagePath = _cursor.getColumnIndexOrThrow("profileImagePath");
      // The employeeUniqueId column is copied into the model's employeeId field.
      final int _cursorIndexOfEmployeeId = _cursor.getColumnIndexOrThrow("employeeUniqueId");
      final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfBasicPay = _cursor.getColumnIndexOrThrow("basicPay");
      final int _cursorIndexOfPayType = _cursor.getColumnIndexOrThrow("payType");
      final int _cursorIndexOfNoOfHolidays = _cursor.getColumnIndexOrThrow("noOfHolidays");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final List<EmployeeDataModel> _result = new ArrayList<EmployeeDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmployeeRowModel _item_1;
        final boolean _cmp;
        // The row model is left null only when all twelve columns are NULL. Rows written through
        // this class's adapters always hold numeric joiningDate, basicPay, payType and
        // noOfHolidays, so for them this check is false.
        _cmp = (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProfileImagePath) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfDesignation) && _cursor.isNull(_cursorIndexOfMobileNo) && _cursor.isNull(_cursorIndexOfBasicPay) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfNoOfHolidays) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfDetails));
        if (_cmp) {
          _item_1 = null;
        } else {
          _item_1 = new EmployeeRowModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpProfileImagePath;
          _tmpProfileImagePath = _cursor.getString(_cursorIndexOfProfileImagePath);
          _item_1.setProfileImagePath(_tmpProfileImagePath);
          final String _tmpEmployeeId;
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          _item_1.setEmployeeId(_tmpEmployeeId);
          final long _tmpJoiningDate;
          _tmpJoiningDate = _cursor.getLong(_cursorIndexOfJoiningDate);
          _item_1.setJoiningDate(_tmpJoiningDate);
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          _item_1.setFullName(_tmpFullName);
          final String _tmpDesignation;
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
          _item_1.setDesignation(_tmpDesignation);
          final String _tmpMobileNo;
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
          _item_1.setMobileNo(_tmpMobileNo);
          final double _tmpBasicPay;
          _tmpBasicPay = _cursor.getDouble(_cursorIndexOfBasicPay);
          _item_1.setBasicPay(_tmpBasicPay);
          final int _tmpPayType;
          _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
          _item_1.setPayType(_tmpPayType);
          final double _tmpNoOfHolidays;
          _tmpNoOfHolidays = _cursor.getDouble(_cursorIndexOfNoOfHolidays);
          _item_1.setNoOfHolidays(_tmpNoOfHolidays);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _item_1.setAddress(_tmpAddress);
          final String _tmpDetails;
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          _item_1.setDetails(_tmpDetails);
        }
        final EmployeeDataModel _item;
        // Each cursor row produces exactly one wrapper, even when its row model is null. This
        // method sets no attendance data model.
        _item = new EmployeeDataModel();
        _item.setRowModel(_item_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and this runs even when a column
      // lookup throws.
      _statement.release();
    }
  }

  @Override
  public List<EmployeeDataModel> getAllWithAttendanceCount() {
    // The subquery keeps attendance rows whose attendanceDate, taken as milliseconds and divided
    // by 1000 into Unix seconds, falls on today's local calendar date, then counts non-null
    // attendanceId values per employeeId. The LEFT JOIN keeps employees with no such rows and
    // gives them NULL attendance columns, which ifnull turns into a count of 0. For example, three
    // rows today give totalCount 3, and none gives 0. Because the subquery selects * next to
    // count, the other attendance columns come from one of that employee's rows, and SQLite does
    // not specify which one.
    final String _sql = "select *,ifnull(totalCount,0)totalCount from employeeList LEFT JOIN ( SELECT *,count(attendanceId) totalCount from attendanceList where strftime('%Y-%m-%d',attendanceDate/1000,'unixepoch','localtime')=date('now','localtime') group by employeeId ) as tbl_e  on tbl_e.employeeId =  employeeList.id ORDER BY employeeList.fullName COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProfileImagePath = _cursor.getColumnIndexOrThrow("profileImagePath");
      final int _cursorIndexOfEmployeeId = _cursor.getColumnIndexOrThrow("employeeUniqueId");
      final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfBasicPay = _cursor.getColumnIndexOrThrow("basicPay");
      final int _cursorIndexOfPayType = _cursor.getColumnIndexOrThrow("payType");
      final int _cursorIndexOfNoOfHolidays = _cursor.getColumnIndexOrThrow("noOfHolidays");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      // These columns come from the joined subquery and are NULL for an employee with no
      // attendance today.
      final int _cursorIndexOfAttendanceId = _cursor.getColumnIndexOrThrow("attendanceId");
      // This is the attendance table's employeeId, the join key, and is separate from
      // employeeUniqueId, which fills the employee model.
      final int _cursorIndexOfEmployeeId_1 = _cursor.getColumnIndexOrThrow("employeeId");
      final int _cursorIndexOfAttendanceDate = _cursor.getColumnIndexOrThrow("attendanceDate");
      final int _cursorIndexOfAttendanceType = _cursor.getColumnIndexOrThrow("attendanceType");
      final int _cursorIndexOfDebit = _cursor.getColumnIndexOrThrow("debit");
      final int _cursorIndexOfBonus = _cursor.getColumnIndexOrThrow("bonus");
      // Both lookups use the same name and return the same index. The result set holds totalCount
      // twice: once from the subquery's * and once as the ifnull alias.
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfTotalCount_1 = _cursor.getColumnIndexOrThrow("totalCount");
      final List<EmployeeDataModel> _result = new ArrayList<EmployeeDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmployeeRowModel _item_1;
        final boolean _cmp;
        // The employee side comes from the left table of the LEFT JOIN, so its columns are filled
        // for every row, as in getAll.
        _cmp = (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProfileImagePath) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfDesignation) && _cursor.isNull(_cursorIndexOfMobileNo) && _cursor.isNull(_cursorIndexOfBasicPay) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfNoOfHolidays) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfDetails));
        if (_cmp) {
          _item_1 = null;
        } else {
          _item_1 = new EmployeeRowModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpProfileImagePath;
          _tmpProfileImagePath = _cursor.getString(_cursorIndexOfProfileImagePath);
          _item_1.setProfileImagePath(_tmpProfileImagePath);
          final String _tmpEmployeeId;
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          _item_1.setEmployeeId(_tmpEmployeeId);
          final long _tmpJoiningDate;
          _tmpJoiningDate = _cursor.getLong(_cursorIndexOfJoiningDate);
          _item_1.setJoiningDate(_tmpJoiningDate);
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          _item_1.setFullName(_tmpFullName);
          final String _tmpDesignation;
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
          _item_1.setDesignation(_tmpDesignation);
          final String _tmpMobileNo;
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
          _item_1.setMobileNo(_tmpMobileNo);
          final double _tmpBasicPay;
          _tmpBasicPay = _cursor.getDouble(_cursorIndexOfBasicPay);
          _item_1.setBasicPay(_tmpBasicPay);
          final int _tmpPayType;
          _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
          _item_1.setPayType(_tmpPayType);
          final double _tmpNoOfHolidays;
          _tmpNoOfHolidays = _cursor.getDouble(_cursorIndexOfNoOfHolidays);
          _item_1.setNoOfHolidays(_tmpNoOfHolidays);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _item_1.setAddress(_tmpAddress);
          final String _tmpDetails;
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          _item_1.setDetails(_tmpDetails);
        }
        final AttendanceDataModel _item_2;
        final boolean _cmp_1;
        // The AttendanceDataModel is left null only when the count column and all six attendance
        // columns are NULL.
        _cmp_1 = (_cursor.isNull(_cursorIndexOfTotalCount) && _cursor.isNull(_cursorIndexOfTotalCount_1) && _cursor.isNull(_cursorIndexOfAttendanceId) && _cursor.isNull(_cursorIndexOfEmployeeId_1) && _cursor.isNull(_cursorIndexOfAttendanceDate) && _cursor.isNull(_cursorIndexOfAttendanceType) && _cursor.isNull(_cursorIndexOfDebit) && _cursor.isNull(_cursorIndexOfBonus));
        if (_cmp_1) {
          _item_2 = null;
        } else {
          final AttendanceRowModel _item_3;
          final boolean _cmp_2;
          // The attendance row model is null when all six attendance columns are NULL, as for an
          // employee without attendance today. The AttendanceDataModel is still created around it
          // to carry the count.
          _cmp_2 = (_cursor.isNull(_cursorIndexOfAttendanceId) && _cursor.isNull(_cursorIndexOfEmployeeId_1) && _cursor.isNull(_cursorIndexOfAttendanceDate) && _cursor.isNull(_cursorIndexOfAttendanceType) && _cursor.isNull(_cursorIndexOfDebit) && _cursor.isNull(_cursorIndexOfBonus));
          if (_cmp_2) {
            _item_3 = null;
          } else {
            _item_3 = new AttendanceRowModel();
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfAttendanceId);
            _item_3.setId(_tmpId_1);
            final String _tmpEmployeeId_1;
            _tmpEmployeeId_1 = _cursor.getString(_cursorIndexOfEmployeeId_1);
            _item_3.setEmployeeId(_tmpEmployeeId_1);
            final long _tmpAttendanceDate;
            // attendanceDate is read back as milliseconds, the same unit the query divides by
            // 1000.
            _tmpAttendanceDate = _cursor.getLong(_cursorIndexOfAttendanceDate);
            _item_3.setAttendanceDate(_tmpAttendanceDate);
            final int _tmpAttendanceType;
            _tmpAttendanceType = _cursor.getInt(_cursorIndexOfAttendanceType);
            _item_3.setAttendanceType(_tmpAttendanceType);
            final double _tmpDebit;
            _tmpDebit = _cursor.getDouble(_cursorIndexOfDebit);
            _item_3.setDebit(_tmpDebit);
            final double _tmpBonus;
            _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
            _item_3.setBonus(_tmpBonus);
          }
          _item_2 = new AttendanceDataModel();
          final int _tmpTotalCount;
          // The count is read as an int, e.g. 3 for three attendance rows today, and stored next
          // to the possibly null attendance row.
          _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
          _item_2.setTotalCount(_tmpTotalCount);
          final int _tmpTotalCount_1;
          _tmpTotalCount_1 = _cursor.getInt(_cursorIndexOfTotalCount_1);
          _item_2.setTotalCount(_tmpTotalCount_1);
          _item_2.setRowModel(_item_3);
        }
        final EmployeeDataModel _item;
        _item = new EmployeeDataModel();
        _item.setRowModel(_item_1);
        // The employee row and the attendance part are attached to the same wrapper, and the
        // attendance part may be null.
        _item.setAttendanceDataModel(_item_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(String employeeUniqueId) {
    final String _sql = "SELECT count(*) FROM employeeList WHERE  employeeUniqueId=?";
    // Pooled query with one argument slot, filled below at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition `employeeUniqueId = NULL`, which is never true in SQL, so
    // the method returns 0.
    if (employeeUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeUniqueId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback is reached only if the cursor comes back
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, which returns the query object to the pool; it must
      // not be used after this.
      _statement.release();
    }
  }
}
