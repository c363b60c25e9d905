/*
 * Lists hidden files that are not in the database and moves ticked ones back. Without the storage
 * permission, only the permission button shows. Tapping it goes through
 * BaseActivity.allowPermission, whose granted callbacks, or a return from the settings page with
 * the permission, lead to readFilesFromStorage. That hides the button and loads the list. Observed
 * items refill restoreList in place, and the restore button moves each ticked file from newPath
 * back to originalPath, rescans those paths and loads the list again.
 */
package com.melrarel.hidefiles.view.activity

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityRestoreBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.OnPermissionListener
import com.melrarel.hidefiles.utils.hasWritePermission
import com.melrarel.hidefiles.utils.hide
import com.melrarel.hidefiles.utils.renameTo
import com.melrarel.hidefiles.utils.show
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.utils.visibleIf
import com.melrarel.hidefiles.view.adapters.RestoreAdapter
import com.melrarel.hidefiles.view.view.ItemOffsetDecoration
import com.melrarel.hidefiles.viewmodel.RestoreViewModel
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * Lists hidden files found on the storage that the database doesn't hold and moves the ticked
 * ones back to their original paths.
 */
class RestoreActivity : BaseActivity(), OnPermissionListener, View.OnClickListener {

    private lateinit var binding: ActivityRestoreBinding
    private val restoreList: ArrayList<HideFile> = ArrayList()
    private var restoreAdapter: RestoreAdapter? = null

    override fun getLayout(): View {
        binding = ActivityRestoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Three items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this, R.dimen._4sdp))
        // An empty tap callback: a tap adds nothing beyond what the adapter itself does with the
        // row.
        restoreAdapter = RestoreAdapter(restoreList) {}
        binding.recyclerView.adapter = restoreAdapter

        binding.btnPermission.setOnClickListener(this)
        binding.btnRestore.setOnClickListener(this)
        showPermissionButton()
    }

    private fun showPermissionButton() {
        if (hasWritePermission(this)) {
            readFilesFromStorage()
        } else {
            show(binding.btnPermission)
            hide(binding.btnRestore)
            hide(binding.tvNoData)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnPermission -> {
                // Cleared before each request so the flag reflects only this request. If the
                // system refuses with no rationale either before or after, BaseActivity opens the
                // settings page.
                setRationaleShow(false)
                allowPermission()
            }
            binding.btnRestore -> restoreSelectedItems()
        }
    }

    override fun readFilesFromStorage() {
        hide(binding.btnPermission)
        loadData()
    }

    /**
     * Both permission paths in BaseActivity end in the same listing.
     */
    override fun onPermissionAllow() {
        readFilesFromStorage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the settings page: list the files if the permission was granted there.
        if (requestCode == openSetting || requestCode == openSettingForPickItem) {
            // Coming back from settings without granting leaves the permission button showing.
            if (hasWritePermission(this)) {
                readFilesFromStorage()
            }
        }
    }

    private fun loadData() {
        show(binding.progressbar)
        hide(binding.tvNoData)
        val restoreViewModel = ViewModelProvider(this).get(RestoreViewModel::class.java)
        // The observer is bound to this activity's lifecycle. Every call to loadData observes the
        // result of a new getRestoreItems call.
        restoreViewModel.getRestoreItems(contentResolver, true).observe(this) { items ->
            hide(binding.progressbar)
            restoreList.clear()
            restoreList.addAll(items)
            restoreAdapter?.notifyDataSetChanged()
            // An empty result shows the "no data" text and hides the restore button. Any item
            // reverses both.
            binding.tvNoData.visibleIf(items.isEmpty())
            binding.btnRestore.visibleIf(items.isNotEmpty())
        }
    }

    private fun restoreSelectedItems() {
        // Returns before any dialog shows when there is no adapter or nothing is ticked.
        val selectedItems = restoreAdapter?.getSelectedItems() ?: return
        if (selectedItems.isEmpty()) return
        val progress = indeterminateProgressDialog(R.string.label_please_wait_this_may_take_some_time)
        progress.setCancelable(false)
        progress.show()
        val paths = arrayListOf<String>()
        for (item in selectedItems) {
            // The moves run here on the main thread while the non-cancelable dialog is up. Each
            // item's originalPath is collected for the rescan below.
            renameTo(this, item.newPath, item.originalPath)
            paths.add(item.originalPath)
        }
        // Rescanned so the restored files show again in other apps' media listings.
        MediaScannerConnection.scanFile(applicationContext, paths.toTypedArray(), null, null)
        if (progress.isShowing) {
            progress.dismiss()
        }
        toastSuccess(R.string.restore_success)
        // Loads the listing again after the moves, so the list matches what is now on the storage.
        loadData()
    }
}
