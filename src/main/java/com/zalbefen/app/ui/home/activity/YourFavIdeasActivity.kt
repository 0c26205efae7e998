/*
 * Shows the favourite booklet ideas passed in through the launching intent as a horizontal pager,
 * starting at a given index, and lets the user remove the idea on screen. A PagerSnapHelper makes
 * the list move one item per page, and a scroll listener stores the snapped item's index in
 * position. The delete dialog reads position to pick the id and key sent to
 * MainViewModel.removeFavTinyBooklet. Its result comes back through LiveData: status 1 saves the
 * returned favourite id list as JSON and closes the screen, status 10 logs out, and any other
 * status shows a toast.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.adapters.FavBooksDetailsAdapter
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityYourFavIdeasBinding
import com.zalbefen.app.databinding.DialogFavIdeaDeleteBinding
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.google.gson.Gson
import org.kodein.di.generic.instance

class YourFavIdeasActivity : BaseActivity() {
    lateinit var binding: ActivityYourFavIdeasBinding
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private lateinit var dbViewModel: DBViewModel
    private lateinit var viewModel: MainViewModel
    /**
     * The full list of ideas from the intent, indexed by position both when paging and when
     * building the removal request.
     */
    private lateinit var data : List<AllFavouriteTinyBooklet>
    /**
     * Starts at the intent's "position" extra, defaulting to 0, and then follows the page the
     * pager last snapped to.
     */
    var position : Int = 0
    /**
     * Sent unchanged with the removal request and defaults to 1 when the intent has no "volume"
     * extra.
     */
    private var volume: Int = 1
    private lateinit var deleteFav : String
    private lateinit var removingLoader: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYourFavIdeasBinding.inflate(layoutInflater)
        val view = binding.root
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        setContentView(view)
        viewModel =
            ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel =
            ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        if (intent!=null){
            position = intent.getIntExtra("position",0)
            data = intent.getSerializableExtra("data") as List<AllFavouriteTinyBooklet>
            // A missing extra becomes the text "null" through toString, so it is not treated as
            // "false".
            deleteFav = intent.getStringExtra("deleteFav").toString()
            volume = intent.getIntExtra("volume", 1)
            // Only a case-insensitive "false" hides the delete button's parent layout; any other
            // value, including a missing extra, shows it.
            if (deleteFav.equals("false", ignoreCase = true)){
                (binding.deleteFavIdea.parent as View).visibility = View.GONE
            }else{
                (binding.deleteFavIdea.parent as View).visibility = View.VISIBLE
            }

            binding.favIdeaRecycler.layoutManager = LinearLayoutManager(
                this@YourFavIdeasActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            val adapter = FavBooksDetailsAdapter(data,this@YourFavIdeasActivity)
            val helper = PagerSnapHelper()
            // The same helper is used later to find which item view is centred once scrolling
            // stops.
            helper.attachToRecyclerView(binding.favIdeaRecycler)

            binding.favIdeaRecycler.scrollToPosition(position)

            binding.favIdeaRecycler.adapter = adapter
            // Keep position in sync with the page the pager snapped to
            binding.favIdeaRecycler.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val view = helper.findSnapView(recyclerView.layoutManager)
                        // Once scrolling comes to rest, the snapped view's adapter index becomes
                        // position; for example, swiping forward from index 2 sets position to 3.
                        position = recyclerView.layoutManager!!.getPosition(view!!)
                    }
                }
            })
            binding.deleteFavIdea.setOnClickListener {
                val dialogueBinding = DialogFavIdeaDeleteBinding.inflate(layoutInflater)
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The dialog cannot be cancelled with back or an outside tap, so only the yes and
                // no buttons close it.
                dialog.setCancelable(false)
                dialog.setContentView(dialogueBinding.root)
                val window = dialog.window
                // The transparent window background lets the dialog layout's own shape show
                // instead of the default frame.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dialogueBinding.noBtn.setOnClickListener { dialog.dismiss()  }
                dialogueBinding.yesBtn.setOnClickListener {
                    // removingLoader is first set here, and the observer below dismisses it on
                    // any status other than 10.
                    removingLoader = showProgressDialog(this, "Removing idea")
                dialog.dismiss()
                // Sends the id and key of the idea now on screen, together with the stored user id
                // and OTP.
                viewModel.removeFavTinyBooklet(
                    prefRepository.getUserId(),
                    volume,
                    data[position].id,
                    data[position].key,
                    prefRepository.getOTP()
                )
                    }
                dialog.show()
            }
            // Registered once with the activity as lifecycle owner, so results are delivered only
            // while the screen is active; null values are ignored.
            viewModel.removeFavTinyBooklet.observe(this) {
                if (it!=null){
                    if (it.status==1) {
                        // The stored favourite id list is replaced only when the response has a
                        // non-empty list; a null or empty list leaves it as it was.
                        if (!it.volume_wise_favourite_tiny_booklet_ids.isNullOrEmpty()){
                            val json =
                                Gson().toJson(it.volume_wise_favourite_tiny_booklet_ids)
                            prefRepository.saveFavIdList(json)
                        }
                        removingLoader.dismiss()
                        // Closing the screen returns the user to the screen that opened this one.
                        finish()
                    }else
                        if(it.status==10){
                            logout(prefRepository, dbViewModel, this@YourFavIdeasActivity)
                        } else {
                            // The check covers a failed result arriving before the yes button ever
                            // created the loader.
                            if (::removingLoader.isInitialized) removingLoader.dismiss()
                            toast(this@YourFavIdeasActivity, "Could not remove the idea, please try again.")
                        }
                }
            }
        }
    }

}
