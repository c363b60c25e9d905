/*
 * Music list screen built on the media base class with media type 4. Loaded items refill the list
 * that the adapter shares, in place. Files returned by the music picker go to hidePickedFiles with
 * the ".mus" suffix. A tap on a row opens the player screen with that file's path. Ticking rows
 * shows the unlock menu item, and that item unlocks the ticked rows.
 */
package com.melrarel.hidefiles.view.activity

import android.content.Intent
import android.view.MenuItem
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.view.adapters.MusicAdapter
import com.melrarel.hidefiles.view.mediaview.VideoViewActivity
import droidninja.filepicker.FilePickerBuilder
import org.jetbrains.anko.startActivity

class MusicActivity : MediaActivity() {

    private val musicList: ArrayList<HideFile> = ArrayList()
    private var musicAdapter: MusicAdapter? = null

    override val mediaType: Int
        get() = 4

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hidePickedFiles(requestCode, resultCode, data, ".mus")
    }

    override fun onLoadMedia(mediaList: List<HideFile>, securityList: List<SecurityInfo>) {
        // This refills the list object the adapter was built on. Replacing it with a new list
        // would leave the adapter showing the old rows.
        musicList.clear()
        musicList.addAll(mediaList)
        musicAdapter?.notifyDataSetChanged()
        mnuUnlock?.isVisible = false
    }

    override fun onRecyclerViewLoad() {
        // The first callback gets the tapped file's path. The second runs on each checkbox change
        // and only updates the unlock item.
        musicAdapter = MusicAdapter(musicList, { path -> onItemClick(path) }, { onCheckBoxChanged() })
        binding.recyclerView.adapter = musicAdapter
    }

    // The player screen plays any media file, music included.
    private fun onItemClick(path: String) {
        // The player reads the path under the "Path" extra key, so that key must match on both
        // screens.
        startActivity<VideoViewActivity>("Path" to path)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun onCheckBoxChanged() {
        // Shows the unlock item while at least one row is ticked. It does nothing while the
        // adapter is still null.
        musicAdapter?.let { mnuUnlock?.isVisible = it.getSelectedItems().isNotEmpty() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_unlock) {
            musicAdapter?.let { unlockSelected(it.getSelectedItems()) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun chooseMusic() {
        FilePickerBuilder.instance
            .startMusicActivity(this)
    }
}
