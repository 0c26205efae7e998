/*
 * Only a tap on the dimmed background does anything, and it dismisses the showcase. Clicks on the
 * target, the close icon or the bubble are ignored.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener

class SearchViewShowCaseListener : BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }
}
