/*
 * Binds top-record players to card rows showing photo, full name, total sixes and total score.
 * Each bind sets the card's bottom margin through changeMargin, which converts dp with
 * convertDpToPx, then loads the photo with Glide and fills the three texts.
 */
package com.zalbefen.app.ui.ibl.adapter

import com.zalbefen.app.constant.AppConstant
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.top_records_response.Record
import com.zalbefen.app.databinding.RecordsItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class RecordsAdapter(private var list: List<Record>, private val context: Context): RecyclerView.Adapter<RecordsAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: RecordsItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = RecordsItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = list[position]
        // Only the last row gets a 20dp bottom margin; every other bind resets it to 0, so no
        // holder keeps spacing from an earlier bind.
        if(position == list.size-1){
            changeMargin(holder, 20)
        }else{
            changeMargin(holder, 0)
        }

        Log.e("recordProfileImage", record.profile_img)
        // Loads only when the path differs from the no_value string; otherwise the image view
        // keeps whatever it already shows.
        if (record.profile_img != context.getString(R.string.no_value)) {
            Log.d("tag10", "profileimage record adapter ${record.profile_img} ")
            // The path is appended to the profile base URL; a 10% thumbnail shows first, and with
            // disk caching off the image is never read from disk.
            Glide.with(context)
                .load("${AppConstant.MAIN_PROFILE_IMAGE_BASE_URL}${record.profile_img}")
                .placeholder(R.drawable.ic_logo)
                .thumbnail(.10f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.viewBinding.playerImg)
        }

        holder.viewBinding.tvPlayerName.text = record.full_name
        holder.viewBinding.sixes.text = record.total_six.toString()
        holder.viewBinding.runs.text = record.total_score.toString()
    }

    fun convertDpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 20dp at density 2.625 is 52.5,
        // plus 0.5 gives 53.
        return (dp * scale + 0.5f).toInt()
    }

    fun changeMargin(holder: RecordsAdapter.ViewHolder, margin: Int){
        val dpValue = margin // Set your desired DP value
        val pixelValue = convertDpToPx(dpValue) // Convert DP to pixels
        val layoutParams = holder.viewBinding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = pixelValue
        holder.viewBinding.cardView.layoutParams = layoutParams
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only for the row it was
        // created for.
        return position
    }
}
