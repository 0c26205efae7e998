/*
 * Shows one progress bar per chapter, with percentages[position] as the bar's progress. Every
 * getView inflates a new row and ignores convertView.
 */
package com.zalbefen.app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import com.zalbefen.app.R

class MyAdapter(
    @get:JvmName("getContext_2")
    var context: Activity,
    textViewResourceId: Int,
    var percentages: List<Int>
) :
    ArrayAdapter<Any>(context, textViewResourceId, percentages) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val inflater = super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.chapter_progress_gridview, null)

        val simpleProgressBar = view.findViewById<View>(R.id.readingProgressBar) as ProgressBar
        // The value goes straight to ProgressBar.progress, which clamps it to the bar's range.
        simpleProgressBar.progress = percentages[position]
        return view
    }
}
