/*
 * Shows the user's stored key with copy, share, edit and back buttons, and gates editing behind a
 * reading-IQ reward. onCreate reads the key and rounded IQ from PrefRepository, starts the
 * book-count query on DBViewModel and observes its result into bookCount, then routes all four
 * buttons to onClick. onClick dispatches by view id. Copy and share go through
 * CreatedKeyViewModel. Edit checks reward 20 against userIQ and needs internet before opening
 * CreateEditKeyActivity; otherwise it shows a reward popup.
 */
package com.zalbefen.app.ui.home.create_key.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.CreatedKeyLayoutBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.create_key.viewmodel.CreatedKeyViewModel
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CreatedKeyActivity : BaseActivity(), View.OnClickListener, KodeinAware {

    private lateinit var binding: CreatedKeyLayoutBinding

    override val kodein by kodein()
    private val prefRepository: PrefRepository by instance()
    private val createdViewModel: CreatedKeyViewModel by viewModels()
    private lateinit var userKey: String
    /**
     * Stays "1" until the book-count LiveData emits, so a share tapped before then reports one
     * book.
     */
    private var bookCount: String = "1"
    private var userIQ: String = "1"
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CreatedKeyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userIQ = "${prefRepository.readingIQ!!.roundToNearestInteger()}"

        dbViewModel = ViewModelProvider(this,dbFactory).get(DBViewModel::class.java)

        // Only starts the query. The count arrives later through bookCount, observed below for as
        // long as this activity's lifecycle allows.
        dbViewModel.getAllBooksCount()
        dbViewModel.bookCount.observe(this) {
            bookCount = it.toString()
        }

        // Precondition: a key must already be saved, or the non-null assertion throws and the
        // screen cannot open.
        userKey = prefRepository.userKey!!

        with(binding) {

            userKeyTextview.text = userKey

            copyKey.setOnClickListener(this@CreatedKeyActivity)
            shareWp.setOnClickListener(this@CreatedKeyActivity)
            editKey.setOnClickListener(this@CreatedKeyActivity)
            backBtn.setOnClickListener(this@CreatedKeyActivity)
        }

        // Null messages are ignored, so only real errors produce a toast.
        createdViewModel.errorMsg.observe(this) {
            if (it != null)
                this@CreatedKeyActivity.toast(it)
        }
    }

    override fun onClick(v: View?) {
        v?.let {

            when(it.id) {

                // go back to the previous screen
                R.id.back_btn -> {
                    hideKeyboard(it)
                    onBackPressed()
                }

                R.id.copy_key -> {
                    val copyKeyText = binding.userKeyTextview.text.toString()
                    createdViewModel.copyTextToClipboard(copyKeyText, this)
                    val keyCopied = getString(R.string.key_copied)
                    toast(keyCopied)
                }

                R.id.edit_key -> {
                    // check if user has unlocked reward for IQ 180
                    val reward = dbViewModel.getReward(20)
                    // A missing reward falls to the popup branch. Example: userIQ "180" parses to
                    // 180.0 and passes when reward.iq is 180 or lower.
                    if (reward != null && userIQ.toDouble() >= reward.iq) {
                        // if yes, allow create key screen to open in 'edit' mode

                        internetAvailable(this@CreatedKeyActivity) { available ->
                            if (available) {

                                // The callback's thread is not assumed, so both outcomes are
                                // posted to the UI thread before touching the activity.
                                runOnUiThread {
                                    goToEditedKeyActivity()
                                }

                            } else {
                                runOnUiThread { toastNoInternet(this@CreatedKeyActivity) }
                            }
                        }

                    } else {
                        // if no, show IQ key card for IQ 180
                        val surprise = "At IQ 180, you can modify your key if you aren't happy with it"
                        showPopUp(R.drawable.reward_key, surprise)
                    }
                }

                R.id.share_wp -> {
                    // Built at tap time from the latest bookCount, userIQ and userKey.
                    val whatsappMsg =
                        "I have read $bookCount books till now! My reading IQ is $userIQ. Do you wish to be a part of Mission Make India Read? If yes, you need to use my key to open the gate of the mission. My key is: $userKey"
                    createdViewModel.shareTextToWhatsApp(whatsappMsg, this)
                }
            }

        }
    }

    private fun hideKeyboard(v: View) {
        // Any failure while getting the input service is swallowed, so the back navigation that
        // follows still runs.
        try {
            val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    //initiate edit key screen
    private fun goToEditedKeyActivity() {
        val intent = Intent(this, CreateEditKeyActivity::class.java)
        // Passes "edit" under the "action" key to the started screen.
        intent.putExtra("action", "edit")
        startActivity(intent)
    }

    private fun showPopUp(drawable: Int, text: String) {
        val dialogBinding = DialogOpenBookSurpriseBinding.inflate(layoutInflater)
        val context = this@CreatedKeyActivity
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed by back or outside taps, so coolBtn is the only way to
        // close it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        // Clears the default window background so only the popup layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.imageview.setImageResource(drawable)
        dialogBinding.textView.text = "$text"
        // Set on the view rather than started, so the entry animation plays when the dialog first
        // lays it out.
        dialogBinding.popup.animation =
            AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
        dialogBinding.coolBtn.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
            dialogBinding.popup.startAnimation(animation)

            // Dismissal waits 500 ms so the reverse animation can play before the dialog closes.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }

    fun Int.convertDpToPx(): Int {
        val density: Float = this@CreatedKeyActivity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (this.toFloat() * density + 0.5f).toInt()
    }
}
