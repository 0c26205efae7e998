/*
 * Shows catalogue booklets in a list, and styles each row by the user's stored copy with the same
 * book_id. A book with no stored copy shows no progress. A stored book under 100 shows a progress
 * bar. A stored book at 100 or more gets a highlighted background and a done marker. filterList
 * narrows the rows by a case-insensitive match on name or author and toggles the not-found view.
 * Tapping a row opens the summary screen for a stored book, or the scratch screen for a book not
 * yet stored, and passes the book's fields as intent extras.
 */
package com.zalbefen.app.adapters

import android.annotation.SuppressLint
import com.zalbefen.app.constant.AppConstant
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.databinding.ReadBookItemsBinding
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import com.bumptech.glide.Glide
import java.io.Serializable

/**
 * allBooksArrayList is the full source. myBooks is scanned linearly by book_id on every bind and
 * on every tap.
 */
class AllBooksAdapter(
    private var allBooksArrayList: List<AllBooklets>,
    private val context: Context,
    private val notFound: RelativeLayout,
    private val myBooks: List<Book>,
    private val dbViewModel: DBViewModel
) :
    RecyclerView.Adapter<AllBooksAdapter.ViewHolder>() {
    /**
     * Holds what the list actually shows. It starts as the whole catalogue, and filterList
     * replaces it rather than editing it.
     */
    private var filteredList: List<AllBooklets> = allBooksArrayList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ReadBookItemsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index the filtered list, so getItemCount must count that same list.
        val booklets = filteredList[position]

        var bookFound = false

        myBooks.forEach {
            if (it.book_id == booklets.book_id) {
                bookFound = true
            }
        }

        if (bookFound) {
            // first() cannot throw here because bookFound proved a match exists. If a book is
            // stored twice, the earliest entry wins.
            val foundBook = myBooks.first { book ->
                book.book_id == booklets.book_id
            }

            holder.viewBinding.bookProgressPercent.text =
                "${foundBook.book_progress}%"
            if (foundBook.book_progress != null) {
                // At 100 or above, the row switches to the completed look: highlight colour, bar
                // and percent hidden, and the done marker shown.
                if (foundBook.book_progress!! >= 100) {

                    holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tab_selected_bk
                        )
                    )
                    holder.viewBinding.bookProgressPercent.visibility = View.INVISIBLE
                    holder.viewBinding.bookProgress.visibility = View.INVISIBLE
                    holder.viewBinding.bookCompleted.visibility = View.VISIBLE
                } else {
                    // Requests this book's chapter progress from the view model. The id goes
                    // through toString and back to Int, so it must print as a plain integer, and
                    // nothing here reads the result.
                    dbViewModel.getAllChapterProgress(
                        booklets.book_id.toString().toInt()
                    )

                    holder.viewBinding.bookProgress.progress = foundBook.book_progress!!

                    holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    // A progress of exactly 0 keeps the bar visible but hides the percent label.
                    if (foundBook.book_progress != 0) {
                        holder.viewBinding.bookProgressPercent.visibility = View.VISIBLE
                    } else {
                        holder.viewBinding.bookProgressPercent.visibility = View.INVISIBLE
                    }
                    holder.viewBinding.bookProgress.visibility = View.VISIBLE
                    holder.viewBinding.bookCompleted.visibility = View.GONE
                }
            } else {
                // Covers a stored book with no progress value: the bar is shown at 0 and the
                // percent is hidden.
                dbViewModel.getAllChapterProgress(
                    booklets.book_id.toString().toInt()
                )

                holder.viewBinding.bookProgress.progress = foundBook.book_progress ?: 0

                holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                holder.viewBinding.bookProgressPercent.visibility = View.INVISIBLE
                holder.viewBinding.bookProgress.visibility = View.VISIBLE
                holder.viewBinding.bookCompleted.visibility = View.GONE
            }
        } else {
            // Each branch sets every colour and visibility because holders are recycled. Leaving
            // one out would carry a previous row's look into this one.
            holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.viewBinding.bookProgressPercent.visibility =
                View.GONE
            holder.viewBinding.bookCompleted.visibility = View.GONE
            holder.viewBinding.bookProgress.visibility = View.GONE
        }

        holder.viewBinding.bookName.text = booklets.book_name
        holder.viewBinding.bookDesc.text = booklets.book_author

        // The cover URL is the host prefix plus the book's image name, and the logo shows until
        // the image loads.
        Glide.with(context)
            .load(
                AppConstant.hostUrl("https://images.example/covers/") +
                        booklets.book_img
            )
            .placeholder(R.drawable.ic_logo)
            .into(holder.viewBinding.bookImg)

        // Membership is checked again at tap time against the same myBooks list.
        holder.viewBinding.bookRelativeLayout.setOnClickListener {
            var isBookInUserDB = false

            myBooks.forEach {
                if (it.book_id == booklets.book_id) {
                    isBookInUserDB = true
                }
            }

            if (isBookInUserDB) {
                val foundBook = myBooks.first { book ->
                    book.book_id == booklets.book_id
                }

                val intent = Intent(
                    context,
                    BookSummaryActivity::class.java
                )

                // The summary extras come from the stored book, except the author, and
                // chapter_count travels under the key part_count.
                intent.putExtra(
                    "part_count",
                    foundBook.chapter_count as Serializable?
                )
                intent.putExtra("book_id", foundBook.book_id as Serializable?)
                intent.putExtra("book_name", foundBook.book_name)
                intent.putExtra("book_img", foundBook.book_img)
                intent.putExtra("book_desc", foundBook.book_desc)
                intent.putExtra("book_link", foundBook.book_store)
                // The author comes from the catalogue entry, not the stored book
                intent.putExtra(
                    "book_author",
                    booklets.book_author
                )

                context.startActivity(intent)
            } else {
                goToDownloadBookActivity(booklets)
            }


        }
    }

    /**
     * Opens ScratchBookActivity for a book the user has not stored. The author goes under the key
     * book_auth here, not book_author as on the summary path.
     */
    private fun goToDownloadBookActivity(book: AllBooklets) {
        val intent = Intent(
            context,
            ScratchBookActivity::class.java
        )

        intent.putExtra("book_id", book.book_id as Serializable?)
        intent.putExtra("book_name", book.book_name)
        intent.putExtra("book_img", book.book_img)
        intent.putExtra("book_desc", book.book_desc)
        intent.putExtra(
            "book_auth",
            book.book_author
        )
        // Only the exact, case-sensitive text YES adds the book_deleted extra; any other value
        // sends nothing.
        if (book.book_is_deleted.equals("YES")) {
            intent.putExtra("book_deleted", "YES")
        }
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterText: String) {
        // Empty text restores the full list. Any other text keeps the rows whose name or author
        // contains it, ignoring case.
        filteredList =
            if (filterText.isEmpty()) {
                allBooksArrayList
            } else {
                // A null name or author makes !! throw, and the catch then shows the whole
                // catalogue instead of a partial result.
                try {
                    allBooksArrayList.filter {
                        it.book_name!!.contains(filterText, true)
                                || it.book_author!!.contains(filterText, true)
                    }
                } catch (e: Exception) {
                    allBooksArrayList
                }
            }

        // The not-found view appears only for a non-blank query with no hits. Whitespace-only text
        // still filters the list but never shows that view.
        if (filterText.isNotBlank()) {
            if (filteredList.isEmpty()) {
                notFound.visibility = View.VISIBLE
            } else {
                notFound.visibility = View.GONE
            }
        } else {
            notFound.visibility = View.GONE
        }

        // Redraws the whole list, since the filtered list can differ from the old one in any way.
        notifyDataSetChanged()
    }

    class ViewHolder(val viewBinding: ReadBookItemsBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
