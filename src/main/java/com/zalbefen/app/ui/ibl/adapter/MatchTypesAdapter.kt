/*
 * Lists other matches, one row each, showing both teams' logos, names, overs and score against
 * wickets, with a divider under every row but the last. A logo value starting with "#" is treated
 * as a colour and drawn as a filled oval behind the team's initials. Any other value is loaded by
 * Glide as an image, and the initials text is hidden. The oval is 45 dp across, converted to
 * pixels by convertDpToPx.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.live_matches_response.OtherMatchesArray
import com.zalbefen.app.databinding.MatchTypesItemsBinding
import com.zalbefen.app.util.getInitials
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.text.SimpleDateFormat

class MatchTypesAdapter(
    private var list: List<OtherMatchesArray>,
    private val context: Context,
    private val activity: Activity
) : RecyclerView.Adapter<MatchTypesAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: MatchTypesItemsBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var matchTypesItemsBinding = MatchTypesItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(matchTypesItemsBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //set the value
        var exploreObject = list[position]

        // Color.parseColor throws IllegalArgumentException for text it cannot read as a colour, so
        // this branch needs a well-formed colour string.
        if (exploreObject.first_team_logo.startsWith("#")) {
            val color = Color.parseColor(exploreObject.first_team_logo)
            holder.viewBinding.team1stProfileTxt.background = createOvalShapeDrawable(color)
            holder.viewBinding.team1stProfileTxt.text = getInitials(exploreObject.first_team_name)
            holder.viewBinding.team1stProfileImgView.visibility = View.GONE
        } else {
            holder.viewBinding.team1stProfileTxt.visibility = View.GONE
            holder.viewBinding.team1stProfileImgView.visibility = View.VISIBLE

            // Caching is off both on disk and in memory, so every bind fetches the logo again.
            // ic_profile is shown if loading fails.
            Glide.with(context)
                .load(exploreObject.first_team_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_profile)
                .into(holder.viewBinding.team1stProfileImgView)
        }


        // The second team follows the same colour-or-image rule as the first.
        if (exploreObject.second_team_logo.startsWith("#")) {
            val color = Color.parseColor(exploreObject.second_team_logo)

            holder.viewBinding.team2ndProfileTxt.background = createOvalShapeDrawable(color)
            holder.viewBinding.team2ndProfileTxt.text = getInitials(exploreObject.second_team_name)
            holder.viewBinding.team2ndProfileImgView.visibility = View.GONE
        } else {
            holder.viewBinding.team2ndProfileTxt.visibility = View.GONE
            holder.viewBinding.team2ndProfileImgView.visibility = View.VISIBLE

            Glide.with(context)
                .load(exploreObject.second_team_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_profile)
                .into(holder.viewBinding.team2ndProfileImgView)
        }

        holder.viewBinding.team1stName.setText(exploreObject.first_team_name)
        holder.viewBinding.team2ndName.setText(exploreObject.second_team_name)
        // Overs appear in brackets, so 12.3 gives "(12.3 Overs)". Scores read as total then
        // wickets, so 145 and 6 give "145 / 6".
        holder.viewBinding.team1stOversTxt.setText("(${exploreObject.team1_total_over} Overs)")
        holder.viewBinding.team2ndOversTxt.setText("(${exploreObject.team2_total_over} Overs)")
        holder.viewBinding.team1stRemainingTxt.setText(
            "${exploreObject.team1_total_score} / ${exploreObject.firstothertotalout}"
        )
        holder.viewBinding.team2ndRemainingTxt.setText(
            "${exploreObject.team2_total_score} / ${exploreObject.secondothertotalout}"
        )

        // The divider is set either way on every bind, so only the final row ends up without it.
        if (position == list.size - 1) {
            holder.viewBinding.dash.visibility = View.GONE
        } else {
            holder.viewBinding.dash.visibility = View.VISIBLE
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Rounds to the nearest pixel: 45 dp at density 3 gives 135 + 0.5 = 135.5, which truncates to
     * 135.
     */
    private fun convertDpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun formatDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd MMMM yyyy")

        try {
            val inputDate = inputFormat.parse(date)
            return outputFormat.format(inputDate)
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Returns a new oval filled with the given colour, with an intrinsic size of 45 dp square. It
     * is used as the background behind the initials text.
     */
    private fun createOvalShapeDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        drawable.setSize(convertDpToPx(45), convertDpToPx(45))
        return drawable
    }
}
