/*
 * Hides and restores pictures for a MediaActivity screen whose media type is 3. Paths returned by
 * the image picker become HideFile records with a ".pic" destination path, and these are handed to
 * makeMediaHide. Loaded records fill imageList, which is the same list PictureAdapter displays.
 * Checkbox changes in the adapter show or hide the unlock menu item. Unlock moves each selected
 * file back to its original path, deletes its records through MediaViewModel, reloads the list and
 * rescans the restored paths.
 */
package com.melrarel.hidefiles.view.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.utils.getDestinationPath
import com.melrarel.hidefiles.utils.hasWritePermission
import com.melrarel.hidefiles.utils.onlyFileName
import com.melrarel.hidefiles.utils.renameTo
import com.melrarel.hidefiles.utils.toastError
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.view.adapters.PictureAdapter
import com.melrarel.hidefiles.view.mediaview.PhotoViewActivity
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import droidninja.filepicker.FilePickerBuilder
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class PictureActivity : MediaActivity(), View.OnClickListener {

    /**
     * The same instance is passed to PictureAdapter, so onLoadMedia must change it in place;
     * assigning a new list would leave the adapter showing stale data.
     */
    private val imageList: ArrayList<HideFile> = ArrayList()
    /**
     * Stays null until onRecyclerViewLoad runs, and every use is null-safe, so earlier calls do
     * nothing.
     */
    private var pictureAdapter: PictureAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only picker results are handled here; results from the settings screens fall through to
        // the checks below.
        if (resultCode == Activity.RESULT_OK && requestCode == FilePickerBuilder.REQUEST_CODE && data != null) {
            try {
                binding.progressbar.hide()

                val photoPaths = data.getStringArrayListExtra(FilePickerBuilder.KEY_SELECTED)
                val files: MutableList<HideFile> = ArrayList()
                photoPaths?.let {
                    for (path in it) {
                        val fileName = path.onlyFileName()
                        // The 3 is the same value mediaType returns, so these records load back
                        // into this screen.
                        val mediaFile = HideFile(path, 3, fileName)
                        val newPath = getDestinationPath(path, ".pic")
                        mediaFile.newPath = newPath
                        files.add(mediaFile)
                    }
                }
                // If nothing was picked, hiding is skipped and readyForReview is left unchanged.
                if (files.isNotEmpty()) {
                    makeMediaHide(files)
                    preferencesService.readyForReview = true
                }
            } catch (exception: Exception) {
                // Any exception while building the list or hiding it produces a single generic
                // toast, with no per-file detail.
                toastError(this, R.string.toast_error_some_error_occurred)
            }
        }

        // After returning from the settings screen, the reload or the picker is retried only if
        // write permission is now granted; otherwise nothing happens.
        if (requestCode == openSetting) {
            if (hasWritePermission(this)) {
                readFilesFromStorage()
            }
        } else if (requestCode == openSettingForPickItem) {
            if (hasWritePermission(this)) {
                chooseImage()
            }
        }
    }

    override val mediaType: Int get() {
        return 3
    }

    override fun onLoadMedia(
        mediaList: List<HideFile>,
        securityList: List<SecurityInfo>
    ) {
        imageList.clear()
        imageList.addAll(mediaList)

        pictureAdapter?.notifyDataSetChanged()

        // Hidden after every reload; onCheckBoxChanged shows it again once the adapter reports a
        // non-empty selection.
        mnuUnlock?.isVisible = false
    }

    override fun onRecyclerViewLoad() {
        pictureAdapter =
            PictureAdapter(imageList, { path -> onItemClick(path) }, { onCheckBoxChanged() })
        binding.recyclerView.adapter = pictureAdapter
    }

    private fun onItemClick(path: String) {
        startActivity<PhotoViewActivity>("Path" to path)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun onCheckBoxChanged() {
        // A null selection leaves the menu item as it was.
        pictureAdapter?.selectedItems?.let { selectedItems ->
            mnuUnlock?.isVisible = selectedItems.isNotEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_unlock -> {
                getSelectedPictureAndUnlock()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Renames and rescanning run on the calling thread, while record deletion reports back through
     * LiveData.
     */
    private fun getSelectedPictureAndUnlock() {
        val mProgressDialog =
            indeterminateProgressDialog(R.string.label_please_wait_this_may_take_some_time)
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        pictureAdapter?.selectedItems?.let {
            val picList: MutableList<String> = ArrayList()
            for (item in it) {
                // Moves the file from its hidden newPath back to originalPath and keeps
                // originalPath for the media scan.
                renameTo(this, item.newPath, item.originalPath)
                picList.add(item.originalPath)
            }
            val mediaViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
            // loadData runs on every emission, success or not, so the list always refreshes; only
            // success sets readyForReview and shows the toast.
            mediaViewModel.deleteSelectedMedia(it).observe(this) { success ->
                if (success) {
                    preferencesService.readyForReview = true
                    toastSuccess(this, R.string.restore_success)
                }
                loadData()
            }
            val paths = picList.toTypedArray()
            // Tells the media scanner to index the files at their original paths again.
            MediaScannerConnection.scanFile(applicationContext, paths, null, null)
            if (mProgressDialog.isShowing) {
                mProgressDialog.dismiss()
            }
        }

    }

    /**
     * Opens the picker's image screen, whose result comes back through onActivityResult with the
     * picker's request code.
     */
    fun chooseImage() {
        FilePickerBuilder.instance
            .startImageActivity(this)
    }
}
