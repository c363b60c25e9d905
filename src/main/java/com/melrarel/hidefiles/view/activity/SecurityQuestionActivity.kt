/*
 * Lets the user pick a security question from a spinner and enter an answer, then saves both
 * through preferencesService. The spinner and the answer field are the only inputs. A save click
 * runs validate first, which flags an empty question or an empty answer on the offending widget.
 * The spinner and text listeners clear those error marks as soon as the user changes the input.
 */
package com.melrarel.hidefiles.view.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivitySecurityQuestionBinding
import com.melrarel.hidefiles.utils.toastError
import com.melrarel.hidefiles.utils.toastSuccess
import com.melrarel.hidefiles.view.adapters.CustomStringAdapter
import com.melrarel.hidefiles.view.view.HideFilesTextWatcher
import com.melrarel.hidefiles.view.view.SpinnerSelector

class SecurityQuestionActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in getLayout; onCreate uses it only after super.onCreate, so the base class must
     * have called getLayout by then.
     */
    private lateinit var binding: ActivitySecurityQuestionBinding

    override fun getLayout(): View {
        binding = ActivitySecurityQuestionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnSave.setOnClickListener(this)
        val adapter =
            CustomStringAdapter(
                this,
                objects = resources.getStringArray(R.array.security_question)
            )
        binding.spinnerQuestion.adapter = adapter
        // Any selection, including position 0, restores the normal border that validate may have
        // replaced with the error background.
        binding.spinnerQuestion.onItemSelectedListener = object : SpinnerSelector() {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                binding.spinnerQuestion.setBackgroundResource(R.drawable.spinner_item_border)
            }
        }

        binding.edtAnswer.addTextChangedListener(object : HideFilesTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Any edit clears the error message set by validate.
                binding.tilAnswer.error = null
            }
        })
    }

    override fun onClick(view: View) {

        if (view == binding.btnSave) {
            if (validate()) {
                // The answer is stored as typed, and the question is stored as its position in the
                // security_question array.
                preferencesService.answer = binding.edtAnswer.text.toString()
                preferencesService.question_index = binding.spinnerQuestion.selectedItemPosition
                toastSuccess(this, R.string.toast_question_set_success)
                finishWithSlide()
            }
        }
    }

    private fun validate(): Boolean {
        // Position 0 counts as no question chosen, so the first array entry can never be saved.
        if (binding.spinnerQuestion.selectedItemPosition == 0) {
            toastError(this, R.string.toast_please_choose_security_question)
            binding.spinnerQuestion.setBackgroundResource(R.drawable.spinner_background_error)
            return false
        }
        // Only null or empty text is rejected, so an answer of only spaces passes.
        if (binding.edtAnswer.text.isNullOrEmpty()) {
            binding.tilAnswer.error = getString(R.string.error_enter_answer)
            return false
        }
        return true
    }
}
