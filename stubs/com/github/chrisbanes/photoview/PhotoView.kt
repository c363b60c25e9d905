// Stand-in for the PhotoView library (com.github.chrisbanes.photoview.PhotoView): only the members this app calls.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view showing the whole picture, fitted to the view. */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Unlike PhotoView, this stub has no pinch zoom.
     */
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
