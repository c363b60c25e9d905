/*
 * Room database over the hide_file and security_info tables, at version 1 with no exported schema;
 * Room generates the subclass that supplies the two DAOs.
 */
package com.melrarel.hidefiles.model.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melrarel.hidefiles.model.database.dao.HideFileDao
import com.melrarel.hidefiles.model.database.dao.SecurityInfoDao
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo

@Database(entities = [HideFile::class, SecurityInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract val hideFileDao: HideFileDao
    abstract val securityInfoDao: SecurityInfoDao
}
