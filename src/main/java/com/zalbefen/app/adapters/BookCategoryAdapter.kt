/*
 * Lists category names. Tapping a name swaps a CategoriesBooksFragment into the R.id.layout
 * container, with the category id and name passed as arguments. The swap goes on the back stack,
 * so Back returns to the list.
 */
package com.zalbefen.app.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.AllCategories
import com.zalbefen.app.databinding.BrowseCategoryRecyclerviewItemBinding
import com.zalbefen.app.ui.home.fragment.CategoriesBooksFragment

/**
 * cateArrayList is read directly by position, with no filtering or copy.
 */
class BookCategoryAdapter(
    private var cateArrayList: List<AllCategories>,
    private val context: Context,
    private val supportFragmentManager: FragmentManager
) :
    RecyclerView.Adapter<BookCategoryAdapter.ViewHolder>() {
    class ViewHolder(val viewBinding: BrowseCategoryRecyclerviewItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            BrowseCategoryRecyclerviewItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categories = cateArrayList[position]

        holder.viewBinding.categoryName.text = categories.category_name

        // Only the name text is clickable, not the whole row.
        holder.viewBinding.categoryName.setOnClickListener {
            gotoCategoryBooks(categories.category_id, categories.category_name)
        }

    }

    override fun getItemCount(): Int {
        return cateArrayList.size
    }

    private fun gotoCategoryBooks(categoryId: Int?, categoryName: String?) {
        val bundle = Bundle()
        // Both values must be non-null, because !! throws before any transaction starts.
        bundle.putInt("categoryId", categoryId!!)
        bundle.putString("categoryName", categoryName!!)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val bottomSheetDialogFragment = CategoriesBooksFragment()
        bottomSheetDialogFragment.arguments = bundle
        // replace removes whatever fragment is currently in R.id.layout, and addToBackStack(null)
        // lets Back undo that replace.
        fragmentTransaction.replace(R.id.layout, bottomSheetDialogFragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }

}
