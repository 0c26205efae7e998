/*
 * Lists placeholder category names in a vertical list and opens VoteCaptainActivity from the vote
 * button. The adapter gets this activity and the support fragment manager along with the names. No
 * selection from the list is passed in the launched intent.
 */
package com.zalbefen.app.ui.ibl.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.databinding.ActivitySelectCategoryVoteBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.SelectCategoryAdapter

class SelectCategoryVoteActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySelectCategoryVoteBinding
    private lateinit var adapter: SelectCategoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCategoryVoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Capacity 10 matches the inclusive range 0..9, giving "Category 0" through "Category 9"
        // without the list growing.
        val categoryList = ArrayList<String>(10)
        for (i in 0..9) {
            categoryList.add("Category $i")
        }
        binding.categoryRecyclerview.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = SelectCategoryAdapter(categoryList, this, supportFragmentManager)
        binding.categoryRecyclerview.adapter = adapter

        binding.voteBtn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
               // Only the vote button registers this activity as its click listener, so every
               // other id falls through unhandled.
               R.id.vote_btn -> startActivity(Intent(this,VoteCaptainActivity::class.java))
            }
        }
    }
}
