/*
 * Shows a list of books in a RecyclerView, each row with title, subtitle, cover and a
 * reading-progress state read from DBViewModel, and sends taps and long presses to screens and
 * dialogs. A tap on the cover opens a detail screen with a shared-element transition, and a tap on
 * the row is passed to the registered OnClickImageListener. A long press opens a popup whose
 * delete and share options are unlocked by comparing readingIQ with reward thresholds from the
 * database. Deleting goes through a confirm dialog, a server update through MainViewModel, a
 * fade-out, and then a local delete flag and removal from the list. Sharing sends summary text, a
 * downloaded cover image or a stored chapter audio file through Android intents.
 */
package com.zalbefen.app.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.db.entities.Chapter
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.databinding.BookRewardPopupBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.databinding.DialogWhatsappDownloadAudioBinding
import com.zalbefen.app.databinding.ReadBookItemsBinding
import com.zalbefen.app.databinding.ShareBottomSheetBinding
import com.zalbefen.app.ui.home.activity.AboutTheBookActivity
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.util.getHtmlParseText
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.openLink
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.showYesNoAlertDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The adapter needs both a Context, for resources, dialogs and intents, and a FragmentActivity,
 * for scene transitions and runOnUiThread. readingIQ is fixed for the adapter's lifetime, so the
 * unlock checks in showDialog use the value given at construction.
 */
class HomeBookAdapter(
    var booksArrayList: MutableList<Book>,
    val context: Context,
    val dbViewModel: DBViewModel, val requireActivity: FragmentActivity,
    private val layoutInflater: LayoutInflater,
    private val readingIQ: Int, private val viewModel: MainViewModel, private val userId: String,
    private val prefRepository: PrefRepository,
    private val  lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<HomeBookAdapter.ViewHolder>() {

    /**
     * Set only after the delete confirmation, and dismissed from deleteBook's animation callback
     * once the row is gone.
     */
    var deletingDialog: ProgressDialog? = null
    var onClickImageListener: OnClickImageListener? = null
    /**
     * Starts as the same list object as booksArrayList, and updateBooks keeps them the same
     * object. The removeAt in deleteBook therefore also shrinks the list that getItemCount and
     * onBindViewHolder read.
     */
    private var filteredList: List<Book> = booksArrayList

    private var bookDetails: BookDetails? = null
    private var IsIblBook = false
    private val job = Job()
    /**
     * Work launched in this scope runs on the main thread and is cancelled through job in
     * onDetachedFromRecyclerView. Coroutines started with GlobalScope below are not tied to this
     * job.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    fun setOnImageClickListener(onClickImageListener: OnClickImageListener) {
        this.onClickImageListener = onClickImageListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val view =
            ReadBookItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * Replaces both list references with the new list and redraws every row, with no item-level
     * diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateBooks(newBooks: MutableList<Book>) {
        this.booksArrayList = newBooks
        this.filteredList = newBooks
        notifyDataSetChanged()
    }


    /**
     * Every visual property set on one branch is also set on the others, so a recycled row never
     * keeps visibility or a background left over from a previous book.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind data from the items list to the views in the ViewHolder


        val book = filteredList[position]

        // Set data to each item view
        holder.viewBinding.bookName.text = book.book_name
        holder.viewBinding.bookDesc.text = book.book_subtitle
        // Null when the book has no id or the database returns no progress. A null value is drawn
        // like an unstarted book, with a white background, a visible bar and the percent hidden.
        val bookProgress = book.book_id?.let { dbViewModel.getBookProgressByBookId(it) }
        if (bookProgress != null) {
            // Example: 100 or more shows the highlighted background and the completed badge and
            // hides both progress views. 45 shows the bar and the text "45 %". 0 shows the bar but
            // hides the percent.
            if (bookProgress >= 100) {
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
                // The id goes through toString() and toInt() to reach the Int this call takes. Its
                // return value is not used here.
                dbViewModel.getAllChapterProgress(book.book_id.toString().toInt())
                holder.viewBinding.bookRelativeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (bookProgress == 0) {
                    holder.viewBinding.bookProgressPercent.visibility = View.INVISIBLE
                } else {
                    holder.viewBinding.bookProgressPercent.visibility = View.VISIBLE
                }
                holder.viewBinding.bookProgress.visibility = View.VISIBLE
                holder.viewBinding.bookCompleted.visibility = View.GONE
            }
        } else {
            dbViewModel.getAllChapterProgress(book.book_id.toString().toInt())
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
        // This is set on every path. With null progress it reads "null %", but it is invisible on
        // that path.
        holder.viewBinding.bookProgressPercent.text =
            bookProgress.toString() + " %"
        if (bookProgress != null) {
            holder.viewBinding.bookProgress.progress =
                bookProgress
        }

        // The image URL is the host prefix from AppConstant plus the book's image file name. The
        // logo is shown both while loading and when the load fails.
        Glide.with(context).load(AppConstant.hostUrl("https://cdn.example/book-images/") + book.book_img)
            .placeholder(R.drawable.ic_logo) // Placeholder image while loading
            .error(R.drawable.ic_logo) // Error image if loading fails
            .into(holder.viewBinding.bookImg)

        // Set click listener for each item
        holder.viewBinding.bookImg.setOnClickListener {
            val intent = Intent(context, AboutTheBookActivity::class.java)
            intent.putExtra("book_img", book.book_img)
            intent.putExtra("book_desc", book.book_desc)
            intent.putExtra("book_name", book.book_name)
            intent.putExtra("book_link", book.book_store)
            intent.putExtra("book_author", book.book_writer)
            // "book_transition" must match the transition name on the target screen's image for
            // the shared-element animation to link the two views.
            val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity,
                holder.viewBinding.bookImg,
                "book_transition"
            )
            context.startActivity(intent, transitionOptions.toBundle())
        }

        // Hands the whole current list and the row index to the listener. The cast requires
        // filteredList to be an ArrayList at runtime.
        holder.viewBinding.bookLinearLayout.setOnClickListener {
            onClickImageListener?.onclick(
                position, filteredList as ArrayList<Book>
            )
        }

        // Returning true consumes the long press. If showDialog throws, the error is logged and
        // false lets the event fall through to other handlers.
        holder.viewBinding.bookLinearLayout.setOnLongClickListener {  v ->
        try {
            showDialog(book, position,holder.viewBinding.bookRelativeLayout)// Show the dialog
            true
        } catch (e: Exception) {
            Log.e("showerror", "Error showing dialog: ${e.message}")
            false
        }
    }
    }

    /**
     * Cancels the adapter's coroutine job when the RecyclerView lets go of this adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        job.cancel()
    }

    override fun getItemCount(): Int {

        return filteredList.size
    }

    /**
     * The popup is not cancelable, so it closes only through closePopup or after a delete is
     * confirmed. The two reward rows are read once when the popup opens, and the click handlers
     * use those captured values.
     */
    private fun showDialog(book: Book, position: Int,bookRelativeLayout: RelativeLayout) {
        val binding: BookRewardPopupBinding
        binding = BookRewardPopupBinding.inflate(layoutInflater)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color. TRANSPARENT))
        val rewardResult = dbViewModel.getReward(19)
        val rewardResult1 = dbViewModel.getReward(15)
        // Delete is offered only when reward 19 exists and readingIQ meets its iq. Otherwise the
        // whatsThis placeholder is shown, and it opens an explanation popup.
        if (rewardResult != null) {
            if (readingIQ >= rewardResult.iq) {
                binding.deleteLayout.visibility = View.VISIBLE
                binding.whatsThisLayout.visibility = View.GONE
            } else {
                binding.deleteLayout.visibility = View.GONE
                binding.whatsThisLayout.visibility = View.VISIBLE
            }
        } else {
            binding.deleteLayout.visibility = View.GONE
            binding.whatsThisLayout.visibility = View.VISIBLE
        }

        // The same gate as above, using reward 15, decides between the share option and the
        // newFeature placeholder.
        if (rewardResult1 != null) {
            if (readingIQ >= rewardResult1.iq) {
                binding.shareLayout.visibility = View.VISIBLE
                binding.newFeatureLayout.visibility = View.GONE
            } else {
                binding.shareLayout.visibility = View.GONE
                binding.newFeatureLayout.visibility = View.VISIBLE
            }
        } else {
            binding.shareLayout.visibility = View.GONE
            binding.newFeatureLayout.visibility = View.VISIBLE
        }
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
        binding.popup.setAnimation(animation)

        // The reverse animation runs first, and the dismiss waits 500 ms so the animation can be
        // seen before the window closes.
        binding.closePopup.setOnClickListener {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
            binding.popup.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }

        // Reward 2 is read at click time. If it is missing, the {iq} placeholder is filled with
        // the fixed text "8".
        binding.amazonLayout.setOnClickListener {
            val reward = dbViewModel.getReward(2)
            if (reward != null) {
                if (readingIQ >= reward.iq) {
                    // toString() on a null book_store gives "null", so a null link takes the toast
                    // branch instead of opening a link.
                    if (book.book_store.toString() == "null") {
                        toast(context, context.getString(R.string.amazon_link_not_available))

                    } else {
                        openLink(context, book.book_store.toString())
                    }
                } else {
                    showPopUp(
                        R.drawable.amazon,
                        context.getString(R.string.amazon_reward_string)
                            .replace("{iq}", reward.iq.toString())
                    )
                }
            } else {
                showPopUp(
                    R.drawable.amazon,
                    context.getString(R.string.amazon_reward_string).replace("{iq}", "8")
                )
            }
        }
        // When reward 15 is missing, the fixed text "150" is passed, and showPopUp prefixes it
        // with the surprise_iq string.
        binding.newFeatureLayout.setOnClickListener {
            if (rewardResult1 != null) {
                showPopUp(R.drawable.reward_share, rewardResult1.iq.toString())
            } else {
                showPopUp(R.drawable.reward_share, "150")
            }
        }
        // When reward 19 is missing, the fixed text "170" is passed to showPopUp instead.
        binding.whatsThisLayout.setOnClickListener {
            Log.e("showeror", "yes")
            if (rewardResult != null) {
                showPopUp(R.drawable.ic_delete_popup, rewardResult.iq.toString())
                Log.e("showeror", "yes here also")
            } else {
                Log.e("showeror", "yes here")
                showPopUp(R.drawable.ic_delete_popup, "170")
            }
        }
        binding.deleteLayout.setOnClickListener {
            // Both outcomes wrap their UI work in runOnUiThread, so dialogs and toasts are shown
            // on the main thread whatever thread the connectivity callback runs on.
            internetAvailable(context) { isInternetAvailable ->
            if (isInternetAvailable) {
                requireActivity.runOnUiThread {
                    context.showYesNoAlertDialog(
                        "Do you want to delete and transfer to bookshelf this book?",
                        {
                            // deleteBook only starts the fade here. The progress dialog assigned
                            // two lines below already exists when the animation ends and
                            // deleteBook's callback dismisses it.
                            deleteBook(book.book_id,position,bookRelativeLayout)
                            it.dismiss()
                            dialog.dismiss()
                            deletingDialog=context.showProgressDialog("Please Wait....")
                        },
                        {
                            it.dismiss()
                        }
                    )
                }
            } else {
                requireActivity.runOnUiThread {
                    toastNoInternet(context)
                }
            }
            }
        }
        binding.shareLayout.setOnClickListener { shareBookDialog(book) }
        dialog.show()
    }

    /**
     * Sends the archive request first, then animates the row out, and changes local state only
     * after the fade. position is the index captured when the row was bound.
     */
    fun deleteBook(bookId: Int?, position: Int,bookRelativeLayout: RelativeLayout) {
        // The request map carries user_id, the book id as a string under books_archived, and the
        // OTP stored in PrefRepository.
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["books_archived"]=bookId.toString()
        map["otp"]=prefRepository.OTP
        viewModel.updateBookChapterProgress(map)

        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (bookId != null) {
                    // Sets the local delete flag to "YES" with an empty third argument. A null
                    // bookId skips all local changes, and the row then stays in the list after the
                    // fade.
                    dbViewModel.updateBookIsDeleted(bookId.toInt(), "YES", "")
                    booksArrayList.removeAt(position)
                    // Notify the adapter of the item removal
                    notifyItemRemoved(position)
                    // The full redraw after notifyItemRemoved rebinds every row, so click handlers
                    // get positions that match the shortened list.
                    notifyDataSetChanged()
                    // The 250 ms delay keeps the progress dialog open briefly after the row
                    // disappears. This Handler is bound to the looper of the thread running the
                    // animation callback.
                    val handler = Handler()
                    handler.postDelayed({
                        deletingDialog?.dismiss()
                    }, 250)

                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        bookRelativeLayout.startAnimation(animation)
    }



    /**
     * Shows a non-cancelable popup with an image and a message. It closes only through coolBtn,
     * after the reverse animation and a 500 ms delay.
     */
    private fun showPopUp(rewardImage: Int, rewardText: String) {
        val binding: DialogOpenBookSurpriseBinding
        binding = DialogOpenBookSurpriseBinding.inflate(layoutInflater)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color. TRANSPARENT))
        binding.imageview.setImageResource(rewardImage)
        // Text that already begins with "On achieving IQ" is shown as it is. Anything else gets
        // the surprise_iq string and a space in front, so "150" becomes that string followed by "
        // 150".
        if (rewardText.startsWith("On achieving IQ")) {
            binding.textView.text = "" + rewardText
        } else {
            binding.textView.text = context.getString(R.string.surprise_iq) + " " + rewardText
        }
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
        binding.popup.setAnimation(animation)

        binding.coolBtn.setOnClickListener {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
            binding.popup.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }

    //sharing books reward
    private fun shareBookDialog(book: Book) {
        val binding: ShareBottomSheetBinding
        binding = ShareBottomSheetBinding.inflate(layoutInflater)

        // The bottom sheet stays open for the text and image choices. It is dismissed only before
        // the audio share starts.
        val dialog = BottomSheetDialog(context)

        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color. TRANSPARENT))
        binding.shareText.setOnClickListener {
            shareSummary(book)
        }
        binding.shareImg.setOnClickListener {
            shareImage(book)
        }
        binding.shareAudio.setOnClickListener {
            dialog.dismiss()
            shareAudio(book)
        }
        dialog.show()
    }

    /**
     * Uses the summary of the book's first chapter. book_id must be non-null, because the !!
     * throws otherwise.
     */
    private fun shareSummary(book: Book) {

        var bookExtractedSummary = dbViewModel.getChapterFirstPart(book.book_id!!)
        var summary = bookExtractedSummary.chapter_summary.toString()
        // When either marker phrase is present, both phrases are removed and a "Book Link" line
        // with book_store is added. When neither is present, the message has no link line.
        if (summary.contains("BUY THIS BOOK") || summary.contains("Buy the book")) {
            summary = summary.replace("BUY THIS BOOK", "").replace("Buy the book", "")
            val summary =
                "Book Name : " + book.book_name + " " + "\n\nBook Author : " + book.book_writer + " " + "\n\nBook Link : " + book.book_store + " " +
                        "\n\nBook Summary : " + getHtmlParseText(summary) + " "
            // The whole message is percent-encoded so line breaks and symbols survive as the text
            // query parameter of the send URL opened with ACTION_VIEW.
            val textToSend = Uri.encode(summary)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?text=" + textToSend)
            context.startActivity(intent)
        } else {
            val summary =
                "Book Name : " + book.book_name + " " + ", \n\n" + "Book Author : " + book.book_writer + " " + "\n\nBook Summary : " + getHtmlParseText(
                    summary
                )
            val textToSend = Uri.encode(summary)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?text=" + textToSend)
            context.startActivity(intent)
        }

        //  share summary to whatsapp
    }

    /**
     * The download runs on the IO dispatcher in GlobalScope, so it continues even if this adapter
     * is detached.
     */
    private fun shareImage(book: Book) {
        val imageUrl = AppConstant.hostUrl("https://cdn.example/book-images/") + book.book_img
        // The folder sits under the app's media directory on external storage. The fixed file name
        // my_image.jpg means each share overwrites the previous cover.
        val destinationDirectory = Environment.getExternalStorageDirectory().toString() + "/Android/media/" + context.packageName+ "/.boocklet/.bookimage/"

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection()
                BufferedInputStream(connection.getInputStream()).use { inputStream ->

                    val directory = File(destinationDirectory)
                    // mkdirs creates any missing parent folders too. Its boolean result is not
                    // checked, so a failure shows up later as an exception when the file is
                    // opened.
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }

                    val outputFile = File(directory, "my_image.jpg")
                    FileOutputStream(outputFile).use { outputStream ->

                        val buffer = ByteArray(1024)
                        var bytesRead: Int

                        // Copies the stream in 1024-byte chunks until read returns -1 at end of
                        // stream, writing only bytesRead bytes from each chunk.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }

                        println("Image downloaded successfully to: ${outputFile.absolutePath}")
                        // Builds the same path as outputFile, because destinationDirectory ends
                        // with a slash.
                        val imageDirPath = destinationDirectory + "my_image.jpg"
                        val imageFile = File(imageDirPath)

                        val imagepath = imageFile.absolutePath
                        // This authority is fixed, while downloadImage builds packageName +
                        // ".fileprovider". The two are equal only when the package name is
                        // com.zalbefen.app.
                        val imageUri = FileProvider.getUriForFile(
                            context, "com.zalbefen.app.fileprovider", imageFile)
                        // Uses ACTION_SEND_MULTIPLE with a one-item list.
                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI
                        // from the FileProvider.
                        val imageIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        imageIntent.type = "*/*"
                        val imageFileList = ArrayList<Uri>()
                        imageFileList.add(imageUri)
                        imageIntent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            imageFileList)
                        imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(Intent.createChooser(imageIntent, "Share book..."))
                    }
                }

            } catch (e: Exception) {
                // Any failure in download, file writing or the FileProvider lookup ends here, and
                // the toast is shown on the main thread.
                e.printStackTrace()
                println("Failed to download image from URL: $imageUrl")
                requireActivity.runOnUiThread {
                    toast(context, "Unable to share image")
                }
            }
        }
    }

    /**
     * Goes straight to checkAudioPresentOrNotForShare, with no other steps.
     */
    private fun shareAudio(book: Book) {
        checkAudioPresentOrNotForShare(book)
    }


    /**
     * Shares only audio that is already on the device. Otherwise the user is sent to
     * BookSummaryActivity with isShare set to true.
     */
    private fun checkAudioPresentOrNotForShare(book: Book) {
        val chapterFirstPart: Chapter
        chapterFirstPart = dbViewModel.getChapterFirstPart(book.book_id!!)
        val imageUrl = AppConstant.hostUrl("https://cdn.example/book-images/") + book.book_img
        val destinationDirectory = Environment.getExternalStorageDirectory().toString() + "/Android/media/" + context.packageName+ "/.boocklet/.bookimage/"
        val savedShareSummary =
            "Book Name : " + book.book_name + " " + "," + " Book Author : " + book.book_writer + " \n Book Summary : " + getHtmlParseText(
                chapterFirstPart.chapter_summary.toString()
            )
        // Example: book 12 whose first chapter has id 340 maps to .boocklet/.bookaudio/12_340.mp3
        // under the app's media folder.
        val savedChapterAudiosFolder = ("" + Environment.getExternalStorageDirectory()
            + "/Android/media/"
            + context.packageName
            + "/.boocklet"
            + "/.bookaudio"
            + "/" + book.book_id + "_" + chapterFirstPart.chapter_id + ".mp3")
        val tempPath = savedChapterAudiosFolder
        val audioFile = File(tempPath)
        if (audioFile.exists()) {
            // Of these arguments, downloadImage uses context, tempPath, the summary text and
            // imageUrl. It sends the audio file and the summary together.
            downloadImage(
                context,
                imageUrl,
                destinationDirectory,
                "my_image.jpg",
                savedShareSummary,
                tempPath,
            )
        } else {
            // Audio not downloaded yet: open the book summary screen to download it
            requireActivity.runOnUiThread {
                val intent = Intent(context, BookSummaryActivity::class.java)
                intent.putExtra("part_count", book.chapter_count)
                intent.putExtra("book_id", book.book_id)
                intent.putExtra("book_name", book.book_name)
                intent.putExtra("book_img", book.book_img)
                intent.putExtra("book_desc", book.book_desc)
                intent.putExtra("book_link", book.book_store)
                intent.putExtra("book_author", book.book_writer)
                intent.putExtra("isShare", true)
                context.startActivity(intent)
            }

        }


    }

    /**
     * Uses the same extras as the missing-audio path in checkAudioPresentOrNotForShare, but inside
     * a cancelable popup. The reverse animation plays while the activity starts, and the popup
     * closes 500 ms later.
     */
    private fun showDownloadAudioDialog(book: Book) {
        val binding: DialogWhatsappDownloadAudioBinding
        binding = DialogWhatsappDownloadAudioBinding.inflate(layoutInflater)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color. TRANSPARENT))

        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
        binding.popup.setAnimation(animation)
        binding.downloadBtn.setOnClickListener {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
            binding.popup.startAnimation(animation)
            val intent = Intent(context, BookSummaryActivity::class.java)
            intent.putExtra("part_count", book.chapter_count)
            intent.putExtra("book_id", book.book_id)
            intent.putExtra("book_name", book.book_name)
            intent.putExtra("book_img", book.book_img)
            intent.putExtra("book_desc", book.book_desc)
            intent.putExtra("book_link", book.book_store)
            intent.putExtra("book_author", book.book_writer)
            intent.putExtra("isShare", true)
            context.startActivity(intent)
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }


    /**
     * Shares the file at tempPath together with savedChapterSummary as EXTRA_TEXT. It does not
     * fetch imageUrl, which appears only in the failure log.
     */
    private fun downloadImage(
        context: Context,
        imageUrl: String,
        destinationDirectory: String,
        fileName: String,
        savedChapterSummary: String?,
        tempPath: String?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                    // File(tempPath) throws on a null path, and getUriForFile throws when the path
                    // is outside the FileProvider's configured roots. Both cases lead to the
                    // failure toast.
                    val tempFile: File = File(tempPath)
                    val fileUri: Uri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider", tempFile)
                    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    shareIntent.type = "*/*"
                    val filesToSend = ArrayList<Uri>()
                    filesToSend.add(fileUri)
                    shareIntent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        filesToSend
                    )
                    shareIntent.putExtra(Intent.EXTRA_TEXT, savedChapterSummary)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(shareIntent, "Share book..."))

            } catch (e: Exception) {
                e.printStackTrace()
                println("Failed to download image from URL: $imageUrl")
                requireActivity.runOnUiThread {
                    toast(context, "Unable to share image")
                }
            }
        }

    }

    /**
     * Formats today in the default locale and time zone with the pattern year-month-day, such as
     * four-digit year, two-digit month, two-digit day.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }

    /**
     * Holds only the generated row binding. All setup happens in onBindViewHolder.
     */
    class ViewHolder(var viewBinding: ReadBookItemsBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Receives the tapped row's index together with the current book list, as sent from the row
     * click handler.
     */
    interface OnClickImageListener {
        fun onclick(position: Int, imageUrls: ArrayList<Book>?)
    }

}
