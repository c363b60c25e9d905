/*
 * Gathers files that can be restored and publishes them through LiveData. getRestoreItems works on
 * a background thread and adds four sources in order: MediaStore entries with a known suffix, live
 * rows of an old database file in the hide folder, hide-folder entries guessed to be images or
 * videos, and a recursive walk of external storage. Each source is checked against the app
 * database, and the last two are also checked against entries already gathered, so that a path is
 * not listed twice. fileTypes is the suffix table that decides which files count and which numeric
 * fileType each one gets.
 */
package com.melrarel.hidefiles.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.HideFilesApplication
import com.melrarel.hidefiles.model.database.AppDatabase
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.DATABASE_NAME
import com.melrarel.hidefiles.utils.HIDE_FOLDER_NAME
import com.melrarel.hidefiles.utils.getOldFilePath
import com.melrarel.hidefiles.utils.getOriginalFilePath
import com.melrarel.hidefiles.utils.getSourcePath
import com.melrarel.hidefiles.utils.onlyFileNameFromRestore
import droidninja.filepicker.models.Document
import droidninja.filepicker.models.FileType
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import timber.log.Timber

class RestoreViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Filled by appComponent.inject in init, before any method here can read db.
     */
    @Inject
     lateinit var db: AppDatabase

    /**
     * Order matters: getFileType returns the first entry whose suffix matches the end of a path.
     */
    private val fileTypes = ArrayList<FileType>()

    init {
        (application as HideFilesApplication).appComponent.inject(this)
        // Matching uses endsWith, so "a.pic" is a Picture. The drawable becomes the entry's icon
        // only for MediaStore results.
        fileTypes.add(FileType("Picture", arrayOf(".pic"), R.drawable.icon_file_doc))
        fileTypes.add(FileType("Video", arrayOf(".vid"), R.drawable.video_thumb))
        fileTypes.add(FileType("Music", arrayOf(".mus"), R.drawable.ic_mp3))
        fileTypes.add(FileType("Document", arrayOf(".docu"), R.drawable.icon_file_doc))
    }

    /**
     * Returns the LiveData at once, and the list is posted later. If an exception reaches the
     * outer catch, for example from the DAO read or insert, no value is ever posted.
     */
    fun getRestoreItems(contentResolver: ContentResolver, isRestore: Boolean): MutableLiveData<ArrayList<HideFile>>{
        val mResults = MutableLiveData<ArrayList<HideFile>>()

        // The MediaStore query, the database reads and the full storage walk all run here, off the
        // calling thread.
        doAsync {

            try{
                var selectedAdapterList = ArrayList<Document>()

                try{
                    val columns = arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_ADDED,
                        MediaStore.Files.FileColumns.TITLE)

                    // Selects every external Files row except images and videos, newest first.
                    // getDocumentFromCursor then keeps only rows with a known suffix.
                    val cursor = contentResolver.query(
                        MediaStore.Files.getContentUri("external"), columns, MediaStore.Files.FileColumns.MEDIA_TYPE + "!="
                                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                        null, MediaStore.Files.FileColumns.DATE_ADDED +" " + "DESC")
                    // A null cursor leaves selectedAdapterList empty, so this source adds nothing.
                    if(cursor != null){
                        selectedAdapterList = getDocumentFromCursor(cursor)
                        cursor.close()
                    }

                }catch(e: Exception){
                    Timber.d("")
                }



                // Read once and reused by every later step as the list of already known files.
                val allFiles = db.hideFileDao.allMediaList
                val leftFiles = ArrayList<HideFile>()
                for (document in selectedAdapterList){
                    // A MediaStore file already stored under the same newPath is skipped. The
                    // search is linear for each document.
                    val fileFromDatabase = allFiles.firstOrNull { it.newPath == document.path }
                    if (fileFromDatabase == null){
                        try {
                            val fileInfo = HideFile()
                            fileInfo.originalPath = document.path.getSourcePath()
                            fileInfo.newPath = document.path
                            fileInfo.fileName = document.path.onlyFileNameFromRestore()
                            // getDocumentFromCursor always sets fileType, so the non-null
                            // assertion holds. Titles map to codes Music 4, Video 1, Document 0
                            // and Picture 3, and any other title leaves HideFile's default.
                            when (document.fileType!!.title){
                                "Music" -> fileInfo.fileType = 4
                                "Video" -> fileInfo.fileType = 1
                                "Document" -> fileInfo.fileType = 0
                                "Picture" -> fileInfo.fileType = 3
                                else -> {}
                            }

                            fileInfo.icon = document.fileType!!.drawable
                            leftFiles.add(fileInfo)

                        }catch (e: Exception){
                            Timber.d("")
                        }
                    }
                }

                try {
                    // The old database is read only when its file exists, because readDataBase
                    // would otherwise create an empty one.
                    val databaseFile = File("$HIDE_FOLDER_NAME/$DATABASE_NAME")
                    if (databaseFile.exists()) {
                        // These rows are compared with allFiles by originalPath only, not with the
                        // MediaStore entries already in leftFiles.
                        leftFiles.addAll(readDataBase(allFiles))
                    }
                }catch (e: Exception){
                    Timber.d("")
                }

                try {
                    val hideFileFolder = File(HIDE_FOLDER_NAME)
                    if (hideFileFolder.exists()) {
                        // Files the old database has already named are not guessed again.
                        leftFiles.addAll(guessFilesList(allFiles + leftFiles))
                    }
                }catch (e: Exception){
                    Timber.d("")
                }

                try {
                    val externalDir = Environment.getExternalStorageDirectory()
                    // The scan checks paths already gathered in leftFiles or held by the database,
                    // so files found by the earlier sources or known already are not added again.
                    listFilesRecursively(externalDir, leftFiles, allFiles)
                }catch (e: Exception){

                }

                // When isRestore is false, the newly found entries are also stored in the app
                // database before being published. When it is true, they are only published.
                if (!isRestore){
                    db.hideFileDao.insertMultipleRecord(*leftFiles.toTypedArray())
                }

                // postValue is required because this runs on a background thread.
                mResults.postValue(leftFiles)
            }catch (e: Exception){
                Timber.d("")
            }
        }

        return mResults
    }

    /**
     * Walks every directory below the given one and adds each file whose suffix matches a known
     * type and whose path is not yet in hideFileList or dbList. listFiles returns null for unreadable
     * directories, and those are skipped.
     */
    internal fun listFilesRecursively(directory: File, hideFileList: ArrayList<HideFile>, dbList: List<HideFile>) {
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                if (file != null) {
                    if (file.isDirectory) {
                        // If the file is a directory, recursively list its files
                        listFilesRecursively(file, hideFileList, dbList)
                    } else {
                        val filePath = file.path
                        // A file without a known suffix is skipped entirely.
                        val fileType = getFileType(fileTypes, filePath) ?: continue
                        // Because entries found during this walk are added to hideFileList, a path
                        // reached twice is added only once. The combined list is rebuilt for every
                        // file.
                        var knownFile = (hideFileList + dbList).firstOrNull {
                            it.newPath == file.path
                        }
                        if (knownFile == null) {
                            Timber.d("")
                            val fileInfo = HideFile()
                            fileInfo.originalPath = filePath.getSourcePath()
                            fileInfo.newPath = filePath
                            fileInfo.fileName = filePath.onlyFileNameFromRestore()
                            when (fileType.title) {
                                "Music" -> fileInfo.fileType = 4
                                "Video" -> fileInfo.fileType = 1
                                "Document" -> fileInfo.fileType = 0
                                "Picture" -> fileInfo.fileType = 3
                                else -> {}
                            }
                            // The caller's list is changed in place, and that is how results get
                            // back, since the method returns nothing.
                            hideFileList.add(fileInfo)
                        }                    }
                }
            }
        }
    }



    /**
     * Treats every name in the hide folder other than the database file as an image or a video.
     * The choice depends on whether the file's header decodes as a bitmap. Results whose newPath
     * is already in dbList are dropped.
     */
    internal fun guessFilesList(dbList: List<HideFile>): List<HideFile>{
        val leftFiles = ArrayList<HideFile>()
        // list() returns bare names, and returns null when the folder cannot be read. In that case
        // files is null and nothing is guessed.
        val files = File(HIDE_FOLDER_NAME).list()?.filter {
            val fileName = File(it).name
            fileName != DATABASE_NAME
        }

        files?.forEach {
            try {
                val mediaPath = "$HIDE_FOLDER_NAME/$it"
                val isImage = mediaPath.isImageFile()
                val originalPath = it.getOriginalFilePath(isImage)
                val fileInfo = HideFile(originalPath)
                if (isImage) {
                    // Dots are stripped and a fixed extension is added, so "abc.pic" becomes
                    // "abcpic.jpg".
                    fileInfo.fileName = it.replace(".", "") + ".jpg"
                    fileInfo.newPath = mediaPath
                    fileInfo.fileType = 3
                } else {
                    // Anything that does not decode as an image is labelled a video (type 1),
                    // whatever its real content.
                    fileInfo.fileName = it.replace(".", "") + ".mp4"
                    fileInfo.newPath = mediaPath
                    fileInfo.fileType = 1
                }
                leftFiles.add(fileInfo)
            }catch (e: Exception){
                Timber.d("")
            }
        }
        // Compared by newPath, so a hidden file already recorded is not offered twice.
        val filesList = ArrayList<HideFile>()
        for (leftFile in leftFiles){
            val fileFromDb = dbList.firstOrNull {
                it.newPath == leftFile.newPath
            }
            if (fileFromDb == null){
                filesList.add(leftFile)
            }
        }
        return filesList
    }

    /**
     * inJustDecodeBounds reads only the image size without allocating pixels. BitmapFactory leaves
     * the size non-positive when decoding fails, and an unreadable file throws, which gives false.
     */
    private fun String.isImageFile(): Boolean {
        return try {
            val inputStream = FileInputStream(File(this))
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            inputStream.use { BitmapFactory.decodeStream(it, null, options) }
            options.outWidth > 0 && options.outHeight > 0
        }catch (e: Exception){
            false
        }
    }

    /**
     * Reads every row of hideFileTable in the old database file. It keeps rows whose hidden file
     * still exists and drops those whose originalPath is already in list.
     */
    internal fun readDataBase(list: List<HideFile>): List<HideFile> {
        val mediaList = ArrayList<HideFile>()
        val database = SQLiteDatabase.openOrCreateDatabase("$HIDE_FOLDER_NAME/$DATABASE_NAME", null)
        var cursor: Cursor? = null
        try {
            cursor = database.rawQuery("SELECT  * FROM hideFileTable", null)
            // On an empty table, moveToFirst leaves the cursor after the last row, so the loop
            // does not run.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val hideFile = cursorToFileInfo(cursor)
                if (hideFile != null)
                    mediaList.add(hideFile)
                cursor.moveToNext()
            }

            val leftFiles = ArrayList<HideFile>()
            for (mediaFile in mediaList){
                val fileFromDb = list.firstOrNull {
                    it.originalPath == mediaFile.originalPath
                }
                if (fileFromDb == null){
                    leftFiles.add(mediaFile)
                }
            }
            return leftFiles
        } catch (e: Exception) {

        } finally {
            // Runs on the normal return and after an exception alike, so the cursor and database
            // are always closed.
            cursor?.close()
            database.close()
        }
        // This point is reached only when the query or reading the rows threw an exception.
        return emptyList()
    }

    /**
     * Reads columns by position (0 id, 1 name, 2 original path, 4 type, with 3 unused), so it
     * depends on the column order of hideFileTable.
     */
    private fun cursorToFileInfo(cursor: Cursor): HideFile? {
        val id = cursor.getInt(0)
        val fileName = cursor.getString(1)
        val originalPath = cursor.getString(2)
        val fileType = cursor.getInt(4)
        val fileInfo = HideFile()
        fileInfo.id = id
        fileInfo.fileName = fileName
        fileInfo.originalPath = originalPath
        // The stored hidden location is derived from originalPath. A row whose file is gone
        // returns null and is left out.
        val newFilePath = originalPath.getOldFilePath()
        if (newFilePath.exists()) {
            fileInfo.newPath = newFilePath.path
            fileInfo.fileType = fileType
            return fileInfo
        }
        return null
    }

    internal fun getDocumentFromCursor(data: Cursor): ArrayList<Document> {
        val list = ArrayList<Document>()
        // The cursor starts before the first row, so moveToNext visits every row exactly once.
        while (data.moveToNext()) {
            val documentId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val path = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
            val title = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))

            if (path != null){
                val documentType = getFileType(fileTypes, path)
                val file = File(path)
                // Only existing regular files with a known suffix become documents, which
                // guarantees that fileType is set for getRestoreItems.
                if (documentType != null && !file.isDirectory && file.exists()){
                    val document = Document(documentId, title, path)
                    document.setFileType(documentType)
                    val mime = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                    // A null or empty MIME type is stored as an empty string.
                    if (mime != null && !TextUtils.isEmpty(mime))
                        document.setMimeType(mime)
                    else
                        document.setMimeType("")
                    document.setSize(data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)))

                    // The duplicate check relies on Document's equals.
                    if (!list.contains(document)){
                        list.add(document)
                    }
                }
            }


        }
        return list
    }

    /**
     * Gets the FileType of the given path by matching its ending against the extensions of [fileTypes].
     *
     * @param fileTypes [ArrayList] that contains FileType extension.
     * @param path the location of file.
     * @return [FileType] if path ends with one of the FileType extensions, or null.
     * */
    private fun getFileType(fileTypes: ArrayList<FileType>, path: String): FileType? {
        for (i in fileTypes.indices) {
            fileTypes[i].extensions.forEach {
                if (path.endsWith(it)) {
                    return fileTypes[i]
                }
            }
        }
        return null
    }
}
