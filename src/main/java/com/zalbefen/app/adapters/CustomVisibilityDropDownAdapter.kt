/*
 * Backs a spinner whose closed view is always a fresh custom_spinner_view with no item data bound.
 * Each open row inflates custom_visibility_spinner. Position 0 is collapsed as a hidden
 * placeholder, while later rows show their string, a fixed icon, black text, 10dp padding and a
 * divider, except at position 3.
 */
package com.zalbefen.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalbefen.app.R

/**
 * A null objects list throws at construction because of the !! operator.
 */
class CustomVisibilityDropDownAdapter(context: Context, resource: Int, objects: List<String>?, private val defaultValue: String) :
    ArrayAdapter<String>(context, resource, objects!!) {
    private val isFirstSelection = true
    private val context: Context
    
    private val inflater: LayoutInflater

    init {
        this.context = context
        inflater = LayoutInflater.from(context) // Initialize the inflater here
    }

    /**
     * Both position and convertView are ignored, so every call inflates a new view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.custom_spinner_view, parent, false)

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View = inflater.inflate(R.layout.custom_visibility_spinner, parent, false)

        val linearLayout: RelativeLayout = v.findViewById(R.id.linear_layout)
        val textView: TextView = v.findViewById(R.id.text)
        val icons: ImageView = v.findViewById(R.id.img)
        val view: View = v.findViewById(R.id.view)

        if (position > 0) {
            textView.text = getItem(position)
            icons.setImageResource(R.drawable.ans_wrong)
            textView.setTextColor(context.getColor(R.color.black))

            // Set padding dynamically
            val dpToPx = 10 // Convert 10dp to pixels
            val density = context.resources.displayMetrics.density
            // This converts dp to pixels with rounding: at density 2.75, 10 × 2.75 + 0.5 = 28.0,
            // giving 28 px.
            val paddingInPx = (dpToPx * density + 0.5f).toInt()
            textView.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)

            // Position 3 is the only row whose divider view is removed.
            if (position != 3) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            // Collapse the first (placeholder) item
            val params = linearLayout.layoutParams
            // The height is zeroed as well as the row being set to GONE, so the placeholder takes
            // no space in the open list.
            params.height = 0
            linearLayout.visibility = View.GONE
        }

        return v
    }
}
