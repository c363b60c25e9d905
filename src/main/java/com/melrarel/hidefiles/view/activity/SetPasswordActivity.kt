/*
 * PIN screen with two modes read from the "PasswordType" extra: 2 unlocks, and any other value
 * creates a PIN. Each confirm tap reads the field and clears it. Unlocking compares the entry with
 * preferencesService.password. Creating takes two steps: the first valid entry waits in firstPin,
 * and the second must equal it before the PIN is saved. Success in either mode opens HomeActivity
 * and finishes this screen.
 */
package com.melrarel.hidefiles.view.activity

import android.os.Bundle
import android.view.View
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivitySetPasswordBinding
import com.melrarel.hidefiles.utils.hide
import com.melrarel.hidefiles.utils.show
import com.melrarel.hidefiles.utils.toastError
import org.jetbrains.anko.startActivity

/**
 * "PasswordType" 1 creates the 4-digit PIN (entered twice), 2 unlocks the app with the stored PIN.
 */
class SetPasswordActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySetPasswordBinding
    private var passwordType = 1

    /** The first entry while creating, kept until the second entry confirms it. */
    private var firstPin: String? = null

    override fun getLayout(): View {
        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 1, so the screen creates a PIN unless the caller asks for 2.
        passwordType = intent.getIntExtra("PasswordType", 1)

        // Only the unlock screen offers the way to recover a forgotten PIN.
        if (passwordType == 2) {
            show(binding.layoutCustomToolbar.forgotPwd)
            binding.tvSetPasswordTitle.setText(R.string.set_password_unlock)
        } else {
            hide(binding.layoutCustomToolbar.forgotPwd)
            binding.tvSetPasswordTitle.setText(R.string.set_password_create)
        }
        binding.layoutCustomToolbar.forgotPwd.setOnClickListener(this)
        binding.btnConfirmPin.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.layoutCustomToolbar.forgotPwd) {
            startActivity<PasswordRecoveryActivity>()
            overridePendingTransition(R.anim.enter, R.anim.exit)
        } else if (v == binding.btnConfirmPin) {
            val pin = binding.edtPin.text.toString()
            // The field is cleared before the check, so every attempt, right or wrong, starts from
            // a blank field.
            binding.edtPin.setText("")
            if (passwordType == 2) unlock(pin) else create(pin)
        }
    }

    private fun create(pin: String) {
        // For example, "123" or "12a4" is refused without touching firstPin. A bad second entry
        // therefore keeps the first one waiting.
        if (pin.length != 4 || !pin.all { it.isDigit() }) {
            toastError(R.string.error_please_4_digit_password)
            return
        }
        val first = firstPin
        if (first == null) {
            // "1234" followed by "1234" saves the PIN. "1234" followed by "4321" drops the first
            // entry and starts over.
            firstPin = pin
            binding.tvSetPasswordTitle.setText(R.string.set_password_repeat)
        } else if (first != pin) {
            // The PIN is asked again from the start.
            firstPin = null
            binding.tvSetPasswordTitle.setText(R.string.set_password_create)
            toastError(R.string.error_new_password_confirm_password_not_same)
        } else {
            preferencesService.password = pin
            openHome()
        }
    }

    private fun unlock(pin: String) {
        // A plain string comparison with the stored value. A wrong PIN only shows the error, with
        // no count of attempts.
        if (pin == preferencesService.password) {
            openHome()
        } else {
            toastError(R.string.set_password_wrong_pin)
        }
    }

    private fun openHome() {
        startActivity<HomeActivity>()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing here means going back from home does not return to the PIN screen.
        finish()
    }
}
