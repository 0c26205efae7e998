/*
 * Lists the other live matches passed in the intent, or shows a no-records message when there are
 * none, and closes when the user drags down over the swipe area. A main-thread Handler runs
 * showArrowsLoop every 500 ms to light the four arrow views one by one. onDestroy clears that
 * Handler so the self-rescheduling loop stops. Leaving through onBackPressed plays a
 * slide-out-down animation.
 */
package com.zalbefen.app.ui.ibl.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.live_matches_response.OtherMatchesArray
import com.zalbefen.app.databinding.ActivityOtherLiveMatchesBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.OtherLiveMatchAdapter

class OtherLiveMatchesActivity : BaseActivity() {

    private lateinit var binding: ActivityOtherLiveMatchesBinding

    private lateinit var adapter: OtherLiveMatchAdapter

    /**
     * Filled in the order arrowUp4 to arrowUp1, so index 3 is arrowUp1 and the loop walks from
     * there back to index 0.
     */
    private val arrows = mutableListOf<View>()
    private val handler = Handler(Looper.getMainLooper())
    private var currentIndex = 0
    private var downY = 0f

    companion object {
        private const val SWIPE_THRESHOLD = 100
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherLiveMatchesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // get values
        val otherLive = intent.getSerializableExtra("otherLive") as? List<OtherMatchesArray>
        Log.e("receiverddArray", otherLive.toString())

        // other live array
        if (otherLive != null) {
            // A null extra and an empty list both end in the no-records view.
            if (otherLive.isNotEmpty()) {
                binding.otherMatchRecyclerview.visibility = View.VISIBLE
                binding.noRecords.visibility = View.GONE

                binding.otherMatchRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                adapter = OtherLiveMatchAdapter(otherLive, this)
                binding.otherMatchRecyclerview.adapter = adapter

            } else {
                binding.otherMatchRecyclerview.visibility = View.GONE
                binding.noRecords.visibility = View.VISIBLE
            }
        } else {
            binding.otherMatchRecyclerview.visibility = View.GONE
            binding.noRecords.visibility = View.VISIBLE
        }

        arrows.apply {
            add(binding.arrowUp4)
            add(binding.arrowUp3)
            add(binding.arrowUp2)
            add(binding.arrowUp1)
        }

        arrows.forEach { it.visibility = View.INVISIBLE }

        // Starting at the last index means arrowUp1 lights first.
        currentIndex = arrows.size - 1
        showArrowsLoop()

        // Returning true on ACTION_DOWN is what makes the view receive the later MOVE and UP
        // events of the same gesture.
        binding.swipeUpLayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // rawY grows downward on screen, so a positive delta over 100 px means the
                    // finger moved down; for example, a press at 300 and a release at 450 give 150
                    // and close the screen.
                    val deltaY = event.rawY - downY
                    if (deltaY > SWIPE_THRESHOLD) {
                        onBackPressed()
                    }
                    true
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> true
                else -> false
            }
        }

    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
    }

    override fun onResume() {
        // Clears the stored press position when the screen comes back to the front.
        downY = 0f
        super.onResume()
    }

    private fun showArrowsLoop() {
        // Trace: indexes 3, 2, 1 and 0 each become visible 500 ms apart. On the next tick the
        // index wraps to 3 with all four visible, so all are hidden and arrowUp1 reappears 200 ms
        // later, restarting the cycle.
        val visibleCount = arrows.count { it.visibility == View.VISIBLE }
        if (visibleCount == arrows.size){
            arrows.forEach { it.visibility = View.INVISIBLE }
            handler.postDelayed({
                arrows[currentIndex].visibility = View.VISIBLE
            }, 200)


        } else {
            arrows[currentIndex].visibility = View.VISIBLE
        }

        handler.postDelayed({
            // Adding size before the modulo makes the step from 0 land on 3 instead of -1.
            currentIndex = (currentIndex - 1 + arrows.size) % arrows.size
            showArrowsLoop()
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops both kinds of pending post, so the loop stops rescheduling itself once the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
