/*
 * Shows the book categories from DBViewModel in a vertical list under a toolbar. onCreate binds
 * the layout, gets the view model through the injected factory, asks it to load categories, and
 * builds a new adapter each time the categories LiveData emits. The adapter is given the activity
 * and supportFragmentManager. Toolbar navigation goes through onBackPressed, which restores the
 * page title before the default back handling.
 */
package com.zalbefen.app.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.adapters.BookCategoryAdapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.ActivityBrowseCategoryBinding
import com.zalbefen.app.ui.home.fragment.CategoriesBooksFragment
import org.kodein.di.generic.instance

class BrowseCategoryActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityBrowseCategoryBinding
    private lateinit var dbViewModel: DBViewModel
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var adapter: BookCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.pageTitle.text = getString(R.string.browse_categories)
        // The view model is scoped to this activity, so it is kept across configuration changes.
        dbViewModel = ViewModelProvider(this,dbFactory).get(DBViewModel::class.java)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        dbViewModel.getAllCategories()
        dbViewModel.categories.observe(this, { data ->
            binding.categoryRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // Each emission replaces the adapter with a new one built from the full list.
            adapter = BookCategoryAdapter(data, this, supportFragmentManager)
            binding.categoryRecyclerview.adapter = adapter
        })
    }

    override fun onClick(v: View?) {

        when (v?.id) {


        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.layout)
        // The title is reset only when R.id.layout holds a CategoriesBooksFragment, and this
        // happens before super handles the back press.
        if (fragment is CategoriesBooksFragment) {
            binding.appBar.pageTitle.text = getString(R.string.browse_categories)
        }
        super.onBackPressed()

    }
}
