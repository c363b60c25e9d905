package com.melrarel.hidefiles.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The checkbox of the media and restore rows. The adapters flip their item and set the box from it
 * in their click listeners; the data-binding rows set it from the item too.
 */
class SmoothCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    /**
     * This is the two-argument form the adapters and bindings call. It sets isChecked directly.
     */
    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
    }
}
