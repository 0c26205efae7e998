package com.zalbefen.app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator that crossfades a changed row from its old view to its new one, then lets the
 * default animator run its own change handling.
 */
class FadeItemAnimator : DefaultItemAnimator() {
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
                               fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        // When both holders are the same view there is nothing to crossfade, so only the default
        // animation runs.
        if (oldHolder != newHolder) {
            val oldHolderFade = AnimatorSet()
            val animatorFadeOut = ObjectAnimator.ofFloat(oldHolder.itemView, View.ALPHA, 1f, 0f)

            val animatorFadeIn = ObjectAnimator.ofFloat(newHolder.itemView, View.ALPHA, 0f, 1f)

            oldHolderFade.playTogether(animatorFadeOut, animatorFadeIn)
            // Uses the animator's change duration so the fade matches the default change timing.
            oldHolderFade.duration = changeDuration
            oldHolderFade.start()
        }
        return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY)
    }
}
