/*
 * Declares one Room method that runs a caller-built SQL query and maps each row to a
 * StatisticRowModel.
 */
package com.calnera.attendance.officeexpense.roomsDB.statistics;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.RawQuery;

import java.util.List;

@Dao
public interface StatisticsDao {

    @RawQuery
    List<StatisticRowModel> getFilterList(SupportSQLiteQuery query);

}
