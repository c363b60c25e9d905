/*
 * Room queries on hide_file: they read all rows or those of one fileType, insert with REPLACE so
 * that a row with an existing id is overwritten, and delete rows matched by primary key.
 */
package com.melrarel.hidefiles.model.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrarel.hidefiles.model.database.entity.HideFile

@Dao
interface HideFileDao {

    @get:Query("SELECT * FROM hide_file")
    val allMediaList: List<HideFile>

    @Query("SELECT * FROM hide_file WHERE fileType = :fileType")
    fun getMediaList(fileType: Int): List<HideFile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleRecord(vararg files: HideFile)

    @Delete
    fun deleteMultipleRecord(files: List<HideFile>)
}
