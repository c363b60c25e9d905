package com.melrarel.hidefiles.model.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One hidden file: where it came from (originalPath), where it is kept now (newPath), its name and
 * media type (0 documents, 1 videos, 3 pictures, 4 music).
 */
@Entity(tableName = "hide_file")
class HideFile() {
    /**
     * Stays 0 until inserted, and Room then assigns it. Inserting again with that id replaces the
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var originalPath: String = ""
    var newPath: String = ""
    var fileName: String = ""
    var fileType: Int = 0
    var icon: Int = 0

    /** Selection state of the lists; not stored. */
    @Ignore
    var isSelected: Boolean = false

    /**
     * Room uses the no-arg constructor and sets the properties; these are for app code only.
     */
    @Ignore
    constructor(originalPath: String) : this() {
        this.originalPath = originalPath
    }

    @Ignore
    constructor(originalPath: String, fileType: Int, fileName: String) : this() {
        this.originalPath = originalPath
        this.fileType = fileType
        this.fileName = fileName
    }
}
