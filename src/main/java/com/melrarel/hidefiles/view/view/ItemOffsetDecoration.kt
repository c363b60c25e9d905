package com.melrarel.hidefiles.view.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same offset, read from a dimension resource, on all four sides of every item, so
 * neighbouring items sit two offsets apart.
 */
class ItemOffsetDecoration(context: Context, @DimenRes itemOffsetId: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read once, when the decoration is built, and rounded to whole pixels. An 8dp offset gives
     * 16dp between neighbours and 8dp at the list edges.
     */
    private val itemOffset = context.resources.getDimensionPixelSize(itemOffsetId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets all four sides, including the first and last, so the list edges get a
        // single offset.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
