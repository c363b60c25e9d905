/*
 * Screen for adding or editing one stored credential made of a title, a user name and a password.
 * When launched with the "Update" extra, it loads the record named by "UpdateId" through
 * MediaViewModel and fills the fields. Save checks that all three fields are non-empty, copies
 * them into securityInfo and passes it to insertSecurityData. A blocking progress dialog stays up
 * until that result arrives. On success the screen returns RESULT_OK and closes, and each text
 * watcher clears its field's error as soon as the user edits it.
 */
package com.melrarel.hidefiles.view.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityAddSecurityBinding
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.utils.toastError
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.view.view.HideFilesTextWatcher
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import org.jetbrains.anko.indeterminateProgressDialog

class AddSecurityActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAddSecurityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnSave.setOnClickListener(this)
        // The extra defaults to false, which means a plain add.
        isUpdate = intent.getBooleanExtra("Update", false)
        if (isUpdate) {
            binding.headerView.headerBinding.tvTitle.setText(R.string.update_security_data)
            // The id defaults to 0 when the extra is missing.
            loadSecurityData(intent.getIntExtra("UpdateId", 0))
        }
        binding.edtTitle.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilTitle.error = null
            }
        })

        binding.edtUserName.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilUserName.error = null
            }
        })

        binding.edtPassword.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilPassword.error = null
            }
        })
    }

    private fun loadSecurityData(id: Int) {
        val modelMediaData = ViewModelProvider(this).get(MediaViewModel::class.java)
        modelMediaData.loadSecurityItem(id).observe(this) {
            // A null result leaves the fields blank and keeps the default SecurityInfo.
            if (it != null) {
                // Holding the loaded object means saveSecurityInfo overwrites that record's fields
                // instead of filling a fresh one.
                securityInfo = it
                binding.edtTitle.setText(securityInfo.title)
                binding.edtUserName.setText(securityInfo.userId)
                binding.edtPassword.setText(securityInfo.password)
            }
        }
    }

    /**
     * Starts empty for adds and is replaced by the loaded record in update mode.
     */
    private var securityInfo = SecurityInfo()
    private var isUpdate = false

    override fun onClick(v: View) {
        if (v == binding.btnSave) {
            if (validate()) {
                saveSecurityInfo()
            }
        }
    }

    private fun saveSecurityInfo() {
        val pd: ProgressDialog =
            this.indeterminateProgressDialog(R.string.label_please_wait_this_may_take_some_time)
        // Not cancelable, so the user cannot dismiss it while the insert is pending; the observer
        // closes it.
        pd.setCancelable(false)
        pd.show()
        val model = ViewModelProvider(this).get(MediaViewModel::class.java)
        securityInfo.title = binding.edtTitle.text.toString()
        securityInfo.userId = binding.edtUserName.text.toString()
        securityInfo.password = binding.edtPassword.text.toString()
        model.insertSecurityData(securityInfo).observe(this) {
            // Checks first so that a dialog already closed is not dismissed again.
            if (pd.isShowing)
                pd.dismiss()
            if (it) {
                if (isUpdate) {
                    toastSuccess(R.string.toast_data_update_success)
                } else {
                    toastSuccess(R.string.toast_success)
                }
                // Lets the launching screen see that a save succeeded before this one slides away.
                setResult(Activity.RESULT_OK, Intent())
                finishWithSlide()
            } else
                toastError(R.string.toast_error_some_error_occurred)
        }
    }

    /**
     * Checks title, then user name, then password, and stops at the first empty field. Only one
     * error shows at a time and focus moves to that field. For example, title "Mail" with an empty
     * user name sets tilUserName's error and returns false.
     */
    private fun validate(): Boolean {
        if (binding.edtTitle.text.isNullOrEmpty()) {
            binding.tilTitle.error = getString(R.string.error_please_enter_title)
            binding.edtTitle.requestFocus()
            return false
        }
        if (binding.edtUserName.text.isNullOrEmpty()) {
            binding.tilUserName.error = getString(R.string.error_please_enter_user_name)
            binding.edtUserName.requestFocus()
            return false
        }
        if (binding.edtPassword.text.isNullOrEmpty()) {
            binding.tilPassword.error = getString(R.string.error_please_enter_password)
            binding.edtPassword.requestFocus()
            return false
        }
        return true
    }

    /**
     * This is the only place binding is assigned, so it must run before onCreate touches any view.
     */
    override fun getLayout(): View {
        binding = ActivityAddSecurityBinding.inflate(layoutInflater)
        return binding.root
    }
}
