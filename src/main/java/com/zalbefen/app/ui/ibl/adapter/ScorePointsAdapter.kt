/*
 * Binds match results into stage rows: a numbered stage title built from MatchType, the winner's
 * name, both teams' logos and names, and each side's score, outs and overs. Logos are loaded with
 * Glide straight from their values, and every field is set again on each bind.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.data.response.ibl.match_point_response.Team
import com.zalbefen.app.databinding.LeaugeStagesItemViewBinding
import com.bumptech.glide.Glide

class ScorePointsAdapter(private var list: List<Team>, private var MatchType: String, private val context: Context): RecyclerView.Adapter<ScorePointsAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: LeaugeStagesItemViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = LeaugeStagesItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val array = list[position]

        // The stage number is the 1-based position; for example MatchType "League" at position 2
        // reads "League 3".
        holder.viewBinding.tvLeagueStageName.text = "${MatchType} ${position + 1}"


        holder.viewBinding.tvWinnerName.text = "Winner - ${array.winning_team_name}"

        // Visibility is reset to VISIBLE on every bind because, with the default single view type,
        // holders move between positions.
        holder.viewBinding.tvTeamFirstProfileName.visibility = View.VISIBLE
        holder.viewBinding.ivFirstTeamProfileImage.visibility = View.VISIBLE

        // Glide's into replaces any earlier request on the same view, so a reused holder does not
        // end up with the previous row's logo.
        Glide.with(context).load(array.first_team_logo).into(holder.viewBinding.ivFirstTeamProfileImage)

        holder.viewBinding.ivSecondTeamProfileImage.visibility = View.VISIBLE
        holder.viewBinding.tvTeamSecondProfileName.visibility = View.VISIBLE

        Glide.with(context).load(array.second_team_logo).into(holder.viewBinding.ivSecondTeamProfileImage)

        holder.viewBinding.tvTeamFirstProfileName.text = array.first_team_name
        holder.viewBinding.tvTeamSecondProfileName.text = array.second_team_name

        // Shows score over outs, for example "145 / 6".
        holder.viewBinding.tvTeamFirstBalls.text = "${array.team1_total_score} / ${array.team1_total_out}"
        holder.viewBinding.tvTeamSecondBalls.text = "${array.team2_total_score} / ${array.team2_total_out}"

        // The overs value is inserted as it is, for example "(20 Overs)".
        holder.viewBinding.tvTeamFirstOvers.text = "(${array.team1_total_over} Overs)"
        holder.viewBinding.tvTeamSecondOvers.text = "(${array.team2_total_over} Overs)"
    }

    private fun createOvalShapeDrawable(color: Int): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.OVAL
        shapeDrawable.setColor(color)
        val radius = convertDpToPx(45)
        shapeDrawable.setSize(radius, radius)
        return shapeDrawable
    }

    private fun convertDpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
