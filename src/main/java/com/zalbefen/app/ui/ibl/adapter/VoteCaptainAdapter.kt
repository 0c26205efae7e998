/*
 * Lists players for captain voting and labels the first row as the current user. When myTeam is
 * "true" the rows are read-only and show a captain marker driven by is_captain. Otherwise each
 * row's checkbox acts as a single-choice radio button tracked by selectedPosition. Checking a row
 * opens a confirmation dialog: Yes sends the vote through viewModel.captainVoting with values from
 * prefRepository, and No unchecks the row, which in turn clears the selection.
 */
package com.zalbefen.app.ui.ibl.adapter

import com.zalbefen.app.constant.AppConstant
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.databinding.DialogSelectCaptainBinding
import com.zalbefen.app.databinding.VoteCaptainItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VoteCaptainAdapter(
    private var list: List<Player>?,
    private val context: Context,
    private val prefRepository: PrefRepository,
    private val layoutInflater: LayoutInflater,
    private val viewModel: MainViewModel,
    private val myTeam:String
) :
    RecyclerView.Adapter<VoteCaptainAdapter.ViewHolder>() {


    class ViewHolder(val viewBinding: VoteCaptainItemBinding) : RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VoteCaptainItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Lives in the adapter rather than the holders, so the checked row survives recycling.
     */
    private var selectedPosition = -1 // index of the selected player

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val player = list?.get(position)

        if (position == 0) {
            holder.viewBinding.checkbox.visibility = View.GONE
            val name = player?.let { getFullName(it) }
            // The name is cleared unless both first and last name are non-empty.
            holder.viewBinding.name.text = if (!name.isNullOrEmpty()) "$name (you)" else ""
        } else {
            holder.viewBinding.checkbox.visibility = View.VISIBLE
            // Display full name
            val name = player?.let { getFullName(it) }
            holder.viewBinding.name.text = name.orEmpty()
        }

        // Load profile image unless it is the no-value placeholder
        if (player != null && player.profile_img != context.getString(R.string.no_value)) {
            // Disk and memory caching are both turned off, so the image is fetched again on every
            // bind.
            Glide.with(context)
                .load("${AppConstant.MAIN_PROFILE_IMAGE_BASE_URL}${player.profile_img}")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.viewBinding.profile)
        }

        // This is a string comparison, so only the exact text "true" selects read-only mode. The
        // branch also hides the checkbox on every row, overriding the visibility set above.
        if (myTeam == "true"){
            holder.viewBinding.checkbox.visibility = View.GONE

            if (player != null){
                holder.viewBinding.cprofile.visibility = if (player.is_captain == 1) View.VISIBLE else View.GONE

            }
        }else{
            // Setup radio button logic
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            // The listener was detached on the previous line, so setting isChecked on a reused
            // holder does not fire a stale listener and open a dialog.
            holder.viewBinding.checkbox.isChecked = selectedPosition == position
            holder.viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Rechecking the selected row skips the refresh. Otherwise both rows are
                    // redrawn: moving from 2 to 5 rebinds row 2 unchecked and row 5 checked.
                    if (selectedPosition != position) {
                        val previousSelected = selectedPosition
                        selectedPosition = position
                        notifyItemChanged(previousSelected)
                        notifyItemChanged(selectedPosition)
                    }
                    val binding1 = DialogSelectCaptainBinding.inflate(layoutInflater)

                    val builder1 = Dialog(context)

                    builder1.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Because the dialog is not cancelable, it closes only through Yes or No.
                    builder1.setCancelable(false)

                    builder1.setContentView(binding1.root)
                    builder1.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    binding1.popup.animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

                    player?.let {
                        binding1.voteCaptainTxt.text = context.getString(R.string.vote_captain_dialog_txt)
                            .replace("{username}", "${it.first_name} ${it.last_name}")
                    }

                    binding1.noBtn.text = "No"
                    binding1.yesBtn.text = "Yes"
                    binding1.noBtn.setOnClickListener {
                        val reverseAnim = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
                        binding1.popup.startAnimation(reverseAnim)
                        // Dismissal waits 500 ms so the reverse animation can play. Unchecking
                        // afterwards fires the listener with false, which resets selectedPosition
                        // to -1.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            builder1.dismiss()
                            holder.viewBinding.checkbox.isChecked = false
                        }, 500)
                    }

                    // Yes dismisses without unchecking, so the row stays selected. The stored user
                    // id is parsed with toInt, which throws if it is not numeric.
                    binding1.yesBtn.setOnClickListener {
                        player?.let {
                            builder1.dismiss()
                            viewModel.captainVoting(
                                prefRepository.getIBLCode(),
                                prefRepository.getUserId().toInt(),
                                player.user_id,
                                prefRepository.getOTP(),
                                context
                            )
                        }
                    }
                    builder1.show()

                } else if (selectedPosition == position) {
                    selectedPosition = -1
                }
            }
        }
    }

    /**
     * Returns "" if either name is null or empty.
     */
    private fun getFullName(captain: Player): String {
        // A null or empty part yields "": a null last name returns on the next line, and an empty
        // one returns at the check below.
        val firstName = captain.first_name ?: return ""
        val lastName = captain.last_name ?: return ""

        return if (firstName.isEmpty() || lastName.isEmpty()) {
            "" // Return an empty string if either firstName or lastName is null or empty
        } else {
            "$firstName $lastName"
        }
    }
}
