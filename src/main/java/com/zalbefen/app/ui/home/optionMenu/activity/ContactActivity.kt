/*
 * Contact screen with two tappable rows. One opens an email draft to a fixed address and the other
 * opens a WhatsApp chat link for a fixed number, each through an implicit intent. Back navigation
 * comes from the toolbar icon.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalbefen.app.R
import com.zalbefen.app.databinding.ActivityContactBinding

/**
 * Extends AppCompatActivity directly rather than BaseActivity.
 */
class ContactActivity : AppCompatActivity()  {
    lateinit var binding:ActivityContactBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        binding.appBar.pageTitle.text = getString(R.string.contact_booklet_guy)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.emailLayout.setOnClickListener {
            composeEmail("contact@mail.example")
        }

        binding.whatsappLayout.setOnClickListener {
            val phoneNumber = "5550100199"
            openWhatsApp(phoneNumber)
        }
    }

    private fun composeEmail(email: String) {
        // ACTION_SENDTO with a mailto: URI limits the choice of apps to ones that handle email,
        // and the address fills the recipient field.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$email")
        // If no app accepts the intent, the exception is swallowed and the tap does nothing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles mailto links.
        }
    }

    private fun openWhatsApp(phoneNumber: String) {
        // The number goes in as the phone query parameter. ACTION_VIEW lets whichever app claims
        // the URL open it, such as WhatsApp or a browser.
        val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
