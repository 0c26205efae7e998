/*
 * Shows a shelf of books in a RecyclerView, binding each row's name, subtitle, cover and a
 * progress state that is either completed or in progress. Tapping the cover opens
 * AboutTheBookActivity with a shared-element transition. Tapping the row opens BookSummaryActivity
 * and finishes the shelf activity. A long press asks for confirmation, then updates the book
 * through dbViewModel and sets two preference flags. It then removes the row, shows notFound once
 * the list is empty and asks the activity to refresh its app bar name. Counting and binding read
 * filteredList, which starts as the same list object as booksArrayList.
 */
package com.zalbefen.app.adapters

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.databinding.ReadBookItemsBinding
import com.zalbefen.app.ui.home.activity.AboutTheBookActivity
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.home.optionMenu.activity.BookShelfActivity
import com.zalbefen.app.util.showYesNoAlertDialog
import com.bumptech.glide.Glide

/**
 * bookShelfActivity is needed as an Activity for the shared-element transition and for finish().
 * notFound is the empty-state view that is revealed after the last book is removed.
 */
class BookShelfAdapter(
    var booksArrayList: List<Book>, private val context: Context, val dbViewModel: DBViewModel,
    val prefRepository: PrefRepository, val bookShelfActivity: BookShelfActivity,
    val notFound: RelativeLayout
) :
    RecyclerView.Adapter<BookShelfAdapter.ViewHolder>() {
    /**
     * This holds the same reference as booksArrayList, so a removal made through booksArrayList
     * also changes what getItemCount and onBindViewHolder see.
     */
    private var filteredList: List<Book> = booksArrayList
    private var deletingDialog: ProgressDialog? = null

    class ViewHolder(var viewBinding: ReadBookItemsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false is required because RecyclerView attaches the item
        // view itself.
        val binding: ReadBookItemsBinding =
            ReadBookItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = filteredList[position]

        holder.viewBinding.bookName.text = item.book_name
        holder.viewBinding.bookDesc.text = item.book_subtitle
        // With a null progress this text reads "null%", but the null branch below hides the view.
        holder.viewBinding.bookProgressPercent.text = "${item.book_progress}%"


        // Recycled holders keep their earlier state, so every branch resets the background, the
        // bar and all three visibilities. At 100 or more, the row is tinted, the bar and percent
        // are hidden and the completed mark is shown. For 1 to 99, for example 45, the bar is set
        // to 45, "45%" is visible and the background is white. At 0 the bar shows but the percent
        // is hidden. Because let returns Unit, the run block runs only when book_progress is null.
        item.book_progress?.let {
            if (it >= 100) {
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
                // The string form of book_id must parse as an integer, otherwise parseInt throws
                // NumberFormatException.
                dbViewModel.getAllChapterProgress(Integer.parseInt(item.book_id.toString()))

                holder.viewBinding.bookProgress.progress = it
                holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (item.book_progress != 0) {
                    holder.viewBinding.bookProgressPercent.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.bookProgressPercent.visibility = View.INVISIBLE
                }
                holder.viewBinding.bookProgress.visibility = View.VISIBLE
                holder.viewBinding.bookCompleted.visibility = View.GONE
            }
        } ?: run {
            dbViewModel.getAllChapterProgress(Integer.parseInt(item.book_id.toString()))
            holder.viewBinding.bookProgress.progress = item.book_progress ?: 0
            holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            if (item.book_progress != null && item.book_progress != 0) {
                holder.viewBinding.bookProgressPercent.visibility = View.VISIBLE
            } else {
                holder.viewBinding.bookProgressPercent.visibility = View.INVISIBLE
            }
            holder.viewBinding.bookProgress.visibility = View.VISIBLE
            holder.viewBinding.bookCompleted.visibility = View.GONE
        }

        // The cover URL is the result of hostUrl followed by book_img, and the logo is shown both
        // while loading and on failure.
        Glide
            .with(context)
            .load(AppConstant.hostUrl("https://cdn.example/covers/") + item.book_img)
            .placeholder(R.drawable.ic_logo)
            .error(R.drawable.ic_logo)
            .into(holder.viewBinding.bookImg)

        holder.viewBinding.bookImg.setOnClickListener {
            val intent = Intent(context, AboutTheBookActivity::class.java)
            intent.putExtra("book_img", item.book_img)
            intent.putExtra("book_desc", item.book_desc)
            intent.putExtra("book_name", item.book_name)
            intent.putExtra("book_link", item.book_store)
            intent.putExtra("book_author", item.book_writer)

            // The transition name "book_transition" must match the one used by the shared image in
            // the target activity.
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                bookShelfActivity,
                holder.viewBinding.bookImg, // Shared element
                "book_transition"
            )
            context.startActivity(intent, option.toBundle())

        }

        holder.viewBinding.bookLinearLayout.setOnClickListener {
            val intent = Intent(context, BookSummaryActivity::class.java)
            intent.putExtra("part_count", item.chapter_count)
            intent.putExtra("book_id", item.book_id)
            intent.putExtra("book_name", item.book_name)
            intent.putExtra("book_img", item.book_img)
            intent.putExtra("book_desc", item.book_desc)
            intent.putExtra("book_link", item.book_store)
            intent.putExtra("book_author", item.book_writer)
            context.startActivity(intent)
            // Finishing here removes the shelf from the back stack, so going back from the summary
            // does not return to it.
            bookShelfActivity.finish()
        }

        holder.viewBinding.bookLinearLayout.setOnLongClickListener {
            showYesNoAlertDialog(context,
                "Are you sure you want to send to back to home page?",
                {
                    // This runs only when book_id is non-null, passing "NO" and an empty string to
                    // the view model.
                    item.book_id?.let { it1 -> dbViewModel.updateBookIsDeleted(it1, "NO","") }
                    prefRepository.saveUpdateChangeService(true)
                    prefRepository.saveIsFromBookSummary(true)
                    it.dismiss()
                    (booksArrayList as MutableList<Book>).removeAt(position)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()

                    // The empty-state view is only ever shown here and is never hidden again in
                    // this class.
                    if (booksArrayList.isEmpty()) {
                        notFound.visibility = View.VISIBLE
                    }

                    // Any exception from changeAppBarName is swallowed, so the removal above still
                    // stands.
                    try {
                        bookShelfActivity.changeAppBarName()
                    } catch (_: Exception) {

                    }
                }, { it.dismiss() })
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            true
        }

    }
}
