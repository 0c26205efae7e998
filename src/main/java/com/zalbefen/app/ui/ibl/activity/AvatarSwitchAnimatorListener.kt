/*
 * When an animation ends, hides the other view and shows the camera icon in its place.
 */
package com.zalbefen.app.ui.ibl.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.google.android.material.imageview.ShapeableImageView

class AvatarSwitchAnimatorListener(
    private val otherView: View,
    private val icCamera: ShapeableImageView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The swap happens only at the end, so the other view stays visible while it animates.
        otherView.visibility = View.GONE
        icCamera.visibility = View.VISIBLE
    }
}
