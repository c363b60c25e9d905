package com.melrarel.hidefiles.view.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.utils.getDestinationPath
import com.melrarel.hidefiles.utils.hasWritePermission
import com.melrarel.hidefiles.utils.hide
import com.melrarel.hidefiles.utils.onlyFileName
import com.melrarel.hidefiles.utils.renameTo
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.view.adapters.VideoAdapter
import com.melrarel.hidefiles.view.mediaview.VideoViewActivity
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import droidninja.filepicker.FilePickerBuilder
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class VideoActivity : MediaActivity() {

    private val videoList: ArrayList<HideFile> = ArrayList()
    private var videoAdapter: VideoAdapter? = null

    override val mediaType: Int
        get() = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 233 is the request code the file picker answers with
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
            try {
                hide(binding.progressbar)

                val videoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS")
                val files = ArrayList<HideFile>()
                videoPaths?.let {
                    for (path in it) {
                        val mediaFile = HideFile(path, 1, path.onlyFileName())
                        mediaFile.newPath = getDestinationPath(path, ".vid")
                        files.add(mediaFile)
                    }
                }
                if (files.isNotEmpty()) {
                    makeMediaHide(files)
                    preferencesService.readyForReview = true
                }
            } catch (exception: Exception) {
            }
        }

        // Back from the settings page: go on with what needed the permission, if it was granted.
        if (requestCode == openSetting) {
            if (hasWritePermission(this)) {
                readFilesFromStorage()
            }
        } else if (requestCode == openSettingForPickItem) {
            if (hasWritePermission(this)) {
                chooseVideo()
            }
        }
    }

    override fun onLoadMedia(mediaList: List<HideFile>, securityList: List<SecurityInfo>) {
        videoList.clear()
        videoList.addAll(mediaList)
        videoAdapter?.notifyDataSetChanged()
        mnuUnlock?.isVisible = false
    }

    override fun onRecyclerViewLoad() {
        videoAdapter = VideoAdapter(videoList, { path -> onItemClick(path) }, { onCheckBoxChanged() })
        binding.recyclerView.adapter = videoAdapter
    }

    private fun onItemClick(path: String) {
        startActivity<VideoViewActivity>("Path" to path)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun onCheckBoxChanged() {
        videoAdapter?.let { mnuUnlock?.isVisible = it.getSelectedItems().isNotEmpty() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_unlock -> {
                getSelectedVideoAndUnlock()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun getSelectedVideoAndUnlock() {
        val selectedItems = videoAdapter?.getSelectedItems() ?: return
        val mProgressDialog =
            indeterminateProgressDialog(R.string.label_please_wait_this_may_take_some_time)
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        val paths: MutableList<String> = ArrayList()
        for (item in selectedItems) {
            // Moved back to the original path before the rows are deleted.
            renameTo(this, item.newPath, item.originalPath)
            paths.add(item.originalPath)
        }
        val mediaViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
        mediaViewModel.deleteSelectedMedia(selectedItems).observe(this) { success ->
            if (success) {
                preferencesService.readyForReview = true
                toastSuccess(this, R.string.restore_success)
            }
            loadData()
        }
        MediaScannerConnection.scanFile(applicationContext, paths.toTypedArray(), null, null)
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    fun chooseVideo() {
        FilePickerBuilder.instance
            .startVideoActivity(this)
    }
}
