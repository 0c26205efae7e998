/*
 * Handles walkthrough bubble events: clicks on the bubble, its target or its close image do
 * nothing, and a tap on the dimmed background ends the sequence.
 */
package com.zalbefen.app.ui.ibl.activity

import android.util.Log

import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener

class BubbleShowCaseClickListener : BubbleShowCaseListener {
    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {

    }

    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {

    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
    }

    /**
     * This is the only event here that acts; it calls finishSequence on the bubble that was
     * showing.
     */
    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        Log.e("onBkDimClick","close")
        bubbleShowCase.finishSequence()
    }
}
