/*
 * Opens IBLHomeScreenActivity with FLAG_ACTIVITY_CLEAR_TOP and a captainSelected extra of 1, then
 * finishes the given activity so it leaves the back stack.
 */
package com.zalbefen.app.ui.ibl.activity

import android.content.Intent

internal class NavigateToHomeAction(private val activity: ParticularJoinTeamActivity) : (() -> Unit) {
    override fun invoke() {
        val intent = Intent(activity, IBLHomeScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("captainSelected", 1)
        activity.startActivity(intent)
        activity.finish()
    }
}
