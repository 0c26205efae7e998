/*
 * Turns a list of announcement details into recycler rows, one row per entry. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up its views once. onBindViewHolder then gives
 * each row a randomly picked background and fills in the title and HTML description. It also
 * switches between an image layout and a text-only layout, depending on whether the entry has an
 * image link. Binding can also change the visibility of a layout passed in from outside the list,
 * so that view's state depends on which rows get bound.
 */
package com.zalbefen.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.data.response.announcement_details_response.AnnouncementsDetail
import com.zalbefen.app.util.setHtmlTextWithClickableLinks
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView

import java.util.Random

/**
 * userIQ is parsed as an integer on every bind, so it must hold digits. printTinyBooklet is a
 * single view shared by all rows, not part of any row.
 */
class TinyBookletAdapter(private val mList: List<AnnouncementsDetail>,
                         private val context: Context,
                         private val userIQ: String,
                         private val printTinyBooklet: LinearLayout
) :
    RecyclerView.Adapter<TinyBookletAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        val imageView: ImageView = itemView.findViewById(R.id.tiny_bk_img)
        val textView: TextView = itemView.findViewById(R.id.tiny_bk_name)
        val summary: MaterialTextView = itemView.findViewById(R.id.tiny_bk_summary)
        val textViewWithoutImage: MaterialTextView = itemView.findViewById(R.id.tiny_bk_name_without_img)
        val tinyBk: RelativeLayout = itemView.findViewById(R.id.tiny_bk)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the layout's params apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tiny_booklet_recyclerview_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       // nextInt(10) returns 0 to 9, exactly the indices of the ten drawables below. A row that is
       // bound again may get a different background.
       val num = Random().nextInt(10)
       val ar: IntArray= intArrayOf(R.drawable.tiny_booklet_bk_1, R.drawable.tiny_booklet_bk_2, R.drawable.tiny_booklet_bk_3,
           R.drawable.tiny_booklet_bk_4, R.drawable.tiny_booklet_bk_5, R.drawable.tiny_booklet_bk_6,
           R.drawable.tiny_booklet_bk_7, R.drawable.tiny_booklet_bk_8, R.drawable.tiny_booklet_bk_9,
           R.drawable.tiny_booklet_bk_10)

        holder.tinyBk.background = AppCompatResources.getDrawable(context, ar[num])


       val player = mList[position]

        // Below level 4 the shared view is left as it is. At level 4 or more, each bound row sets
        // it, so the last bound row decides: rows bound with flags 0 then 1 leave it GONE.
        if (userIQ.toInt() >= 4){
            if (player.is_not_for_idea_selection == 1){
                printTinyBooklet.visibility = LinearLayout.GONE
            } else{
                printTinyBooklet.visibility = LinearLayout.VISIBLE

            }
        }

        // Null, empty or whitespace-only links take the text-only branch. Both branches set all
        // three visibilities because a recycled holder still shows the previous row's state.
        if(player.image_link.isNullOrBlank()){
            holder.textView.visibility = TextView.GONE
            holder.imageView.visibility = ImageView.GONE
            holder.textViewWithoutImage.visibility = TextView.VISIBLE

            holder.textViewWithoutImage.text = player.title
            setHtmlTextWithClickableLinks(player.description, holder.summary, context)

        }else{
            holder.textView.visibility = TextView.VISIBLE
            holder.imageView.visibility = ImageView.VISIBLE
            holder.textViewWithoutImage.visibility = TextView.GONE

            Glide.with(context).load(AppConstant.ANNOUNCEMENT_IMAGE_BASE_URL + player.image_link).into(holder.imageView)
            holder.textView.text = player.title
            setHtmlTextWithClickableLinks(player.description, holder.summary, context)

        }


    }

    override fun getItemCount(): Int { return mList.size }
}
