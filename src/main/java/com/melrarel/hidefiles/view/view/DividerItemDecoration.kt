package com.melrarel.hidefiles.view.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider below every row but the last. The line starts paddingLeft in from the list's
 * left edge and ends at its right edge moved by negativeSpacing, so a negative value insets it from
 * the right as well (SettingActivity passes 20dp and -20dp: a line inset 20dp on both sides).
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val paddingLeft: Int,
    private val negativeSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * intrinsicHeight is -1 for drawables with no size of their own, such as a plain color, so the
     * divider is kept at least 1px tall.
     */
    private val dividerHeight: Int
        get() = divider.intrinsicHeight.coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0 and count - 1 is -1, so no row gets a divider.
        val count = parent.adapter?.itemCount ?: 0
        // NO_POSITION rows, such as ones being removed, get no space. The last row (position count
        // - 1) gets no divider.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * Drawn in onDraw, so the line sits under the rows, in the gap that getItemOffsets reserved.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + paddingLeft
        // A negative negativeSpacing pulls the end in: with -20dp the line stops 20dp short of the
        // right padding edge.
        val right = parent.width - parent.paddingRight + negativeSpacing
        val count = parent.adapter?.itemCount ?: 0

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Same test as getItemOffsets, so a line is drawn only where space was reserved for
            // it.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue

            // Children of a RecyclerView always carry RecyclerView.LayoutParams, so this cast
            // holds.
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY makes the line follow a row while it is being moved by an
            // animation.
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(c)
        }
    }
}
