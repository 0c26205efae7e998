/*
 * Shows the league points table and, once knockout stages exist, tabs for the quarter-finals,
 * semi-finals and final. onCreateView shows a loader and asks the activity-scoped MainViewModel
 * for match points. On status 1 it builds the table and wires the four stage tabs; status 10 logs
 * the user out, and an error string shows an alert. Each tab click swaps between the league list
 * (pointsRecycler inside leaugeMatch) and the stage list (rvMatchesInLeagueStages inside
 * rcMatches), and moves the blue highlight onto that tab.
 */
package com.zalbefen.app.ui.ibl.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.FragmentPointsBinding
import com.zalbefen.app.ui.ibl.adapter.PointsAdapter
import com.zalbefen.app.ui.ibl.adapter.ScorePointsAdapter
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Bundle keys for the two strings that newInstance stores and onCreate reads into param1 and
 * param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PointsFragment : Fragment(), KodeinAware {

    override val kodein by kodein()


    private lateinit var fragmentPointsBinding: FragmentPointsBinding
    private val factory: MyViewModelFactory by instance()
    private lateinit var viewModel: MainViewModel
    private var param1: String? = null
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    private var param2: String? = null
    /**
     * Match loader dialog; it stays null until onCreateView shows it.
     */
    private var loader: Dialog? = null
    private val prefRepository: PrefRepository by instance()
    /**
     * Rebuilt with a fresh adapter each time the league list is shown.
     */
    private lateinit var adapter: PointsAdapter
    /**
     * Replaced by a new adapter on every stage-tab click, labelled for that stage.
     */
    private lateinit var scorePointsAdapter: ScorePointsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent, so the inflater and
        // container passed in are not used.
        fragmentPointsBinding =FragmentPointsBinding.inflate(layoutInflater)
        // The loader is dismissed once any status arrives, on a non-blank error, or when the
        // view is destroyed.
        loader = showMatchLoader(requireContext())
        // Activity-scoped, so this MainViewModel and its latest points value are shared with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
        // This per-fragment DBViewModel is used here only by logout.
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        val iplCode = prefRepository.getIBLCode()
        // Integer.parseInt throws NumberFormatException for a non-numeric stored user id. Sending
        // the request before observing still works, because LiveData hands its latest value to an
        // observer when it starts.
        viewModel.getMatchPoints(iplCode,requireContext(), Integer.parseInt(prefRepository.getUserId()), prefRepository.getOTP())


        // Each emission rebuilds the views and replaces every tab listener.
        viewModel.getMatchPoints().observe(viewLifecycleOwner) { data ->
            when (data.status) {

                1 -> {




                    // Sizes of the three stage lists; a size of zero hides that stage's tab.
                    val quarterFinalCount = data.quarterFinalTeams.size
                    val semiFinalCount = data.semiFinalTeams.size
                    val finalCount = data.finalTeams.size


                    val quaterfinalsteam = data.quarterFinalTeams

                    // A stage tab stays visible only if one of its teams has a winner set
                    Log.e("showdataQuarterFinalTeam", "QuarterFinalTeam = "+ data.quarterFinalTeams)
                    // Only a non-null, non-empty winning_team_name passes. An empty string
                    // therefore hides the tab.
                    val quarterFinalHasWinner = quaterfinalsteam.any { team ->
                        team.winning_team_name?.isNotEmpty() == true
                    }




                    val semifinalsteam = data.semiFinalTeams
                    Log.e("showdataQuarterFinalTeam", " semi final = "+ data.semiFinalTeams)
                    // Same test as for the quarter-finals: the name must be non-empty.
                    val semiFinalHasWinner = semifinalsteam.any { team ->
                        team.winning_team_name?.isNotEmpty() == true
                    }


                    val finalteam = data.finalTeams
                    Log.e("showdataQuarterFinalTeam", " final = "+ data.finalTeams)
                    // Worked example: names of null and "" give false, and adding one real name
                    // makes any() true.
                    val finalHasWinner = finalteam.any { team ->
                        team.winning_team_name?.isNotEmpty() == true
                    }


                    // If every stage list is empty, the whole stage row is hidden and only the
                    // league table shows. For example, 4 quarter-final, 2 semi-final and 0 final
                    // teams hide just the Finals tab.
                    if (quarterFinalCount==0&&semiFinalCount==0&&finalCount==0){
                        fragmentPointsBinding.llFragmentLeagueStagesButton.visibility=View.GONE
                        fragmentPointsBinding.leaugeMatch.visibility=View.VISIBLE
                        fragmentPointsBinding.rcMatches.visibility=View.GONE

                        // The league list set-up here is repeated in the else branch and in the
                        // League tab click.
                        fragmentPointsBinding.pointsRecycler.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                        adapter= PointsAdapter(data.matchPoints,requireContext())
                        fragmentPointsBinding.pointsRecycler.adapter=adapter

                    }

                    else {
                        // Shows the stage row; the League tab starts selected below.
                        fragmentPointsBinding.llFragmentLeagueStagesButton.visibility =View.VISIBLE
                        // In this branch at least one list is non-empty; a tab is hidden when its
                        // list is empty or has no winner.
                        if (quarterFinalCount == 0 || !quarterFinalHasWinner) {
                            fragmentPointsBinding.tvFragmentLeagueStageQuarters.visibility = View.GONE

                        }
                        // Example: two semi-final teams whose winning_team_name is null and ""
                        // hide the Semis tab, even though the list is not empty.
                        if (semiFinalCount == 0 || !semiFinalHasWinner) {
                            fragmentPointsBinding.tvFragmentLeagueStageSemis.visibility = View.GONE
                        }
                        if (finalCount == 0|| !finalHasWinner) {
                            // A final list with no named winner hides the Finals tab in the same
                            // way.
                            fragmentPointsBinding.tvFragmentLeagueStageFinals.visibility = View.GONE
                        }

                        // Default selection: the league list is visible, and only the League tab
                        // has the blue stroke.
                        fragmentPointsBinding.leaugeMatch.visibility=View.VISIBLE
                        fragmentPointsBinding.rcMatches.visibility=View.GONE
                        fragmentPointsBinding.tvFragmentLeagueStageLeague.setBackgroundResource(R.drawable.stroke_blue_rounded_16dp)
                        fragmentPointsBinding.tvFragmentLeagueStageQuarters.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageSemis.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageFinals.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)




                        fragmentPointsBinding.pointsRecycler.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                        adapter= PointsAdapter(data.matchPoints,requireContext())
                        fragmentPointsBinding.pointsRecycler.adapter=adapter

                    }

                    // Listeners are set inside the status 1 case, so each click uses the data of
                    // the latest successful emission.
                    fragmentPointsBinding.tvFragmentLeagueStageLeague.setOnClickListener {
                        fragmentPointsBinding.leaugeMatch.visibility=View.VISIBLE
                        fragmentPointsBinding.rcMatches.visibility=View.GONE


                        // The highlight moves to League: stroke_blue_rounded_16dp on it and
                        // stroke_white_rounded_8dp on the others. Every tab click repeats this
                        // pattern for itself.
                        fragmentPointsBinding.tvFragmentLeagueStageLeague.setBackgroundResource(R.drawable.stroke_blue_rounded_16dp)
                        fragmentPointsBinding.tvFragmentLeagueStageQuarters.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageSemis.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageFinals.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)


                        // A new PointsAdapter is built on every League click instead of reusing
                        // the earlier one.
                        fragmentPointsBinding.pointsRecycler.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                        adapter= PointsAdapter(data.matchPoints,requireContext())
                        fragmentPointsBinding.pointsRecycler.adapter=adapter

                    }

                    // Shows the quarter-final teams in the stage list. Each stage click builds a
                    // new ScorePointsAdapter from that stage's list and label.
                    fragmentPointsBinding.tvFragmentLeagueStageQuarters.setOnClickListener {

                        fragmentPointsBinding.tvFragmentLeagueStageLeague.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageQuarters.setBackgroundResource(R.drawable.stroke_blue_rounded_16dp)
                        fragmentPointsBinding.tvFragmentLeagueStageSemis.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageFinals.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.leaugeMatch.visibility=View.GONE
                        fragmentPointsBinding.rcMatches.visibility=View.VISIBLE



                        fragmentPointsBinding.rvMatchesInLeagueStages.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                        scorePointsAdapter = ScorePointsAdapter(data.quarterFinalTeams,"Quater-Final",requireContext())
                        fragmentPointsBinding.rvMatchesInLeagueStages.adapter = scorePointsAdapter


                    }

                    // Same switch for the semi-finals, with the Semis tab highlighted.
                    fragmentPointsBinding.tvFragmentLeagueStageSemis.setOnClickListener {

                        fragmentPointsBinding.tvFragmentLeagueStageLeague.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageQuarters.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageSemis.setBackgroundResource(R.drawable.stroke_blue_rounded_16dp)
                        fragmentPointsBinding.tvFragmentLeagueStageFinals.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.leaugeMatch.visibility=View.GONE
                        fragmentPointsBinding.rcMatches.visibility=View.VISIBLE



                        fragmentPointsBinding.rvMatchesInLeagueStages.layoutManager= LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                        scorePointsAdapter = ScorePointsAdapter(data.semiFinalTeams,"Semi-Final",requireContext())
                        fragmentPointsBinding.rvMatchesInLeagueStages.adapter = scorePointsAdapter

                    }
                    // Same switch for the final; the two Log.e calls print the final teams and
                    // whether rcMatches is now visible.
                    fragmentPointsBinding.tvFragmentLeagueStageFinals.setOnClickListener {
                        fragmentPointsBinding.leaugeMatch.visibility=View.GONE
                        fragmentPointsBinding.rcMatches.visibility=View.VISIBLE



                        fragmentPointsBinding.tvFragmentLeagueStageLeague.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageQuarters.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageSemis.setBackgroundResource(R.drawable.stroke_white_rounded_8dp)
                        fragmentPointsBinding.tvFragmentLeagueStageFinals.setBackgroundResource(R.drawable.stroke_blue_rounded_16dp)
                        fragmentPointsBinding.rvMatchesInLeagueStages.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)

                        Log.e("IQpointsFinal", "${data.finalTeams}")

                        Log.e("IQpointsFinal", "${fragmentPointsBinding.rcMatches.visibility == View.VISIBLE}")
                        scorePointsAdapter = ScorePointsAdapter(data.finalTeams,"Final",requireContext())
                        fragmentPointsBinding.rvMatchesInLeagueStages.adapter = scorePointsAdapter
                    }
                    loader?.dismiss()
                }

                // Status 10 signs the user out through logout; statuses other than 1 and 10 only
                // dismiss the loader.
                10 -> logout(prefRepository,dbViewModel,requireActivity())
            }
            loader?.dismiss()
        }
        // Blank error strings are ignored. A non-blank one closes the loader, and shows the alert
        // only while the fragment still has a context.
        viewModel.getMatchPointsError().observe(viewLifecycleOwner) {
            if (it.isNotBlank()) {
                loader?.dismiss()
                context?.let {
                    showIblAlertDialog(
                        it,
                        getString(R.string.ibl_wrxong_txt),
                        false, ""
                    )
                }
            }

        }
        return fragmentPointsBinding.root
    }

    /**
     * Dismissing before the view goes keeps the loader dialog from outliving the screen that
     * showed it.
     */
    override fun onDestroyView() {
        loader?.dismiss()
        super.onDestroyView()
    }


    companion object {
        /**
         * Both arguments are stored as strings under ARG_PARAM1 and ARG_PARAM2 for onCreate to
         * read.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PointsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
