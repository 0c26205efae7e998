/*
 * Shows the user's records screen. onCreateView reads codes, IDs and the OTP from PrefRepository,
 * shows a loader dialog and asks the activity-scoped MainViewModel for top records. It then
 * observes two LiveData streams. The records stream fills the list and a header card with the
 * user's own stats and rank, switches to the empty layout, or logs out on status 10. The error
 * stream dismisses the loader and shows an alert. The loader is also dismissed in onDestroyView,
 * so it does not outlive the view.
 */
package com.zalbefen.app.ui.ibl.fragment

import com.zalbefen.app.constant.AppConstant
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.FragmentRecordsBinding
import com.zalbefen.app.ui.ibl.adapter.RecordsAdapter
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.JvmStatic
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RecordsFragment : Fragment(), KodeinAware {
    /**
     * Kodein container taken from the fragment's context; the `by instance()` properties below
     * resolve through it lazily, on first access.
     */
    override val kodein by kodein()
    private var param1: String? = null
    private var param2: String? = null
    private val factory: MyViewModelFactory by instance()
    private lateinit var viewModel: MainViewModel
    /**
     * Refers to the same binding object that onCreateView returns, so the observers can reach
     * views after that method has returned.
     */
    private lateinit var recordsBinding: FragmentRecordsBinding
    private lateinit var adapter: RecordsAdapter
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    /**
     * Nullable so the dismiss calls are harmless before onCreateView has created the dialog.
     */
    private var loader: Dialog? = null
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
        // Inflates with the fragment's own layoutInflater and no parent, rather than the inflater
        // and container passed in.
        val binding = FragmentRecordsBinding.inflate(layoutInflater).also {
            recordsBinding = it
        }
        // Scoped to the activity, so this LiveData outlives the view, and a value it already holds
        // is delivered again to the observer registered below.
        viewModel = ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
        // Scoped to this fragment; here it is only handed to logout.
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        loader = requireContext().showMatchLoader()
        // Runs on every view creation; getUserId() goes through toInt(), which throws
        // NumberFormatException if the stored string is not numeric.
        viewModel.getTopRecords(
            prefRepository.getIBLCode(),
            prefRepository.getIBLTeamId(),
            requireContext(),
            prefRepository.getUserId().toInt(),
            prefRepository.getOTP()
        )
        // Bound to viewLifecycleOwner, so nothing is delivered after onDestroyView.
        viewModel.getTopRecords().observe(viewLifecycleOwner) { recordsResponse ->
            if (recordsResponse.status == 1) {
                // Status 1 with an empty list takes the else branch below and hides the card and
                // the list.
                if (recordsResponse.records.isNotEmpty()) {
                    recordsBinding.dataLayout.visibility = View.VISIBLE
                    recordsBinding.noRecords.visibility = View.GONE
                    // A new layout manager and adapter are made on every emission, replacing the
                    // previous ones.
                    recordsBinding.recordsRecyclerview.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    adapter = RecordsAdapter(recordsResponse.records, requireContext())
                    recordsBinding.recordsRecyclerview.adapter = adapter

                    //FIRST RANK PLAYER
                    recordsBinding.tvRankOnePlayerBalls.text =
                        recordsResponse.userRecords.total_ball.toString()
                    recordsBinding.tvRankOnePlayerSixesCount.text =
                        recordsResponse.userRecords.total_six.toString()
                    recordsBinding.tvRankOnePlayerRunsCount.text =
                        recordsResponse.userRecords.total_run.toString()
                    recordsBinding.tvRankOnePlayerStrikeRate.text =
                        recordsResponse.userRecords.strike_rate.toString()
                    recordsBinding.tvRankOnePlayerName.text =
                        recordsResponse.userRecords.full_name
                    var rankFormat = ""
                    // A rank of 0 is shown as a dash, e.g. rank 0 of 25 gives "-/25" and rank 3 of
                    // 25 gives "3/25".
                    if (recordsResponse.rank == 0) {
                        binding.tvPlayerFirstRank.gravity = Gravity.CENTER
                        rankFormat = "-/" + recordsResponse.totalPlayers
                    } else {
                        rankFormat = "${recordsResponse.rank}/${recordsResponse.totalPlayers}"
                    }
                    val spannableText = SpannableString(rankFormat)
                    // The slash's index splits the text into two styled runs; for "3/25" rankEnd
                    // is 1, so "3" is drawn 1.1x in book_reward_popup and "/25" 0.64x in
                    // my_team_info.
                    val rankEnd = rankFormat.indexOf('/') // End index of the rank number

                    spannableText.setSpan(
                        RelativeSizeSpan(1.1f),
                        0, rankEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val rankColor = ContextCompat.getColor(requireContext(), R.color.book_reward_popup)
                    spannableText.setSpan(ForegroundColorSpan(rankColor), 0, rankEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spannableText.setSpan(
                        RelativeSizeSpan(0.64f),
                        rankEnd, rankFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val totalPlayersColor = ContextCompat.getColor(requireContext(), R.color.my_team_info)
                    spannableText.setSpan(ForegroundColorSpan(totalPlayersColor), rankEnd, rankFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    recordsBinding.tvPlayerFirstRank.text = spannableText

                    recordsBinding.tvPlayerFirstRank.gravity = Gravity.CENTER
                    // An image is requested only when profile_img differs from the no_value
                    // string; otherwise the view keeps its layout image. With
                    // DiskCacheStrategy.NONE Glide refetches it each time, and thumbnail(0.1f)
                    // shows a tenth-size preview first.
                    if (recordsResponse.userRecords.profile_img != requireContext().getString(R.string.no_value)) {
                        context?.let {
                            Glide.with(it)
                                .load("${AppConstant.MAIN_PROFILE_IMAGE_BASE_URL}${recordsResponse.userRecords.profile_img}")
                                .placeholder(R.drawable.ic_logo)
                                .thumbnail(0.1f)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(binding.ivRankOnePlayer)
                        }
                    }

                } else {
                    // dataLayout's visibility is not changed here; only the card, the list and
                    // matchTxt are hidden.
                    recordsBinding.firstRankCardView.visibility = View.GONE
                    recordsBinding.recordsRecyclerview.visibility = View.GONE
                    recordsBinding.noRecords.visibility = View.VISIBLE
                    recordsBinding.matchTxt.visibility = View.GONE
                }
            } else if (recordsResponse.status == 10) {
                logout(prefRepository, dbViewModel, requireActivity())
            } else {
                // Any status other than 1 or 10 shows the empty state.
                recordsBinding.dataLayout.visibility = View.GONE
                recordsBinding.noRecords.visibility = View.VISIBLE
            }
            // Runs after every branch, including logout.
            loader?.dismiss()
        }
        // Blank messages are ignored, so the loader stays up until a records response or a
        // non-blank error arrives.
        viewModel.getTopRecordsError().observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.isNotBlank()) {
                loader?.dismiss()
                context?.let {
                    // Shows a fixed string resource, not errorMessage itself.
                    it.showIblAlertDialog(
                        getString(R.string.ibl_wrxong_txt),
                        false,
                        ""
                    )
                }
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Lets Java callers use RecordsFragment.newInstance(...) without going through Companion;
         * the values go into arguments, which Android keeps when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RecordsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not stay on screen once the view is gone.
        loader?.dismiss()
        super.onDestroyView()
    }
}
