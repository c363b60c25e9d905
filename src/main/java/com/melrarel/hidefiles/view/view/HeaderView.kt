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
    var headerBinding: ViewHeaderBinding


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
         // Attaching to this layout means the inflated header becomes this view's child.
         headerBinding = ViewHeaderBinding.inflate(inflater, this, true)
        if (attrs != null) {
            // Attributes are read by index: 0 is the menu icon and 1 is the title, matching the
            // styleable order.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HideFiileHeaderViewItem)

            headerBinding.ivMenu.setImageDrawable(typedArray.getDrawable(0))
            headerBinding.tvTitle.text = typedArray.getText(1)
            // The typed array must be recycled once both values are read.
            typedArray.recycle()

        }
    }
}
