/*
 * Serves as a base for activities that share startup steps. It gets a preference repository and a
 * view-model factory from the Kodein container and applies the stored dark-mode preference before
 * the platform creates the activity. It also locks the screen to portrait and obtains a
 * MainViewModel scoped to the activity. The night-mode step reads darkMode from preferences and is
 * guarded by a boolean, so it changes the global mode at most once per activity instance.
 */
package com.zalbefen.app.ui.home.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

abstract class BaseActivity : AppCompatActivity(), KodeinAware {
    /**
     * The container comes from the surrounding Android context, and the instance() delegates
     * resolve lazily from it on first access.
     */
    override val kodein by kodein()
    private val prefRepository: PrefRepository by instance()
    private val factory: MyViewModelFactory by instance()
    private lateinit var viewModel: MainViewModel
    private var isNightModeSet = false



    private fun setSystemBarsBehavior() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Obtain WindowInsetsController for the current window
            val insetsController = window.insetsController
            if (insetsController != null) {
                // Bars reappear transiently when swiped
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                window.navigationBarColor = getColor(R.color.transparent_grey)

                // Hide the navigation bar
                insetsController.hide(WindowInsets.Type.navigationBars())
            }
        } else {
            // Fallback for older Android versions
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide the navigation bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // Show bars by swipe
                    )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the global night mode is in place when AppCompat
        // builds the activity's configuration. The field is still false for a fresh instance, so
        // the preference is always applied here.
        setNightMode(isNightModeSet)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // ViewModelProvider returns the same MainViewModel across configuration changes, so the
        // factory only builds it the first time.
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
    }

    fun setNightMode(isNightModeSet:Boolean){
        val darkMode = prefRepository.darkMode
        // The guard reads the parameter, which shadows the field of the same name. The field is
        // only ever written below.
        if (!isNightModeSet) {
            // A stored value of 1 selects night mode, and any other value selects day mode.
            if (darkMode == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            this.isNightModeSet = true
        }
    }
}
