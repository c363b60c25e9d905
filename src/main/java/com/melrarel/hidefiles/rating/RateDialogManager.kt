package com.melrarel.hidefiles.rating

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melrarel.hidefiles.databinding.DialogFeedbackBinding
import com.melrarel.hidefiles.databinding.DialogRateBinding
import com.melrarel.hidefiles.utils.goToMarket
import com.melrarel.hidefiles.utils.sendFeedback

/**
 * The in-app rating prompt used when the Play review flow is not available. Every answer ends in
 * exactly one callback call:
 * - 4 or 5 stars: the store page opens, then onRateSuccess;
 * - 1 to 3 stars: the feedback dialog opens; its send mails the typed text and its "no" declines,
 *   both then call onFeedback (the low rating was the user's answer), as does leaving it with back;
 * - later, never, or leaving the rating dialog with back: mayBeLater (no rating was given).
 */
object RateDialogManager {

    interface RateUsCallback {
        fun onRateSuccess()
        fun onFeedback()
        fun mayBeLater()
    }

    /**
     * The context must be able to show a dialog window, such as an Activity.
     */
    fun showRateDialog(context: Context, callback: RateUsCallback) {
        val binding = DialogRateBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialog(context, binding.root)

        // Fires on each rating change. A rating of 0 does nothing and leaves the dialog open.
        binding.rbStars.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating >= 4) {
                // dismiss does not fire the cancel listener, so only onRateSuccess is called here.
                dialog.dismiss()
                goToMarket(context)
                callback.onRateSuccess()
            } else if (rating > 0) {
                dialog.dismiss()
                showFeedbackDialog(context, callback)
            }
        }
        binding.btnLater.setOnClickListener {
            dialog.dismiss()
            callback.mayBeLater()
        }
        binding.btNever.setOnClickListener {
            dialog.dismiss()
            callback.mayBeLater()
        }
        // cancel (back or a touch outside) only; dismiss() above does not call it
        dialog.setOnCancelListener { callback.mayBeLater() }
        dialog.show()
    }

    private fun showFeedbackDialog(context: Context, callback: RateUsCallback) {
        val binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialog(context, binding.root)

        binding.btSend.setOnClickListener {
            // The typed text is sent as it is, even when empty.
            dialog.dismiss()
            sendFeedback(context, binding.etFeedback.text.toString())
            callback.onFeedback()
        }
        binding.btNo.setOnClickListener {
            dialog.dismiss()
            callback.onFeedback()
        }
        // Back or an outside touch here still counts as feedback, since a low rating was given.
        dialog.setOnCancelListener { callback.onFeedback() }
        dialog.show()
    }

    private fun createDialog(context: Context, view: View): AlertDialog {
        // A new dialog is built on every call; nothing is kept after it closes.
        val dialog = AlertDialog.Builder(context).setView(view).create()
        // The layouts are cards; the window's own background would frame them.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
