/*
 * Shows one team's name, score and overs from string extras of the launching intent, and lists its
 * players in a vertical RecyclerView when a player list extra is present. The toolbar's navigation
 * button goes back.
 */
package com.zalbefen.app.ui.ibl.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.databinding.ActivityTeamInformationBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.TeamInfoListAdapter

class TeamInformationActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamInformationBinding
    /**
     * Assigned only when the player list is non-empty, so otherwise it stays uninitialized.
     */
    private lateinit var adapter: TeamInfoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeamInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.toolbar.title = getString(R.string.team_information)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (intent != null) {
            val teamName = intent.getStringExtra("teamName")
            val teamScore = intent.getStringExtra("teamScore")
            val teamOver = intent.getStringExtra("teamOver")

            // as? gives null when the extra is missing or not a List; the element type is not
            // checked at runtime.
            val playerList =
                intent.getSerializableExtra("playerList") as? List<PlayerInfo>

            binding.teamName.text = teamName
            binding.teamScore.text = teamScore
            binding.teamOvers.text = teamOver


            // A null or empty list leaves the RecyclerView with no layout manager or adapter, so
            // it shows nothing.
            if (!playerList.isNullOrEmpty()) {
                binding.teamInfoRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                adapter = TeamInfoListAdapter(playerList, this)
                binding.teamInfoRecycler.adapter = adapter
            }
        }
    }
}
