/*
 * Implements a scratch card that draws a drawable and lets finger strokes erase it along one path
 * that keeps growing. The software layer lets the CLEAR-mode stroke cut the drawn image down to
 * transparent pixels instead of painting over it. On touch down, move and up, the view repeats the
 * drawing in an offscreen bitmap, counts the pixels that are fully transparent and passes that
 * fraction to the listener. The listener is also told that the reveal point has been reached each
 * time the fraction is 0.1 or more.
 */
package com.zalbefen.app.util.scratch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ScratchViews @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onRevealing receives the erased fraction, from 0 to 1. onRevealingReached is called on every
     * check at or above 0.1, not only the first one.
     */
    interface OnRevealingListener {
        fun onRevealing(progress: Float)
        fun onRevealingReached()
    }

    private var onRevealingListener: OnRevealingListener? = null
    private var isScratching = false
    private val overlayPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * CLEAR sets every pixel the stroke covers to fully transparent. The 50px round stroke erases
     * a wide band with round ends.
     */
    private val scratchPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = 50f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }


    private val scratchPath = Path()
    private var backgroundImage: Drawable? = null

    init {
        // CLEAR needs an offscreen layer; without it, the erase would act on the window behind the
        // view instead of on the image.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setOnRevealingListener(listener: OnRevealingListener) {
        onRevealingListener = listener
    }

    fun setBackgroundImage(background: Drawable?) {
        backgroundImage = background
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startScratching(event.x, event.y)
                // Returning true for the down event is what makes the view receive the move and up
                // events that follow.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves only extend the path after a down event has started a stroke.
                if (isScratching) {
                    scratchPath.lineTo(event.x, event.y)
                    invalidate()
                    checkRevealing()
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isScratching) {
                    stopScratching()
                    checkRevealing()
                    return true
                }
            }
        }
        // Other actions, and moves or ups without an active stroke, fall through to the default
        // handling.
        return super.onTouchEvent(event)
    }

    private fun startScratching(x: Float, y: Float) {
        // Each new touch starts a new stroke in the same path, so strokes from earlier touches
        // stay erased and keep counting in the measured fraction.
        scratchPath.moveTo(x, y)
        isScratching = true
        checkRevealing()
    }

    private fun stopScratching() {
        isScratching = false
    }


    private fun checkRevealing() {
        val revealPercentage = calculateRevealPercentage()
        onRevealingListener?.onRevealing(revealPercentage)

        // For example, 50,000 erased pixels out of 500,000 gives exactly 0.1, which counts as
        // reached.
        if (revealPercentage >= 0.1) {
            onRevealingListener?.onRevealingReached()
        }
    }

    private fun calculateRevealPercentage(): Float {
        // Every check allocates a bitmap the size of the view and scans all of its pixels, and a
        // check runs on every move event.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Fill with white for background
        canvas.drawColor(Color.WHITE)

        // Draw the background image if it exists
        backgroundImage?.run {
            setBounds(0, 0, width, height)
            draw(canvas)
        }

        // Simulate the erased parts
        canvas.drawPath(scratchPath, scratchPaint)

        // Count transparent pixels
        var clearPixels = 0
        val totalPixels = width * height
        val pixels = IntArray(totalPixels)

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Check each pixel if it's transparent
        for (pixel in pixels) {
            // The white fill is opaque, so only pixels cleared by the stroke equal 0
            // (Color.TRANSPARENT). Transparent areas of the image still count as white.
            if (pixel == Color.TRANSPARENT) {
                clearPixels++
            }
        }

        return clearPixels.toFloat() / (width * height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        backgroundImage?.run {
            setBounds(0, 0, width, height)
            draw(canvas)
        }

        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawPaint(overlayPaint)
        // The path is never reset, so each frame erases along every stroke made since the first
        // touch.
        canvas.drawPath(scratchPath, scratchPaint)
    }
}
