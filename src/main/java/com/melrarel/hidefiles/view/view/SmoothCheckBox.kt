package com.melrarel.hidefiles.view.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

/**
 * The app's round checkbox: an outlined circle when unchecked, a filled circle with a tick when
 * checked. A tap changes nothing by itself; the adapters flip their item and call setChecked from
 * their click listeners, and the data-binding rows call setChecked(Boolean).
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val defaultSize = (25 * density).toInt()
    private val lineWidth = 2 * density

    private val checkedColor = accentColor(context)
    private val uncheckedColor = Color.parseColor("#DFDFDF")

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
        color = uncheckedColor
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = checkedColor
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    private val tickPath = Path()

    /** 0 shows the outline only, 1 the full filled circle with its tick. */
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var checked = false

    var isChecked: Boolean
        get() = checked
        set(value) = setChecked(value, false)

    /** Sets the state; with animate the fill grows or shrinks instead of changing at once. */
    fun setChecked(checked: Boolean, animate: Boolean) {
        animator?.cancel()
        animator = null
        val changed = this.checked != checked
        this.checked = checked
        val target = if (checked) 1f else 0f
        if (animate && changed) {
            animator = ValueAnimator.ofFloat(progress, target).apply {
                duration = ANIMATION_DURATION
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = target
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        val radius = min(contentWidth, contentHeight) / 2f - lineWidth / 2f
        if (radius <= 0f) return

        canvas.drawCircle(cx, cy, radius, outlinePaint)
        if (progress <= 0f) return

        canvas.drawCircle(cx, cy, radius * progress, fillPaint)

        tickPaint.alpha = (255 * progress).toInt()
        tickPath.reset()
        tickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f)
        tickPath.lineTo(cx - radius * 0.12f, cy + radius * 0.35f)
        tickPath.lineTo(cx + radius * 0.48f, cy - radius * 0.3f)
        canvas.drawPath(tickPath, tickPaint)
    }

    companion object {
        private const val ANIMATION_DURATION = 250L

        private fun accentColor(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true) &&
                value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) value.data else Color.parseColor("#FB4846")
        }
    }
}
