/*
 * Declares Room access to table typeList: inserting one type row, and reading every row ordered by
 * id.
 */
package com.calnera.attendance.officeexpense.roomsDB.types;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TypeDao {

    @Insert
    long insert(TypeRowModel typeRowModel);

    @Query("SELECT * FROM typeList ORDER BY id")
    List<TypeRowModel> getAll();
}
