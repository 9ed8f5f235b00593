/*
 * Runs a caller-supplied SQL query and turns each result row into a StatisticRowModel. Only the
 * columns the query actually returns are copied.
 */
package com.calnera.attendance.officeexpense.roomsDB.statistics;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<StatisticRowModel> getFilterList(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex gives -1 for a column the query does not select, and each field is set only
      // when its index is valid. A missing column therefore leaves that model field at its
      // default. The query must alias columns as type, cat_name, total and imgType to fill
      // categoryId, name, catTotal and imgType.
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndex("type");
      final int _cursorIndexOfName = _cursor.getColumnIndex("cat_name");
      final int _cursorIndexOfCatTotal = _cursor.getColumnIndex("total");
      final int _cursorIndexOfImgType = _cursor.getColumnIndex("imgType");
      // The list is sized from the row count; a query with no rows yields an empty list.
      final List<StatisticRowModel> _result = new ArrayList<StatisticRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticRowModel _item;
        _item = new StatisticRowModel();
        if (_cursorIndexOfCategoryId != -1) {
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          _item.setCategoryId(_tmpCategoryId);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfCatTotal != -1) {
          final double _tmpCatTotal;
          _tmpCatTotal = _cursor.getDouble(_cursorIndexOfCatTotal);
          _item.setCatTotal(_tmpCatTotal);
        }
        if (_cursorIndexOfImgType != -1) {
          final String _tmpImgType;
          _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
          _item.setImgType(_tmpImgType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query object passed in is left to the caller.
      _cursor.close();
    }
  }
}
