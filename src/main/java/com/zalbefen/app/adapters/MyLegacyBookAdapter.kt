/*
 * Fills a RecyclerView with one book row per entry of mList, but each row's title, description and
 * chapter-progress grid come from the row position and a fixed list, not from the entry itself.
 * Tapping the cover opens AboutTheBookActivity and tapping the row body opens BookSummaryActivity,
 * both without extras.
 */
package com.zalbefen.app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zalbefen.app.R
import com.zalbefen.app.models.TinyBookletDemoModel
import com.zalbefen.app.ui.home.activity.AboutTheBookActivity
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.google.android.material.textview.MaterialTextView

import de.hdodenhof.circleimageview.CircleImageView

class MyLegacyBookAdapter(private val mList: List<TinyBookletDemoModel>, private val context: Context) : RecyclerView.Adapter<MyLegacyBookAdapter.ViewHolder>() {
    private var incMargin = 0


    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the read_book_items view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.read_book_items, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Rows are numbered from 1, so position 0 shows "Book 1" and "Book Desc 1"; the model in
        // mList at this position is never read.
        val book = position + 1
        holder.book_name.text = "Book $book"
        holder.book_desc.text = "Book Desc $book"

        // Every row builds the same four progress values, and the grid gets one column per value,
        // so it always has four columns.
        val chapter_list_progress = kotlin.collections.ArrayList<Int>()
        chapter_list_progress.add(90)
        chapter_list_progress.add(30)
        chapter_list_progress.add(0)
        chapter_list_progress.add(20)

        holder.book_progress.setNumColumns(chapter_list_progress.size)

        // The cast means the adapter must be built with an Activity as its context; any other
        // Context throws ClassCastException on the first bind.
        holder.book_progress.adapter =
            MyAdapter(context as Activity, R.layout.chapter_progress_gridview, chapter_list_progress)

        holder.bookImg.setOnClickListener {
            //pass on the next activity
            val intent = Intent(context, AboutTheBookActivity::class.java)
            context.startActivity(intent)



        }
        holder.bookLinearLayout.setOnClickListener {
            //open book
            //pass on the next activity
            val intent = Intent(context, BookSummaryActivity::class.java)

            context.startActivity(intent)

        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // The row count is the only place mList is used, so its size alone decides how many rows
        // appear.
        return mList.size
    }

    // Holds the views for adding it to image and text

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {


        /**
         * Each view is looked up once per holder, so binding only has to set text and listeners.
         */
        val book_name: MaterialTextView = ItemView.findViewById(R.id.book_name)
        val book_desc: MaterialTextView = ItemView.findViewById(R.id.book_desc)
        val book_progress: GridView = ItemView.findViewById(R.id.book_progress)
        val bookImg: CircleImageView = ItemView.findViewById(R.id.book_img)
        val bookLinearLayout: LinearLayout = ItemView.findViewById(R.id.book_linearLayout)
    }
}
