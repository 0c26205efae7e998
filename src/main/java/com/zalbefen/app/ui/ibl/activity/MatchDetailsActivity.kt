/*
 * Shows the scorecard of one finished match: onCreate reads the match from the launching intent,
 * fills the two team name, score and overs rows, and lists the own team's details in a vertical
 * RecyclerView. The intent extra "type" picks the payload: "winloss" sends separate own-team and
 * opponent objects plus a date string, and anything else sends one combined previous-match object.
 * formatDate turns the yyyy-MM-dd date into the toolbar title text.
 */
package com.zalbefen.app.ui.ibl.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.previous_match_response.MyPreviousMatchesArray
import com.zalbefen.app.data.response.notification_response.MyMatchesArray
import com.zalbefen.app.data.response.notification_response.OpponentTeamArrayX
import com.zalbefen.app.data.viewmodel.MyStagingModelFactory
import com.zalbefen.app.data.viewmodel.StagingViewModel
import com.zalbefen.app.databinding.ActivityMatchDetailsBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.MatchTeamInfoListAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import org.kodein.di.generic.instance

class MatchDetailsActivity : BaseActivity() {
    private lateinit var viewModel: StagingViewModel
    /**
     * Resolved lazily through Kodein's instance() delegate, so it is first read when
     * ViewModelProvider is built below.
     */
    private val factory: MyStagingModelFactory by instance<MyStagingModelFactory>()

    private lateinit var binding: ActivityMatchDetailsBinding
    private lateinit var adapter: MatchTeamInfoListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Scoped to this activity, so the same instance is returned again after a configuration
        // change.
        viewModel = ViewModelProvider(this, factory).get(StagingViewModel::class.java)

        // Use the intent to get passed values
        val intent = intent
        if (intent != null) {
            val type: String? = intent.getStringExtra("type")
            // type is nullable, and Kotlin's String?.equals returns false for null, so a missing
            // extra falls through to the previous-match branch.
            if (type.equals("winloss")) {
                // as? yields null instead of throwing when the extra is absent or of another
                // class, and the null checks below then skip that team's row.
                val matchDetails1 = intent.getSerializableExtra("myMatchesArray") as? MyMatchesArray
                val matchDetails2 = intent.getSerializableExtra("otherMatchesArray") as? OpponentTeamArrayX
                val matchDate = intent.getStringExtra("matchDate")

                // The resource text carries a {DATE} placeholder that is replaced with the
                // reformatted date.
                binding.appBar.toolbar.title = getString(R.string.match_played_on).replace("{DATE}", formatDate(matchDate.toString()))


                if (matchDetails1 != null) {
                    binding.teamName.text = matchDetails1.myTeamName
                    // Score reads as runs / outs; for example, a total of 142 with 6 out shows
                    // "142 / 6".
                    binding.teamScore.text = "${matchDetails1.myTeamTotalScore} / ${matchDetails1.myTeamTotalOutCount}"
                    val myTeamTotalOver = matchDetails1.myTeamTotalOver
                    binding.teamOvers.text = "($myTeamTotalOver Overs)"
                }

                if (matchDetails2 != null) {
                    binding.opTeamName.text = matchDetails2.oppTeamName + " (Opponent)"
                    binding.opTeamScore.text = "${matchDetails2.oppTeamTotalScore} / ${matchDetails2.oppTeamTotalOutCount}"
                    val oppTeamTotalOver = matchDetails2.oppTeamTotalOver
                    binding.opTeamOvers.text = "($oppTeamTotalOver Overs)"
                }

                binding.teamInfoRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                if (matchDetails1 != null) {
                    // Only the own team's detail list feeds the adapter; the opponent object
                    // supplies the header row alone.
                    adapter = MatchTeamInfoListAdapter(matchDetails1.myTeamDtl, this)
                    binding.teamInfoRecycler.adapter = adapter
                }

            } else {
                // Non-winloss launches carry one object holding both teams and the date; if it is
                // missing or of another class, every view keeps its layout default.
                val matchDetails = intent.getSerializableExtra("matchDetails") as? MyPreviousMatchesArray
                if (matchDetails != null) {

                    binding.appBar.toolbar.title = getString(R.string.match_played_on).replace("{DATE}", formatDate(matchDetails.mathchDate))


                    binding.teamName.text = matchDetails.myTeamName

                    val myTeamTotalScore = matchDetails.myTeamTotalScore
                    val myTeamTotalOutCount = matchDetails.myTeamTotalOutCount
                    binding.teamScore.text = "$myTeamTotalScore / $myTeamTotalOutCount"

                    val myTeamTotalOver = matchDetails.myTeamTotalOver
                    binding.teamOvers.text = "($myTeamTotalOver Overs)"
                    binding.opTeamName.text = matchDetails.oppTeamName + " (Opponent)"

                    val oppTeamTotalScore = matchDetails.oppTeamTotalScore
                    val oppTeamTotalOutCount = matchDetails.oppTeamTotalOutCount
                    binding.opTeamScore.text = "$oppTeamTotalScore / $oppTeamTotalOutCount"

                    val oppTeamTotalOver = matchDetails.oppTeamTotalOver
                    binding.opTeamOvers.text = "($oppTeamTotalOver Overs)"


                    binding.teamInfoRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    adapter = MatchTeamInfoListAdapter(matchDetails.myTeamDtl, this)
                    binding.teamInfoRecycler.adapter = adapter

                }
            }
        }

        // Set on every path, so the toolbar's navigation icon always closes the screen as Back
        // would.
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }


    /**
     * Reparses a yyyy-MM-dd string and prints it as day, three-letter English month and year; text
     * not in the input form makes parse throw ParseException, which is not caught here.
     */
    fun formatDate(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

        val date = inputFormat.parse(dateString)
        return outputFormat.format(date)
    }

}
