/*
 * Shows a searchable list of books by merging the view model's full book list with the user's own
 * books and handing the result to AllBooksAdapter, which filters it as the query changes.
 * onCreateView does all the wiring: it gets the view model, starts both loads, stores the user's
 * books in myBooks, and on each full-list emission rebuilds allBooks, recreates the adapter and
 * reapplies the current query. The query and focus listeners only drive the adapter and the soft
 * keyboard. onResume picks the back icon from the dark mode preference.
 */
package com.zalbefen.app.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.adapters.AllBooksAdapter
import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.FragmentSearchBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Keys under which newInstance stores its two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SearchFragment : Fragment(), KodeinAware {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentSearchBinding
    override val kodein by kodein()
    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private lateinit var dbViewModel: DBViewModel
    /**
     * Merged list shown by the adapter; the same instance is cleared and refilled on every
     * emission rather than replaced.
     */
    private val allBooks = ArrayList<AllBooklets>()
    private lateinit var adapter: AllBooksAdapter
    private lateinit var myBooks: List<Book>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchBinding.inflate(layoutInflater)

        binding.searchView.setIconifiedByDefault(false)

        // Scoped to requireActivity(), so the view model and its LiveData are shared across the
        // activity and outlive this fragment's view.
        dbViewModel = ViewModelProvider(requireActivity(), dbFactory).get(
            DBViewModel::class.java
        )
        // Starts both loads; their results arrive later through the booksss and usersBooks
        // observers below.
        dbViewModel.getAllBookss()
        dbViewModel.getAllMyBooks()

        dbViewModel.usersBooks.observe(viewLifecycleOwner, Observer {book->
            myBooks = book
        })

        dbViewModel.booksss.observe(viewLifecycleOwner, Observer {
            // Rebuild the list from scratch so repeated emissions don't duplicate entries
            allBooks.clear()
            for (book in it)
                allBooks.add(book)

            // myBooks is only assigned by the usersBooks observer above, so that list must have
            // emitted before this one; reading the lateinit earlier throws
            // UninitializedPropertyAccessException. Each user book not already listed is appended as
            // an AllBooklets with its four extra fields set to empty strings.
            if (myBooks.isNotEmpty()) {

                for (book in myBooks) {
                    // Matches on book_id: a user book whose id is already in the full list, for
                    // example id 7 present in both, is not added a second time.
                    if (allBooks.none { it.book_id == book.book_id }) allBooks.add(
                        AllBooklets(
                            book.book_id,
                            book.book_writer,
                            book.book_img,
                            book.book_name,
                            book.book_desc,
                            "",
                            "",
                            "",
                            "",
                            book.book_is_deleted
                        )
                    )

                }
            }
                // The layout manager and adapter are rebuilt on every emission, so the adapter
                // always holds the latest allBooks and myBooks.
                binding.booksRecycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                adapter = AllBooksAdapter(allBooks, requireContext(),  binding.notFound, myBooks, dbViewModel)
                binding.booksRecycler.adapter = adapter
            val currentQuery = binding.searchView.query?.toString()
            // An empty query is replaced by a string of five spaces before filtering;
            // onQueryTextChange makes the same substitution with four spaces.
            adapter.filterList(if (currentQuery.isNullOrEmpty()) "     " else currentQuery)

        })

        binding.searchView.requestFocus()


        // If activity is null the cast yields null and the back call is skipped.
        binding.backBtn.setOnClickListener {
            (activity as AppCompatActivity?)?.onBackPressed()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val isEmpty = newText == null || newText.isEmpty()
                // adapter is lateinit and is only assigned once booksss first emits, so typing
                // before then throws UninitializedPropertyAccessException, which the catch below
                // absorbs.
                try {
                    if (isEmpty)
                        adapter.filterList("    ")
                    else

                        newText?.let { adapter.filterList(it) }
                } catch (e: Exception) {

                }
                return false
            }
        })


        binding.searchView.setOnQueryTextFocusChangeListener { view, isGain ->
            if (isGain) {
                try{
                // Shows the soft keyboard 200 ms after the field gains focus; because the block
                // runs later, requireActivity() can throw if the fragment has detached by then,
                // and the inner catch absorbs it.
                view.postDelayed({
                    try {
                        val keyboard = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        keyboard.showSoftInput(view.findFocus(), 0)
                    } catch (e: java.lang.Exception) {
                    }
                }, 200)
            }catch (e: java.lang.Exception) {
                }
            }
        }

        return binding.root
    }


    override fun onResume() {

        // Read on every resume, so a dark mode change made elsewhere takes effect on return; 1
        // selects the white arrow and any other value the default icon.
        val darkMode = prefRepository.getDarkMode()
        if (darkMode == 1)
            binding.backBtn.setImageResource(R.drawable.back_arrow_white)
        else
            binding.backBtn.setImageResource(R.drawable.back_key)

        super.onResume()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SearchFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchFragment().apply {
                // The two strings travel in the arguments Bundle, which onCreate reads back into
                // param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
