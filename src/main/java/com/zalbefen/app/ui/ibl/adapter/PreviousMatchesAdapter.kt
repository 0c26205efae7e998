/*
 * Lists the user's previous matches as cards with date, both teams' badges, scores, overs and a
 * win or loss line, and opens MatchDetailsActivity from each card's button. onBindViewHolder takes
 * the item at the position and formats its date with formatDate. For each team, it either draws a
 * coloured circle from createOvalShapeDrawable with text from getInitials when the logo starts
 * with "#", or loads the logo through Glide. The Activity starts the detail screen, while the
 * Context serves Glide, density lookups and the intent.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.data.response.ibl.previous_match_response.MyPreviousMatchesArray
import com.zalbefen.app.databinding.PreviousMatchesListItemBinding
import com.zalbefen.app.ui.ibl.activity.MatchDetailsActivity
import com.zalbefen.app.util.getInitials
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat

class PreviousMatchesAdapter(private var list: List<MyPreviousMatchesArray>, private val context: Context, private val activity: Activity): RecyclerView.Adapter<PreviousMatchesAdapter.ViewHolder>() {


    class ViewHolder(val viewBinding: PreviousMatchesListItemBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are reused only for the same index.
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(viewBinding = PreviousMatchesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = list[position]

        // A missing or unparsable date leaves the date text empty rather than failing the bind.
        holder.viewBinding.matchStartDate.text = formatDate(model.mathchDate)

        // The string after "#" must be one Color.parseColor understands, or parsing throws before
        // this badge is updated.
        if(model.myTeamLogo.startsWith("#")) {

            val backgroundColor = Color.parseColor(model.myTeamLogo)
            holder.viewBinding.team1stProfileTxt.background = createOvalShapeDrawable(backgroundColor)
            holder.viewBinding.team1stProfileTxt.text = model.myTeamName.getInitials()
            // INVISIBLE hides the image but keeps its layout space, so the row keeps the same
            // layout whichever badge style is shown.
            holder.viewBinding.team1stProfileImgView.visibility = View.INVISIBLE
            holder.viewBinding.team1stProfileTxt.visibility = View.VISIBLE

        }
        else
        {
            holder.viewBinding.team1stProfileTxt.visibility = View.INVISIBLE
            holder.viewBinding.team1stProfileImgView.visibility = View.VISIBLE

            Glide
                .with(context)
                .load(model.myTeamLogo)
                .into(holder.viewBinding.team1stProfileImgView)
        }

        if(model.oppTeamLogo.startsWith("#")) {

            val backgroundColor = Color.parseColor(model.oppTeamLogo)
            holder.viewBinding.team2ndProfileTxt.background = createOvalShapeDrawable(backgroundColor)
            holder.viewBinding.team2ndProfileTxt.text = model.oppTeamName.getInitials()
            holder.viewBinding.team2ndProfileImgView.visibility = View.INVISIBLE
            holder.viewBinding.team2ndProfileTxt.visibility = View.VISIBLE

        }
        else
        {
            holder.viewBinding.team2ndProfileImgView.visibility = View.VISIBLE
            holder.viewBinding.team2ndProfileTxt.visibility = View.INVISIBLE

            Glide
                .with(context)
                .load(model.oppTeamLogo)
                .into(holder.viewBinding.team2ndProfileImgView)
        }

        holder.viewBinding.team1stName.text = model.myTeamName
        holder.viewBinding.team2ndName.text = model.oppTeamName

        holder.viewBinding.team1stScore.text = "${model.myTeamTotalScore} / ${model.myTeamTotalOutCount}"
        holder.viewBinding.team2ndScore.text = "${model.oppTeamTotalScore} / ${model.oppTeamTotalOutCount}"
        holder.viewBinding.team1stOver.text = "(${model.myTeamTotalOver} Overs)"
        holder.viewBinding.team2ndOver.text = "(${model.oppTeamTotalOver} Overs)"

        // Only a winStatus of exactly 0 counts as a loss; any other value, such as 1 or 2, shows
        // the won message.
        if(model.winStatus == 0) {
            holder.viewBinding.matchWinLossTxt.text = "You lost the match"
        }
        else
        {
            holder.viewBinding.matchWinLossTxt.text = "You won the match"
        }

        holder.viewBinding.matchDetailsBtn.setOnClickListener {

            val intent = Intent(context, MatchDetailsActivity::class.java)
            // The whole model goes in under the key "matchDetails"; putExtra accepts it because
            // its type is Serializable or Parcelable, and the receiving screen must read that same
            // key.
            intent.putExtra("matchDetails", model)
            // Launching through the Activity needs no FLAG_ACTIVITY_NEW_TASK, which a non-Activity
            // Context would require.
            activity.startActivity(intent)

        }
    }

    private fun convertDpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 45 dp at density 2.625 is 118.125, plus 0.5 gives 118.625,
        // truncated to 118.
        return (dp * density + 0.5f).toInt()
    }

    private fun changeMargin(holder: ViewHolder, dp: Int)
    {
        val convertDPtoPixel: Int = convertDpToPx(dp)
        val layoutParams = holder.viewBinding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = convertDPtoPixel
        holder.viewBinding.cardView.layoutParams = layoutParams
    }

    // Converts "yyyy-MM-dd" to "dd MMMM yyyy"; returns an empty string if parsing fails
    private fun formatDate(date: String?): String {
        // Both formats use the default locale, so the month name follows the device language; a
        // null date makes parse throw, which the catch turns into the empty string.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd MMMM yyyy")
        return try {
            outputFormat.format(inputFormat.parse(date))
        } catch (e: Exception) {
            ""
        }
    }

    private fun createOvalShapeDrawable(backgroundColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(backgroundColor)
        // The circle's intrinsic size is 45 dp each way, 118 px at density 2.625 as traced above.
        val size = convertDpToPx(45)
        drawable.setSize(size, size)
        return drawable
    }

}
