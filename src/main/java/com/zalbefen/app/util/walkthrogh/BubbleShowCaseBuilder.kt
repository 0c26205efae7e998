/*
 * Holds one bubble's settings behind fluent setters, each returning the builder so calls can be
 * chained. The public show() builds a BubbleShowCase with no sequence at index 0. The internal
 * overload is how BubbleShowCaseSequence passes itself and the bubble's position, so that
 * dismissing a bubble can show the next one.
 */
package com.zalbefen.app.util.walkthrogh

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Collects one bubble's settings; the sequence (or show()) builds and shows it.
 */
class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var title: String? = null
    internal var arrowPosition = BubbleShowCase.ArrowPosition.TOP
    /**
     * Defaults to a white bubble with black text, a 15 sp title and 14 sp description.
     */
    internal var backgroundColor = Color.WHITE
    internal var textColor = Color.BLACK
    internal var titleTextSize = 15
    internal var descriptionTextSize = 14
    /**
     * When this is null, the bubble hides its close image.
     */
    internal var closeActionImage: Drawable? = null
    internal var listener: BubbleShowCaseListener? = null
    internal var highlightMode = BubbleShowCase.HighlightMode.VIEW_SURFACE
    /**
     * When this is null, BubbleShowCase.show returns without drawing anything.
     */
    internal var targetView: View? = null

    fun title(title: String) = apply { this.title = title }
    fun arrowPosition(arrowPosition: BubbleShowCase.ArrowPosition) = apply { this.arrowPosition = arrowPosition }
    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun textColor(color: Int) = apply { textColor = color }
    fun titleTextSize(sp: Int) = apply { titleTextSize = sp }
    fun descriptionTextSize(sp: Int) = apply { descriptionTextSize = sp }
    fun closeActionImage(image: Drawable?) = apply { closeActionImage = image }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }
    fun highlightMode(mode: BubbleShowCase.HighlightMode) = apply { highlightMode = mode }
    fun targetView(view: View) = apply { targetView = view }

    fun show(): BubbleShowCase = show(null, 0)

    /**
     * The bubble is shown as soon as it is built; also decides which bubble dismiss() advances
     * from.
     */
    internal fun show(sequence: BubbleShowCaseSequence?, index: Int) =
        BubbleShowCase(this, sequence, index).also { it.show() }
}
