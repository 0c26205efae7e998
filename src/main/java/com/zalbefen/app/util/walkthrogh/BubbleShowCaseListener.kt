package com.zalbefen.app.util.walkthrogh

/**
 * What a tap on a showing bubble's parts reports; each callback decides whether the bubble is
 * dismissed or the whole sequence finished.
 */
interface BubbleShowCaseListener {
    fun onTargetClick(bubbleShowCase: BubbleShowCase)
    fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase)
    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase)
    fun onBubbleClick(bubbleShowCase: BubbleShowCase)
}
