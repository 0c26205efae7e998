/*
 * Shows the favourite tiny booklets a user holds in one volume and links to gift, reprint and
 * ebook screens for that volume. onCreate reads the volume from the launching intent, requests the
 * user's favourites for it when a connection is available, and fills a recycler from the observed
 * reply while keeping the volume price. Clicks either share a fixed text or, after a fresh
 * connectivity check, open one of three activities carrying the volume. Gift and reprint also get
 * the price, which stays 0 until a status 1 reply with booklets arrives.
 */
package com.zalbefen.app.ui.home.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.adapters.FavBooksIdeaAdapter
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityMyLegacyBookDetailBinding
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.shareText
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import org.kodein.di.generic.instance

class MyLegacyBookDetailActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMyLegacyBookDetailBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * These delegates resolve from the Kodein container on first access, so they are available
     * when onCreate builds the view models.
     */
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()

    private lateinit var loader: ProgressDialog

    private lateinit var adapter: FavBooksIdeaAdapter

    /**
     * Comes from the "volume" extra, defaulting to 0 when absent, and is passed to the request,
     * the adapter and every outgoing intent.
     */
    private var volume: Int = 0

    /**
     * Set only from a status 1 reply with a non-empty booklet list; otherwise screens receive 0.
     */
    private var bookPrice: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyLegacyBookDetailBinding.inflate(layoutInflater)

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        // The first name and the resource string are joined with no separator added here.
        binding.appBar.pageTitle.text =
            "${prefRepository.userFirstName}${getString(R.string.my_book_app_bar_title)}"
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }


        // The toolbar was already wired on the inflated binding, so setting the content after that
        // step still shows it.
        setContentView(binding.root)

        // Shown before any request; only the offline branch or the observer below dismisses it.
        loader = showProgressDialog(this)

        if (intent != null) {
            volume = intent.getIntExtra("volume", 0)
            internetAvailable(this) {
                if (it) {
                    viewModel.getUserFavIdFromVolume(
                        prefRepository.userId,
                        volume,
                        prefRepository.otp
                    )
                } else {
                    // The connectivity callback's offline branch moves to the UI thread before
                    // touching the dialog and toast.
                    runOnUiThread {
                        loader.dismiss()
                        toastNoInternet(this)
                    }
                }
            }

            // Observing after the request is sent is fine: LiveData hands the latest value to a
            // new observer once it is active. Here the loader is dismissed only under status 1; status
            // 10, any other status or a null value leaves it showing.
            viewModel.userFavIdFromVolume.observe(this) {
                if (it != null) {
                    when (it.status) {
                        1 -> {
                            // A null or empty booklet list is treated as a failure and only shows
                            // a toast.
                            if (!it.all_favourite_tiny_booklets.isNullOrEmpty()) {
                                loader.dismiss()

                                binding.favTinyRecycler.layoutManager =
                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                                adapter = FavBooksIdeaAdapter(
                                    it.all_favourite_tiny_booklets,
                                    this,
                                    false,
                                    volume,
                                    true
                                )
                                binding.favTinyRecycler.adapter = adapter
                                // Kept so the gift and reprint intents can forward it.
                                bookPrice = it.volume_price
                            } else {
                                loader.dismiss()
                                toast(this, "Something went wrong")
                            }
                        }
                        10 -> {
                            // Status 10 ends the session through the shared logout helper, which
                            // receives the preferences and database view model.
                            logout(prefRepository, dbViewModel, this)
                        }
                    }
                }
            }


            // All four click targets share this activity's onClick.
            binding.promote.setOnClickListener(this)
            binding.reprintLayout.setOnClickListener(this)
            binding.giftLayout.setOnClickListener(this)
            binding.ebookLayout.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {

                R.id.promote -> {
                    shareText(getString(R.string.promote_txt), this)
                }

                R.id.gift_layout -> {
                    // Connectivity is checked again at click time, and the result is handled on
                    // the UI thread before starting an activity or showing the no-internet toast.
                    internetAvailable(this) {
                        runOnUiThread {
                            if (it) gotoGiftActivity() else toastNoInternet(this)
                        }
                    }
                }

                R.id.ebook_layout -> {
                    internetAvailable(this) {
                        runOnUiThread {
                            if (it) gotoEbookActivity() else toastNoInternet(this)
                        }
                    }
                }

                R.id.reprint_layout -> {
                    internetAvailable(this) {
                        runOnUiThread {
                            if (it) gotoReprintActivity() else toastNoInternet(this)
                        }
                    }
                }

            }
        }
    }


    /**
     * The ebook screen receives only the volume, not the price.
     */
    private fun gotoEbookActivity() {
        val intent = Intent(this, EBookActivity::class.java)
        intent.putExtra("volume", volume)
        startActivity(intent)
    }

    /**
     * Gift and reprint send the same two extras; bookPrice is whatever the last status 1 reply
     * stored.
     */
    private fun gotoGiftActivity() {
        val intent = Intent(this, GiftBookActivity::class.java)
        intent.putExtra("volume", volume)
        intent.putExtra("book_price", bookPrice)
        startActivity(intent)
    }

    private fun gotoReprintActivity() {
        val intent = Intent(this, RePrintActivity::class.java)
        intent.putExtra("volume", volume)
        intent.putExtra("book_price", bookPrice)
        startActivity(intent)
    }
}
