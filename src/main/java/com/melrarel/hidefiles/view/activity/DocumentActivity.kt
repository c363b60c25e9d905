/*
 * Document list screen built on the media base class with media type 0. Loaded items reach
 * onLoadMedia, which refills the list the adapter was built on. Files coming back from the
 * document picker go to hidePickedFiles with the ".docu" suffix. The unlock menu item shows only
 * while at least one row is ticked, and it unlocks the ticked rows.
 */
package com.melrarel.hidefiles.view.activity

import android.content.Intent
import android.view.MenuItem
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.view.adapters.DocumentAdapter
import droidninja.filepicker.FilePickerBuilder

class DocumentActivity : MediaActivity() {

    private val documentList: ArrayList<HideFile> = ArrayList()
    private var documentAdapter: DocumentAdapter? = null

    override val mediaType: Int
        get() = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hidePickedFiles(requestCode, resultCode, data, ".docu")
    }

    override fun onLoadMedia(mediaList: List<HideFile>, securityList: List<SecurityInfo>) {
        // The adapter holds this same list object, so the list is cleared and refilled in place
        // rather than replaced. The unlock item is hidden after each reload until a tick shows it
        // again.
        documentList.clear()
        documentList.addAll(mediaList)
        documentAdapter?.notifyDataSetChanged()
        mnuUnlock?.isVisible = false
    }

    override fun onRecyclerViewLoad() {
        // Document rows open nothing; a tap only selects the row.
        documentAdapter = DocumentAdapter(documentList) { onCheckBoxChanged() }
        binding.recyclerView.adapter = documentAdapter
    }

    private fun onCheckBoxChanged() {
        // Before the adapter exists, nothing changes. Otherwise the item follows the selection,
        // for example 0 ticked hides it and 2 ticked shows it.
        documentAdapter?.let { mnuUnlock?.isVisible = it.getSelectedItems().isNotEmpty() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_unlock) {
            // The tap counts as handled even when no adapter has been built yet.
            documentAdapter?.let { unlockSelected(it.getSelectedItems()) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun chooseDocument() {
        FilePickerBuilder.instance
            .startDocumentActivity(this)
    }
}
