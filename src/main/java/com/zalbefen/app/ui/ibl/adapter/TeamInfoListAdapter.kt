/*
 * Renders a team's players as rows showing name, a capitalized status with a status-specific
 * suffix, and runs. onBindViewHolder reads each item from the list, picks the status text and the
 * isOnline visibility by matching the raw status string, and then styles the row depending on
 * whether it is the last one. The last row gets rounded bottom drawables and a 20dp bottom margin
 * converted through convertDpToPx.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.live_matches_response.IndividualScoreFirstTeam
import com.zalbefen.app.databinding.TeamInfoListItemBinding
import java.util.Locale

class TeamInfoListAdapter(private var list: List<IndividualScoreFirstTeam>,private val context:Context) :
    RecyclerView.Adapter<TeamInfoListAdapter.ViewHolder>() {


    class ViewHolder(val viewBinding: TeamInfoListItemBinding):RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TeamInfoListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.viewBinding.playerName.text = list[position].playerName
        // This is the default text for statuses not matched below: the first character is
        // title-cased in the device locale, so "yet to play" shows as "Yet to play". An unmatched
        // status leaves isOnline visibility unchanged.
        holder.viewBinding.playerStatus.text = list[position].status.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        // Matching is exact and case-sensitive against the raw status, so "Playing" falls through
        // to the default text. Each branch reapplies the same capitalization plus a suffix, and
        // only "playing" shows the isOnline indicator.
        when(list[position].status){
            "yet to play"->{

                holder.viewBinding.playerStatus.text = list[position].status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }.plus(" 😴")
                holder.viewBinding.isOnline.visibility = View.INVISIBLE
            }
            "played"->{

                holder.viewBinding.playerStatus.text = list[position].status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }.plus(" 👍")
                holder.viewBinding.isOnline.visibility = View.INVISIBLE
            }
            "playing"->{
                holder.viewBinding.playerStatus.text = list[position].status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }.plus(" 🏏")
                holder.viewBinding.isOnline.visibility = View.VISIBLE
            }

            "out"->{
                holder.viewBinding.playerStatus.text = list[position].status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }.plus(" \ufe0f\u261d\ufe0f")
                holder.viewBinding.isOnline.visibility = View.INVISIBLE
            }

            "yet to bat"->{
                holder.viewBinding.playerStatus.text = list[position].status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }.plus(" 😴")
                holder.viewBinding.isOnline.visibility = View.INVISIBLE
            }
        }
        holder.viewBinding.playerRuns.text = list[position].runs.toString()


        // Both branches set foreground, background and margin so that a reused holder never keeps
        // the other branch's styling. For a 5-item list only position 4 gets the rounded bottom.
        if (position == list.size-1){
            holder.viewBinding.linearLayout.foreground = AppCompatResources.getDrawable(context,R.drawable.team_info_list_bottom)
            holder.viewBinding.linearLayout.background = AppCompatResources.getDrawable(context,R.drawable.bottom_rounded_only)
            // The cast requires relativeLayout's parent to supply margin-capable layout params;
            // otherwise it throws ClassCastException.
            val params = holder.viewBinding.relativeLayout.layoutParams as MarginLayoutParams
            params.bottomMargin = convertDpToPx(20)
            holder.viewBinding.relativeLayout.layoutParams = params

        }else{
            holder.viewBinding.linearLayout.foreground = AppCompatResources.getDrawable(context,R.drawable.team_page_list_bk)
            holder.viewBinding.linearLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.teaminfo_list_color))
            val params = holder.viewBinding.relativeLayout.layoutParams as MarginLayoutParams
            params.bottomMargin = convertDpToPx(0)
            holder.viewBinding.relativeLayout.layoutParams = params

        }
    }

    /**
     * Rounds to the nearest pixel: with density 2.75, 20dp gives 20 × 2.75 + 0.5 = 55.5, truncated
     * to 55 px.
     */
    fun convertDpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for that same
     * position. onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position

    }
}
