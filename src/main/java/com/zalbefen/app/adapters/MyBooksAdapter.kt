/*
 * Shows one cover image per UserIdentityRequest in an adapter-backed grid. It builds the inflater
 * once and reuses convertView when one is passed in. Each cover is loaded with Glide from a host
 * URL plus the item's image path, with the logo as placeholder and error image and a cross-fade
 * from the given factory.
 */
package com.zalbefen.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.R
import com.zalbefen.app.data.response.user_identity_request_response.UserIdentityRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.imageview.ShapeableImageView

class MyBooksAdapter(
    private val myBooksList: List<UserIdentityRequest>,
    private val context: Context,
    private val crossFadeFactory:DrawableCrossFadeFactory
) : BaseAdapter() {
    /**
     * The same field is reassigned on every getView, so it refers only to the last row bound.
     */
    private var bookCover:ShapeableImageView? = null
    private var layoutInflater:LayoutInflater? = null

    override fun getCount(): Int {
        return myBooksList.size
    }

    /**
     * Returns null for every position, so callers cannot get the backing item through this method.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View{
        val view: View
        // Created on the first getView and kept for later calls.
        if(layoutInflater == null){
            layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        }
        // Both branches set the description and start a Glide load. On a recycled view, Glide's
        // into() replaces the earlier request for that ImageView.
        if(convertView == null){
            view = layoutInflater!!.inflate(R.layout.my_book_recycler_item, null)
            bookCover = view.findViewById(R.id.my_book_cover)

            // The label is 1-based: position 0 becomes "My Book Volume 1".
            bookCover!!.contentDescription = "My Book Volume ${position + 1}"
            // The image path is joined to the host URL by plain string concatenation, with no
            // separator added or checked.
            val url = AppConstant.hostUrl("https://cdn.example/volumes/") + myBooksList[position].image
            Glide.with(context).load(url)
                .error(R.drawable.ic_logo)
                .placeholder(R.drawable.ic_logo)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .into(bookCover!!)
        }
        else{
            view = convertView
            bookCover = view.findViewById(R.id.my_book_cover)
            bookCover!!.contentDescription = "My Book Volume ${position + 1}"
            val url = AppConstant.hostUrl("https://cdn.example/volumes/") + myBooksList[position].image
            Glide.with(context).load(url)
                .error(R.drawable.ic_logo)
                .placeholder(R.drawable.ic_logo)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .into(bookCover!!)
        }
        return view
    }

}
