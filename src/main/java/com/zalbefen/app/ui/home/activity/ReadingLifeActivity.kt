/*
 * Shows the user's reading progress: a title and privilege line built from the first name, a book
 * count from the database view model, the referral count, the rounded reading IQ, and a reversed
 * vertical list of reward steps. When the rewards list arrives, the observer trims it by IQ, puts
 * a fixed start entry first, and passes it to StepAdapter with a repeating set of book images. The
 * same observer may open a reward dialog, guarded by preference flags. The dialog can play a
 * konfetti parade and routes its button through buttonActivityMap. The view model must be created
 * before its LiveData is requested or observed.
 */
package com.zalbefen.app.ui.home.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.adapters.StepAdapter
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.ActivityReadingLifeBinding
import com.zalbefen.app.databinding.DialogAllRewardPopupBinding
import com.zalbefen.app.ui.home.create_key.activity.CreateEditKeyActivity
import com.zalbefen.app.ui.home.create_key.activity.CreatedKeyActivity
import com.zalbefen.app.util.buttonActivityMap
import com.zalbefen.app.util.roundToNearestInteger
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import org.kodein.di.generic.instance

class ReadingLifeActivity : BaseActivity(), View.OnClickListener {

    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    /**
     * Created in onCreate before any request or observer uses it; serves both the book count and
     * the rewards list.
     */
    private lateinit var dbViewModel: DBViewModel
    private lateinit var binding: ActivityReadingLifeBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadingLifeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.pageTitle.text = prefRepository.userFirstName + getString(R.string.reading_life)
        binding.privilageTxt.text =
            getString(R.string.privileges_text) + " " + prefRepository.userFirstName

        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        // The result is not returned here; it arrives through bookCount, whose observer rewrites
        // the text on every change.
        dbViewModel.getAllBooksCount()
        dbViewModel.bookCount.observe(this) {
            Log.e("bookCount", it.toString())
            binding.bookCount.text = it.toString()
        }
        binding.referralCount.text = prefRepository.userReferralCount.toString()

        // Rewards are only requested inside this branch, while the observer below is registered in
        // every case.
        if (intent != null) {
            binding.iq.text = roundToNearestInteger(prefRepository.readingIQ).toString()
            dbViewModel.getAllRewards()
        }
        dbViewModel.rewardsList.observe(this) {
            if (it.isNotEmpty()) {
                // Start entry with id 0 and iq 0, put before the fetched rewards so the list
                // always begins with it.
                val defaultValue = Reward(0, "You Started Here", "", "", "", "", "", "", 0, "", true)

                // Retrieve the shownPopup value
                val rewardPopUpShowNo = prefRepository.rewardPopUpShowNo
                var myIq = roundToNearestInteger(prefRepository.readingIQ)

                // Filter the rewards based on the user's IQ
                val modifiedList = it.toMutableList().let { list ->
                    if (myIq < list.last().iq) {
                        val size = list.size
                        when {
                            myIq >= list[size - 2].iq -> list.subList(0, size - 1) // remove last element if iq is at least the second last
                            myIq >= list[size - 3].iq -> list.subList(0, size - 1) // remove last element
                            else -> list.subList(0, size - 2) // remove last 2 elements
                        }
                    } else {
                        list // no changes need to be made to the list
                    }
                }
                // Add the default value as the first element
                val finalList = ArrayList<Reward>()
                finalList.add(defaultValue)
                finalList.addAll(modifiedList)

                // Set up the recycler view
                setUpRecyclerView(finalList)

                // Check if reward popup should be shown
                if (!prefRepository.isRewardPopupShow) {

                    Log.e("rewardPopShow", rewardPopUpShowNo.toString())

                    // The lookup searches modifiedList, not finalList, so the start entry with id
                    // 0 is never matched. If no id matches, nothing is shown and the flag stays
                    // false.
                    if (rewardPopUpShowNo != 0) {
                        Log.e("rewardPopShowNo.", rewardPopUpShowNo.toString())
                        // Show popup for the previous shown ID
                        modifiedList.find { reward -> reward.id == rewardPopUpShowNo }?.let { rewardFound ->
                            Log.e("rewardPopShowNo..", rewardFound.toString())
                            prefRepository.saveIsRewardPopupShow(true)
                            showRewardPopUp(rewardFound, myIq)
                        }
                    } else {
                        // Show popup for the last item in the modified list, if iq is greater than or equal to the last reward's iq
                        val last = if (myIq >= modifiedList.last().iq) modifiedList else (modifiedList.slice(0..<modifiedList.size-1))
                        Log.e("rewardPopShowNo...", last.toString())
                        if (last.isNotEmpty()) {
                            val reward = last.last()
                            Log.e("rewardPopShowNo....", reward.toString())
                            if (myIq >= reward.iq) {
                                Log.e("rewardPopShowNo.....", reward.toString())
                                prefRepository.saveIsRewardPopupShow(true)
                                showRewardPopUp(reward, myIq)
                            }
                        }
                    }
                }
            }
        }

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }


        // The placeholder string set here is the exact text onClick compares against to decide
        // whether to open key creation.
        if (!prefRepository.userKey.isNullOrEmpty()) {
            // User has a key
            binding.userKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.userKey.text = prefRepository.userKey
        } else {
            // User does not have a key
            binding.userKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.userKey.text = getString(R.string.you_have_not_created_your_key)
        }


        binding.keyCreatedLayout.setOnClickListener(this)
    }


    /**
     * With reverseLayout true, position 0 (the start entry) sits at the bottom. Scrolling to the
     * last position brings the highest remaining reward into view. Null entries are filtered out
     * of the items, but the image array is sized from the unfiltered list.
     */
    private fun setUpRecyclerView(data: List<Reward?>) {
        binding.stepRecycler.layoutManager =
            LinearLayoutManager(binding.stepRecycler.context, LinearLayoutManager.VERTICAL, true)
        val adapter: StepAdapter = StepAdapter(
            data.filterNotNull(),
            getImageArray(data),
            binding.stepRecycler.context, layoutInflater,
            prefRepository, this, binding.konfettiView
        )
        binding.stepRecycler.scrollToPosition(data.size - 1)
        binding.stepRecycler.adapter = adapter
    }


    /**
     * Builds data.size + 2 images by cycling through the nine book drawables. Example: 10 rewards
     * give 12 images, indices 0 to 8 followed by 0, 1, 2. The expression ++i % images.size
     * increments first and then wraps to 0 after the ninth drawable.
     */
    private fun getImageArray(data: List<Reward?>): Array<Int> {
        val images = intArrayOf(
            R.drawable.blue_color_book,
            R.drawable.brown_color_book,
            R.drawable.cream_color_book,
            R.drawable.golden_color_book,
            R.drawable.green_color_book,
            R.drawable.orange_color_book,
            R.drawable.purple_color_book,
            R.drawable.red_color_book,
            R.drawable.yellow_color_book
        )
        val imageSize = data.size + 2
        val arrayList = ArrayList<Int>()
        var i = 0
        while (arrayList.size < imageSize) {
            arrayList.add(images[i])
            i = ++i % images.size
        }
        return arrayList.toTypedArray()
    }


    /**
     * Only the key card is handled. When the user already has a key, the label differs from the
     * placeholder and the tap does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.key_created_layout -> {
                if (binding.userKey.text == getString(R.string.you_have_not_created_your_key)) {
                    val intent = Intent(this, CreateEditKeyActivity::class.java)
                    intent.putExtra("action", "create")
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * The local binding shadows the activity's binding, which is why the konfetti view is reached
     * through this@ReadingLifeActivity. The dialog width is the screen width minus twice the
     * _40sdp dimension, copied onto the existing window attributes.
     */
    private fun showRewardPopUp(reward: Reward?,myIq :Int) {
        val binding = DialogAllRewardPopupBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val animation1: Animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        binding.popup.setAnimation(animation1)

        val displayMetrics = DisplayMetrics()
        dialog.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels - (resources.getDimensionPixelSize(R.dimen._40sdp) * 2)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = width
        dialog.window?.attributes = layoutParams

        dialog.setCancelable(true)

        if (reward != null) {
            // The parade runs only for a reward with iq exactly 100, and only once, because the
            // genius flag is saved right after it starts.
            if(!prefRepository.isRewardGeniusShow && reward.iq == 100) {
                this@ReadingLifeActivity.binding.konfettiView.bringToFront()
                this@ReadingLifeActivity.binding.konfettiView.start(parade())
                prefRepository.saveIsGeniusRewardShow(true)
            }

            binding.rewardName.text = reward.name
            // The non-null assertion throws if the first name preference is null; every {NAME}
            // placeholder is replaced.
            val messageText = reward.message.replace("{NAME}", prefRepository.userFirstName!!)
            binding.rewardMsg.text = messageText

            val identifier = reward.identifier
            // The button stays in its layout state unless an identifier other than "No Identifier"
            // exists. Its label is the trimmed text after the first "=", so "btn = Key" shows
            // "Key"; without "=", the whole identifier is used.
            if (!identifier.isNullOrEmpty() && !identifier.equals("No Identifier", ignoreCase = true)) {
                binding.rewardBtn.visibility = View.VISIBLE
                binding.rewardBtn.text = identifier.substringAfter("=").trim()
            }

            // The reverse animation plays first, and dismissal is delayed 500 ms so the animation
            // can run before the dialog closes.
            binding.closePopup.setOnClickListener {
                val animation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
                binding.popup.startAnimation(animation)
                Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 500)
            }

            Glide.with(this)
                .load(reward.icon)
                .error(R.drawable.ic_logo)
                .into(binding.rewardIcon)

            // Handle reward button click
            binding.rewardBtn.setOnClickListener {
                // Names missing from buttonActivityMap make the button do nothing. For "key" or
                // "edit key", a blank key opens the mapped activity with action create. An IQ of
                // 180 or more adds action edit to the same intent, which putExtra returns. A lower
                // IQ replaces it with a CreatedKeyActivity intent that carries no extras.
                if (buttonActivityMap.containsKey(reward.name)) {
                    buttonActivityMap[reward.name]?.let { activityClass ->
                        var intent = Intent(this, activityClass)

                        if (reward.name.equals("key", ignoreCase = true) || reward.name.equals(
                                "edit key",
                                ignoreCase = true
                            )
                        ) {
                            if (prefRepository.userKey.isNullOrBlank()) {
                                intent.putExtra("action", "create")
                            } else {
                                intent = if (myIq >= 180) {
                                    intent.putExtra("action", "edit")
                                } else {
                                    Intent(this, CreatedKeyActivity::class.java)
                                }
                            }
                        }
                        startActivity(intent)
                    }
                }
            }
        }

        dialog.show()
    }


    @SuppressLint("CheckResult")
    private fun parade(): List<Party> {
        // The first burst fires from the left edge at mid-height, angled at -45 with a spread of
        // 30, emitting 30 particles per second for 5 seconds.
        val party = Party(
            angle = -45,
            spread = 30,
            speed = 10f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            position = Position.Relative(0.0, 0.5),
            emitter = Emitter(duration = 5L, TimeUnit.SECONDS).perSecond(30)
        )

        // The mirrored copy fires from the right edge at angle -135 and keeps every other setting
        // of the first burst.
        return listOf(
            party,
            party.copy(
                angle = party.angle - 90,
                position = Position.Relative(1.0, 0.5)
            )

        )
    }


}
