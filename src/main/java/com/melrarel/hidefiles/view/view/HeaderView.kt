/*
 * A header bar that, on construction, inflates its layout into itself. When XML attributes are
 * supplied, it takes the menu icon and title from the HideFiileHeaderViewItem styleable; otherwise
 * it keeps the defaults from the layout.
 */
package com.melrarel.hidefiles.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ViewHeaderBinding

@SuppressLint("ViewConstructor")
class HeaderView @JvmOverloads constructor(
     context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle)  {
    /**
     * Public, so screens that hold the header can reach ivMenu and tvTitle directly after
     * construction.
     */
    var headerBinding: ViewHeaderBinding


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
         // Passing this with attachToRoot true makes the inflated layout a child of this
         // ConstraintLayout, not a separate view.
         headerBinding = ViewHeaderBinding.inflate(inflater, this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HideFiileHeaderViewItem)

            // An attribute missing from the XML yields null, which clears the icon or title set by
            // the layout.
            headerBinding.ivMenu.setImageDrawable(typedArray.getDrawable(R.styleable.HideFiileHeaderViewItem_header_menu_icon))
            headerBinding.tvTitle.text = typedArray.getText(R.styleable.HideFiileHeaderViewItem_header_title)
            // Both values are read before recycling, because a recycled TypedArray must not be
            // read again.
            typedArray.recycle()

        }
    }
}
