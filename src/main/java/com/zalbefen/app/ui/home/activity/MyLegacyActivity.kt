/*
 * Shows the user's confirmed identity-request books in a grid. onCreate builds the views and view
 * models, checks connectivity, requests the identity data and shows a loader. An observer on
 * userIdentityRequest then does one of three things: it fills the grid with the confirmed entries,
 * shows an empty layout, or logs the user out. After the grid is filled, a one-time bubble
 * walkthrough points at the first cell, guarded by a stored preference flag. Tapping a cell checks
 * connectivity again and opens the detail screen for that book's volume.
 */
package com.zalbefen.app.ui.home.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.GridView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalbefen.app.R
import com.zalbefen.app.adapters.MyBooksAdapter
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.user_identity_request_response.UserIdentityRequest
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityMyLegacyBinding
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toastNoInternet
import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseBuilder
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseSequence
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import org.kodein.di.generic.instance

class MyLegacyActivity : BaseActivity() {

    private lateinit var binding: ActivityMyLegacyBinding
    private lateinit var crossFadeFactory: DrawableCrossFadeFactory
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * These three fields are supplied through Kodein property delegation and are first read in
     * onCreate.
     */
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    /**
     * Stays null unless the online path shows the dialog. Every dismiss call uses a safe call, so
     * offline runs and finishing activities skip it without error.
     */
    private var loader: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyLegacyBinding.inflate(layoutInflater)
        // The title is userFirstName followed by "'s legacy". It can be set before setContentView
        // because the binding already holds the inflated views.
        binding.appBar.pageTitle.text = prefRepository.userFirstName +"'s legacy"
        setContentView(binding.root)

        crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both view models are scoped to this activity through the injected factories. viewModel
        // must exist before the connectivity callback calls getIdentityRequest.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        // The UI work inside this callback is wrapped in runOnUiThread, so the callback is handled
        // as if it may run off the main thread.
        internetAvailable(this) {
            if (it) {
                // The result does not come back here; it arrives through the userIdentityRequest
                // LiveData. LiveData hands its latest value to an observer once the observer
                // becomes active, so registering the observer below this request still receives
                // the result.
                viewModel.getIdentityRequest(prefRepository.getUserId(),prefRepository.getOTP())
                runOnUiThread {
                    // Skips showing a dialog when the activity is already finishing, because such
                    // a dialog would attach a window to a closing activity.
                    if (!isFinishing) {
                        loader = showProgressDialog(this, "Fetching Book List")
                    }
                }
            } else {
                // network not available
                runOnUiThread {
                    toastNoInternet(this)
                }
            }
        }
          // The observer is bound to this activity's lifecycle. Status 1 carries the book list and
          // status 10 triggers logout. Any other status, and a null value, matches no branch.
          viewModel.userIdentityRequest.observe(this, Observer {
              if(it != null){
                  when(it.status){
                      1->{
                          val response = it.user_identity_request
                          if(!response.isNullOrEmpty()){
                              // Keeps only entries whose is_confirm is 1. For example, entries
                              // with is_confirm values 1, 0 and 1 give a list of two.
                              val confirm = ArrayList<UserIdentityRequest>()
                              for (data in response){
                                  if(data.is_confirm == 1){
                                      confirm.add(data)
                                  }
                              }
                        // An empty confirmed list falls to the same empty-state handling as a null
                        // or empty response.
                        if(confirm.size > 0){
                            val adapter = MyBooksAdapter(confirm,this, crossFadeFactory)
                            binding.myBooksRecyclerview.adapter = adapter
                            loader?.dismiss()
                            // Waits 200 ms, then shows the walkthrough only if the tap-here flag
                            // has not yet been saved.
                            val handler = android.os.Handler()
                            handler.postDelayed({
                                if(!prefRepository.getTapHere()){
                                    walkthrough()
                                }
                            },200)
                            // Click positions index into confirm, the same list given to the
                            // adapter, so each position maps directly to its entry.
                            binding.myBooksRecyclerview.setOnItemClickListener { _, _, position,_->
                                internetAvailable(this){it1->
                                    if(it1){
                                        runOnUiThread {
                                            val intent =  Intent(this,MyLegacyBookDetailActivity::class.java)
                                            // The detail screen receives the entry's volume under
                                            // the key "volume".
                                            intent.putExtra("volume", confirm[position].volume)

                                            startActivity(intent)
                                        }
                                    }else{
                                        // network not available
                                        runOnUiThread {
                                            toastNoInternet(this)
                                        }
                                    }
                                }
                            }

                        }else{
                            loader?.dismiss()
                            // Swaps the grid for the no-book layout.
                            binding.noBookLayout.visibility = View.VISIBLE
                            binding.myBooksRecyclerview.visibility = View.GONE
                        }
                              }
                    else{
                      loader?.dismiss()
                       binding.noBookLayout.visibility = View.VISIBLE
                       binding.myBooksRecyclerview.visibility = View.GONE
                          }
                  }
                      10 -> {
                      // Status 10 clears the session through logout, using both the preferences
                      // and the database view model.
                      logout(prefRepository,dbViewModel,this)
                  }
                  }
              }

        })



    }

    /**
     * Looks up the grid by id and posts the work so it runs after the grid's pending layout. It
     * anchors the bubble on the grid's first child view.
     */
    private fun walkthrough(){
        val gridView = findViewById<GridView>(R.id.my_books_recyclerview)
        gridView.post {
            val anchor = gridView.getChildAt(0)
            // With no child laid out yet, nothing is shown and the flag is not saved, so the next
            // list load tries again.
            if (anchor != null) {

                // Builds a single "Tap Here" bubble with white background, black text and no close
                // image, highlighting the target view's surface.
                val builder = BubbleShowCaseBuilder(this) //Activity instance
                    .title("Tap Here") //Any title for the bubble view
                    .backgroundColor(ContextCompat.getColor(this, R.color.white))
                    .textColor(ContextCompat.getColor(this, R.color.black))
                    .titleTextSize(15)
                    .descriptionTextSize(14)
                    .closeActionImage(null)
                    .listener(object : BubbleShowCaseListener {
                        // Tapping the highlighted target ends the sequence; tapping the close
                        // image or the bubble does nothing.
                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            bubbleShowCase.finishSequence()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                        }

                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {

                        }

                        // Tapping the dimmed background also ends the sequence, after an
                        // error-level log entry.
                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            Log.e("onBkDimClick", "close")
                            bubbleShowCase.finishSequence()
                        }
                    })
                    .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
                    .targetView(anchor)

                BubbleShowCaseSequence()
                    .addShowCase(builder)
                    .show()
                // The flag is saved as soon as the bubble is shown, not when it is dismissed, so
                // the walkthrough never repeats even if it is left open.
                prefRepository.saveTapHere(true)
            }
        }
    }
}
