/*
 * MediaTest covers the picture, video, music and document screens under Robolectric, using files
 * in the shadow external storage. Each screen is opened with a chosen permission and first-time
 * flag. A file is hidden by answering the picker's result by hand, and the test waits for the work
 * done off the main thread to reach the list. The outcome is checked in three places: the files on
 * disk, the database rows read through the screen's own MediaViewModel, and the started intents
 * and menu state. Hidden paths come from getDestinationPath with a suffix and a type number for
 * each kind of file.
 */
package com.melrarel.hidefiles

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.melrarel.hidefiles.databinding.ItemHideImageBinding
import com.melrarel.hidefiles.model.dagger.AppModule
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.getDestinationPath
import com.melrarel.hidefiles.view.activity.DocumentActivity
import com.melrarel.hidefiles.view.activity.MediaActivity
import com.melrarel.hidefiles.view.activity.MusicActivity
import com.melrarel.hidefiles.view.activity.PictureActivity
import com.melrarel.hidefiles.view.activity.VideoActivity
import com.melrarel.hidefiles.view.mediaview.PhotoViewActivity
import com.melrarel.hidefiles.view.mediaview.VideoViewActivity
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import com.potyvideo.library.AndExoPlayerView
import droidninja.filepicker.FilePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import kotlin.concurrent.thread

class MediaTest : AppTest() {
    /**
     * Storage permission is granted or denied on this application's shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Under Robolectric this is a directory the test may write to freely.
     */
    private val root = Environment.getExternalStorageDirectory()

    /**
     * Creates missing parent directories and writes the name itself as content, so the file exists
     * and isn't empty.
     */
    private fun file(name: String) = File(root, name).apply { parentFile!!.mkdirs(); writeText(name) }

    /**
     * isFirstTime is written before launch because the screen reads it while starting. The
     * permission is likewise granted before setup so the list loads at once.
     */
    private fun <T : MediaActivity> open(cls: Class<T>, granted: Boolean = true, firstTime: Boolean = false): T {
        AppModule(app).providePreferenceService().isFirstTime = firstTime
        if (granted) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(cls).setup().get()
    }

    /**
     * The database read runs on a separate thread that is joined, so the list is complete when the
     * method returns.
     */
    private fun rows(a: MediaActivity): List<HideFile> {
        var list = emptyList<HideFile>()
        // ViewModelProvider on the activity returns the same MediaViewModel the screen uses, and
        // so the same database.
        thread { list = ViewModelProvider(a)[MediaViewModel::class.java].db.hideFileDao.allMediaList }.join()
        return list
    }

    private fun count(a: MediaActivity) = a.binding.recyclerView.adapter!!.itemCount

    private fun row(a: MediaActivity, position: Int): View {
        // A row's holder exists only once the list has been bound, so this waits for it before
        // returning the view.
        waitFor { a.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        return a.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Answers the pending storage permission request of [a]. */
    private fun answer(a: Activity, grant: Boolean) {
        // The request the screen last made supplies the request code and permissions that have to
        // be answered.
        val request = shadowOf(a).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric doesn't answer permission dialogs, so the result is delivered by calling the
        // screen's callback.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /**
     * Picks storage file [name] (plus [others]) in the picker the add button opens, and checks that
     * the file moved to its hidden path and got its row; returns the hidden path.
     */
    private fun hide(a: MediaActivity, name: String, suffix: String, type: Int, vararg others: String): String {
        val f = file(name)
        a.binding.fabAddItem.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        // The add button must start the picker for a result with request code 233.
        assertEquals(233, started.requestCode)
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, started.intent).setup().get()
        // The picker is built from the same intent, and its file list must show one entry.
        assertEquals(1, picker.window.decorView.findViewWithTag<ListView>("file_list").count)
        // The picker's result is imitated: the paths travel in "SELECTED_PHOTOS" for every media
        // type.
        val data = Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(f.path, *others))
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data)
        // The files move off the main thread, so the wait dialog is still up until they have moved.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Clears the picker launch, so a later nextStartedActivity sees only intents started after
        // this point.
        shadowOf(a).clearNextStartedActivities()
        waitFor { count(a) == 1 }
        // The hidden file must exist at the path derived from the original path and the suffix,
        // and the original must be gone.
        val hidden = getDestinationPath(f.path, suffix)
        assertTrue(!f.exists() && File(hidden).exists())
        val r = rows(a).single()
        // The row keeps the original path, the file name, the type number and the hidden path.
        assertEquals(listOf(f.path, f.name, type, hidden), listOf(r.originalPath, r.fileName, r.fileType, r.newPath))
        return hidden
    }

    @Test
    fun permissionButtonGrantLoadsTheEmptyList() {
        // Without the permission, the screen shows the permission button instead of the list.
        val a = open(PictureActivity::class.java, granted = false)
        assertEquals(View.VISIBLE, a.binding.btnPermission.visibility)
        a.binding.btnPermission.performClick()
        answer(a, true)
        waitFor { a.binding.tvNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.binding.btnPermission.visibility)
        assertEquals(a.getString(R.string.label_no_picture_data), a.binding.tvNoData.text.toString())
    }

    @Test
    fun refusedPermissionGrantedOnTheSettingsPage() {
        val a = open(PictureActivity::class.java, granted = false)
        a.binding.btnPermission.performClick()
        // After a refusal, the screen opens the app's details page in Settings for a result.
        answer(a, false)
        val settings = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // The result code is CANCELED, yet the screen loads because the permission is now granted.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        waitFor { a.binding.tvNoData.visibility == View.VISIBLE }

        // Refused from the add button: back from the settings page with the permission, the picker opens.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE)
        a.binding.fabAddItem.performClick()
        answer(a, false)
        val settingsForPick = shadowOf(a).nextStartedActivityForResult
        // The refusal from the add button starts the details page with a different request code.
        // Returning from it opens the picker instead of just loading the list.
        assertTrue(settingsForPick.requestCode != settings.requestCode)
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        shadowOf(a).receiveResult(settingsForPick.intent, Activity.RESULT_CANCELED, null)
        val picker = shadowOf(a).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, picker.intent.component!!.className)
    }

    @Test
    fun picturesHideOpenAndUnhide() {
        val a = open(PictureActivity::class.java)
        // The second file doesn't exist, so it can't be moved and gets no row.
        val hidden = hide(a, "DCIM/a.jpg", ".pic", 3, File(root, "DCIM/gone.jpg").path)

        // Tapping a picture row opens the photo viewer with the hidden path in "Path".
        row(a, 0).performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, view.component!!.className)
        assertEquals(hidden, view.getStringExtra("Path"))

        assertFalse(a.mnuUnlock!!.isVisible)
        // The row's checkbox selects the row, and selecting shows the unlock item in the menu.
        DataBindingUtil.getBinding<ItemHideImageBinding>(row(a, 0))!!.checkbox.performClick()
        assertTrue(a.mnuUnlock!!.isVisible)
        // Unlocking moves the file back to its original path, deletes its row and empties the
        // list.
        shadowOf(a).clickMenuItem(R.id.item_unlock)
        waitFor { count(a) == 0 }
        assertTrue(File(root, "DCIM/a.jpg").exists() && !File(hidden).exists())
        assertEquals(emptyList<HideFile>(), rows(a))
        assertEquals(a.getString(R.string.restore_success), ShadowToast.getTextOfLatestToast())
        assertFalse(a.mnuUnlock!!.isVisible)
    }

    @Test
    fun videosHideAsVidAndPlay() {
        val a = open(VideoActivity::class.java)
        waitFor { a.binding.tvNoData.text.toString() == a.getString(R.string.label_no_hidden_videos) }
        // Videos use the suffix ".vid" and type 1.
        val hidden = hide(a, "Movies/v.mp4", ".vid", 1)
        row(a, 0).performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, view.component!!.className)
        val player = Robolectric.buildActivity(VideoViewActivity::class.java, view).setup().get()
        val exo = player.findViewById<AndExoPlayerView>(R.id.player)!!
        // The player is given the hidden path and has started playing it.
        assertEquals(hidden, shadowOf(exo.videoView).videoPath)
        assertEquals(ShadowVideoView.START, shadowOf(exo.videoView).currentVideoState)
    }

    @Test
    fun musicHidesAsMusAndPlays() {
        val a = open(MusicActivity::class.java)
        waitFor { a.binding.tvNoData.text.toString() == a.getString(R.string.label_no_hidden_music) }
        // Music uses ".mus" and type 4, and its rows open the same viewer as videos.
        val hidden = hide(a, "Music/s.mp3", ".mus", 4)
        row(a, 0).performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, view.component!!.className)
        assertEquals(hidden, view.getStringExtra("Path"))
    }

    @Test
    fun documentsHideAsDocuAndRowTapSelects() {
        val a = open(DocumentActivity::class.java)
        waitFor { a.binding.tvNoData.text.toString() == a.getString(R.string.label_no_hidden_document) }
        // Documents use ".docu" and type 0. Tapping a document row opens nothing and only toggles
        // its selection.
        hide(a, "Documents/d.pdf", ".docu", 0)
        row(a, 0).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(a.mnuUnlock!!.isVisible)
        row(a, 0).performClick()
        assertFalse(a.mnuUnlock!!.isVisible)
    }

    @Test
    fun firstOpenStoresFilesHiddenEarlierThenLists() {
        // Files hidden earlier, one of them held by the database already.
        val picture = File(root, "DCIM/old.jpg").path
        val video = File(root, "Movies/v.mp4").path
        // This file has a row in the database already, so the first open must not add a second row
        // for it.
        val known = HideFile(File(root, "DCIM/known.jpg").path, 3, "known.jpg")
        known.newPath = getDestinationPath(known.originalPath, ".pic")
        for ((path, suffix) in listOf(picture to ".pic", video to ".vid", known.originalPath to ".pic"))
            File(getDestinationPath(path, suffix)).apply { parentFile!!.mkdirs() }.writeText(path)
        // A separate database instance stores the known row and is closed before the screen opens
        // its own.
        thread { AppModule(app).provideDatabase().run { hideFileDao.insertMultipleRecord(known); close() } }.join()

        val a = open(PictureActivity::class.java, firstTime = true)
        // The database then holds three rows: the old picture, the video and the known picture.
        // The picture screen lists only the two picture rows.
        waitFor { count(a) == 2 }
        val stored = rows(a).map { listOf(it.originalPath, it.fileName, it.fileType) }
        assertEquals(3, stored.size)
        assertTrue(listOf(picture, "old.jpg", 3) in stored && listOf(video, "v.mp4", 1) in stored)
        // The first-time flag is cleared, so later opens skip this scan.
        assertFalse(a.preferencesService.isFirstTime)
    }
}
