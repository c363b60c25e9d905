/*
 * Video list screen built on the media base class with media type 1. Loaded items refill the list
 * that the adapter shares, in place. Videos returned by the picker go to hidePickedFiles with the
 * ".vid" suffix. A row tap plays the file in VideoViewActivity. Ticking rows shows the unlock menu
 * item, and that item unlocks the ticked rows.
 */
package com.melrarel.hidefiles.view.activity

import android.content.Intent
import android.view.MenuItem
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.view.adapters.VideoAdapter
import com.melrarel.hidefiles.view.mediaview.VideoViewActivity
import droidninja.filepicker.FilePickerBuilder
import org.jetbrains.anko.startActivity

class VideoActivity : MediaActivity() {

    private val videoList: ArrayList<HideFile> = ArrayList()
    private var videoAdapter: VideoAdapter? = null

    override val mediaType: Int
        get() = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hidePickedFiles(requestCode, resultCode, data, ".vid")
    }

    override fun onLoadMedia(mediaList: List<HideFile>, securityList: List<SecurityInfo>) {
        videoList.clear()
        // The list object must stay the same one the adapter holds. The unlock item is hidden
        // after each reload until a row is ticked again.
        videoList.addAll(mediaList)
        videoAdapter?.notifyDataSetChanged()
        mnuUnlock?.isVisible = false
    }

    override fun onRecyclerViewLoad() {
        videoAdapter = VideoAdapter(videoList, { path -> onItemClick(path) }, { onCheckBoxChanged() })
        binding.recyclerView.adapter = videoAdapter
    }

    private fun onItemClick(path: String) {
        // The player reads the file's path under the "Path" extra key.
        startActivity<VideoViewActivity>("Path" to path)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun onCheckBoxChanged() {
        // Shows the unlock item while one or more rows are ticked. It does nothing while the
        // adapter is still null.
        videoAdapter?.let { mnuUnlock?.isVisible = it.getSelectedItems().isNotEmpty() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_unlock) {
            // The tap counts as handled even when no adapter has been built yet.
            videoAdapter?.let { unlockSelected(it.getSelectedItems()) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun chooseVideo() {
        FilePickerBuilder.instance
            .startVideoActivity(this)
    }
}
