/*
 * Fetches the signed-in user's scheduled matches and shows them in a RecyclerView, or a no-records
 * message when there are none. onCreateView starts the request through the activity-scoped
 * MainViewModel, using stored values from PrefRepository, then observes its scheduleMatches
 * LiveData. A status of 1 fills myMatchesList and a merged, date-sorted otherMatchesList from the
 * same response objects, while a status of 10 logs the user out. myMatchesAdapter rewrites each
 * match so the user's team comes first, then binds the list; otherMatchesAdapter binds the merged
 * list with an "other" adapter mode.
 */
package com.zalbefen.app.ui.ibl.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.schedule_match_response.MyMatchesArray
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.FragmentScheduleBinding
import com.zalbefen.app.ui.ibl.adapter.ScheduleMatchesAdapter
import com.zalbefen.app.ui.ibl.viewmodels.SchedulesMatchesViewModel
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ScheduleFragment : Fragment(), KodeinAware {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView, so both adapter methods must run only after the view is created.
     */
    private lateinit var bindingScheduleBinding: FragmentScheduleBinding
    private lateinit var adapter: ScheduleMatchesAdapter
    override val kodein: Kodein by kodein()
    /**
     * Kodein resolves this lazily, on first access in onCreateView.
     */
    private val factory by instance<MyViewModelFactory>()
    private val prefRepository by instance<PrefRepository>()
    private lateinit var viewModel: MainViewModel
    var myMatchesList: MutableList<MyMatchesArray> = mutableListOf()
    private var otherMatchesList: MutableList<MyMatchesArray> = mutableListOf()
    private val sharedViewModel by activityViewModels<SchedulesMatchesViewModel>()

    private val dbFactory by instance<DBViewModelFactory>()
    private lateinit var dbViewModel: DBViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingScheduleBinding = FragmentScheduleBinding.inflate(layoutInflater)
        val myDataset = Array(10) { "Player $it" }.toList()

        // Scoped to the activity, so the same MainViewModel and its LiveData outlive this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this@ScheduleFragment, dbFactory).get(DBViewModel::class.java)
        // userId is stored as a string and must parse as an Int here, or toInt throws.
        viewModel.getScheduleMatches(prefRepository.iblCode, prefRepository.userId.toInt(), prefRepository.iblTeamId, prefRepository.otp, requireContext())

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // recreated view receives the last held response again.
        viewModel.scheduleMatches.observe(viewLifecycleOwner, { response ->
            when(response.status){
                1 -> {
                    if (response.myMatchesArray.isNotEmpty()){
                        // Clearing first keeps a redelivered response from duplicating entries.
                        myMatchesList.clear()
                        myMatchesList.addAll(response.myMatchesArray)

                        // Passes the field itself, so the team swap in myMatchesAdapter changes
                        // these shared objects in place.
                        myMatchesAdapter(myMatchesList)
                    }else{
                        bindingScheduleBinding.dataLayout.visibility = View.GONE

                        bindingScheduleBinding.noMatchTxt.text = "No schedule matches are available."
                        bindingScheduleBinding.noRecords.visibility = View.VISIBLE
                    }

                    if (response.otherMatchesArray.isNotEmpty()){
                        otherMatchesList.clear()
                        // Own matches go first, then the others. For example, 2 own and 3 other
                        // give 5 entries. These are the same objects as in myMatchesList, so they
                        // also show the team swap.
                        for (i in response.myMatchesArray){
                            otherMatchesList.add(i)
                        }
                        for (i in response.otherMatchesArray){
                            otherMatchesList.add(i)
                        }

                        if (otherMatchesList.size > 1) {
                            // sortBy is stable, so matches with equal matchDate keep the
                            // own-before-other order from the loops above.
                            otherMatchesList.sortBy { it.matchDate }
                        }
                    }else if (response.myMatchesArray.isEmpty()){
                        bindingScheduleBinding.dataLayout.visibility = View.GONE

                        bindingScheduleBinding.noMatchTxt.text = "No other schedule matches are available."
                        bindingScheduleBinding.noRecords.visibility = View.VISIBLE
                    }
                }
                10 -> {
                    // Status 10 clears the session through logout, using the preferences and the
                    // local database view model.
                    logout(prefRepository, dbViewModel, requireActivity() as Activity)
                }
            }
        })
        viewModel.scheduleMatchesError.observe(viewLifecycleOwner, {
            // Blank error strings are ignored, so only a real error message opens the alert.
            if(it.isNotBlank()){
                context?.showIblAlertDialog(getString(R.string.ibl_wrxong_txt), false, "")
            }
        })
        return bindingScheduleBinding.root
    }

    fun myMatchesAdapter(myMatchesList: List<MyMatchesArray>){
        with(bindingScheduleBinding){
            if (myMatchesList.isNotEmpty()){
                val iblTeamId = prefRepository.iblTeamId
                // Show the user's own team as the first team of each match
                for (i in myMatchesList){
                    // The swap happens only when the user's team is second and not also first. For
                    // example, with first=7, second=3 and iblTeamId=3, the result is first=3 and
                    // second=7. Name and logo move with the id.
                    if (i.first_team_id != iblTeamId && i.second_team_id == iblTeamId){
                        val temp = i.first_team_id
                        val tempTxt = i.first_team_name
                        val tempLogo = i.first_team_logo

                        i.first_team_id = i.second_team_id
                        i.first_team_name = i.second_team_name
                        i.first_team_logo = i.second_team_logo

                        i.second_team_id = temp
                        i.second_team_name = tempTxt
                        i.second_team_logo = tempLogo
                    }
                }

                dataLayout.visibility = View.VISIBLE
                matchTxt.text = getString(R.string.your_matches_only)
                noRecords.visibility = View.GONE
                Log.e("MyMatchesAdapter", "true")
                // Each call builds a new layout manager and adapter rather than updating the
                // existing adapter's data.
                scheduleMatchRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = ScheduleMatchesAdapter(myMatchesList, requireContext(), requireActivity() as Activity)
                scheduleMatchRecyclerview.adapter = adapter
            }else{
                Log.e("MyMatchesAdapter", "false")
                dataLayout.visibility = View.GONE

                noMatchTxt.text = "No schedule matches are available."
                noRecords.visibility = View.VISIBLE
            }
        }
    }

    fun otherMatchesAdapter(){
        with(bindingScheduleBinding){
            // Reads the field filled by the status-1 branch, so it shows whatever the last
            // response put there.
            if (otherMatchesList.isNotEmpty()){
                dataLayout.visibility = View.VISIBLE
                matchTxt.text = getString(R.string.all_matches)
                noRecords.visibility = View.GONE
                scheduleMatchRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The extra "other" argument selects the adapter's mode for the merged list.
                adapter = ScheduleMatchesAdapter(otherMatchesList, requireContext(), "other", requireActivity() as Activity)
                scheduleMatchRecyclerview.adapter = adapter
            }else{
                dataLayout.visibility = View.GONE

                noMatchTxt.text = "No other schedule matches are available."
                noRecords.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ScheduleFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
