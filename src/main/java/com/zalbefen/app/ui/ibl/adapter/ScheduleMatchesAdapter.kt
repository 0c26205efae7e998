/*
 * Binds scheduled matches to cards showing the date, both teams' names and logos, and, in the
 * default "my" mode, a book panel that opens DownloadBookToPlayActivity. The action string picks
 * the mode: "other" hides the book panel, swaps the bat icon and lets the card wrap its content
 * with a 16dp corner radius, while any other value shows the panel. A logo value starting with "#"
 * is treated as a color and drawn as an oval behind the team's initials; anything else is loaded
 * with Glide as an image. Each bind also sets the card's bottom margin, with extra space on the
 * last row.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.schedule_match_response.MyMatchesArray
import com.zalbefen.app.databinding.ScheduleMatchesItemBinding
import com.zalbefen.app.ui.ibl.activity.DownloadBookToPlayActivity
import com.zalbefen.app.util.getInitials
import com.bumptech.glide.Glide

class ScheduleMatchesAdapter(private var list: List<MyMatchesArray>,
                             private val context: Context,
                             private val action: String,
                             private val activity: Activity): RecyclerView.Adapter<ScheduleMatchesAdapter.ViewHolder>() {

    /**
     * Convenience form that sets action to "my", which shows the book panel on every row.
     */
    constructor(list: List<MyMatchesArray>, context: Context, activity: Activity) : this(list, context, "my", activity)

    class ViewHolder(val viewBinding: ScheduleMatchesItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ScheduleMatchesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val array = list[position]

        // formatDate turns a yyyy-MM-dd value into the day and the full month name, or into an
        // empty string when it cannot be parsed.
        holder.viewBinding.matchStartDate.text = formatDate(array.matchDate)

        if(array.first_team_logo.startsWith("#")) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // color, so a value starting with "#" must be a valid hex color.
            val randomColor = Color.parseColor(array.first_team_logo)
            holder.viewBinding.team1stProfileTxt.background = createOvalShapeDrawable(randomColor)
            val initials = getInitials(array.first_team_name)
            holder.viewBinding.team1stProfileTxt.text = initials
            // The image and initials views swap visibility in both branches, so a rebound holder
            // shows only the one that matches this team.
            holder.viewBinding.team1stProfileImgView.visibility = View.INVISIBLE
            holder.viewBinding.team1stProfileTxt.visibility = View.VISIBLE
        }else{
            holder.viewBinding.team1stProfileTxt.visibility = View.INVISIBLE
            holder.viewBinding.team1stProfileImgView.visibility = View.VISIBLE
            Glide.with(context).load(array.first_team_logo).into(holder.viewBinding.team1stProfileImgView)
        }

        if(array.second_team_logo.startsWith("#")) {
            val randomColor = Color.parseColor(array.second_team_logo)
            holder.viewBinding.team2ndProfileTxt.background = createOvalShapeDrawable(randomColor)
            val initials = getInitials(array.second_team_name)
            holder.viewBinding.team2ndProfileTxt.text = initials
            holder.viewBinding.team2ndProfileImgView.visibility = View.INVISIBLE
            holder.viewBinding.team2ndProfileTxt.visibility = View.VISIBLE
        }else{
            holder.viewBinding.team2ndProfileTxt.visibility = View.INVISIBLE
            holder.viewBinding.team2ndProfileImgView.visibility = View.VISIBLE
            Glide.with(context).load(array.second_team_logo).into(holder.viewBinding.team2ndProfileImgView)
        }

        holder.viewBinding.team1stName.text = array.first_team_name
        holder.viewBinding.team2ndName.text = array.second_team_name

        // Only the exact string "other" takes this branch; every other action value, "my"
        // included, falls to the book-panel branch.
        if(action == "other"){
            holder.viewBinding.bookToReadLayout.visibility = View.GONE
            holder.viewBinding.icBat.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_cricket_other)
            )
            val layoutParams = holder.viewBinding.cardView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // Set the height to wrap content
            holder.viewBinding.cardView.layoutParams = layoutParams

            // Set the border radius dynamically
            val borderRadius=16f // The radius in dp
            // Converts 16dp to pixels for CardView.radius, for example 32px at density 2.
            val borderRadiusInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                borderRadius,
                context.resources.displayMetrics
            )
            holder.viewBinding.cardView.radius = borderRadiusInPx
        }else{
            holder.viewBinding.bookToReadLayout.visibility = View.VISIBLE
            // The listener captures this row's match, so a tap sends that match's book details.
            holder.viewBinding.bookToReadLayout.setOnClickListener {
                val intent = Intent(context, DownloadBookToPlayActivity::class.java)
                intent.putExtra("from", "schedule")
                // Book extras are added only when the match has book details; otherwise the
                // activity gets just from=schedule.
                if(array.bookDetails!=null){
                    val bd = array.bookDetails
                    intent.putExtra("book_id", bd?.book_id)
                    intent.putExtra("book_name", bd?.book_name)
                    intent.putExtra("book_img", bd?.book_image)
                    intent.putExtra("book_desc", bd?.description)
                    intent.putExtra("book_auth", bd?.writer)
                    // book_store is left out of the intent when it equals the no_value string.
                    if(bd!!.book_store != context.getString(R.string.no_value)){
                        intent.putExtra("book_store", bd.book_store)
                    }
                    intent.putExtra("part_count", bd.no_of_chapters)
                }

                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        // Set on every bind so a holder never keeps the last row's 20dp margin.
        if(position == list.size-1){
            changeMargin(holder, 20)
        }else{
            changeMargin(holder, 0)
        }
    }


    private fun convertDpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun changeMargin(holder: ViewHolder, margin: Int){
        val dpValue = margin // Set your desired DP value
        val pixelValue = convertDpToPx(dpValue) // Convert DP to pixels
        val layoutParams = holder.viewBinding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = pixelValue
        holder.viewBinding.cardView.layoutParams = layoutParams
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: String): String {
        // SimpleDateFormat.parse(String) reads from the start of the text, so trailing text after
        // the date does not make it fail; the month name in the output follows the default locale.
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = java.text.SimpleDateFormat("dd MMMM")

        return try {
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            "" // Return empty string if parsing fails
        }
    }

    private fun createOvalShapeDrawable(color: Int): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.OVAL
        shapeDrawable.setColor(color)
        // 45dp is only the intrinsic size; as a view background the oval is stretched to the
        // view's bounds.
        val radius = convertDpToPx(45)
        shapeDrawable.setSize(radius, radius)
        return shapeDrawable
    }
}
