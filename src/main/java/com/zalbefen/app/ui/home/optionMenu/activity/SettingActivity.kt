/*
 * Shows a settings screen that loads saved preferences into switches and radio buttons and writes
 * each user change back through PrefRepository. The auto-download switch shows or hides the
 * network radio group. The dark mode switch only takes effect when a reward fetched from
 * DBViewModel exists and the rounded readingIQ value is at least that reward's iq; otherwise the
 * switch is flipped back and a popup dialog is shown. Policy buttons either start
 * PrivacyPolicyActivity with a key extra or add PolicyPrivacyFragment over the layout on the back
 * stack. onBackPressed restores the page title when that fragment is on top.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.ActivitySettingBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.optionMenu.fragment.PolicyPrivacyFragment
import com.zalbefen.app.util.roundToNearestInteger
import org.kodein.di.generic.instance

class SettingActivity : BaseActivity() {
    lateinit var binding: ActivitySettingBinding
    private lateinit var dbViewModel: DBViewModel
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val activity = this@SettingActivity
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.pageTitle.text = getString(R.string.settings)
        // dbViewModel must be created here, before the dark mode listener below can run, because
        // that listener reads the reward from it.
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        // Computed once when the screen is created, so the dark mode listener compares against
        // this captured value even if readingIQ changes while the screen is open.
        val mode = prefRepository.readingIQ.roundToNearestInteger()
        binding.darkModeSwitch.visibility = View.VISIBLE
        binding.darkModeView.visibility = View.VISIBLE

        val isAudioAutoDownload = prefRepository.audioAutoDownload
        if (isAudioAutoDownload) {
            // Initial states are set before any listener is attached, so loading saved values does
            // not write preferences back or trigger the reward check.
            binding.autoDownloadSwitch.isChecked = true
            binding.radioGroup.visibility = View.VISIBLE
        } else {
            binding.radioGroup.visibility = View.GONE
        }
        // Stored value 1 means wifi only and 2 means both. Any other value, such as one that was
        // never saved, shows wifi only without saving anything.
        if (prefRepository.mediaDownloadWith == 1) {
            binding.wifiOnlyRadioBtn.isChecked = true
            binding.bothRadioBtn.isChecked = false
        } else if (prefRepository.mediaDownloadWith == 2) {
            binding.bothRadioBtn.isChecked = true
            binding.wifiOnlyRadioBtn.isChecked = false
        } else {
            binding.wifiOnlyRadioBtn.isChecked = true
            binding.bothRadioBtn.isChecked = false
        }
        // The extra privacy button appears only when iblCode has non-whitespace content.
        if (prefRepository.iblCode.isNotBlank()){
            binding.iblPrivacyPolicyBtn.visibility = View.VISIBLE
        }else{
            binding.iblPrivacyPolicyBtn.visibility = View.GONE
        }
        binding.darkModeSwitch.isChecked = prefRepository.darkMode == 1
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        //checked listener
        binding.autoDownloadSwitch.setOnCheckedChangeListener { buttonViewz, isChecked ->
            if (isChecked) {
                binding.radioGroup.visibility = View.VISIBLE
                prefRepository.saveAudioAutoDownload(true)
                // Turning auto-download on always stores 1 (wifi only) as the network choice,
                // whatever value was stored before.
                prefRepository.saveMediaDownloadWith(1)
            } else {
                binding.radioGroup.visibility = View.GONE
                prefRepository.saveAudioAutoDownload(false)
            }

        }

        // Every checked id other than the wifi-only button maps to 2, so only two values are ever
        // stored from here.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (R.id.wifi_only_radio_btn == checkedId) {
                true -> activity.prefRepository.saveMediaDownloadWith(1)
                else -> activity.prefRepository.saveMediaDownloadWith(2)
            }
        }


        binding.darkModeSwitch.setOnCheckedChangeListener { buttonViewz, isChecked ->
            val get80Reward = dbViewModel.getReward(9)
            if (get80Reward != null) {
                // For example, a mode of 75 with a reward iq of 80 takes the else branch, while a
                // mode of 80 or more applies the change.
                if (mode >= get80Reward.iq) {
                    when (isChecked) {
                        true -> {
                            activity.prefRepository.saveDarkMode(1)
                            activity.setNightMode(false)
                        }

                        else -> {
                            activity.prefRepository.saveDarkMode(2)
                            activity.setNightMode(false)
                        }
                    }
                    activity.prefRepository.saveIsFromBookSummary(true)

                } else {
                    // Flips the switch back so that it keeps showing the unchanged stored darkMode
                    // value.
                    activity.binding.darkModeSwitch.isChecked = !isChecked
                    activity.showPopUp(
                        R.drawable.reward_night_mode,
                        "Your eyes will thank you on achieving IQ of 80. I'm waiting to gift you something useful!"
                    )
                }
            } else {
                activity.binding.darkModeSwitch.isChecked = !isChecked
                activity.showPopUp(
                    R.drawable.reward_night_mode,
                    "Your eyes will thank you on achieving IQ of 80. I'm waiting to gift you something useful!"
                )
            }
        }


        binding.privacyPolicyBtn.setOnClickListener {
            activity.gotoPrivacyPolicy(prefRepository.privacyPolicy)
        }
        binding.iblPrivacyPolicyBtn.setOnClickListener {
            activity.gotoPrivacyPolicy("ibl")
        }
        binding.termsConditionBtn.setOnClickListener {
            gotoPolicy("terms")
        }
        binding.privacyPolicy2.setOnClickListener {
            gotoPolicy("privacy2")
        }
        binding.cancelBtn.setOnClickListener {
            gotoPolicy("cancellation")
        }

        binding.contactusBtn.setOnClickListener {
            gotoPolicy("contactus")
        }
        binding.shippingBtn.setOnClickListener {
            gotoPolicy("shipping")
        }
    }

    /**
     * The target activity receives the key string in the "privacyIntent" extra.
     */
    private fun gotoPolicy(s: String) {
        val intent = Intent(this, PrivacyPolicyActivity::class.java)
        intent.putExtra("privacyIntent", s)
        startActivity(intent)
    }

    /**
     * Adds the fragment on top of R.id.relative_layout instead of replacing it and puts the
     * transaction on the back stack, so Back removes the fragment and shows the settings again.
     */
    private fun gotoPrivacyPolicy(privacyPolicy: String) {
        val args = Bundle()
        args.putString("privacy", privacyPolicy)
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()

        val instance = PolicyPrivacyFragment()
        instance.arguments = args;
        ft.add(R.id.relative_layout, instance)
        ft.addToBackStack(null)
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.commit()
    }

    override fun onBackPressed() {
        // Checked before super pops the back stack, so the title is reset while the fragment is
        // still the current one.
        if (supportFragmentManager.findFragmentById(R.id.relative_layout) is PolicyPrivacyFragment) {
            binding.appBar.pageTitle.text = getString(R.string.settings)
        }
        super.onBackPressed()
    }

    /**
     * Builds a dialog that cannot be cancelled, so coolBtn is the only way shown here to close it.
     */
    private fun showPopUp(img: Int, quote: String) {
        val binding = DialogOpenBookSurpriseBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.imageview.setImageResource(img)
        binding.textView.text = "${quote}"
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        binding.popup.setAnimation(anim)
        val activity = this
        binding.coolBtn.setOnClickListener {

            val animr: Animation = AnimationUtils.loadAnimation(activity, R.anim.pop_reverse)
            binding.popup.startAnimation(animr)

            // Dismissing only after a 500 ms delay gives the reverse animation time to play before
            // the dialog disappears.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }
}
