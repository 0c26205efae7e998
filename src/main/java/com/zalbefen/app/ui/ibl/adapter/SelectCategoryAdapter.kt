package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.databinding.IblSelectCategoryItemBinding

/**
 * Shows category names; tapping a row restyles that row as selected, and the row selected before
 * as unselected.
 */
class SelectCategoryAdapter(private var list: List<String>,
                            private val context: Context,
                            private val supportFragmentManager: FragmentManager): RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: IblSelectCategoryItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = IblSelectCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val array = list[position]

        holder.viewBinding.categoryName.text = array
        // Only the last tapped row looks selected; every other row, recycled ones too, is drawn in
        // the default style.
        val selected = position == selectedPosition
        // The drawable is built per bind with a 10dp corner, so each selected row gets its own
        // instance.
        holder.viewBinding.layout.background = if (selected) createCustomDrawableSolid(context) else null
        holder.viewBinding.categoryName.setTextColor(ContextCompat.getColor(context, if (selected) R.color.white_noNight else R.color.primaryTextColor))
        holder.viewBinding.selected.visibility = if (selected) View.VISIBLE else View.GONE

        // A tap only moves the selection; the rebind draws the old and the new row.
        holder.viewBinding.layout.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    private fun createCustomDrawableSolid(context: Context): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // Corner radius 10dp in pixels, e.g. 30px at density 3.
        drawable.cornerRadius = 10f * context.resources.displayMetrics.density
        drawable.setColor(ContextCompat.getColor(context, R.color.primary_no_white))
        return drawable
    }
}
