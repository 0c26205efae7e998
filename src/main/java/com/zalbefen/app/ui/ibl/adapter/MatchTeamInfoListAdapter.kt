/*
 * Shows one row per MyMatch with the player's name, balls, runs and sixes, using view binding. The
 * last row is styled as the bottom of a rounded card with bottom-rounded drawables and a 20 dp
 * bottom margin. Every other row gets the plain list foreground, a solid colour and no margin.
 * Margins are converted from dp to pixels by convertDpToPx.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.data.response.notification_response.MyMatch
import com.zalbefen.app.databinding.MatchTeamInfoListItemBinding

class MatchTeamInfoListAdapter(
    private var list: List<MyMatch>,
    private val context: Context
) : RecyclerView.Adapter<MatchTeamInfoListAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: MatchTeamInfoListItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MatchTeamInfoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var listObject = list[position]

        holder.viewBinding.playerName.setText(listObject.playerName)
        // Numbers go through toString so that setText receives text; an Int passed to
        // TextView.setText would be read as a string resource id.
        holder.viewBinding.playerBalls.setText(listObject.no_of_balls.toString())
        holder.viewBinding.playerRuns.setText(listObject.runs.toString())
        holder.viewBinding.playerSixes.setText(listObject.sixes.toString())

        // Both branches set the foreground, background and bottom margin, so each bind fully
        // rewrites the row's look.
        if (position == list.size - 1) {
            holder.viewBinding.linearLayout.foreground =
                AppCompatResources.getDrawable(context, R.drawable.team_info_list_bottom)
            holder.viewBinding.linearLayout.background =
                AppCompatResources.getDrawable(context, R.drawable.bottom_rounded_only)

            // Adjust margin for the last item
            val bottomMarginInDp = 20 // Desired bottom margin in dp
            val bottomMarginInPx = convertDpToPx(bottomMarginInDp)

            // The cast requires the relative layout's parent to use margin-capable layout params.
            // Assigning layoutParams back makes the view lay out again with the new margin.
            val layoutParams = holder.viewBinding.relativeLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMarginInPx
            holder.viewBinding.relativeLayout.layoutParams = layoutParams
        } else {
            holder.viewBinding.linearLayout.foreground =
                AppCompatResources.getDrawable(context, R.drawable.team_page_list_bk)
            holder.viewBinding.linearLayout.setBackgroundColor(
                ContextCompat.getColor(context, R.color.teaminfo_list_color)
            )

            // Reset margin for other items
            val bottomMarginInDp = 0 // Default bottom margin in dp
            val bottomMarginInPx = convertDpToPx(bottomMarginInDp)

            val layoutParams = holder.viewBinding.relativeLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMarginInPx
            holder.viewBinding.relativeLayout.layoutParams = layoutParams
        }
    }

    /**
     * Scales by display density and adds 0.5 before truncating, which rounds to the nearest pixel:
     * 20 dp at density 2.625 gives 52.5 + 0.5 = 53.
     */
    fun convertDpToPx(dp: Int): Int {
        val metrics = context.resources.displayMetrics
        return (dp * metrics.density + 0.5f).toInt()
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
