// Stand-in for the AVLoadingIndicatorView library (com.wang.avi.AVLoadingIndicatorView): only the members this app calls.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A spinning loading indicator. */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    fun hide() {
        visibility = View.GONE
    }
}
