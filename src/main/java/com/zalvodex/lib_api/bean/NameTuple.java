/*
 * Room result tuple where firstName maps to the column first_name and lastName keeps its field
 * name as column.
 */
package com.zalvodex.lib_api.bean;

import androidx.room.ColumnInfo;

/**
 * 使用 {@link androidx.room.ColumnInfo} 指定字段名称
 */
public class NameTuple {

    @ColumnInfo(name = "first_name")
    public String firstName;
    public String lastName;
}
