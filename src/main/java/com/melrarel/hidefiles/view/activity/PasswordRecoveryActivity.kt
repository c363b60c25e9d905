/*
 * Lets a user who has forgotten the password regain access by answering the security question
 * chosen earlier. onCreate() looks up the question text through the index stored in
 * preferencesService and shows it. On Save, validate() compares the answer with the stored one,
 * ignoring case. When it matches, the stored password is overwritten and SetPasswordActivity is
 * opened so a new password can be set.
 */
package com.melrarel.hidefiles.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityPasswordRecoverBinding
import com.melrarel.hidefiles.view.view.HideFilesTextWatcher
import org.jetbrains.anko.internals.AnkoInternals

class PasswordRecoveryActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set only in getLayout(), which must run before onCreate() uses it.
     */
    private lateinit var binding: ActivityPasswordRecoverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //OnClick Listener
        binding.btnSave.setOnClickListener(this)
        //TextWatcher
        binding.edtAnswer.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tilAnswer.setError(null)
            }
        })

        val questionsStringArray = resources.getStringArray(R.array.security_question)
        // The stored index must lie within the security_question array, or the lookup below
        // throws.
        val questionIndex = preferencesService.question_index
        binding.tvQuestion.setText(questionsStringArray[questionIndex])
    }

    override fun onClick(v: View) {

        if (v == binding.btnSave) {

            if (validate()) {
                //Storing values into Preferences.
                preferencesService.password = ""

                // Passes the extra "PasswordType" with value 1 to SetPasswordActivity.
                val intent = AnkoInternals.createIntent(this, SetPasswordActivity::class.java, arrayOf("PasswordType" to 1))
                // If SetPasswordActivity is already in the task, the activities above it are
                // cleared instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                finishWithFade()
            }
        }

    }

    private fun validate(): Boolean {
        when {
            binding.edtAnswer.text.isNullOrEmpty() -> {
                binding.tilAnswer.setError(getString(R.string.error_please_answer))
                binding.edtAnswer.requestFocus()
                return false
            }
            // Comparison ignores case, so "Paris" matches a stored "paris".
            !binding.edtAnswer.text.toString().equals(preferencesService.answer, ignoreCase = true) -> {
                binding.tilAnswer.setError(getString(R.string.error_please_correct_answer))
                binding.edtAnswer.requestFocus()
                return false
            }
        }
        return true
    }

    override fun getLayout(): View {
        binding = ActivityPasswordRecoverBinding.inflate(layoutInflater)
        return binding.root
    }
}
