/*
 * Room DAO for demoList notes: single-row insert, update and delete matched by primary key,
 * returning the new rowid or the affected row count, plus clearing the table and listing it in no
 * set order.
 */
package com.calnera.attendance.officeexpense.roomsDB.demo;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface DemoDao {

    @Insert
    long insert(DemoRowModel demoData);

    @Delete
    int delete(DemoRowModel demoRowModel);

    @Update
    int update(DemoRowModel demoRowModel);

    @Query("DELETE FROM demoList")
    void deleteAll();

    @Query("Select * FROM demoList")
    List<DemoRowModel> getAll();
}
