/*
 * Lets the user choose a personal key string, check it with the server, and then create it or
 * replace the stored one, depending on the "action" intent extra. onCreate picks edit or create
 * mode. In create mode it shows either the input form or an explanation panel, based on the stored
 * reading IQ compared with a reward threshold read from DBViewModel. The check button validates
 * the text through CreateEditKeyViewModel, whose isFieldValid event fires
 * MainViewModel.keyAvailability. An "available" reply opens a confirmation dialog that sends
 * generateKey or updateKey. The three server-reply observers dismiss the shared `loader` dialog,
 * so it is assigned just before each request; a successful reply saves the key and leads to
 * CreatedKeyActivity.
 */
package com.zalbefen.app.ui.home.create_key.activity

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.CreateEditKeyLayoutBinding
import com.zalbefen.app.databinding.DialogAvailableKeyBinding
import com.zalbefen.app.databinding.DialogKeyCreatedBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.create_key.viewmodel.CreateEditKeyViewModel
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.setKeyCreatedFirstTime
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import com.zalbefen.app.util.toastShort
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Screen that registers itself as the click listener for the check and back buttons and resolves
 * its factories and preferences through Kodein.
 */
class CreateEditKeyActivity : BaseActivity(), View.OnClickListener,
    KodeinAware {
    /**
     * Kodein container for this activity; the `by instance()` fields below are resolved from it
     * lazily, on first read.
     */
    override val kodein by kodein()
    /**
     * "edit" selects update mode; any other value selects create mode, including a missing extra,
     * which toString() turns into "null".
     */
    lateinit var action: String
    /**
     * Progress dialog, assigned on the UI thread right before each request and dismissed by the
     * observers that handle the reply.
     */
    lateinit var loader: ProgressDialog
    private lateinit var dbViewModel: DBViewModel
    private lateinit var binding: CreateEditKeyLayoutBinding
    /**
     * Obtained without a factory; it only validates the typed text and reports either isFieldValid
     * or errorMsg.
     */
    private val createViewModel by viewModels<CreateEditKeyViewModel>()
    private lateinit var viewModel: MainViewModel
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateEditKeyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built before the mode branch because create mode reads the reward threshold from it.
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        val keyExplanationLayout = findViewById<View>(R.id.key_explanation_layout)
        if (intent != null) {
            action = intent.getStringExtra("action").toString()
            if (action == "edit") {
                binding.pageTxt.text = getString(R.string.edit_key)
                binding.checkKeyBtn.text = getString(R.string.update)
                // Edit mode starts from the key already stored in preferences.
                binding.keyEditTt.setText(prefRepository.userKey)
            } else {
                val iq = roundToNearestInteger(prefRepository.readingIQ)
                binding.pageTxt.text = getString(R.string.create_your_key)
                binding.checkKeyBtn.text = getString(R.string.check)
                // Creating a key is unlocked once the reading IQ reaches the reward's threshold
                val reward = dbViewModel.getReward(11)
                if (reward != null) {
                    // Example: with a threshold of 140 and a rounded IQ of 130, the else branch
                    // hides the form and shows the explanation panel.
                    if (iq >= reward.iq!!) {
                        binding.scrollView.visibility = View.VISIBLE
                        keyExplanationLayout.visibility = View.GONE

                    } else {
                        // Opens a mail composer addressed to the string resource; the catch keeps
                        // the activity running when no app handles mailto links.
                        binding.keyExplanationLayout.bookletGuyGmailTview.setOnClickListener {

                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data =
                                Uri.parse("mailto:" + getString(R.string.bookletguy_gmail_com))
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No app on the device handles mailto links.
                            }
                        }
                        // Fills the two placeholders of the resource text with the rounded reading
                        // IQ and the reward's threshold.
                        binding.keyExplanationLayout.homepageExplain.text = getString(
                            R.string.homepage_explanation
                        ).replace(
                            "{reading_iq}",
                            roundToNearestInteger(prefRepository.readingIQ).toString()
                        ).replace(
                            "{iq}",
                            reward.iq.toString()
                        )

                        // Both the confirm button and the panel's back arrow leave the screen
                        // without touching the key.
                        binding.keyExplanationLayout.coolBtn.setOnClickListener {
                            finish()
                        }
                        // Greeting built from the stored first name.
                        binding.keyExplanationLayout.name.text =
                            "Dear ${prefRepository.userFirstName}"

                        binding.keyExplanationLayout.back.setOnClickListener {
                            onBackPressed()
                        }

                        // Only one of the panel and the form is visible at a time.
                        keyExplanationLayout.visibility = View.VISIBLE
                        binding.scrollView.visibility=View.GONE

                    }
                }else{
                    // No reward row exists: the same panel is shown, but the {iq} placeholder gets
                    // a fixed literal instead of a stored threshold.
                    binding.keyExplanationLayout.bookletGuyGmailTview.setOnClickListener {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:" + getString(R.string.bookletguy_gmail_com))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app on the device handles mailto links.
                        }
                    }
                    binding.keyExplanationLayout.homepageExplain.text = getString(
                        R.string.homepage_explanation
                    ).replace(
                        "{reading_iq}",
                        roundToNearestInteger(prefRepository.readingIQ).toString()
                    ).replace(
                        "{iq}",
                        "135"
                    )
                    binding.keyExplanationLayout.coolBtn.setOnClickListener {
                        finish()
                    }
                    binding.keyExplanationLayout.name.text =
                        "Dear ${prefRepository.userFirstName}"


                    binding.keyExplanationLayout.back.setOnClickListener {
                        onBackPressed()
                    }

                    keyExplanationLayout.visibility = View.VISIBLE
                    binding.scrollView.visibility=View.GONE
                }
            }
        }
        // Registered after mode setup but before the observers below, which all read from it.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        // Both buttons go through onClick, which dispatches on the view id.
        binding.checkKeyBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)


        createViewModel.run {
            // Each valid-text event sends an availability request with the current field text, the
            // user id rounded after conversion to Double, and the stored OTP.
            isFieldValid.observe(this@CreateEditKeyActivity, {
                viewModel.keyAvailability(
                    binding.keyEditTt.text.toString(),
                    roundToNearestInteger(prefRepository.userId.toDouble()),
                    prefRepository.OTP
                )
            })

            // Validation failure: closes the loader shown by onClick and toasts the message; null
            // or empty messages are ignored and leave the loader up.
            errorMsg.observe(this@CreateEditKeyActivity, {
                if (!it.isNullOrEmpty()) {
                    loader.dismiss()
                    toastShort(this@CreateEditKeyActivity, it.toString())
                }
            })
        }

        viewModel.run {
            // Status 1 means taken, 2 available (opens the confirmation dialog), 3 invalid
            // characters, and 10 logs out; any other status only closes the loader.
            keyAvailability.observe(this@CreateEditKeyActivity, { response ->
                loader.dismiss()
                if (response != null) {
                    when (response.status) {
                        1 -> toast(
                            this@CreateEditKeyActivity,
                            getString(R.string.key_already_taken)
                        )
                        2 -> {
                            // The key passed on is read from the field at reply time.
                            showMakeItYourKeyDialog(binding.keyEditTt.text.toString())
                        }
                        3 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.key_must_be_alpha)
                            )
                        }
                        10 -> logout(prefRepository, dbViewModel, this@CreateEditKeyActivity)
                    }
                }
            })



            // On status 1 the key saved is the one returned in the server's details, not the typed
            // text; 0, 2, 3 and 4 each toast their own message, and 10 logs out.
            generateKey.observe(this@CreateEditKeyActivity, { it ->
                loader.dismiss()
                if (it != null) {
                    when (it.status) {
                        0 -> toast(this@CreateEditKeyActivity, getString(R.string.enter_a_key))
                        1 -> {
                            prefRepository.saveUserKey(it.user_referral_code_details.referral_code)
                            keyCreatedDialog()
                        }
                        2 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.key_already_take_by_reader)
                            )
                        }
                        3 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.key_must_be_alpha)
                            )
                        }
                        4 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.user_already_generated_key)
                            )
                        }
                        10 -> logout(prefRepository, dbViewModel, this@CreateEditKeyActivity)
                    }
                }
            })


            // Handles the same statuses exactly as generateKey; which dialog text follows success
            // depends only on `action`.
            updateKey.observe(this@CreateEditKeyActivity, { it ->
                loader.dismiss()
                if (it != null) {
                    when (it.status) {
                        0 -> toast(this@CreateEditKeyActivity, getString(R.string.enter_a_key))
                        1 -> {
                            prefRepository.saveUserKey(it.user_referral_code_details.referral_code)
                            keyCreatedDialog()
                        }
                        2 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.key_already_take_by_reader)
                            )
                        }
                        3 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.key_must_be_alpha)
                            )
                        }
                        4 -> {
                            toast(
                                this@CreateEditKeyActivity,
                                getString(R.string.user_already_generated_key)
                            )
                        }
                        10 -> logout(prefRepository, dbViewModel, this@CreateEditKeyActivity)
                    }
                }
            })
        }


    }

    /**
     * Dialog cannot be dismissed by back or an outside tap, so the only way forward is coolBtn.
     * Create mode also records the first creation with setKeyCreatedFirstTime(true).
     */
    private fun keyCreatedDialog() {
        val dialogBinding = DialogKeyCreatedBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        // Transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (action == "edit") {
            dialogBinding.txtView.text = getString(R.string.key_edited_msg)
        } else {
            setKeyCreatedFirstTime(true)
            dialogBinding.txtView.text = getString(R.string.key_created_msg)
        }
        dialogBinding.coolBtn.setOnClickListener {
            dialog.dismiss()
            gotoEditedKeyActivity()
        }
        dialog.show()
    }

    /**
     * CLEAR_TOP removes activities above an existing CreatedKeyActivity in the task, and finish()
     * keeps back navigation from returning to this form.
     */
    private fun gotoEditedKeyActivity() {
        val intent = Intent(this@CreateEditKeyActivity, CreatedKeyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Confirmation step before the key is committed; unlike the success dialog it may be
     * cancelled. "Yes" re-checks connectivity and then sends either update or generate, according
     * to `action`.
     */
    private fun showMakeItYourKeyDialog(key: String) {
        val dialogBinding = DialogAvailableKeyBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.noBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.yesBtn.setOnClickListener {
            dialog.dismiss()
            // UI work in the callback is posted with runOnUiThread, so the dialog and toast are
            // created on the main thread whichever thread the callback runs on.
            internetAvailable(this) { valid ->
                if (valid) {
                    runOnUiThread {
                        // The loader is reassigned before the request so that the reply observer
                        // dismisses this instance.
                        loader = showProgressDialog(this@CreateEditKeyActivity)
                        if (action == "edit") {
                            updateKey(key)
                        } else {
                            generateKey(key)
                        }
                    }
                } else {
                    runOnUiThread {
                        toastNoInternet(this@CreateEditKeyActivity)
                    }
                }
            }
        }
    }


    /**
     * Argument order is user id, key, OTP, which differs from generateKey's key, user id, OTP.
     */
    fun updateKey(key: String) {
        viewModel.updateKey(
            prefRepository.userId, key,
            prefRepository.OTP
        )
    }

    fun generateKey(key: String) {
        viewModel.generateKey(
            key, prefRepository.userId,
            prefRepository.OTP
        )
    }

    /**
     * A null view is ignored; unknown ids fall through without action.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.back_btn -> {
                    // Hides the soft keyboard first so it does not stay on screen after leaving.
                    hideKeyboard(v)
                    onBackPressed()
                }
                R.id.check_key_btn -> {
                    internetAvailable(this@CreateEditKeyActivity) { valid ->
                        if (valid) {
                            runOnUiThread {
                                // The loader is shown before validation; it is later closed by
                                // either the errorMsg observer or the keyAvailability observer.
                                loader = showProgressDialog(this@CreateEditKeyActivity)
                                createViewModel.validateEditText(binding.keyEditTt.text.toString())
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this@CreateEditKeyActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception from the input-method lookup or hide call is swallowed, so a failure here
     * never blocks the back navigation that follows.
     */
    private fun hideKeyboard(view: View) {
        try {
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
        }
    }


}
