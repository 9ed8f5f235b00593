package com.calnera.attendance.officeexpense.roomsDB.types;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * A transaction type (table typeList): Constants.CAT_TYPE_INCOME or CAT_TYPE_EXPENSE with its
 * name. The id is supplied by the caller.
 */
@Entity(tableName = "typeList")
public class TypeRowModel {
    @PrimaryKey
    private int id;
    private String name;

    public TypeRowModel() {
    }

    @Ignore
    public TypeRowModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
