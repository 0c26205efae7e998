/*
 * Binds a nullable list of other live matches to cards that show each side's name, badge, score
 * with outs, and overs. onCreateViewHolder inflates one binding per holder, and onBindViewHolder
 * fills it from the item at that position. It calls changeMargin so the last card gets extra
 * bottom space. A logo beginning with "#" becomes a coloured circle from createOvalShapeDrawable
 * with text from getInitials; any other logo string is loaded by Glide. convertDpToPx serves both
 * the margin and the circle size, so both scale with screen density.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.data.response.ibl.live_matches_response.OtherMatchesArray
import com.zalbefen.app.databinding.OtherLiveMatchesItemBinding
import com.zalbefen.app.util.getInitials
import com.bumptech.glide.Glide

class OtherLiveMatchAdapter(private var list: List<OtherMatchesArray>?, private val context: Context): RecyclerView.Adapter<OtherLiveMatchAdapter.ViewHolder>() {


    class ViewHolder(val viewBinding: OtherLiveMatchesItemBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        /**
         * A null list counts as empty, so no rows are bound.
         */
        return  list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView reuses a holder only at the same
        // position index.
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(viewBinding = OtherLiveMatchesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = list?.get(position)
        // With a null list, size becomes -1, so no position can pass the last-index test; with
        // four items, only position 3 does.
        val size = list?.size ?: -1

        // The else branch resets the margin to 0, so a holder bound earlier as the last card does
        // not keep the 20 dp gap.
        if(position == size - 1)
        {
           changeMargin(holder, 20)
        }
        else {
            changeMargin(holder, 0)
        }
        model?.let {

            holder.viewBinding.team1stName.text = it.first_team_name
            holder.viewBinding.team2ndName.text = it.second_team_name


            // The text after "#" must be a colour that Color.parseColor accepts, or the call
            // throws before the badge is set.
            if(it.first_team_logo.startsWith("#")) {

                val backgroundColor = Color.parseColor(it.first_team_logo)
                holder.viewBinding.team1stProfileTxt.background = createOvalShapeDrawable(backgroundColor)
                holder.viewBinding.team1stProfileTxt.text = it.first_team_name.getInitials()
                // Each branch sets both views, so exactly one of image and text badge is shown;
                // GONE also removes the hidden one from layout.
                holder.viewBinding.team1stProfileImgView.visibility = View.GONE
                holder.viewBinding.team1stProfileTxt.visibility = View.VISIBLE

            }
            else
            {
                holder.viewBinding.team1stProfileImgView.visibility = View.VISIBLE
                holder.viewBinding.team1stProfileTxt.visibility = View.GONE

                Glide
                    .with(context)
                    .load(it.first_team_logo)
                    .into(holder.viewBinding.team1stProfileImgView)
            }

            if(it.second_team_logo.startsWith("#")) {

                val backgroundColor = Color.parseColor(it.second_team_logo)
                holder.viewBinding.team2ndProfileTxt.background = createOvalShapeDrawable(backgroundColor)
                holder.viewBinding.team2ndProfileTxt.text = it.second_team_name.getInitials()
                holder.viewBinding.team2ndProfileImgView.visibility = View.GONE
                holder.viewBinding.team2ndProfileTxt.visibility = View.VISIBLE

            }
            else
            {
                holder.viewBinding.team2ndProfileImgView.visibility = View.VISIBLE
                holder.viewBinding.team2ndProfileTxt.visibility = View.GONE

                Glide
                    .with(context)
                    .load(it.second_team_logo)
                    .into(holder.viewBinding.team2ndProfileImgView)
            }

            // A score of 145 with 6 outs reads "145 / 6"; overs are wrapped, as in "(18.4 Overs)".
            holder.viewBinding.team1stTxt.text = "${it.team1_total_score} / ${it.firstothertotalout}"
            holder.viewBinding.team2ndTxt.text = "${it.team2_total_score} / ${it.secondothertotalout}"
            holder.viewBinding.team1stOver.text = "(${it.team1_total_over} Overs)"
            holder.viewBinding.team2ndOver.text = "(${it.team2_total_over} Overs)"
        }
    }

    fun convertDpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 20 dp at density 1.5 gives
        // 30.5, stored as 30.
        return (dp * density + 0.5f).toInt()
    }

    fun changeMargin(holder: ViewHolder, dp: Int)
    {
        val convertDPtoPixel: Int = convertDpToPx(dp)
        // The cast requires cardView's parent to supply MarginLayoutParams; assigning layoutParams
        // back makes the view lay out again with the new margin.
        val layoutParams = holder.viewBinding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = convertDPtoPixel
        holder.viewBinding.cardView.layoutParams = layoutParams
    }

    private fun createOvalShapeDrawable(backgroundColor: Int): GradientDrawable {
       val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(backgroundColor)
        // The circle's intrinsic width and height are 50 dp in pixels, for example 75 px at
        // density 1.5.
        val size = convertDpToPx(50)
        drawable.setSize(size, size)
        return drawable
    }
}
