/*
 * Room entity: one user row keyed by uid, with nullable name columns.
 */
package com.zalvodex.lib_api.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(
    @PrimaryKey var uid: Int,
    @ColumnInfo(name = "first_name") val firstName: String?,
    val lastName: String?
)
