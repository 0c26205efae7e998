/*
 * Lets the user reset their own IBL score for a match and then offers a restart dialog. A button
 * tap builds a JSON score payload from values held in PrefRepository and passes it to
 * MainViewModel.updateScoreRestart. The result comes back through the view model's updateScore and
 * updateScoreError LiveData, which onCreate observes. A success shows the dialog, and closing it
 * with its no button also closes this screen.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityIbladminSettingBinding
import com.zalbefen.app.databinding.RestartIblDialogBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.showIblAlertDialogBtn
import org.kodein.di.generic.instance

class IBLAdminSettingActivity : BaseActivity() {

    lateinit var binding: ActivityIbladminSettingBinding
    private lateinit var viewModel: MainViewModel
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIbladminSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory is injected through Kodein, and the provider is scoped to this activity, so
        // the same MainViewModel instance survives configuration changes.
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.appBar.pageTitle.text = "IBL Admin"

        // Only a non-null response with status 1 leads to the dialog; null responses and every
        // other status are ignored.
        viewModel.updateScore.observe(this, Observer { response ->
            if (response != null) {
                if (response.status == 1) {
                    Log.e("updateScore", response.toString())

                    showPlayDialog()
                } else if (response.status == 0) {

                }
            }
        })

        // Any error emission shows the same fixed message, and the emitted value itself is never
        // read.
        viewModel.updateScoreError.observe(this, Observer { response ->
            var str= getString(R.string.ibl_wrxong_txt)
            showIblAlertDialogBtn(this,str){

            }
        })

        binding.privacyPolicyBtn.setOnClickListener {

            gotoPerformerActivity()
        }
    }

    // Resets the current user's score for the match being restarted
    private fun gotoPerformerActivity() {

        // The payload is keyed by the user id, so an id of 42 yields
        // {"42":{"runs":0,"sixes":0,"no_of_balls":0,"status":"yet to bat"}}; each ${0} inserts a
        // literal 0.
        val dataOFCombinations =
            "{\"" + prefRepository.getUserId() + "\":{\"runs\":${0},\"sixes\":${0},\"no_of_balls\":${0},\"status\":\"yet to bat\"}}"

        Log.e("dataupdateScore", prefRepository.getIBLMatchIdRestart().toString())

        // Arguments are positional, so their order must match updateScoreRestart's parameter list,
        // including the two literal zeros after the payload.
        viewModel.updateScoreRestart(
            prefRepository.getIBLCode(),
            prefRepository.getUserId(),
            prefRepository.getIBLMatchIdRestart(),
            prefRepository.getIBLTeamId(),
            dataOFCombinations,
            0,
            0,
            prefRepository.getOTP(),
            prefRepository.getBookIdIBL_()
        )
    }

    private fun showPlayDialog() {
        val binding_ = RestartIblDialogBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding_.root)
        // A transparent window background lets the popup layout's own shape and the pop_from_click
        // animation show without the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding_.popup.animation = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        // The dialog can also be cancelled with back or an outside tap, which closes only the
        // dialog and leaves this activity open.
        binding_.noBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
}
