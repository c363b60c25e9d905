/*
 * Lets the user change the app password by entering the current password, a new one and a
 * confirmation. Tapping Save runs validate(), which checks the three fields in a fixed order and
 * stops at the first problem by showing an error on that field's layout and focusing it. Only when
 * every check passes is the new password written to preferencesService, after which a success
 * toast is shown and the screen closes. Each field clears its own error as soon as its text
 * changes.
 */
package com.melrarel.hidefiles.view.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityPasswordChangeBinding
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.view.view.HideFilesTextWatcher

class PasswordChangeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned only in getLayout(), so getLayout() must run before onCreate() or any listener
     * touches binding, or the lateinit access throws.
     */
    private lateinit var binding: ActivityPasswordChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is the click listener, and onClick() reacts only to the Save button.
        binding.btnSave.setOnClickListener(this)
        //TextWatcher
        binding.edtCurrentPassword.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilCurrentPassword.setError(null)
            }
        })
        binding.edtNewPassword.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilNewPassword.setError(null)
            }
        })
        binding.edtConfirmPassword.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilConfirmPassword.setError(null)
            }
        })
    }

    override fun onClick(v: View) {

        if (v == binding.btnSave) {

            // Nothing is stored unless every check passes, so a failed attempt leaves the saved
            // password unchanged.
            if (validate()) {

                //Storing values into Preferences.
                preferencesService.password = binding.edtNewPassword.text.toString()
                toastSuccess(R.string.toast_password_change_success)
                finishWithSlide()
            }
        }

    }

    /**
     * Returns false at the first failing check, in this order: any empty field, then a wrong
     * current password, then length, then mismatch; later checks therefore assume all three fields
     * hold text.
     */
    private fun validate(): Boolean {
        when {
            binding.edtCurrentPassword.text.isNullOrEmpty() -> {
                binding.tilCurrentPassword.setError(getString(R.string.error_please_enter_current_password))
                binding.edtCurrentPassword.requestFocus()
                return false
            }
            binding.edtNewPassword.text.isNullOrEmpty() -> {
                binding.tilNewPassword.setError(getString(R.string.error_please_enter_new_password))
                binding.edtNewPassword.requestFocus()
                return false
            }
            binding.edtConfirmPassword.text.isNullOrEmpty() -> {
                binding.tilConfirmPassword.setError(getString(R.string.error_please_enter_confirm_password))
                binding.edtConfirmPassword.requestFocus()
                return false
            }
            // The current password must equal the stored one exactly, with case counted.
            binding.edtCurrentPassword.text.toString() != preferencesService.password -> {
                binding.tilCurrentPassword.setError(getString(R.string.error_please_enter_wrong_old_password))
                binding.edtCurrentPassword.requestFocus()
                return false
            }
            // Length must be exactly 4 characters; for example new "1234" with confirm "123"
            // passes this check and fails the next one on the confirm field.
            binding.edtNewPassword.text.toString().length != 4 -> {
                binding.tilNewPassword.setError(getString(R.string.error_please_4_digit_password))
                binding.edtNewPassword.requestFocus()
                return false
            }
            binding.edtConfirmPassword.text.toString().length != 4 -> {
                binding.tilConfirmPassword.setError(getString(R.string.error_please_4_digit_password))
                binding.edtConfirmPassword.requestFocus()
                return false
            }
            // On a mismatch such as "1234" against "1243", the error goes on the new password
            // field, not the confirm field.
            binding.edtNewPassword.text.toString() != binding.edtConfirmPassword.text.toString() -> {
                binding.tilNewPassword.setError(getString(R.string.error_new_password_confirm_password_not_same))
                binding.edtNewPassword.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * Inflates the layout and keeps the binding here, the only place binding is set.
     */
    override fun getLayout(): View {
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        return binding.root
    }
}
