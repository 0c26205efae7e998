package com.zalbefen.app.util.walkthrogh

/**
 * Shows its bubbles one after the other: dismissing one shows the next, finishing the sequence
 * drops the rest.
 */
class BubbleShowCaseSequence {
    private val showCases = ArrayList<BubbleShowCaseBuilder>()

    fun addShowCase(builder: BubbleShowCaseBuilder): BubbleShowCaseSequence = apply { showCases.add(builder) }

    fun show() = showNext(0)

    internal fun showNext(index: Int) {
        if (index < showCases.size) showCases[index].show(this, index)
    }
}
