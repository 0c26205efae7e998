/*
 * Shows the signed-in user's saved future-read books in a vertical list and reacts to the results
 * of removing them. onCreate builds two view models from injected factories and asks DBViewModel
 * to load the saved books. It then observes DBViewModel's futureRead stream, which either reveals
 * the notFound view or builds a FutureReadAdapter. That adapter is given both view models, the
 * user id and PrefRepository. The activity also observes MainViewModel's removeFutureRead stream
 * to report the outcome of a removal.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.adapters.FutureReadAdapter
import com.zalbefen.app.data.db.entities.WishListBook
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityFutureReadBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.toastShort
import org.kodein.di.generic.instance

class FutureReadActivity : BaseActivity() {

    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val factory: MyViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    private lateinit var viewModel: MainViewModel
    private lateinit var adapter: FutureReadAdapter
    lateinit var binding: ActivityFutureReadBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutureReadBinding.inflate(layoutInflater)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }

        val view = binding.root

        // The stored first name is joined directly to the resource string, so any space between
        // them has to come from the resource itself.
        binding.appBar.pageTitle.text =
            prefRepository.getUserFirstName() + getString(R.string.future_reads_title)

        dbViewModel =
            ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        // The load is requested before the observer is attached, but LiveData still delivers its
        // latest value once the activity is active, so the order does not lose the result.
        dbViewModel.getAllFutureReads()
        dbViewModel.futureRead.observe(
            this, Observer { futureReadList: List<WishListBook>? ->
                if (futureReadList.isNullOrEmpty()) {
                    Log.e("observing", "futureRead")
                    binding.notFound.visibility = View.VISIBLE
                } else {
                    Log.e("observing", "futureRead")
                    // Each non-empty emission replaces the layout manager and builds a new
                    // adapter, so the whole list is rebuilt on every update.
                    binding.futureReadRecycler.layoutManager =
                        LinearLayoutManager(this@FutureReadActivity, RecyclerView.VERTICAL, false)
                    // toMutableList gives the adapter its own copy, so changes it makes to its
                    // rows never alter the list that was emitted.
                    adapter = FutureReadAdapter(futureReadList.toMutableList(),this@FutureReadActivity,dbViewModel,viewModel, prefRepository.getUserId(),binding.notFound,this@FutureReadActivity,prefRepository)
                    binding.futureReadRecycler.adapter = adapter
                }
            })
        viewModel.removeFutureRead.observe(this, Observer {
            it?.apply {
                // Status 1 shows a toast and status 10 runs the shared logout helper. Any other
                // status, or a null value, is ignored.
                if (it.status == 1) {
                    toastShort("Removed successfully.")
                } else if (it.status == 10) {
                    logout(prefRepository, dbViewModel, this@FutureReadActivity)
                }
            }
        })
        // The content view is set last, but every view was already inflated into binding, so the
        // setup above still applies to the views shown.
        setContentView(view)
    }


}
