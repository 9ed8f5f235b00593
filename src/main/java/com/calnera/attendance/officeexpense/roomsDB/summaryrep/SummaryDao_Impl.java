/*
 * Runs the summary-report queries against the Room database. It serves a fixed employee list for
 * selection controls and two caller-built queries mapped to SummaryReportDataModel. The fixed
 * query needs its three aliased columns and throws if one is missing. The raw queries copy only
 * the columns they return and leave the rest at the model's defaults. getAll maps every row into a
 * list; getDetails maps only the first row and returns null when there is none. Every method
 * closes its cursor in a finally block.
 */
package com.calnera.attendance.officeexpense.roomsDB.summaryrep;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class SummaryDao_Impl implements SummaryDao {
    private final RoomDatabase __db;

    public SummaryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<SelectionRowModel> getAllEmployees() {
        final String _sql = "SELECT id,fullName label ,employeeUniqueId value FROM employeeList ORDER BY fullName COLLATE NOCASE";
        // Pooled query with no arguments; it is returned to the pool in the finally block after
        // the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // These names are the aliases in the SQL above; renaming one in the query without
            // changing it here makes getColumnIndexOrThrow throw.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            // Sized from the row count; with no employees the result is an empty list.
            final List<SelectionRowModel> _result = new ArrayList<SelectionRowModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SelectionRowModel _item;
                _item = new SelectionRowModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SummaryReportDataModel> getAll(SupportSQLiteQuery query) {
        final Cursor _cursor = __db.query(query);
        try {
            // -1 marks a column the raw query did not select. employeeId is filled only from a
            // column named employeeUniqueId, matching the ColumnInfo name on the model.
            final int _cursorIndexOfId = _cursor.getColumnIndex("id");
            final int _cursorIndexOfEmployeeId = _cursor.getColumnIndex("employeeUniqueId");
            final int _cursorIndexOfFullName = _cursor.getColumnIndex("fullName");
            final int _cursorIndexOfDesignation = _cursor.getColumnIndex("designation");
            final int _cursorIndexOfBasicPay = _cursor.getColumnIndex("basicPay");
            final int _cursorIndexOfPayType = _cursor.getColumnIndex("payType");
            final List<SummaryReportDataModel> _result = new ArrayList<SummaryReportDataModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SummaryReportDataModel _item;
                _item = new SummaryReportDataModel();
                // Fields whose column is absent keep the model defaults: empty strings for the
                // text fields and 0 for basicPay and payType.
                if (_cursorIndexOfId != -1) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    _item.setId(_tmpId);
                }
                if (_cursorIndexOfEmployeeId != -1) {
                    final String _tmpEmployeeId;
                    _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
                    _item.setEmployeeId(_tmpEmployeeId);
                }
                if (_cursorIndexOfFullName != -1) {
                    final String _tmpFullName;
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                    _item.setFullName(_tmpFullName);
                }
                if (_cursorIndexOfDesignation != -1) {
                    final String _tmpDesignation;
                    _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                    _item.setDesignation(_tmpDesignation);
                }
                if (_cursorIndexOfBasicPay != -1) {
                    final double _tmpBasicPay;
                    _tmpBasicPay = _cursor.getDouble(_cursorIndexOfBasicPay);
                    _item.setBasicPay(_tmpBasicPay);
                }
                if (_cursorIndexOfPayType != -1) {
                    final int _tmpPayType;
                    _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
                    _item.setPayType(_tmpPayType);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public SummaryReportDataModel getDetails(SupportSQLiteQuery query) {
        final Cursor _cursor = __db.query(query);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndex("id");
            final int _cursorIndexOfEmployeeId = _cursor.getColumnIndex("employeeUniqueId");
            final int _cursorIndexOfFullName = _cursor.getColumnIndex("fullName");
            final int _cursorIndexOfDesignation = _cursor.getColumnIndex("designation");
            final int _cursorIndexOfBasicPay = _cursor.getColumnIndex("basicPay");
            final int _cursorIndexOfPayType = _cursor.getColumnIndex("payType");
            final SummaryReportDataModel _result;
            // Only the first row is used even if the query returns more; no rows yields null, so
            // callers must check the result.
            if(_cursor.moveToFirst()) {
                _result = new SummaryReportDataModel();
                if (_cursorIndexOfId != -1) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    _result.setId(_tmpId);
                }
                if (_cursorIndexOfEmployeeId != -1) {
                    final String _tmpEmployeeId;
                    _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
                    _result.setEmployeeId(_tmpEmployeeId);
                }
                if (_cursorIndexOfFullName != -1) {
                    final String _tmpFullName;
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                    _result.setFullName(_tmpFullName);
                }
                if (_cursorIndexOfDesignation != -1) {
                    final String _tmpDesignation;
                    _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                    _result.setDesignation(_tmpDesignation);
                }
                if (_cursorIndexOfBasicPay != -1) {
                    final double _tmpBasicPay;
                    _tmpBasicPay = _cursor.getDouble(_cursorIndexOfBasicPay);
                    _result.setBasicPay(_tmpBasicPay);
                }
                if (_cursorIndexOfPayType != -1) {
                    final int _tmpPayType;
                    _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
                    _result.setPayType(_tmpPayType);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed; the query object passed in is left to the caller.
            _cursor.close();
        }
    }
}
