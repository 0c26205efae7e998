/*
 * Lists reward tiers in a RecyclerView, marks where the user's rounded reading IQ stands among
 * them, and opens a popup when a row is tapped. Each bind reads the IQ from PrefRepository and
 * finds the highest reward at or below it. That index decides whether the last row shows the
 * upcoming tag and which popup a tap opens. Both popups share the same dialog setup and fill their
 * text from the reward and the user's first name. The reward popup can also launch an activity
 * from buttonActivityMap or fire the confetti built by parade() on konfettiView.
 */
package com.zalbefen.app.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.databinding.DialogAllRewardPopupBinding
import com.zalbefen.app.databinding.StepsItemsBinding
import com.zalbefen.app.databinding.UpcomingRewardPopupBinding
import com.zalbefen.app.ui.home.create_key.activity.CreatedKeyActivity
import com.zalbefen.app.util.buttonActivityMap
import com.zalbefen.app.util.roundToNearestInteger
import com.bumptech.glide.Glide

import java.util.Locale
import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

class StepAdapter(
    private val mList: List<Reward>?,
    private val imageArray: Array<Int>,
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val prefRepository: PrefRepository,
    private val activity: Activity,
    private val konfettiView: KonfettiView
) : RecyclerView.Adapter<StepAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            StepsItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // imageArray is indexed by the same position as mList, so it needs at least as many
        // entries as there are rewards, or this throws.
        holder.viewBinding.imageview.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                imageArray[position]
            )
        )
        val myIQ = prefRepository.readingIQ.roundToNearestInteger()

        // For example, with reward iq values 0, 50 and 100 and myIQ 70, the filter keeps 0 and 50,
        // so prevRewardIQ is 50. If no reward is at or below myIQ, the result is -1.
        val prevRewardIQ = mList?.filter { it.iq <= myIQ }?.maxByOrNull { it.iq }?.iq ?: -1
        // With the example above, selectedIndex is 1. It is null only when mList is null, and it
        // is -1 when no reward matches.
        val selectedIndex = mList?.indexOfFirst { it.iq == prevRewardIQ }
        // The first row is styled apart from the others: it has no arrow and uses the re_txt
        // colour.
        if (position == 0) {
            holder.viewBinding.arrow.visibility = View.GONE
            holder.viewBinding.iqTxt.setTextColor(context.resources.getColor(R.color.re_txt))
            holder.viewBinding.rewardTxt.setTextColor(context.resources.getColor(R.color.re_txt))
        } else {
            holder.viewBinding.arrow.visibility = View.VISIBLE
            holder.viewBinding.iqTxt.setTextColor(context.resources.getColor(R.color.reading_life_txt))
            holder.viewBinding.rewardTxt.setTextColor(context.resources.getColor(R.color.reading_life_txt))
        }
        // The !! holds here because getItemCount returns 0 for a null list, so no row is ever
        // bound.
        holder.viewBinding.iqTxt.text = "IQ ${mList!![position].iq}  -  "
        holder.viewBinding.rewardTxt.text = "" + mList[position].name

        holder.viewBinding.rewardMainLayout.setOnClickListener {
            val lastIndex = mList!!.size - 1
            // Once the user has reached the last reward, every row except the first opens the
            // reward popup. Before that, the last row opens the upcoming popup instead. The first
            // row never opens a popup in either case.
            if (selectedIndex != null && selectedIndex == lastIndex) {
                if (position == 0) {
                    // show nothing
                } else {
                    showRewardPopUp(mList[position], myIQ)
                }
            } else {
                if (position == mList!!.size - 1) {
                    showUpcomingRewardPopUp(mList[position])
                } else {
                    if (position != 0) {
                        showRewardPopUp(mList[position], myIQ)
                    }
                }
            }
        }

        val lastIndex = mList!!.size - 1
        // The upcoming tag appears only on the last row, and only while the user has not yet
        // reached the last reward.
        if (selectedIndex != null && selectedIndex == lastIndex) {
            holder.viewBinding.upcomingTag.visibility = View.GONE
        } else {
            if (position == mList.size - 1) {
                holder.viewBinding.upcomingTag.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.next_tag)
                )
                holder.viewBinding.upcomingTag.visibility = View.VISIBLE
            } else {
                holder.viewBinding.upcomingTag.visibility = View.GONE
            }
        }
    }

    private fun showRewardPopUp(reward: Reward?, myIQ: Int) {
        val dialogBinding = DialogAllRewardPopupBinding.inflate(layoutInflater)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.popup.animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

        val displayMetrics = DisplayMetrics()
        dialog.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The dialog is as wide as the screen minus a _40sdp margin on each side.
        val width = (displayMetrics.widthPixels - 2 * context.resources.getDimensionPixelSize(R.dimen._40sdp))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = width
        dialog.window?.attributes = layoutParams
        dialog.setCancelable(true)
        reward?.let {
            // The confetti plays only for the reward with iq 100. The flag is saved right away, so
            // it plays once and not on later openings.
            if (!prefRepository.isRewardGeniusShow && reward.iq == 100) {
                konfettiView.bringToFront()
                konfettiView.start(parade())
                prefRepository.saveIsGeniusRewardShow(true)
            }
            dialogBinding.rewardName.text = reward.name
            dialogBinding.rewardMsg.text = reward.message.replace("{NAME}",prefRepository.userFirstName)

            val btnName = reward.identifier
            // The button is shown only for a non-empty identifier other than "No Identifier" in
            // any letter case. Its label is the trimmed text after the first "=", so "btn = Open"
            // becomes "Open". An identifier with no "=" is used whole.
            if (!btnName.isNullOrEmpty() && !btnName.equals("No Identifier", true)) {
                dialogBinding.rewardBtn.visibility = View.VISIBLE
                dialogBinding.rewardBtn.text = btnName.substringAfter("=").trim()
            }
            dialogBinding.closePopup.setOnClickListener {
                val animation = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
                dialogBinding.popup.startAnimation(animation)
                // The dismiss is delayed 500 ms so the reverse animation can play before the
                // dialog closes.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                }, 500)
            }
            Glide.with(context).load(reward.icon).error(R.drawable.ic_logo)
                .into(dialogBinding.rewardIcon)
            dialogBinding.rewardBtn.setOnClickListener {
                // The target activity is looked up by the reward's name, not by its identifier; a
                // name missing from the map makes the button do nothing.
                if (buttonActivityMap.containsKey(reward.name)) {
                    val mActivity = buttonActivityMap[reward.name]
                    mActivity?.let {
                        var mIntent = Intent(context, it)
                        if (reward.name.equals("key", ignoreCase = true) || reward.name.equals("edit key", ignoreCase = true)) {
                            val key = prefRepository.userKey
                            // For the key rewards: with no saved key the activity opens in create
                            // mode. With a saved key and myIQ of at least 180 it opens in edit
                            // mode. Otherwise CreatedKeyActivity opens with no extras.
                            if (key.isNullOrBlank()) {
                                mIntent.putExtra("action", "create")
                            } else {
                                if (myIQ >= 180)
                                    mIntent.putExtra("action", "edit")
                                else
                                    mIntent = Intent(context, CreatedKeyActivity::class.java)
                            }
                        }
                        context.startActivity(mIntent)
                    }
                }
            }
        }
        dialog.show()
    }

    private fun showUpcomingRewardPopUp(reward: Reward?) {
        val dialogBinding = UpcomingRewardPopupBinding.inflate(layoutInflater)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.popup.animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

        val displayMetrics = DisplayMetrics()
        dialog.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = (displayMetrics.widthPixels - 2 * context.resources.getDimensionPixelSize(R.dimen._40sdp))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = width
        dialog.window?.attributes = layoutParams
        dialog.setCancelable(true)
        reward?.let {
            // A reward's own next_msg is used first, with "(Name)" replaced by the first name.
            // When next_msg is null, the string resource is used instead, with {reward_name} and
            // {NAME} filled in.
            dialogBinding.rewardMsg.text = reward.next_msg?.replace("(Name)", prefRepository.userFirstName)?:context.getString(R.string.upcoming_reward_msg).replace("{reward_name}", reward.name).replace("{NAME}",prefRepository.userFirstName)

            dialogBinding.closePopup.setOnClickListener {
                val animation = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
                dialogBinding.popup.startAnimation(animation)
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                }, 500)
            }
            Glide.with(context).load(reward.icon).error(R.drawable.ic_logo)
                .into(dialogBinding.rewardIcon)
        }
        dialog.show()
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    //returns reward drawable using reward name
    fun getRewardDrawableId(name: String): Int {
        // Every character that is not an ASCII letter becomes "_", and the result is lowercased
        // and prefixed. For example, "Book Worm!" becomes "reward_book_worm_".
        val newName = "reward_" +
                name.replace("[^A-Za-z]".toRegex(), "_").replace("^([0-9])".toRegex(), "").lowercase(Locale.getDefault())
        return getResourceIdByName(newName, "drawable")
    }

    // Holds the views for adding it to image and text

    class ViewHolder(val viewBinding: StepsItemsBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Returns 0 when no resource has this name, or when the lookup throws, so callers must treat 0
     * as not found.
     */
    private fun getResourceIdByName(resourceName: String, type: String): Int {
        return try {
            val packageName = context.applicationContext.packageName
            context.applicationContext.resources.getIdentifier(resourceName, type, packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun parade(): List<Party> {
        // The party emits 30 particles per second for 5 seconds from the middle of the left edge,
        // aimed at -45 degrees.
        val party = Party(
            angle = -45,
            spread = 30,
            speed = 10f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = listOf(
                0xfce18a, 0xff726d, 0xf4306d, 0xb48def
            ),
            emitter = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(30),
            position = Position.Relative(0.0, 0.5)
        )

        // The copy mirrors the first party from the right edge by turning the angle 90 degrees
        // further, to -135, so confetti bursts from both sides at once.
        return listOf(
            party,
            party.copy(
                angle = party.angle - 90,
                position = Position.Relative(1.0, 0.5)
            )
        )
    }

    /**
     * Because every position is its own view type, a holder is never reused for another position,
     * and each row inflates its own binding.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
