package com.zalbefen.app.ui.auth.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityEnterKeyBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import org.kodein.di.generic.instance

/**
 * The logged-out start: the reader types the key of an existing reader (or a company code) to
 * open the gate. A key the server accepts leads to sign-up with it; the login link leads to
 * sign-in for readers who already joined.
 */
class EnterKeyActivity : BaseActivity(), View.OnClickListener {

    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityEnterKeyBinding
    private var loader: ProgressDialog? = null
    private var userEnteredKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]

        binding.enterKeyArrow.setOnClickListener(this)
        binding.loginTxtBtn.setOnClickListener(this)

        // Status 1 means the key exists; its type ("code" for a company's participation code)
        // travels on to sign-up, which decides from it where the reader lands.
        viewModel.keyDetails.observe(this) { response ->
            loader?.dismiss()
            // A result replayed to a recreated screen has no key typed here; it was already handled.
            if (userEnteredKey.isEmpty()) return@observe
            if (response.status == 1) {
                prefRepository.saveUserEnteredKey(userEnteredKey)
                val intent = Intent(this, SignUpActivity::class.java)
                intent.putExtra("userEnteredKey", userEnteredKey)
                intent.putExtra("type", response.type)
                startActivity(intent)
            } else {
                toast(getString(R.string.keyNotValid))
            }
        }

        viewModel.errorMessage.observe(this) {
            loader?.dismiss()
            toast(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.enter_key_arrow -> {
                userEnteredKey = binding.enterKeyEditText.text.toString().trim()
                if (userEnteredKey.isEmpty()) {
                    toast(getString(R.string.pleaseEnterKey))
                    return
                }
                internetAvailable(this) { available ->
                    runOnUiThread {
                        if (available) {
                            loader = showProgressDialog()
                            viewModel.verifyEnteredKey(userEnteredKey)
                        } else {
                            toastNoInternet()
                        }
                    }
                }
            }

            R.id.login_txt_btn -> startActivity(Intent(this, SignInActivity::class.java))
        }
    }
}
