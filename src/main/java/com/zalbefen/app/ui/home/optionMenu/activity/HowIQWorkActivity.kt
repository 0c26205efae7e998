/*
 * Shows a fixed list of how-it-works entries from the local database in a vertical RecyclerView,
 * under a toolbar whose back arrow leaves the screen. The entries are fetched once in onCreate
 * through the DAO and passed straight to HowIQWorksAdapter.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.db.entities.HowIQWorks
import com.zalbefen.app.databinding.ActivityHowIqworkBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.optionMenu.adapter.HowIQWorksAdapter
import org.kodein.di.generic.instance

class HowIQWorkActivity : BaseActivity() {
    private val db: AppDatabase by instance()
     lateinit var binding: ActivityHowIqworkBinding
      private lateinit var iqList: List<HowIQWorks>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowIqworkBinding.inflate(layoutInflater)

        val view = binding.root
        binding.appBar.pageTitle.text = getString(R.string.how_iq_works)

        setContentView(view)
        // The DAO call returns the list directly rather than as a stream. The list is therefore
        // complete before the adapter is built, and it does not refresh while the screen stays
        // open.
        iqList = db.getHowIQWorksDao().getHowIQWorks()
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }
        System.out.print(iqList)
        binding.howIqWorkRecycler.layoutManager = LinearLayoutManager(this@HowIQWorkActivity, RecyclerView.VERTICAL, false)
        val adapter = HowIQWorksAdapter(iqList)
        binding.howIqWorkRecycler.adapter = adapter

    }

}
