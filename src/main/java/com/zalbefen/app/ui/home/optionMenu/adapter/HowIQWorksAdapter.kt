/*
 * Shows a list of HowIQWorks question and answer entries in a RecyclerView, one inflated
 * how_iq_work_item row per entry. onCreateViewHolder inflates a row, and its ViewHolder looks up
 * the two text views once. onBindViewHolder then fills those views for the entry at the given
 * position. getItemCount returns the size of the list passed in, so the list decides how many rows
 * appear.
 */
package com.zalbefen.app.ui.home.optionMenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.HowIQWorks
import com.zalbefen.app.util.getHtmlParseText
import com.google.android.material.textview.MaterialTextView

@Suppress("UNUSED_EXPRESSION")
class HowIQWorksAdapter (
    private val mList: List<HowIQWorks>
) : RecyclerView.Adapter<HowIQWorksAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the how_iq_work_item view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.how_iq_work_item, parent, false)

        return ViewHolder(view)
    }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]

         // Positions start at zero, so the entry at position 0 is shown as "1. " followed by its
         // question.
         val ques = data.question
         val ans = data.answer

        // sets the text to the textview from our itemHolder class
        holder.ques.text =  "${position+1}. $ques"
      // Only the answer goes through getHtmlParseText; the question is set as plain text.
      holder.ans.text=   getHtmlParseText(ans.toString())
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up both text views once per inflated row, so rebinding a recycled row does not search
     * the view tree again.
     */
    class ViewHolder (ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val ques: MaterialTextView = ItemView.findViewById(R.id.question)
        val ans: MaterialTextView = ItemView.findViewById(R.id.ans)
    }
}
