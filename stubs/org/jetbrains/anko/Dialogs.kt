// Stand-in for the Anko library (progress dialogs): only the members this app calls.
@file:Suppress("DEPRECATION")

package org.jetbrains.anko

import android.app.ProgressDialog
import android.content.Context

/** Creates and shows a spinning progress dialog with the given message. */
fun Context.indeterminateProgressDialog(message: Int): ProgressDialog {
    val dialog = ProgressDialog(this)
    dialog.setMessage(getString(message))
    dialog.isIndeterminate = true
    dialog.show()
    return dialog
}
