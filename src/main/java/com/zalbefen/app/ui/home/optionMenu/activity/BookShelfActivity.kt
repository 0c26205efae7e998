/*
 * Lists books the data layer reports as deleted and shows their count in the toolbar title. Kodein
 * supplies the preference repository and the ViewModel factory, and the factory builds the
 * DBViewModel. onCreate shows a progress dialog, asks the ViewModel to load both the list and the
 * count, and observes the LiveData it exposes. The first list emission dismisses the dialog,
 * whether it fills the RecyclerView or shows the not-found view.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.adapters.BookShelfAdapter
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.ActivityBookShelfBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.showProgressDialog
import org.kodein.di.generic.instance

class BookShelfActivity : BaseActivity() {

    lateinit var binding: ActivityBookShelfBinding
    /**
     * Nullable, so the dismiss call in the observer is a no-op if no dialog was created.
     */
    private var loader: ProgressDialog? = null
    private lateinit var dbViewModel: DBViewModel
    /**
     * Both are resolved lazily by Kodein the first time they are read, which here is when the
     * ViewModel is built.
     */
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookShelfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        loader = showProgressDialog(this)
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        // This must follow the dbViewModel assignment, since reading the lateinit property earlier
        // would throw UninitializedPropertyAccessException.
        changeAppBarName()
        dbViewModel.getAllDeletedBooks()
        // This runs on every emission, and each time it replaces the layout manager and adapter
        // with new ones built from the latest list.
        dbViewModel.deletedBooks.observe(this){allBook->
            if (allBook.isNotEmpty()) {
                binding.bookShelfRecycler
                    .layoutManager = LinearLayoutManager(
                    binding.bookShelfRecycler.context, RecyclerView.VERTICAL,
                    false
                )
                // The adapter gets a new mutable copy of the list, along with the ViewModel, the
                // preference repository and the not-found view.
                val adapter = BookShelfAdapter(
                    allBook.toMutableList(),
                    this@BookShelfActivity,
                    dbViewModel,
                    prefRepository,
                    this@BookShelfActivity,
                    binding.notFound
                )
                binding.bookShelfRecycler.adapter = adapter
            } else {
                binding.bookShelfRecycler.visibility = View.GONE
                binding.notFound.visibility = View.VISIBLE
            }
            loader?.dismiss()
        }

    }

    fun changeAppBarName() {
        dbViewModel.getAllDeletedBooksCount()
        dbViewModel.deletedBooksCount.observe(this) {
            // The title string is followed by the count in brackets; a count of 3 gives the title
            // text plus " (3)".
            binding.appBar.pageTitle.text = getString(R.string.book_shelf) + " ($it)"
        }
    }


}
