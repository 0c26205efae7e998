/*
 * Fills a points table in which each MatchPointX becomes a row with serial number, team name,
 * wins, losses and points. onBindViewHolder gives the final row rounded-bottom drawables and a 20
 * dp bottom margin through changeMargin, which converts with convertDpToPx. Every other row gets
 * the list foreground, a flat colour and no margin.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.match_point_response.MatchPointX
import com.zalbefen.app.databinding.PointsItemBinding

class PointsAdapter(private var list: List<MatchPointX>, private val context: Context): RecyclerView.Adapter<PointsAdapter.ViewHolder>() {


    class ViewHolder(val viewBinding: PointsItemBinding): RecyclerView.ViewHolder(viewBinding.root)


    var srNo = 1

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is reused only at
        // the same index.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(viewBinding = PointsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = list[position]
        val size = list.size

        // Both branches set foreground, background and margin, so whatever an earlier bind left on
        // the holder is overwritten.
        if(position == size - 1)
        {
            holder.viewBinding.linearLayout.foreground = AppCompatResources.getDrawable(context, R.drawable.team_info_list_bottom)
            holder.viewBinding.linearLayout.background = AppCompatResources.getDrawable(context, R.drawable.bottom_rounded_only)
            changeMargin(holder, 20)
        }
        else {
            holder.viewBinding.linearLayout.foreground = AppCompatResources.getDrawable(context, R.drawable.team_page_list_bk)
            holder.viewBinding.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.teaminfo_list_color))
            changeMargin(holder, 0)
        }

        // The serial number comes from the position, not from the data: position 0 shows "1.".
        holder.viewBinding.srNo.text = "${position + 1}."
        holder.viewBinding.teamName.text = "${model.team_name}"

        // A null or empty wins value shows "0"; any other string is shown as it is, even if it is
        // not numeric.
        if(model.wins.isNullOrEmpty()) {
            holder.viewBinding.matchWin.text = "0"
        }
        else
        {
            holder.viewBinding.matchWin.text = model.wins
        }

        if(model.losses.isNullOrEmpty()) {
            holder.viewBinding.matchLoss.text = "0"
        }
        else
        {
            holder.viewBinding.matchLoss.text = model.losses
        }

        holder.viewBinding.matchPoint.text = "${model.win_point}"
    }

    fun convertDpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun changeMargin(holder: ViewHolder, dp: Int)
    {
        val convertDPtoPixel: Int = convertDpToPx(dp)
        // The cast needs relativeLayout's parent to use MarginLayoutParams; setting layoutParams
        // back triggers a new layout with the changed bottom margin.
        val layoutParams = holder.viewBinding.relativeLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = convertDPtoPixel
        holder.viewBinding.relativeLayout.layoutParams = layoutParams
    }

}
