package com.zalbefen.app.ui.home.activity

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import com.zalbefen.app.R

class TinyBookletAnimationListener(private val activity: TinyBookletActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { }
    override fun onAnimationRepeat(animation: Animation) { }

    /**
     * Runs when the removal animation ends. The idea shown next is the one after the removed idea, or the
     * one before it when the removed idea is the last.
     */
    override fun onAnimationEnd(animation: Animation) {
        val next = activity.recyclerItem.getOrNull(activity.position + 1) ?: activity.recyclerItem.getOrNull(activity.position - 1)
        // The saved position only moves back. It changes only when the next id is lower than
        // lastTinyId.
        if (next != null) {
            if (activity.lastTinyId > next.id) {
                activity.prefRepository.savePosTinyId(next.id)
            }
            activity.prefRepository.saveTinyId(next.id)
        }
        // The next id is read before removal, because removing shifts that item into position.
        activity.recyclerItem.removeAt(activity.position)
        if (activity.position > 0 && activity.position == activity.recyclerItem.size) activity.position--
        activity.tinyBookletAdapter.notifyDataSetChanged()
        // The list shows the idea at position, which Print collects next (a full refresh would start over at
        // the first idea when the removed one was the last).
        activity.binding.tinyBookletRecyclerView.scrollToPosition(activity.position)
        activity.binding.tinyBookletRecyclerView.layoutAnimation =
            LayoutAnimationController(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.slide_in_right
                )
            ).apply {
                delay = .1f
                order = LayoutAnimationController.ORDER_NORMAL
            }
        activity.binding.printImgView.setImageResource(R.drawable.print_not_selected_tiny_booklet)
        activity.addTinyBookletLoader?.dismiss()
        // Cleared after dismiss so later ?.dismiss() calls find nothing.
        activity.addTinyBookletLoader = null
    }
}
