/*
 * Shows the reader's league match for today using an activity-scoped MainViewModel and a
 * fragment-scoped DBViewModel. onCreateView first registers observers for live matches, errors,
 * the team schedule and the book download, and then starts both fetches. showLive and the schedule
 * observer together choose between the match, the countdown and the winner views. A
 * java.util.Timer running RemainingDatesTask drives the countdown; it is cancelled when a match
 * appears or the view is destroyed. The liveMatch and bookRequested fields carry state between a
 * play click and the download reply.
 */
package com.zalbefen.app.ui.ibl.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.live_matches_response.IndividualScoreFirstTeam
import com.zalbefen.app.data.response.ibl.live_matches_response.LiveMatchesResponse
import com.zalbefen.app.data.response.ibl.live_matches_response.MyliveSchedule
import com.zalbefen.app.data.response.ibl.live_matches_response.WinningTeam
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.FragmentLiveScoreNewBinding
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.ibl.activity.OtherLiveMatchesActivity
import com.zalbefen.app.ui.ibl.activity.ParticularJoinTeamActivity
import com.zalbefen.app.ui.ibl.activity.TeamInformationActivity
import com.zalbefen.app.util.downloadAudios
import com.zalbefen.app.util.getCurrentDate
import com.zalbefen.app.util.getInitials
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.bumptech.glide.Glide
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.time.LocalDate
import java.util.Timer

/**
 * Bundle key for the captain flag that newInstance writes and onCreate reads; ARG_PARAM2 holds
 * newInstance's second argument.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The "Live" tab of the league home: today's match of the reader's team with both scorecards and
 * the play button, a countdown to the next match when none is on, the champions once the season
 * has a winner, and a swipe up to the other live matches.
 */
class LiveScoreFragment : Fragment(), KodeinAware {

    /**
     * Kodein container taken from the surrounding Android context; the by instance() properties
     * below are resolved through it when first read.
     */
    override val kodein by kodein()
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    /**
     * Both view models are assigned in onCreateView; using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * Public because RemainingDatesTask writes the countdown views through it; it is assigned in
     * onCreateView.
     */
    lateinit var fragmentLiveScoreBinding: FragmentLiveScoreNewBinding

    /** Ticks the countdown to the next match; RemainingDatesTask cancels it once the day comes. */
    var timer: Timer? = null
    /**
     * A non-zero value hides the vote card in showLive, whatever is_voted the server sends.
     */
    private var captainSelected = 0
    /**
     * Holds today's match once showLive finds one. While it is null, the schedule observer may
     * show the countdown, and playMatch and openBook do nothing.
     */
    private var liveMatch: MyliveSchedule? = null
    /**
     * Set by playMatch just before it requests a book. The downloadBook observer ignores every
     * value while this is false, so a reply that LiveData redelivers to a newly attached observer
     * does not open a book again.
     */
    private var bookRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the key, captainSelected stays 0 because getInt falls back
        // to 0.
        arguments?.let {
            captainSelected = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLiveScoreBinding = FragmentLiveScoreNewBinding.inflate(inflater, container, false)
        // Scoped to the activity, whose own liveMatches observer follows the captain flag.
        viewModel = ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
        // Scoped to this fragment, so this DBViewModel is separate from the activity-scoped
        // MainViewModel above.
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        // The stored user id is a string; toInt throws NumberFormatException if it is not a plain
        // integer.
        val userId = prefRepository.getUserId().toInt()

        viewModel.liveMatches.observe(viewLifecycleOwner) {
            // Only status 1 renders the match and only status 10 logs out; any other status leaves
            // the screen as it is.
            when (it.status) {
                1 -> showLive(it)
                10 -> logout(prefRepository, dbViewModel, requireActivity())
            }
        }
        viewModel.liveMatchesError.observe(viewLifecycleOwner) {
            if (it.isNotBlank()) showIblAlertDialog(requireContext(), getString(R.string.ibl_wrxong_txt), false, "")
        }
        // With no match today the countdown runs to the first of the team's coming matches.
        viewModel.scheduleMatchesForLive.observe(viewLifecycleOwner) { response ->
            val next = response.myMatchesArray.map { LocalDate.parse(it.matchDate) }
                .filter { !it.isBefore(LocalDate.now()) }.minOrNull()
            // next is the earliest match date that is not before today, parsed as ISO yyyy-MM-dd.
            // With matches yesterday, tomorrow and next week, next is tomorrow; a match today is
            // kept. The countdown shows only while no live match is known, and showLive hides it
            // again if the live response arrives later.
            if (response.status == 1 && next != null && liveMatch == null) {
                fragmentLiveScoreBinding.before1stMatchLayout.visibility = View.VISIBLE
                fragmentLiveScoreBinding.matchStartDate.text = getString(R.string.your_1st_match_begins) + " " + next
                // Cancelling first means a repeated schedule value does not leave two timers
                // updating the same views.
                timer?.cancel()
                // The task runs at once and then every 60 000 ms, counting down to midnight at the
                // start of the match day.
                timer = Timer().also { t -> t.schedule(RemainingDatesTask(next.atStartOfDay(), this), 0, 60_000) }
            }
        }
        // The match's book, fetched for the play button, is stored and opened.
        viewModel.downloadBook.observe(viewLifecycleOwner) { response ->
            if (!bookRequested) return@observe
            // Cleared before anything else, so one request opens at most one book.
            bookRequested = false
            // The response itself may be null, and a success is used only while a live match is
            // still known.
            if (response?.status == 1 && liveMatch != null) {
                // Storing the book and its chapters lets the next playMatch find the book through
                // checkBook and open it without fetching.
                dbViewModel.insertSingleBook(response.book)
                dbViewModel.insertSingleChapter(response.chapters)
                if (prefRepository.getAudioAutoDownload()) {
                    // MediaDownloadCallback does nothing unless it is invoked with true; it then
                    // downloads chapter audio according to the saved network choice.
                    internetAvailable(requireContext(), MediaDownloadCallback(this, prefRepository.getMediaDownloadWith(), response))
                }
                // Runs whether or not audio auto-download is switched on.
                openBook()
            } else if (response?.status == 10) {
                logout(prefRepository, dbViewModel, requireActivity())
            }
        }

        fragmentLiveScoreBinding.playBtn.setOnClickListener { playMatch() }
        fragmentLiveScoreBinding.voteLayout.setOnClickListener {
            startActivity(Intent(requireContext(), ParticularJoinTeamActivity::class.java))
        }
        // Both fetches report through the LiveData observers registered above, not through return
        // values.
        viewModel.getLiveMatches(
            prefRepository.getIBLCode(), userId, prefRepository.getIBLTeamId(), prefRepository.getOTP(),
            getCurrentDate(), requireContext()
        )
        viewModel.getScheduleMatchesLive(prefRepository.getIBLCode(), userId, prefRepository.getIBLTeamId(), prefRepository.getOTP())
        return fragmentLiveScoreBinding.root
    }

    private fun showLive(response: LiveMatchesResponse) {
        val binding = fragmentLiveScoreBinding
        // Until the team has voted its captain, the vote card invites to it; coming back from the
        // vote (captainSelected) hides it at once.
        binding.voteLayout.visibility =
            if (captainSelected == 0 && response.userInfo.is_voted == 0) View.VISIBLE else View.GONE
        // The swipe-up bar shows only when other matches are on.
        binding.swipeUpLayout.visibility = if (response.otherMatchesArray.isEmpty()) View.GONE else View.VISIBLE
        // The listener is replaced on every response, so it always opens the latest list of other
        // matches.
        binding.swipeUpLayout.setOnClickListener {
            startActivity(
                Intent(requireContext(), OtherLiveMatchesActivity::class.java)
                    .putExtra("otherLive", ArrayList(response.otherMatchesArray))
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }
        // A season winner overrides everything else. The match views are not filled, and liveMatch
        // is not updated from this response.
        if (response.winningTeam.isNotEmpty()) {
            showWinner(response.winningTeam[0])
            return
        }
        // An empty schedule returns here and leaves whatever countdown or layout is already
        // showing.
        val match = response.myliveSchedule.firstOrNull() ?: return
        liveMatch = match
        // A live match replaces the countdown, so its timer stops here.
        timer?.cancel()
        binding.before1stMatchLayout.visibility = View.GONE
        binding.myLiveLayout.visibility = View.VISIBLE
        // The reader's team is shown first, whichever side of the fixture it is on.
        val mineFirst = match.first_team_id == prefRepository.getIBLTeamId()
        // myTeam and otherTeam are the per-player scorecards of each side; they are swapped when
        // the reader's team is the second one.
        val myTeam = if (mineFirst) match.individual_score_first_team else match.individual_score_second_team
        val otherTeam = if (mineFirst) match.individual_score_second_team else match.individual_score_first_team
        // Each list is [name, logo, "runs/outs", overs], and setLogo, the text fields and showTeam
        // read it by these indexes. For example, 145 runs with 6 out shows "145/6".
        val my = if (mineFirst) listOf(match.first_team_name, match.first_team_logo, "${match.team1_total_score}/${match.firstteamtotalout}", match.team1_total_over)
        else listOf(match.second_team_name, match.second_team_logo, "${match.team2_total_score}/${match.secondteamtotalout}", match.team2_total_over)
        val other = if (mineFirst) listOf(match.second_team_name, match.second_team_logo, "${match.team2_total_score}/${match.secondteamtotalout}", match.team2_total_over)
        else listOf(match.first_team_name, match.first_team_logo, "${match.team1_total_score}/${match.firstteamtotalout}", match.team1_total_over)
        binding.myTeamNameTxt.text = my[0]
        binding.myTeamRemainingTxt.text = my[2]
        binding.myTeamOversTxt.text = my[3]
        setLogo(my[1], my[0], binding.myTeamProfileTxt, binding.myTeamProfileImgView)
        binding.otherTeamNameTxt.text = other[0]
        binding.otherTeamRemainingTxt.text = other[2]
        binding.otherTeamOversTxt.text = other[3]
        setLogo(other[1], other[0], binding.otherTeamProfileTxt, binding.otherTeamProfileImgView)
        // Each click opens that side's scorecard, captured from this response.
        binding.myTeamLayout.setOnClickListener { showTeam(my, myTeam) }
        binding.otherTeamLayout.setOnClickListener { showTeam(other, otherTeam) }
        // The reader may play while still to bat or in the middle of the innings.
        val me = myTeam.firstOrNull { it.playerId == prefRepository.getUserId().toInt() }
        val canPlay = me != null && (me.status == "yet to bat" || me.status == "playing")
        binding.playBtn.visibility = if (canPlay) View.VISIBLE else View.GONE
        // The status checks are exact and case-sensitive. A listed reader with any other status
        // sees the finished card, and a reader not in the team sees neither the button nor the
        // card.
        binding.matchFinishedLayout.visibility = if (me != null && !canPlay) View.VISIBLE else View.GONE
    }

    /**
     * team is one of the four-item lists built in showLive; index 1, the logo, is not passed on.
     */
    private fun showTeam(team: List<String>, players: List<IndividualScoreFirstTeam>) {
        val intent = Intent(requireContext(), TeamInformationActivity::class.java)
        intent.putExtra("teamName", team[0])
        intent.putExtra("teamScore", team[2])
        intent.putExtra("teamOver", team[3])
        // The captain leads the list.
        intent.putExtra("playerList", ArrayList(players.sortedWith(TeamCaptainDescendingComparator())))
        startActivity(intent)
    }

    /**
     * Replaces the match and countdown views with the final. It shows the winning and losing teams
     * with their logos, and the player whose name, image and total score the response carries.
     */
    private fun showWinner(winner: WinningTeam) {
        val binding = fragmentLiveScoreBinding
        binding.myLiveLayout.visibility = View.GONE
        binding.before1stMatchLayout.visibility = View.GONE
        binding.voteLayout.visibility = View.GONE   // the season is over: no captain to vote for
        binding.winnerLayout.visibility = View.VISIBLE
        binding.winTeamName.text = winner.winningTeamName
        binding.TeamLosserName.text = winner.loserTeamName
        setLogo(winner.winningTeamLogo, winner.winningTeamName, binding.winTeamProfileTxt, binding.winTeamProfileImgView)
        setLogo(winner.loserTeamLogo, winner.loserTeamName, binding.winTeamProfileTxtSilver, binding.winTeamProfileImgViewSilver)
        binding.playerName.text = winner.playerName
        binding.overallTxt.text = winner.playerTotalScore.toString()
        // The response's image path is appended to the profile base URL, and Glide shows
        // ic_profile if loading fails.
        Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + winner.playerProfileImg)
            .error(R.drawable.ic_profile).into(binding.playerImg)
    }

    // A logo starting with "#" is a colour: the team's initials are drawn on an oval of it.
    private fun setLogo(logo: String, name: String, initials: TextView, image: ImageView) {
        // Color.parseColor accepts #RRGGBB or #AARRGGBB; any other "#" form throws
        // IllegalArgumentException.
        if (logo.startsWith("#")) {
            initials.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(logo))
            }
            initials.text = getInitials(name)
            initials.visibility = View.VISIBLE
            image.visibility = View.GONE
        } else {
            initials.visibility = View.GONE
            image.visibility = View.VISIBLE
            // Any other logo is handed to Glide as an image address.
            Glide.with(this).load(logo).into(image)
        }
    }

    /** A book already stored opens at once; otherwise it is fetched first (downloadBook). */
    private fun playMatch() {
        // With no live match, or a match without book details, the button does nothing.
        val book = liveMatch?.bookDetails ?: return
        if (dbViewModel.checkBook(book.book_id)) {
            openBook()
        } else {
            // Raised before the request so that the downloadBook observer accepts the reply.
            bookRequested = true
            viewModel.downloadBookForIbl(
                prefRepository.getUserId().toInt(), book.book_id.toString(), prefRepository.getProgressName(),
                prefRepository.getProgressCount(), prefRepository.getOTP(), requireContext(), prefRepository.getIBLCode()
            )
        }
    }

    // The summary screen adds the "Play" tab that leads to the rules and the match.
    private fun openBook() {
        // Returns silently when there is no live match or the match carries no book.
        val match = liveMatch ?: return
        val book = match.bookDetails ?: return
        val intent = Intent(requireContext(), BookSummaryActivity::class.java)
        intent.putExtra("part_count", book.no_of_chapters)
        intent.putExtra("book_id", book.book_id)
        intent.putExtra("book_name", book.book_name)
        intent.putExtra("book_img", book.book_image)
        intent.putExtra("book_desc", book.description)
        intent.putExtra("book_link", book.book_store)
        intent.putExtra("book_author", book.writer)
        intent.putExtra("ibl", true)
        // Besides the single fields, the whole bookDetails object and the match id are passed to
        // the summary screen.
        intent.putExtra("bookDetails", book)
        intent.putExtra("matchId", match.match_id)
        startActivity(intent)
    }

    /** Files are named <book id>_<chapter id>.mp3; the first failure stops the rest. */
    fun downloadAudioss(chapters: List<Chapter>) {
        try {
            for (chapter in chapters) {
                // The folder is <external storage root>/Android/media/<package
                // name>/.boocklet/.bookaudio.
                val path = Environment.getExternalStorageDirectory().toString() + "/Android/media/" +
                    requireContext().packageName + "/.boocklet/.bookaudio/" + chapter.book_id + "_" + chapter.id + ".mp3"
                downloadAudios(chapter.full_audio_file, path)
            }
        } catch (e: Exception) {
            Log.e("LiveScoreFragment", "Chapter download failed", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so that RemainingDatesTask no longer writes to this view's binding.
        timer?.cancel()
    }

    companion object {
        /**
         * captainSelected is stored under ARG_PARAM1 for onCreate, and param2 is stored under
         * ARG_PARAM2.
         */
        @JvmStatic
        fun newInstance(captainSelected: Int, param2: String) =
            LiveScoreFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, captainSelected)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
