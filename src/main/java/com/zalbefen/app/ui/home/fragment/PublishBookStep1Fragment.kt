/*
 * Loads the user's favourite tiny booklets for one volume and shows them in a list under a status
 * line, as the first step of publishing a book. onCreateView reads the volume from the arguments,
 * asks the activity-scoped MainViewModel for the list and observes userFavIdFromVolume. Each
 * response redraws the text, the list and the own-idea entry. It also replaces the host
 * PublishBookActivity's favIdsList, which other steps can read. onResume asks again, so the
 * observer redraws whenever the fragment comes back into view.
 */
package com.zalbefen.app.ui.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.adapters.FavBooksIdeaAdapter
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.FragmentPublishBookStep1Binding
import com.zalbefen.app.ui.home.activity.PublishBookActivity
import com.zalbefen.app.ui.home.activity.WriteYourOwnIdeaActivity
import com.zalbefen.app.util.logout
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PublishBookStep1Fragment : Fragment(), KodeinAware,View.OnClickListener {

    /**
     * Kodein resolves the three injected fields below on first use, so they are only touched from
     * onCreateView onward.
     */
    override val kodein: Kodein by kodein()
    private val prefRepository: PrefRepository by instance()
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Scoped to the host activity, so this LiveData and its last response are shared with the
     * other publishing steps.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    lateinit var publishBookStep1Binding: FragmentPublishBookStep1Binding
    /**
     * The host activity; its favIdsList is emptied and refilled from every status-1 response.
     */
    private lateinit var activityBook: PublishBookActivity
    private lateinit var adapter: FavBooksIdeaAdapter
    private lateinit var favIdsList: List<AllFavouriteTinyBooklet>
    /**
     * Starts at 1 and is overwritten from the "volume" argument; Bundle.getInt gives 0 when
     * arguments exist without that key.
     */
    private var volume = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPublishBookStep1Binding.inflate(layoutInflater)
        // requireActivity() as the owner gives the same MainViewModel instance to every fragment
        // of this activity.
        viewModel =
            ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
        dbViewModel =
            ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        publishBookStep1Binding = binding
        // The fragment must be hosted by PublishBookActivity; the cast throws otherwise.
        activityBook = activity as PublishBookActivity




        // The request and the observer are set up only when arguments exist; without them only
        // onResume issues requests.
        arguments?.let {
            volume = it.getInt("volume")
            viewModel.getUserFavIdFromVolume(prefRepository.userId,volume,prefRepository.otp)

            // Tied to viewLifecycleOwner, so it stops when the view is destroyed and also handles
            // the responses requested from onResume.
            viewModel.userFavIdFromVolume.observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        1 -> {

                            favIdsList = it.all_favourite_tiny_booklets

                           activityBook.favIdsList.toMutableList()
                           // Clearing before addAll makes the host list mirror only the latest
                           // response instead of piling up entries across refreshes.
                           activityBook.favIdsList.clear()


                            if (it.all_favourite_tiny_booklets != null && it.all_favourite_tiny_booklets.isNotEmpty()) {
                                activityBook.favIdsList.addAll(it.all_favourite_tiny_booklets)
                               // Fifty favourites complete the step: 50 or more entries show the
                               // congratulations text, while 12 entries show the need-more text.
                               if(favIdsList.size >= 50){
                                   binding.step1TxtView.text = getString(R.string.congratulations_let_s_go_to_nstep_2)
                               }else{
                                 if(favIdsList.isEmpty()){
                                     binding.step1TxtView.text = getString(R.string.zero_fav_idea_txt)
                                     binding.recyclerViewLayout.visibility= View.VISIBLE
                                 }else{
                                     binding.step1TxtView.text = getString(R.string.need_to_select_more_fav)

                                 }

                               }
                                // Flags whether any entry has the key "s"; the flag decides the
                                // own-idea entry and is handed to the adapter.
                                val containsKey = favIdsList.any { it.key == "s" }
                                Log.e("containsKeya", "$containsKey"+favIdsList.size)

                                // With 50 or more entries the own-idea entry is hidden. Below that
                                // it is hidden only when an "s" entry exists. For example, 12
                                // entries with no "s" key make it visible.
                                if(favIdsList.size >= 50){
                                    binding.ownIdeaLayout.visibility= View.GONE
                                }else{
                                    if(containsKey){
                                        Log.e("favIdsList","containsKey")
                                        binding.ownIdeaLayout.visibility= View.GONE
                                    }else{
                                        Log.e("favIdsListss","containsKeyss")
                                        binding.ownIdeaLayout.visibility= View.VISIBLE

                                    }

                                }
                                binding.favTinyRecycler.layoutManager =
                                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                // A new adapter is built on every response rather than the old one
                                // being updated.
                                adapter = FavBooksIdeaAdapter(favIdsList,requireContext(),true,volume,containsKey)
                                binding.favTinyRecycler.adapter = adapter

                            }else{
                                // A null or empty list hides both the list area and the own-idea
                                // entry and shows the zero-favourites text.
                                binding.step1TxtView.text = getString(R.string.zero_fav_idea_txt)
                                binding.recyclerViewLayout.visibility= View.GONE
                                binding.ownIdeaLayout.visibility= View.GONE
                                // Any exception thrown while building the adapter for an empty or
                                // null list is logged rather than raised.
                                try{

                                    binding.favTinyRecycler.layoutManager =
                                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                    adapter = FavBooksIdeaAdapter(favIdsList,requireContext(),true,volume,false)
                                    binding.favTinyRecycler.adapter = adapter
                                }catch (e:Exception){
                                    Log.e("AdapterException",e.toString())
                                }
                            }
                        }
                        // Status 3 shows the same empty state as a response with no entries.
                        3 -> {
                            binding.step1TxtView.text = getString(R.string.zero_fav_idea_txt)

                            binding.recyclerViewLayout.visibility= View.GONE
                            binding.ownIdeaLayout.visibility= View.GONE
                        }
                        // Status 10 logs the user out through the shared logout helper.
                        10 -> {
                            logout(prefRepository, dbViewModel, requireActivity())
                        }
                    }
                }
            }
        }
        binding.ownIdeaLayout.setOnClickListener(this)

        return binding.root
    }

    /**
     * newInstance sets only param1 and param2, so arguments exist without "volume" and volume
     * becomes 0.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PublishBookStep1Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Repeats the request on each resume, so returning from WriteYourOwnIdeaActivity reloads the
     * list. On first display this follows the request made in onCreateView, so two requests go
     * out.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserFavIdFromVolume(prefRepository.userId,volume,prefRepository.otp)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.own_idea_layout -> {
                gotoWriteYourOwnIdeaLayout()
            }

        }
    }

    /**
     * Opens the own-idea editor in create mode for the current volume.
     */
    private fun gotoWriteYourOwnIdeaLayout() {
        val intent = Intent(requireContext(), WriteYourOwnIdeaActivity::class.java)
        intent.putExtra("type","create")
        intent.putExtra("volume",volume)

        startActivity(intent)
    }
}
