package com.zalbefen.app.ui.home.activity

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import com.zalbefen.app.R

class TinyBookletAnimationListener(private val activity: TinyBookletActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { }
    override fun onAnimationRepeat(animation: Animation) { }

    /**
     * Runs when the removal animation ends. position + 1 must exist, so the removed item cannot be
     * the last one.
     */
    override fun onAnimationEnd(animation: Animation) {
        // The saved position only moves back. It changes only when the next id is lower than
        // lastTinyId.
        if (activity.lastTinyId > activity.recyclerItem[activity.position + 1].id) {
            activity.prefRepository.savePosTinyId(activity.recyclerItem[activity.position + 1].id)
        }
        activity.prefRepository.saveTinyId(activity.recyclerItem[activity.position + 1].id)
        // The next id is read before removal, because removing shifts that item into position.
        activity.recyclerItem.removeAt(activity.position)
        activity.tinyBookletAdapter.notifyDataSetChanged()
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
