/*
 * Room DAO for categoryList rows keyed by id: insert, update and delete by entity, and reads of
 * one row or the whole table.
 */
package com.calnera.attendance.officeexpense.roomsDB.category;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface CategoryDao {

    @Insert
    long insert(CategoryRowModel categoryRowModel);

    @Delete
    int delete(CategoryRowModel categoryRowModel);

    @Update
    int update(CategoryRowModel categoryRowModel);

    /**
     * Null when no row has this id.
     */
    @Query("Select * FROM categoryList where id=:id")
    CategoryRowModel getDetail(String id);

    /**
     * Rows come back in no stated order, because the query has no ORDER BY.
     */
    @Query("Select * FROM categoryList")
    List<CategoryRowModel> getAll();
}
