package com.zalbefen.app.ui.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.databinding.ActivityAboutTheBookBinding
import com.zalbefen.app.util.openLink
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.setHtmlTextWithClickableLinks
import com.zalbefen.app.util.toast
import com.bumptech.glide.Glide
import org.kodein.di.generic.instance

/**
 * Shows a book's cover, name, author and description, opened with the cover as a shared element
 * ("book_transition"). The store link opens only once reward 2 (the book link) is unlocked.
 */
class AboutTheBookActivity : BaseActivity() {

    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private lateinit var dbViewModel: DBViewModel
    private lateinit var binding: ActivityAboutTheBookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutTheBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.pageTitle.text = getString(R.string.about_the_book)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Missing extras read as the text "null", as on the summary screen.
        val bookLink = intent.getStringExtra("book_link").toString()
        binding.bookImg.transitionName = "book_transition"
        Glide.with(this).load(AppConstant.MAIN_IMAGE_BASE_URL + intent.getStringExtra("book_img"))
            .placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).into(binding.bookImg)
        binding.bookName.text = intent.getStringExtra("book_name")
        binding.bookAuthor.text = intent.getStringExtra("book_author")
        setHtmlTextWithClickableLinks(intent.getStringExtra("book_desc").toString(), binding.bookDesc, this)

        binding.amazonLayout.setOnClickListener {
            // With no reward row the link stays locked at IQ 8, as on the summary screen.
            val reward: Reward? = dbViewModel.getReward(2)
            val iq = reward?.iq ?: 8
            if (reward != null && roundToNearestInteger(prefRepository.getReadingIQ()) >= iq) {
                if (bookLink == "null") toast(getString(R.string.amazon_link_not_available))
                else openLink(this, bookLink)
            } else {
                toast(getString(R.string.amazon_reward_string).replace("{iq}", iq.toString()))
            }
        }
    }
}
