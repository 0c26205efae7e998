/*
 * Binds a list of team names into rows for an Android list widget, reusing any row view the widget
 * passes back and inflating join_teams_item only when there is none. Each of the first five
 * positions also gets a fixed two-colour gradient background built by setGradientColors. The
 * inflater is fetched on the first getView call and kept for later calls.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalbefen.app.R
import com.google.android.material.textview.MaterialTextView

class JoinTeamAdapter(
    private val teamList: List<String>,
    private val context: Context
) : BaseAdapter() {

    private var layoutInflater: LayoutInflater? = null
    /**
     * These hold the views of whichever row getView bound last; each call overwrites them before
     * use.
     */
    private lateinit var teamName: MaterialTextView
    private lateinit var relBk : RelativeLayout

    override fun getCount(): Int {
        return teamList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A recycled convertView still carries the previous row's content, so the name is written
     * again on every call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        if (layoutInflater == null) {
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.join_teams_item, null)
        }
        relBk = convertView!!.findViewById(R.id.main_rel_layout)
        teamName = convertView.findViewById(R.id.team_name)
        teamName.text = teamList[position]
        // Positions 0 to 4 each map to a fixed start and end colour pair. Any other position skips
        // this block, so its row keeps whatever background it already had.
        when (position) {
            0 -> {
                 setGradientColors(context, relBk, R.color.join_team_1F4E96, R.color.join_team_18396E)
            }

            1 -> {
                setGradientColors(context, relBk, R.color.join_team_6E000D, R.color.join_team_480009)
            }

            2 -> {
                setGradientColors(context, relBk, R.color.join_team_69D0BD, R.color.join_team_3F887B)
            }

            3 -> {
                setGradientColors(context, relBk, R.color.join_team_D64087, R.color.join_team_971B57)
            }

            4 -> {
                setGradientColors(context, relBk, R.color.join_team_7A54FF, R.color.join_team_4F36AA)
            }
        }
        return convertView
    }

    /**
     * Resolves both colour resources for the given context, then builds a rectangle filled with a
     * linear gradient from startColor at the top to endColor at the bottom. The corner radius of
     * 13 is in pixels, which is the unit GradientDrawable uses.
     */
    fun setGradientColors(
        context: Context,
        view: RelativeLayout,
        startColorResId: Int,
        endColorResId: Int
    ) {
        val startColor = ContextCompat.getColor(context, startColorResId)
        val endColor = ContextCompat.getColor(context, endColorResId)

        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            colors = intArrayOf(startColor, endColor)
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            cornerRadius = 13f // Rounded corners
        }

        view.background = gradientDrawable
    }
}
