/*
 * Base screen for one kind of hidden media, chosen by mediaType, that lists stored items and moves
 * files in and out of hiding. Creating the screen forces the lazy recycler setup, which then
 * either loads data or shows the permission button. Picked files are moved to hidden paths on a
 * background thread, and only the ones that moved are inserted through MediaViewModel. Each
 * insert, delete and first-time restore ends by calling loadData, which passes both stored lists
 * to the subclass through onLoadMedia. Unlocking moves files back to their original paths and
 * deletes their rows.
 */
package com.melrarel.hidefiles.view.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityCommanBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.utils.OnPermissionListener
import com.melrarel.hidefiles.utils.getDestinationPath
import com.melrarel.hidefiles.utils.goneIf
import com.melrarel.hidefiles.utils.hasWritePermission
import com.melrarel.hidefiles.utils.hide
import com.melrarel.hidefiles.utils.makeHidden
import com.melrarel.hidefiles.utils.onlyFileName
import com.melrarel.hidefiles.utils.renameTo
import com.melrarel.hidefiles.utils.show
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.utils.visibleIf
import com.melrarel.hidefiles.view.view.ItemOffsetDecoration
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import com.melrarel.hidefiles.viewmodel.RestoreViewModel
import droidninja.filepicker.FilePickerBuilder
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.indeterminateProgressDialog

abstract class MediaActivity : BaseActivity(), OnPermissionListener,
    View.OnClickListener {

    lateinit var binding: ActivityCommanBinding

    /**
     * Lazy so the setup runs once, on first access from onCreate; binding must already be set by
     * getLayout, or the lateinit read throws.
     */
    private val mRecyclerView by lazy {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        val itemDecoration = ItemOffsetDecoration(this, R.dimen._4sdp)

        // Media type 5 (security data) keeps the layout manager from the layout
        if (mediaType != 5) {
            val mLayoutManager = GridLayoutManager(this, 3)
            binding.recyclerView.layoutManager = mLayoutManager
        }
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setHasFixedSize(true)

        val animation = LayoutAnimationController(this, null)
        // The delay is a fraction of the animation's duration, so each child starts sliding up a
        // little after the one before it.
        animation.delay = 0.08f
        animation.order = LayoutAnimationController.ORDER_NORMAL
        animation.setAnimation(this, R.anim.slide_up)
        binding.recyclerView.layoutAnimation = animation

        // These calls run at the end of the setup, so data loading and the subclass hook only
        // start once the list view is ready.
        showPermissionButton()
        onRecyclerViewLoad()
    }
    /**
     * Public, so the unlock item can be shown later; onCreateOptionsMenu hides it at first.
     */
    var mnuUnlock: MenuItem? = null

    /**
     * Selects the empty-list text in showTitle, the list loaded in loadData, and whether write
     * permission is needed; 5 skips the permission checks.
     */
    abstract val mediaType: Int

    /**
     * Receives the two halves of the pair from getMediaList: the hidden files and the security
     * entries.
     */
    abstract fun onLoadMedia(mediaList: List<HideFile>, securityList: List<SecurityInfo>)
    abstract fun onRecyclerViewLoad()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecyclerView
        binding.fabAddItem.setOnClickListener(this)
        binding.btnPermission.setOnClickListener(this)
        showTitle()
    }

    private fun showTitle(){
        // Type 2 has no case here, so for it tvNoData keeps whatever text it already had.
        when(mediaType){
            1 -> binding.tvNoData.setText(R.string.label_no_hidden_videos)
            0 -> binding.tvNoData.setText(R.string.label_no_hidden_document)
            3 -> binding.tvNoData.setText(R.string.label_no_picture_data)
            4 -> binding.tvNoData.setText(R.string.label_no_hidden_music)
            5 -> binding.tvNoData.setText(R.string.label_no_hidden_security_data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.options_menu_unlock, menu)
        mnuUnlock = menu.findItem(R.id.item_unlock)
        if (mnuUnlock != null)
            mnuUnlock!!.isVisible = false
        return true
    }

    fun makeMediaHide(mediaList: List<HideFile>) {
        val progress = indeterminateProgressDialog(R.string.label_please_wait_this_may_take_some_time)
        progress.setCancelable(false)
        progress.show()

        // The files are moved on a background thread, so the dialog shows while they move.
        doAsync {
            // Only files whose move succeeded are kept; with three picked files where the second
            // move fails, two rows are inserted.
            val finalArrayList: ArrayList<HideFile> = arrayListOf()
            for (item in mediaList) {
                if (makeHidden(item.originalPath, item.newPath))
                    finalArrayList.add(item)
            }
            // The database insert and the LiveData observer need the main thread, so they run only
            // after every move has been tried.
            runOnUiThread {
                if (progress.isShowing)
                    progress.dismiss()
                insertRecordToDatabase(finalArrayList)
            }
        }
    }

    /**
     * The picker's answer for the kinds that follow PictureActivity: each picked path becomes a
     * HideFile of this media type, moved under its hidden path ending in [suffix]. Back from the
     * settings page, the action that needed the permission goes on once it is granted.
     */
    fun hidePickedFiles(requestCode: Int, resultCode: Int, data: Intent?, suffix: String) {
        // A missing extra becomes an empty list through orEmpty, so nothing is hidden and
        // readyForReview stays unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == FilePickerBuilder.REQUEST_CODE && data != null) {
            hide(binding.progressbar)
            val files = data.getStringArrayListExtra(FilePickerBuilder.KEY_SELECTED).orEmpty().map { path ->
                HideFile(path, mediaType, path.onlyFileName()).apply {
                    newPath = getDestinationPath(path, suffix)
                }
            }
            if (files.isNotEmpty()) {
                makeMediaHide(files)
                preferencesService.readyForReview = true
            }
        }
        // These settings checks don't depend on resultCode, so coming back with the permission
        // granted resumes the action even after a cancel.
        if (requestCode == openSetting && hasWritePermission(this)) {
            readFilesFromStorage()
        } else if (requestCode == openSettingForPickItem && hasWritePermission(this)) {
            onPermissionAllow()
        }
    }

    /**
     * Moves each selected file back to its original path, deletes its rows and reloads the list.
     */
    fun unlockSelected(selectedItems: List<HideFile>) {
        val progress = indeterminateProgressDialog(R.string.label_please_wait_this_may_take_some_time)
        progress.setCancelable(false)
        progress.show()
        // Files are renamed before their rows are deleted; the observer then reloads the list
        // whether or not the delete succeeded.
        for (item in selectedItems) {
            renameTo(this, item.newPath, item.originalPath)
        }
        val mediaViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
        mediaViewModel.deleteSelectedMedia(selectedItems).observe(this) { success ->
            if (success) {
                preferencesService.readyForReview = true
                toastSuccess(this, R.string.restore_success)
            }
            loadData()
        }
        // Scanning the restored paths lets the system media index pick the files up again at their
        // original locations.
        MediaScannerConnection.scanFile(applicationContext, selectedItems.map { it.originalPath }.toTypedArray(), null, null)
        if (progress.isShowing) {
            progress.dismiss()
        }
    }

    private fun insertRecordToDatabase(finalArrayList: ArrayList<HideFile>) {
        // ViewModelProvider returns the same MediaViewModel instance for this activity, so every
        // call here shares one view model.
        val mediaViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
        mediaViewModel.insertAllSelectedMedia(finalArrayList).observe(this, {
            loadData()
        })

        val paths = arrayListOf<String>()
        for (item in finalArrayList) {
            paths.add(item.originalPath)
        }
        // The original paths are scanned after the move, so the system media index can drop the
        // entries for files that now sit at hidden paths.
        MediaScannerConnection.scanFile(applicationContext, paths.toTypedArray(), null, null)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the bound views; type 5 adds items without checking
        // storage permission.
        when (v) {
            binding.btnPermission -> {
                setRationaleShow(false)
                allowPermission()
            }
            binding.fabAddItem -> {
                setRationaleShowForChoose(false)
                if (mediaType != 5) {
                    checkPermissionAndChooseItem()
                } else {
                    onPermissionAllow()
                }
            }
        }
    }

    override fun readFilesFromStorage() {
        hide(binding.btnPermission)
        hide(binding.layoutButton)
        loadData()
    }

    override fun onPermissionAllow() {
        hide(binding.btnPermission)
        hide(binding.layoutButton)

        // Dispatches on the concrete subclass to open the matching picker.
        when (this) {
            is PictureActivity -> {
                chooseImage()
            }
            is VideoActivity -> {
                chooseVideo()
            }
            is DocumentActivity -> {
                chooseDocument()
            }
            is MusicActivity -> {
                chooseMusic()
            }
            is SecurityActivity -> {
                choosePassword()
            }
        }
    }

    fun showPermissionButton(){
        // Security data lives only in the database, so type 5 loads straight away without write
        // permission.
        if (hasWritePermission(this) || mediaType == 5) {
            hide(binding.btnPermission)
            hide(binding.layoutButton)
            loadData()
        } else {
            show(binding.btnPermission)
            hide(binding.tvNoData)
        }
    }

    fun loadData() {
        binding.progressbar.visibleIf(true)

        val mediaViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
        mediaViewModel.getMediaList(mediaType).observe(this, { listData ->
            if (mediaType != 5)
                binding.tvNoData.visibleIf(listData.first.isEmpty())
            else {
                binding.tvNoData.visibleIf(listData.second.isEmpty())
            }
            // Resets the empty-list text, because the first-time branch below may have replaced it
            // on an earlier pass.
            showTitle()

            // On first launch the progress bar stays visible and loadRestoreData runs instead; it
            // clears the flag and calls loadData again, so the second pass reaches onLoadMedia.
            if (preferencesService.isFirstTime) {
                binding.tvNoData.setText(R.string.first_time_this_take_time)
                show(binding.tvNoData)
                loadRestoreData()
            } else {
                binding.progressbar.goneIf(true)
                onLoadMedia(listData.first, listData.second)
            }
        })
    }

    private fun loadRestoreData() {
        val restoreViewModel = ViewModelProvider(this).get(RestoreViewModel::class.java)
        // The observed result is ignored; any emission marks the first run as done and reloads.
        restoreViewModel.getRestoreItems(contentResolver, false).observe(this, {
            preferencesService.isFirstTime = false
            loadData()
        })
    }

    override fun getLayout(): View {
        // Assigns binding here, which the lazy recycler setup and onCreate depend on.
        binding = ActivityCommanBinding.inflate(layoutInflater)
        return binding.root
    }
}
