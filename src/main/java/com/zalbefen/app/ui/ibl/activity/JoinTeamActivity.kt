/*
 * Shows a grid of teams that opens a detail screen when tapped, plus a search bar that fades in
 * and out. onCreate inflates the view binding, which every other method reads, so it has to run
 * first. The team list is built once in onCreate. It is handed both to the grid adapter and to the
 * item click handler, which looks up the tapped entry by its grid position.
 */
package com.zalbefen.app.ui.ibl.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.SearchView

import androidx.core.content.ContextCompat

import com.zalbefen.app.databinding.ActivityJoinTeamBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.JoinTeamAdapter

class JoinTeamActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it any earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityJoinTeamBinding
    private var searchView: SearchView? = null
    private var isSearchExpanded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set up the toolbar
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.searchViewIcon.setOnClickListener {
            expandSearchView()
        }
        binding.backBtn.setOnClickListener {
            collapseSearchView()
        }
        // Set up GridView with adapter
        val teamList = List(5) { "Team $it" }
        val adapter = JoinTeamAdapter(teamList,this@JoinTeamActivity)
        binding.teamsGridview.adapter = adapter

        // Handle item click
        binding.teamsGridview.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, ParticularJoinTeamActivity::class.java)
            // Tapping position 2 puts "Team 2" into the "volume" extra.
            intent.putExtra("volume", teamList[position])
            startActivity(intent)
        }

    }
    private fun expandSearchView() {
        binding.expandedSearchview.visibility = View.VISIBLE
        // Alpha is reset to 0 right after the view is made visible, so each expand fades in from
        // transparent.
        binding.expandedSearchview.alpha = 0f
        binding.expandedSearchview.animate().alpha(1f).setDuration(300).start()
        try {
            binding.searchView.requestFocus()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun collapseSearchView() {
        binding.expandedSearchview.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                // Visibility is set to GONE only after the 300 ms fade ends, so the panel stays
                // laid out while it fades.
                binding.expandedSearchview.visibility = View.GONE
            }.start()
    }
    fun setGradientColors(drawable: Drawable?, newStartColorResId: Int, newEndColorResId: Int) {
        // Drawables of any other type are left unchanged; for a GradientDrawable, the two color
        // resources become a two-stop gradient.
        if (drawable is GradientDrawable) {
            val newStartColor = ContextCompat.getColor(this, newStartColorResId)
            val newEndColor = ContextCompat.getColor(this, newEndColorResId)
            drawable.colors = intArrayOf(newStartColor, newEndColor)
        }
    }
}
