/*
 * Room DAO for payment modes in modeList: keyed insert, update and delete, clearing the table,
 * fetching one row by id, and listing all rows in no set order.
 */
package com.calnera.attendance.officeexpense.roomsDB.mode;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface ModeDao {

    /**
     * Returns the new rowid; by Room's default abort strategy, a duplicate id makes the insert
     * throw.
     */
    @Insert
    long insert(ModeRowModel modeRowModel);

    @Delete
    int delete(ModeRowModel modeRowModel);

    @Update
    int update(ModeRowModel modeRowModel);

    @Query("DELETE FROM modeList")
    void deleteAll();

    /**
     * Null when no row has this id.
     */
    @Query("Select * FROM modeList where id=:id")
    ModeRowModel getDetail(String id);

    @Query("Select * FROM modeList")
    List<ModeRowModel> getAll();
}
