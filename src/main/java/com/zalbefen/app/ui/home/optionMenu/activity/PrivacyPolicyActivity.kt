/*
 * Shows one of five fixed web pages in a WebView. The page is chosen by the "privacyIntent" string
 * extra, which also selects the toolbar title from a string resource. WebViewDesign sets up the
 * view before loading the chosen URL.
 */
package com.zalbefen.app.ui.home.optionMenu.activity

import android.os.Bundle
import android.view.PointerIcon
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalbefen.app.R
import com.zalbefen.app.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    lateinit var privacyData: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if(intent!=null) {
            // A missing extra turns into the text "null", which matches no branch below, so no
            // page is loaded.
            privacyData = intent.getStringExtra("privacyIntent").toString()
        }

        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }




        // The comparisons are exact and case-sensitive, and an unmatched value leaves both the
        // title and the WebView unchanged.
        if(privacyData=="terms"){
            binding.appBar.pageTitle.setText(getString(R.string.terms_condition))

            WebViewDesign("https://app-site.example/terms&condition.html")
        }else if(privacyData=="privacy2"){
            binding.appBar.pageTitle.setText(getString(R.string.privacy_policy2))
            WebViewDesign("https://app-site.example/privacy_policy2.html")

        }else if(privacyData=="cancellation"){
            binding.appBar.pageTitle.setText(getString(R.string.cancellation))
            WebViewDesign("https://app-site.example/cancellation&refund.html")

        }else if(privacyData=="contactus"){
            binding.appBar.pageTitle.setText(getString(R.string.Contactus))
            WebViewDesign("https://app-site.example/contactus.html")

        }else if(privacyData=="shipping"){
            binding.appBar.pageTitle.setText(getString(R.string.shipping))
            WebViewDesign("https://app-site.example/shipping&delivery.html")

        }
    }

    /**
     * The WebView gets a transparent background so the layout behind it shows through, with no
     * scrollbars and no overscroll effect.
     */
    private fun WebViewDesign(urls: String) {
        binding.webView.pointerIcon = PointerIcon.getSystemIcon(this, 1000)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.setBackgroundColor(0x00000000)
        binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.webView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.webView.loadUrl(urls)
    }
}
