package com.melrarel.hidefiles.model.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrarel.hidefiles.model.database.entity.SecurityInfo

@Dao
interface SecurityInfoDao {

    @get:Query("SELECT * FROM security_info")
    val allSecurityList: List<SecurityInfo>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM security_info WHERE id = :id")
    fun getSecurityInfo(id: Int): SecurityInfo?

    /** Replaces the row of the same id, so an edited entry is updated rather than added again. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSecurityInfo(info: SecurityInfo)

    /**
     * Deletes by primary key; the other fields are not compared.
     */
    @Delete
    fun deleteSecurityInfo(info: SecurityInfo)
}
