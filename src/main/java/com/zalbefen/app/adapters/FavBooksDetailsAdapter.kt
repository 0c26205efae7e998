package com.zalbefen.app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet
import com.zalbefen.app.util.setHtmlTextWithClickableLinks
import com.google.android.material.textview.MaterialTextView

/**
 * Favourite tiny booklets. The title is set as plain text and the description is rendered as HTML
 * with clickable links.
 */
class FavBooksDetailsAdapter(
    private val tinyBookletsList: List<AllFavouriteTinyBooklet>, private val context: Context

) :
    RecyclerView.Adapter<FavBooksDetailsAdapter.ViewHolder>() {

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val bookletTitle: MaterialTextView = ItemView.findViewById(R.id.booklet_title)
        val bookletSummary: MaterialTextView = ItemView.findViewById(R.id.booklet_summary)

    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fav_idea_recycler_item, parent, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // dataSet with that item
        val bookletTitle = tinyBookletsList[position]

        holder.bookletTitle.text = bookletTitle.title
        // The summary is set only for a non-null, non-empty description; otherwise the view is
        // left empty.
        holder.bookletSummary.text = ""
        bookletTitle.description?.let {
            if (it.isNotEmpty()) {
                setHtmlTextWithClickableLinks(bookletTitle.description, holder.bookletSummary, context)
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // The count follows the list given at construction; this adapter never changes that list.
        return tinyBookletsList.size
    }

}
