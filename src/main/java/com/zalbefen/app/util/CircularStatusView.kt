package com.zalbefen.app.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zalbefen.app.R

/**
 * A ring drawn as portions_count arcs of portion_color, portion_width thick, with a gap of
 * portion_spacing degrees between neighbours (the ring of stories around a profile picture).
 */
class CircularStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var portionsCount = 1
    private var portionSpacing = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularStatusView, defStyleAttr, 0)
        try {
            paint.color = a.getColor(R.styleable.CircularStatusView_portion_color, Color.GRAY)
            paint.strokeWidth = a.getDimension(R.styleable.CircularStatusView_portion_width, 4f)
            portionSpacing = a.getInt(R.styleable.CircularStatusView_portion_spacing, 0)
            portionsCount = a.getInt(R.styleable.CircularStatusView_portions_count, 1)
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (portionsCount <= 0) return
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // Each portion takes an equal share of the circle, less the spacing; the first starts at
        // the top.
        val sweep = 360f / portionsCount
        val spacing = if (portionsCount > 1) portionSpacing.toFloat() else 0f
        for (i in 0 until portionsCount) {
            canvas.drawArc(oval, -90f + i * sweep + spacing / 2, sweep - spacing, false, paint)
        }
    }
}
