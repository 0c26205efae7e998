/*
 * Lists wish-list books, each with a delete button. A tap first checks connectivity through the
 * internetAvailable callback. With a connection, the row fades out. When the fade ends, the
 * adapter requests a remote removal, deletes the book from the local database, removes it from the
 * list and shows notFound once the list is empty. Without a connection, it only shows a toast. The
 * list is the caller's MutableList, so removals here change the caller's list too.
 */
package com.zalbefen.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.WishListBook
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.databinding.FutureReadRecyclerItemBinding
import com.zalbefen.app.ui.home.optionMenu.activity.FutureReadActivity
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.toastNoInternet

/**
 * futureReadActivity provides both runOnUiThread and the context for loading the animation.
 * context is used for the connectivity check and the toast.
 */
class FutureReadAdapter(
    private val futureReadList: MutableList<WishListBook>,
    private val futureReadActivity: FutureReadActivity,
    private val dbViewModel: DBViewModel,
    private val viewModel: MainViewModel,
    private val userId: String,
    private val notFound:RelativeLayout,
    private val context: Context,
    private val prefRepository: PrefRepository
) :
    RecyclerView.Adapter<FutureReadAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: FutureReadRecyclerItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FutureReadRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // modelItem is captured at bind time and is later used to find the row by equality, not by
        // position.
        val modelItem = futureReadList[position]
        holder.viewBinding.futureReadBookName.text = modelItem.book_name
        holder.viewBinding.futureReadBookDelete.setOnClickListener {
            // Both branches go through runOnUiThread, so the animation and the toast run on the
            // main thread whichever thread calls the callback.
            internetAvailable(context) { isAvailable ->
                if (isAvailable) futureReadActivity.runOnUiThread {
                    val fadeOutAnimation =
                        AnimationUtils.loadAnimation(futureReadActivity, R.anim.fade_out)
                    fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        // The remote removal uses the user id, the wish_book_id as a string and
                        // the OTP stored in prefRepository. The remote and local deletes are only
                        // requested here; the list is updated without waiting for their results.
                        override fun onAnimationEnd(animation: Animation) {
                            viewModel.removeFromFutureRead(userId, modelItem.wish_book_id.toString(), prefRepository.otp)
                            dbViewModel.deleteFromFutureRead(modelItem)
                            // The index is looked up when the fade-out ends, since other removals
                            // may have shifted it. notifyDataSetChanged rebinds every row, so later
                            // rows pick up their shifted indices.
                            val index = futureReadList.indexOf(modelItem)
                            // This guard stops removeAt(-1) from throwing when the item is already
                            // gone from the list.
                            if (index != -1) {
                                futureReadList.removeAt(index)
                                notifyItemRemoved(index)
                            }
                            notifyDataSetChanged()
                            // notFound is only ever made visible here and is never hidden again by
                            // this adapter.
                            if(futureReadList.isEmpty()){
                                notFound.visibility = View.VISIBLE
                            }
                        }

                    })
                    holder.viewBinding.relativeLayout.startAnimation(fadeOutAnimation)
                } else {
                    futureReadActivity.runOnUiThread {
                        context.toastNoInternet()
                    }
                }
            }
        }
    }

    /**
     * The count follows the mutable list, so it drops by one after each completed removal.
     */
    override fun getItemCount(): Int {
        return futureReadList.size
    }

}
