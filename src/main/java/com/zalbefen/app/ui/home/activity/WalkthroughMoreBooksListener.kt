/*
 * Implements BubbleShowCaseListener so that only a tap on the dimmed background ends the
 * walkthrough sequence. Taps on the target, the close image or the bubble itself are ignored.
 */
package com.zalbefen.app.ui.home.activity

import android.util.Log

import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener

class WalkthroughMoreBooksListener: BubbleShowCaseListener {

    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {

    }

    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        Log.e("onBkDimClick","close")
        bubbleShowCase.finishSequence()
    }


}
