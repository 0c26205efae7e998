/*
 * Shows a list of favourite tiny booklets, one row each with a title, a trailing icon and a
 * divider. Both the icon and all click navigation work only when deleteFav is true. Rows whose key
 * is "s" open WriteYourOwnIdeaActivity to edit that one booklet. Every other row opens
 * YourFavIdeasActivity and passes it the whole list and the tapped position. containsKeyS only
 * decides whether the last row's divider is hidden.
 */
package com.zalbefen.app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet
import com.zalbefen.app.ui.home.activity.WriteYourOwnIdeaActivity
import com.zalbefen.app.ui.home.activity.YourFavIdeasActivity
import java.io.Serializable

/**
 * volume is never shown here and is only forwarded to whichever activity a click opens.
 */
class FavBooksIdeaAdapter(
    private val allTinyBooklets: List<AllFavouriteTinyBooklet>,
    private val context: Context,
    private val deleteFav: Boolean,
    private val volume: Int,
    private val containsKeyS: Boolean
) : RecyclerView.Adapter<FavBooksIdeaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_fev_tiny_booklet_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = allTinyBooklets[position]
        holder.textView.text = item.title

        // Holders are recycled, so both branches set visibility explicitly; otherwise a row could
        // keep the state of the item it showed before.
        if(deleteFav){
            holder.imageView.visibility = View.VISIBLE
        }
        else {
            holder.imageView.visibility = View.GONE
        }


        // With three items, rows 0 and 1 always show the divider, and row 2 shows it only when
        // containsKeyS is false.
        if(position == allTinyBooklets.size - 1){
            if(containsKeyS){
                holder.view.visibility = View.GONE
            }
            else{
                holder.view.visibility = View.VISIBLE
            }
        }
        else {
            holder.view.visibility = View.VISIBLE
        }
        // The icon image is set only in deleteFav mode, because in the other mode the icon is GONE
        // and its image does not matter.
        if (deleteFav) {
            if (item.key == "s") {
                holder.imageView.setImageResource(R.drawable.edit_tiny_booklet)
            } else {
                holder.imageView.setImageResource(R.drawable.ic_list_next)
            }
        }
        // Each bind replaces the recycled holder's listener, so the position captured here is the
        // one from this bind.
        holder.favBookLayout.setOnClickListener {
            if (deleteFav) {
                goToFavIdeasActivity(position)
            }
        }
        holder.imageView.setOnClickListener {
            if (deleteFav) {
                // The edit screen gets only this booklet's own fields, not the list, so it works
                // on one item.
                if (item.key == "s") {
                    val intent = Intent(context, WriteYourOwnIdeaActivity::class.java)
                    intent.putExtra("tinyBookletId", item.id)
                    intent.putExtra("description", item.description)
                    intent.putExtra("title", item.title)
                    intent.putExtra("volume", volume)
                    context.startActivity(intent)
                } else {
                    goToFavIdeasActivity(position)
                }
            }
        }
    }

    /**
     * The cast needs the runtime list to implement Serializable or it throws ClassCastException.
     * deleteFav is sent as the string "true" or "false", and the position is sent under two keys.
     */
    private fun goToFavIdeasActivity(position: Int) {
        val intent = Intent(context, YourFavIdeasActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("data", allTinyBooklets as Serializable)
        intent.putExtra("deleteFav", deleteFav.toString())
        intent.putExtra("selectedItemPosition", position)
        intent.putExtra("volume", volume)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return allTinyBooklets.size
    }

    /**
     * The four child views are looked up once per inflated row, not on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.fav_book_name)
        val view:View = itemView.findViewById(R.id.view)
        val favBookLayout: RelativeLayout = itemView.findViewById(R.id.fav_book_layout)
        val imageView: ImageView = itemView.findViewById(R.id.list_nxt)
    }
}
