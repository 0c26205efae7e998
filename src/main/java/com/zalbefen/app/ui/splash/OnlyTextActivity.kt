/*
 * Shows one message on screen, taken from the launching intent's "text" extra.
 */
package com.zalbefen.app.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalbefen.app.databinding.ActivityOnlyTextBinding

class OnlyTextActivity : AppCompatActivity() {
    private lateinit var binding : ActivityOnlyTextBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlyTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent!=null){
            // If the extra is absent this is null, and the TextView then shows empty text.
            val text = intent.getStringExtra("text")
            binding.msgTv.text = text
        }
    }
}
