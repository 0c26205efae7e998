package com.zalbefen.app.ui.home.optionMenu.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.databinding.ActivityAppDetailsBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.getAndroidVersion
import com.zalbefen.app.util.getPhoneModel
import com.zalbefen.app.util.getPlayStoreAppVersionName
import org.kodein.di.generic.instance

/**
 * The option menu's app details: installed version, Android version, device, the date the reader
 * joined the mission and the registered e-mail. The update button shows only when the server
 * announced a version code above this build's 208.
 */
class AppDetailsActivity : BaseActivity() {

    private val prefRepository: PrefRepository by instance()
    private lateinit var binding: ActivityAppDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.pageTitle.text = getString(R.string.app_details)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.appVersion.text = getPlayStoreAppVersionName(this)
        binding.androidVersion.text = getAndroidVersion()
        binding.deviceModel.text = getPhoneModel()
        binding.missionJoined.text = prefRepository.getUserJoinedDate()
        binding.registeredEmail.text = prefRepository.getUserEmail()

        val updateAvailable = (prefRepository.getUpdateVersionCode().toIntOrNull() ?: 0) > 208
        binding.updateAppTxt.visibility = if (updateAvailable) View.VISIBLE else View.GONE
        binding.updateBtn.visibility = if (updateAvailable) View.VISIBLE else View.GONE
        binding.updateBtn.setOnClickListener {
            // The market: scheme opens the store app; without one, the store's web page opens.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}
