/*
 * Showcase listener that acts only on a tap on the dimmed background, where it logs the tap and
 * calls finishSequence instead of dismiss. Target, close-icon and bubble clicks do nothing.
 */
package com.zalbefen.app.ui.home.activity

import android.util.Log
import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener

class IqNextShowCaseListener : BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        Log.e("onBkDimClick", "close")
        bubbleShowCase.finishSequence()
    }
}
