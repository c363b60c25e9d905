/*
 * Shows a short toast from a string resource id. The success and error helpers, both as plain
 * functions and as Context extensions, all end in the same call, so the two kinds look alike on
 * screen.
 */
package com.melrarel.hidefiles.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, id: Int) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
    }
}

fun toastSuccess(context: Context, id: Int) = ToastUtils.showToast(context, id)

/**
 * Without its own JVM name this extension would compile to the same static signature, (Context,
 * Int), as the top-level function above, and the two would clash.
 */
@JvmName("toastSuccessOn")
fun Context.toastSuccess(id: Int) = toastSuccess(this, id)

fun toastError(context: Context, id: Int) = ToastUtils.showToast(context, id)

@JvmName("toastErrorOn")
fun Context.toastError(id: Int) = toastError(this, id)
