package com.zalbefen.app.util.walkthrogh

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalbefen.app.R

/**
 * One walkthrough bubble: the screen is dimmed, the target view's surface is drawn again on top of
 * the dim, and the message (layout view_bubble_message) sits below the target, or above it when
 * there is no room below. Taps on the dim, the target, the bubble and its close image go to the
 * listener.
 */
class BubbleShowCase internal constructor(
    private val builder: BubbleShowCaseBuilder,
    private val sequence: BubbleShowCaseSequence?,
    private val index: Int
) {
    /** TOP: the bubble's arrow side faces the target above it. */
    enum class ArrowPosition { TOP }

    /** VIEW_SURFACE: a bitmap of the target view is drawn over the dim. */
    enum class HighlightMode { VIEW_SURFACE }

    private val root = builder.activity.window.decorView as ViewGroup
    private var overlay: FrameLayout? = null

    internal fun show() {
        val target = builder.targetView ?: return
        // Before layout the target has no size or place yet, so the bubble waits for it.
        target.post {
            if (!builder.activity.isFinishing && overlay == null) showOver(target)
        }
    }

    private fun showOver(target: View) {
        val listener = builder.listener
        val dim = FrameLayout(builder.activity)
        dim.setBackgroundColor(Color.argb(170, 0, 0, 0))
        dim.setOnClickListener { listener?.onBackgroundDimClick(this) }
        val targetPlace = IntArray(2).also { target.getLocationInWindow(it) }

        if (target.width > 0 && target.height > 0) {
            val surface = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
            target.draw(Canvas(surface))
            val highlight = ImageView(builder.activity)
            highlight.setImageBitmap(surface)
            highlight.x = targetPlace[0].toFloat()
            highlight.y = targetPlace[1].toFloat()
            highlight.setOnClickListener { listener?.onTargetClick(this) }
            dim.addView(highlight, FrameLayout.LayoutParams(target.width, target.height))
        }

        val bubble = LayoutInflater.from(builder.activity).inflate(R.layout.view_bubble_message, dim, false)
        // The layout's bubble shape keeps its form and takes the colour.
        val shape = bubble.background
        if (shape != null) shape.mutate().setTint(builder.backgroundColor) else bubble.setBackgroundColor(builder.backgroundColor)
        bubble.setOnClickListener { listener?.onBubbleClick(this) }
        bubble.findViewById<TextView>(R.id.textViewShowCaseTitle)?.apply {
            text = builder.title
            setTextColor(builder.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize.toFloat())
        }
        bubble.findViewById<TextView>(R.id.textViewShowCaseText)?.apply {
            setTextColor(builder.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.descriptionTextSize.toFloat())
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        bubble.findViewById<ImageView>(R.id.imageViewShowCase)?.visibility = View.GONE
        bubble.findViewById<ImageView>(R.id.imageViewShowCaseClose)?.apply {
            // Without a close image the bubble shows no close button.
            setImageDrawable(builder.closeActionImage)
            visibility = if (builder.closeActionImage == null) View.GONE else View.VISIBLE
            setOnClickListener { listener?.onCloseActionImageClick(this@BubbleShowCase) }
        }
        dim.addView(bubble)

        root.addView(dim, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = dim
        // Placed once the bubble is measured: below the target, or above it when it would run
        // off the bottom of the screen.
        bubble.post {
            val below = targetPlace[1] + target.height
            bubble.y = if (below + bubble.height <= root.height) below.toFloat()
            else (targetPlace[1] - bubble.height).coerceAtLeast(0).toFloat()
            bubble.x = (targetPlace[0] + target.width / 2 - bubble.width / 2)
                .coerceIn(0, (root.width - bubble.width).coerceAtLeast(0)).toFloat()
        }
    }

    /** Removes this bubble; the sequence then shows its next one. */
    fun dismiss() {
        if (remove()) sequence?.showNext(index + 1)
    }

    /** Removes this bubble and ends the sequence, so the bubbles after it never show. */
    fun finishSequence() {
        remove()
    }

    private fun remove(): Boolean {
        val shown = overlay ?: return false
        root.removeView(shown)
        overlay = null
        return true
    }
}
