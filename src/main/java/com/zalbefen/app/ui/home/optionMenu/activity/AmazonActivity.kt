/*
 * Shows a promotional screen whose button opens a shopping link only when the network check
 * succeeds, and otherwise shows a no-internet toast. The toolbar shows a custom page title, and
 * its navigation icon acts as Back. The link button pulses for as long as the screen is shown: two
 * animators grow and shrink it together.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import com.zalbefen.app.databinding.ActivityAmazonBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.openLink1
import com.zalbefen.app.util.toastNoInternet

class  AmazonActivity : BaseActivity() {

    private lateinit var binding: ActivityAmazonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmazonBinding.inflate(layoutInflater)
        binding.appBar.pageTitle.text = "Rise up for the mission"
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        // The built-in title is hidden so that only the custom pageTitle text set above shows in
        // the toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.amzonlinkbutton.setOnClickListener {
            // The result comes back through a callback, so both outcomes are posted with
            // runOnUiThread and run on the main thread whatever thread reports the result.
            internetAvailable(this) { isInternetAvailable ->
                if (isInternetAvailable) {
                    runOnUiThread {
                        openLink1(
                            this@AmazonActivity,
                            "https://www.amazon.in/?&_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630"
                        )
                    }
                } else {
                    runOnUiThread {
                        toastNoInternet(this)
                    }
                }
            }
        }

        // Endless pulsing of the link button
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.amzonlinkbutton, "scaleX", 1.1f)
        // With a single target value, the animator runs from the button's current scale (normally
        // 1.0) to 1.1 over 1000 ms, then reverses back, repeating without end.
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleXAnimator.duration = 1000
        scaleXAnimator.interpolator = AccelerateDecelerateInterpolator()

        val scaleYAnimator = ObjectAnimator.ofFloat(binding.amzonlinkbutton, "scaleY", 1.1f)
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleYAnimator.duration = 1000
        scaleYAnimator.interpolator = AccelerateDecelerateInterpolator()

        // Both animators have the same duration, mode and interpolator and are started back to
        // back, so the width and height stay in step and the button scales evenly.
        scaleXAnimator.start()
        scaleYAnimator.start()
    }
}
