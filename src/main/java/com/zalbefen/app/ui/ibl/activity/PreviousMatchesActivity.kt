/*
 * Shows the user's previous IBL matches in a vertical list. onCreate requests them through
 * MainViewModel using stored preferences, and a loader dialog stays up until the previousMatch or
 * previousMatchError LiveData answers. Each successful match is rewritten so the user's team fills
 * the "my team" fields before PreviousMatchesAdapter gets the list. swapTeams does the same side
 * swap on copies instead of the originals.
 */
package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.previous_match_response.MyPreviousMatchesArray
import com.zalbefen.app.data.response.ibl.previous_match_response.PreviousMatchResponse
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityPreviousMatchesBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.PreviousMatchesAdapter
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import org.kodein.di.generic.instance

class PreviousMatchesActivity : BaseActivity() {

    /**
     * Resolved lazily from Kodein by instance() on first access, as are prefRepository and
     * dbFactory.
     */
    private val factory: MyViewModelFactory by instance()

    private val prefRepository: PrefRepository by instance()

    private val dbFactory: DBViewModelFactory by instance()

    private lateinit var viewModel: MainViewModel

    private lateinit var binding: ActivityPreviousMatchesBinding

    private lateinit var dbViewModel: DBViewModel

    private var loader: Dialog? = null

    private lateinit var adapter: PreviousMatchesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviousMatchesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the request so it covers the network call; each response and each
        // non-blank error dismisses it.
        loader = showMatchLoader(this)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        setSupportActionBar(binding.appBar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel.getPreviousMatches(
            prefRepository.getIBLCode(),
            prefRepository.getUserId().toInt(),
            prefRepository.getIBLTeamId(),
            prefRepository.getOTP(),
            this
        )
        viewModel.previousMatch.observe(this, { it: PreviousMatchResponse ->
            if (it.status == 1) {
                if (it.myPreviousMatchesArray.isNotEmpty()) {
                    val myTeamId = prefRepository.getIBLTeamId()
                    // Swap sides in place so the user's team is always shown as "my team"
                    val swappedList = it.myPreviousMatchesArray.map { list ->
                        if (list.oppTeamId == myTeamId) {
                            // The six "my team" values are saved first because the assignments
                            // below overwrite them before they reach the opponent fields. Example:
                            // teamId 7 against oppTeamId 3 with myTeamId 3 ends as teamId 3
                            // against oppTeamId 7, with names, logos, scores, outs and overs
                            // exchanged alongside.
                            val teamId = list.teamId
                            val myTeamName = list.myTeamName
                            val myTeamLogo = list.myTeamLogo
                            val myTeamTotalScore = list.myTeamTotalScore
                            val myTeamTotalOutCount = list.myTeamTotalOutCount
                            val myTeamTotalOver = list.myTeamTotalOver
                            list.teamId = list.oppTeamId
                            list.myTeamName = list.oppTeamName
                            list.myTeamLogo = list.oppTeamLogo
                            list.myTeamTotalScore = list.oppTeamTotalScore
                            list.myTeamTotalOutCount = list.oppTeamTotalOutCount
                            list.myTeamTotalOver = list.oppTeamTotalOver
                            list.oppTeamId = teamId
                            list.oppTeamName = myTeamName
                            list.oppTeamLogo = myTeamLogo
                            list.oppTeamTotalScore = myTeamTotalScore
                            list.oppTeamTotalOutCount = myTeamTotalOutCount
                            list.oppTeamTotalOver = myTeamTotalOver
                        }
                        // The same object is returned, so the response held by the LiveData
                        // changes too; a second delivery does not undo the swap because oppTeamId
                        // no longer equals myTeamId.
                        list
                    }
                    binding.previousMatchRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    adapter = PreviousMatchesAdapter(swappedList, this, this)
                    binding.previousMatchRecyclerview.adapter = adapter
                } else {
                    binding.noRecords.visibility = View.VISIBLE
                }
            } else if (it.status == 10) {
                // Status 10 goes to the shared logout helper; after any status the loader is
                // dismissed.
                logout(prefRepository, dbViewModel, this)
            }
            loader?.dismiss()
        })

        viewModel.previousMatchError.observe(this, {
            // Blank error strings are ignored and leave the loader showing; otherwise a fixed
            // string resource is shown instead of the error text.
            if (it.isNotBlank()) {
                loader?.dismiss()
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }
        })
    }

    override fun onDestroy() {
        // Dismissed here so the dialog is not left attached to the window of a destroyed activity.
        loader?.dismiss()
        super.onDestroy()
    }

    // Returns copies of the matches where the user's team is only the opponent, with both sides swapped
    fun swapTeams(matchList: List<MyPreviousMatchesArray>, myTeamId: Int): List<MyPreviousMatchesArray> {
        // Unlike the in-place swap in onCreate, this also requires teamId to differ from myTeamId,
        // so a match with both ids equal to it is returned as is, and it builds new objects with
        // copy.
        return matchList.map { match ->
            if (match.teamId != myTeamId && match.oppTeamId == myTeamId) {
                with(match) {
                    // Inside with(match), the bare names read match's current values, all
                    // evaluated before copy builds the result, so no temporaries are needed;
                    // unnamed fields keep their values.
                    match.copy(
                        teamId = oppTeamId,
                        myTeamName = oppTeamName,
                        myTeamLogo = oppTeamLogo,
                        myTeamTotalScore = oppTeamTotalScore,
                        myTeamTotalOutCount = oppTeamTotalOutCount,
                        myTeamTotalOver = oppTeamTotalOver,
                        oppTeamId = teamId,
                        oppTeamName = myTeamName,
                        oppTeamLogo = myTeamLogo,
                        oppTeamTotalScore = myTeamTotalScore,
                        oppTeamTotalOutCount = myTeamTotalOutCount,
                        oppTeamTotalOver = myTeamTotalOver
                    )
                }
            } else {
                match
            }
        }
    }
}
