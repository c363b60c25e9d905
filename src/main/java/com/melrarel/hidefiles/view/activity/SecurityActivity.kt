/*
 * Account-entry screen built on the media base class with media type 5. onLoadMedia keeps only the
 * security list and ignores the media list. A row tap opens AddSecurityActivity in update mode
 * with the row's id, and choosePassword opens it empty. Both use request code 301, and a RESULT_OK
 * answer loads the list again. Each row's popup menu deletes that entry through MediaViewModel and
 * reloads the list once the deletion's result is observed.
 */
package com.melrarel.hidefiles.view.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.view.adapters.SecurityAdapter
import com.melrarel.hidefiles.viewmodel.MediaViewModel

/**
 * Lists the stored account entries (media type 5); they are added and edited in
 * AddSecurityActivity and deleted from each row's options menu.
 */
class SecurityActivity : MediaActivity() {

    private val securityList: MutableList<SecurityInfo> = ArrayList()
    private var securityAdapter: SecurityAdapter? = null
    /**
     * Adding and editing share this code, so the single check in onActivityResult covers both.
     */
    private val requestSecurityData = 301

    override val mediaType: Int
        get() = 5

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // AddSecurityActivity answers RESULT_OK once the entry is saved.
        if (requestCode == requestSecurityData && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun onLoadMedia(mediaList: List<HideFile>, securityList: List<SecurityInfo>) {
        // The `this.` prefix is needed because the parameter has the same name as the field.
        this.securityList.clear()
        this.securityList.addAll(securityList)
        securityAdapter?.notifyDataSetChanged()
    }

    override fun onRecyclerViewLoad() {
        securityAdapter = SecurityAdapter(
            securityList,
            { securityItem -> onItemClick(securityItem) },
            { securityItem, view -> showDeleteMenu(securityItem, view) })
        binding.recyclerView.adapter = securityAdapter
    }

    private fun onItemClick(securityItem: SecurityInfo) {
        val intent = Intent(this, AddSecurityActivity::class.java)
            .putExtra("Update", true)
            .putExtra("UpdateId", securityItem.id)
        startActivityForResult(intent, requestSecurityData)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun showDeleteMenu(securityItem: SecurityInfo, view: View) {
        val popupMenu = PopupMenu(this, view)
        // The menu holds only item 1, so the click listener below never checks which item was
        // chosen.
        popupMenu.menu.add(Menu.NONE, 1, Menu.NONE, R.string.security_menu_delete)
        popupMenu.setOnMenuItemClickListener {
            // Each delete tap starts and observes its own deletion. The observer ends with this
            // activity's lifecycle.
            val mediaViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
            mediaViewModel.deleteSecurityData(securityItem).observe(this) {
                loadData()
            }
            true
        }
        popupMenu.show()
    }

    fun choosePassword() {
        startActivityForResult(Intent(this, AddSecurityActivity::class.java), requestSecurityData)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }
}
