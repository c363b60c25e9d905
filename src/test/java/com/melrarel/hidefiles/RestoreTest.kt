/*
 * Robolectric tests of the restore screen, which lists hidden files found on external storage and
 * moves ticked ones back. hidden() writes a file at the path getDestinationPath gives for a
 * storage path and suffix, and returns the storage path. open() grants the storage permission,
 * builds the screen and waits for its progress bar to hide. rows() waits until every adapter item
 * has a laid-out view. listed() reads each row's bound item as its original path and file type.
 */
package com.melrarel.hidefiles

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.PNG
import android.os.Environment
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrarel.hidefiles.databinding.ItemRestoreBinding
import com.melrarel.hidefiles.model.dagger.AppModule
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.DATABASE_NAME
import com.melrarel.hidefiles.utils.HIDE_FOLDER_NAME
import com.melrarel.hidefiles.utils.getDestinationPath
import com.melrarel.hidefiles.view.activity.RestoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.concurrent.thread

/**
 * rows() needs every item laid out as a child at once, so the screen gets this size.
 */
@Config(qualifiers = "w600dp-h1000dp")
class RestoreTest : AppTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Paths are built under this directory so they match the original paths the screen reports.
     */
    private val root = Environment.getExternalStorageDirectory()

    /** Hides storage file [name] as the media screens do; returns its original path. */
    private fun hidden(name: String, suffix: String) = File(root, name).path.also {
        // Parent folders are made first, and the file's text is its own name.
        File(getDestinationPath(it, suffix)).apply { parentFile!!.mkdirs() }.writeText(name)
    }

    private fun RestoreActivity.view(id: Int): View = findViewById(id)!!

    private fun open(): RestoreActivity {
        // The permission is granted before setup, so it is in place when the screen starts.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val a = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        // The list loads off the main thread; the progress bar hiding marks that loading is done.
        waitFor { a.view(R.id.progressbar).visibility == View.GONE }
        return a
    }

    private fun rows(a: RestoreActivity): List<View> {
        val list = a.view(R.id.recyclerView) as RecyclerView
        // Waits until the child count equals the item count, so a partly laid-out list is not
        // read.
        waitFor { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun listed(a: RestoreActivity) =
        rows(a).map { DataBindingUtil.getBinding<ItemRestoreBinding>(it)!!.item!! }
            .map { listOf(it.originalPath, it.fileType) }

    @Test
    fun listsTheFilesHiddenOnStorage() {
        val picture = hidden("DCIM/p.jpg", ".pic")
        val video = hidden("Movies/v.mp4", ".vid")
        val music = hidden("Music/m.mp3", ".mus")
        val document = hidden("Documents/d.pdf", ".docu")
        // The earlier version: a database row for the file ".old" of its hide folder, and a picture
        // ".shot" there without a row.
        val folder = File(HIDE_FOLDER_NAME).apply { mkdirs() }
        val old = File(root, "Music/old.mp3").path
        SQLiteDatabase.openOrCreateDatabase(File(folder, DATABASE_NAME), null).use {
            it.execSQL("CREATE TABLE hideFileTable(id INTEGER, name TEXT, path TEXT, newPath TEXT, type INTEGER)")
            // The path column holds the storage path the screen reports back, with an empty
            // newPath and type 4.
            it.execSQL("INSERT INTO hideFileTable VALUES(7, 'old.mp3', ?, '', 4)", arrayOf(old))
        }
        File(folder, ".old").writeText("old")
        val shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A real PNG is written, so the file can be read as an image although it has no row.
        File(folder, ".shot").outputStream().use { shot.compress(PNG, 100, it) }

        // Pictures list as 3, videos as 1, music as 4 and documents as 0. The picture without a
        // row gets a Pictures path named after its file without the dot: ".shot" becomes
        // "shot.jpg".
        val expected = listOf(listOf(picture, 3), listOf(video, 1), listOf(music, 4), listOf(document, 0),
            listOf(old, 4), listOf(File(root, "${Environment.DIRECTORY_PICTURES}/shot.jpg").path, 3))
        // Both sides are sorted by their text, so row order does not matter.
        assertEquals(expected.sortedBy { it.toString() }, listed(open()).sortedBy { it.toString() })
    }

    @Test
    fun restoresTheTickedFiles() {
        val picture = hidden("DCIM/p.jpg", ".pic")
        val video = hidden("Movies/v.mp4", ".vid")
        val a = open()
        // Clicking the picture's row ticks it.
        rows(a)[listed(a).indexOf(listOf(picture, 3))].performClick()
        a.view(R.id.btnRestore).performClick()
        assertEquals(a.getString(R.string.restore_success), ShadowToast.getTextOfLatestToast())
        // Restoring puts the file back at its storage path and removes the hidden copy.
        assertTrue(File(picture).exists() && !File(getDestinationPath(picture, ".pic")).exists())
        // The screen reloads after restoring, so the list is read only once the bar hides again.
        waitFor { a.view(R.id.progressbar).visibility == View.GONE }
        // Only the untouched video is left.
        assertEquals(listOf(listOf(video, 1)), listed(a))
    }

    @Test
    fun nothingFoundShowsTheNoDataText() {
        // A hidden file the database holds is not listed.
        val known = HideFile(hidden("DCIM/k.jpg", ".pic"), 3, "k.jpg")
        // newPath is set so the row points at the file hidden() wrote.
        known.newPath = getDestinationPath(known.originalPath, ".pic")
        // The insert runs on its own thread and is joined, so the row is stored before the screen
        // opens; the database is closed afterwards.
        thread { AppModule(app).provideDatabase().run { hideFileDao.insertMultipleRecord(known); close() } }.join()
        val a = open()
        assertEquals(View.VISIBLE, a.view(R.id.tvNoData).visibility)
        // With nothing to list, the restore button is hidden as well.
        assertEquals(View.GONE, a.view(R.id.btnRestore).visibility)
    }
}
