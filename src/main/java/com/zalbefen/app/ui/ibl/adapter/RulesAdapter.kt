/*
 * Shows each rule's text in its own row; the list is fixed at construction, and binding only sets
 * the rule string, so rows carry no other state.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.data.response.ibl.rules_response.Rule
import com.zalbefen.app.databinding.RulesRecyclerItemBinding

class RulesAdapter(private val rulesList: List<Rule>): RecyclerView.Adapter<RulesAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: RulesRecyclerItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = RulesRecyclerItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return rulesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.ruleTxt.text = rulesList[position].rule
    }

    override fun getItemViewType(position: Int): Int {
        // Giving each position its own view type keeps RecyclerView from reusing a row's holder at
        // any other position.
        return position
    }
}
