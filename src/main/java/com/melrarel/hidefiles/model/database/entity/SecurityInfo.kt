package com.melrarel.hidefiles.model.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One account entry of the security data screen.
 */
@Entity(tableName = "security_info")
class SecurityInfo {
    /**
     * 0 until inserted. After that, insertSecurityInfo with the same id replaces the row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var title: String = ""
    var userId: String = ""
    var password: String = ""
}
