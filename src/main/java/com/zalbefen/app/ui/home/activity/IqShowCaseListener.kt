/*
 * Showcase listener that acts only on a tap on the dimmed background, logging it and dismissing
 * the showcase. Target, close-icon and bubble clicks are ignored and leave it open.
 */
package com.zalbefen.app.ui.home.activity

import android.util.Log
import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener

class IqShowCaseListener : BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        Log.e("onBkDimClick", "close")
        bubbleShowCase.dismiss()
    }
}
