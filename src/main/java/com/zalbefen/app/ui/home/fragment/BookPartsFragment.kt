/*
 * Shows one part of a book summary as HTML in a NestedScrollView and starts or pauses a reading
 * timer depending on how the reader scrolls. mScrollStatus moves between empty, "resume" and
 * "pause": onResume and slow scrolling start the timer, while onPause and large downward jumps
 * pause it and ask the host BookSummaryActivity to calculate reading progress. Slow scrolling also
 * records the deepest bottom edge reached through setVisibleHeight.
 */
package com.zalbefen.app.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.zalbefen.app.data.db.entities.Chapter
import com.zalbefen.app.databinding.FragmentBookPartsBinding
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.util.getVisibleHeight
import com.zalbefen.app.util.pauseTimer
import com.zalbefen.app.util.setHtmlTextWithClickableLinks
import com.zalbefen.app.util.setTopHeight
import com.zalbefen.app.util.setTotalHeight
import com.zalbefen.app.util.setVisibleHeight
import com.zalbefen.app.util.startTimer
import kotlin.math.abs

class BookPartsFragment : Fragment(), NestedScrollView.OnScrollChangeListener {

    private var param11: Chapter? = null
    private var param21: String? = null
    lateinit var fragmentBookPartsBinding: FragmentBookPartsBinding
    private var isScrolling = false
    var mScrollY = 0
    var resumedSeconds = 0
    private var isFastScrolling = false

    /**
     * Each transition checks the current value, so this fragment never calls startTimer or
     * pauseTimer twice in a row.
     */
    private var mScrollStatus: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only the summary travels through the arguments, so the Chapter is rebuilt from that
            // one field.
            param11 = Chapter(chapter_summary = it.getString("chapter_summary"))
            param21 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentBookPartsBinding = FragmentBookPartsBinding.inflate(layoutInflater)
        // With no summary, toString() on null gives the literal text "null".
        val chapterName: String = param11?.chapter_summary.toString()
        setHtmlTextWithClickableLinks(
            chapterName, fragmentBookPartsBinding.bookPartTxt, requireContext()
        )

        fragmentBookPartsBinding.nestedScrollView.setOnScrollChangeListener(this)

        return fragmentBookPartsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            setVisibleHeight(fragmentBookPartsBinding.nestedScrollView.height)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onResume() {
        if (mScrollStatus == "pause" || mScrollStatus == "") {
            mScrollStatus = "resume"
            startTimer()
        }
        super.onResume()
    }

    override fun onPause() {
        // Skipped when a fast scroll has already paused the timer, so progress is calculated once
        // per pause. The host must be BookSummaryActivity or the cast throws; errors from the
        // progress call are swallowed.
        if (mScrollStatus == "resume") {
            mScrollStatus = "pause"
            pauseTimer()
            val activity = requireActivity() as BookSummaryActivity
            try {
                activity.calculateReadingProgressOnPause()
            } catch (e: Exception) {
            }

        }
        super.onPause()
    }

    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        isScrolling = true

        setTotalHeight(v.getChildAt(0).height)

        // a jump of more than this many pixels downwards counts as skimming and pauses the timer
        val severityGap = 40
        // Upward scrolls give a negative diff and always count as slow. Example: 400 to 460 gives
        // 60, above 40, so the timer pauses; 400 to 430 gives 30 and timing continues.
        val diff = scrollY - oldScrollY
        if (diff <= severityGap) {  // scrolling slowly
            if (mScrollStatus == "pause") {
                mScrollY = scrollY
                setTopHeight(fragmentBookPartsBinding.nestedScrollView.computeVerticalScrollOffset())
                mScrollStatus = "resume"
                startTimer()
            }
            // The viewport's bottom edge is scrollY plus the view height and is stored only when
            // it passes getVisibleHeight, so here the figure only grows: height 800 at scrollY 300
            // gives 1100, stored if the previous value was 1000.
            if ((fragmentBookPartsBinding.nestedScrollView.height + scrollY) > getVisibleHeight()) {
                mScrollY = scrollY
                setVisibleHeight(scrollY + fragmentBookPartsBinding.nestedScrollView.height)
            }

        } else {    // fast scroll down
            if (mScrollStatus == "resume") {
                mScrollStatus = "pause"
                pauseTimer()
                val activity = requireActivity() as BookSummaryActivity
                try {
                    activity.calculateReadingProgressOnPause()
                } catch (e: Exception) {
                }
            }
        }

    }

    fun scrollToPosition(value: Int) {
        // The scroll is deferred to the next layout pass, when the laid-out content gives
        // smoothScrollTo a real range to move within.
        fragmentBookPartsBinding.nestedScrollView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragmentBookPartsBinding.nestedScrollView.viewTreeObserver
                        .removeOnGlobalLayoutListener(this) // to avoid multiple calls
                    // scroll here
                    fragmentBookPartsBinding.nestedScrollView.smoothScrollTo(0, value)
                }
            })
    }

    /**
     * Example: value 95, target 100, threshold 5 gives true; 94 gives false.
     */
    fun isNearby(value: Int, target: Int, threshold: Int): Boolean {
        return abs(value - target) <= threshold
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: Chapter, param2: String): BookPartsFragment {
            return BookPartsFragment().apply {
                // The Bundle keeps the part's text, so a fragment that the system recreates shows it too.
                arguments = Bundle().apply {
                    putString("chapter_summary", param1.chapter_summary)
                    putString("param2", param2)
                }
            }
        }
    }
}
