/*
 * Lets the user write a new tiny booklet idea, or edit or delete an existing one, depending on the
 * intent extras. onCreate reads the extras, prefills the form in edit mode, and registers two
 * observers on MainViewModel. onClick sends the add, update or remove request through
 * MainViewModel. Each observer then dismisses the matching progress dialog, shows a toast and
 * finishes the screen, or logs out on status 10. Each progress dialog is created in onClick just
 * before its request, so the observers expect it to exist when a response arrives.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityWriteYourOwnIdeaBinding
import com.zalbefen.app.databinding.DialogFavIdeaDeleteBinding
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.google.gson.Gson
import org.kodein.di.generic.instance

class WriteYourOwnIdeaActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityWriteYourOwnIdeaBinding

    /**
     * Set in onCreate and compared with "create" in onClick and in the add/update observer; any
     * other value means edit mode.
     */
    private lateinit var type: String
    /**
     * Falls back to 1 when the "volume" extra is absent and is passed unchanged to the add, update
     * and remove requests.
     */
    private var volume: Int = 1
    private lateinit var addingBookletLoader: ProgressDialog

    /**
     * Only assigned in edit mode, and only used there to prefill the form.
     */
    private lateinit var ownTitle: String
    private lateinit var ownDescription: String
    private lateinit var removingLoader: ProgressDialog
    private lateinit var viewModel: MainViewModel
    private val factory: MyViewModelFactory by instance()
    private val prefRepository : PrefRepository by instance()
    private val dbFactory : DBViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    /**
     * Stays 0 in create mode; in edit mode it identifies the booklet for both the update and the
     * remove request.
     */
    private var bookletId=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWriteYourOwnIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this,factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this,dbFactory).get(DBViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }

        if (intent != null) {
            // A missing extra becomes the text "null" rather than null, so it fails the "create"
            // check and the screen opens in edit mode.
            type = (intent.getStringExtra("type") as String?).toString()
            volume = intent.getIntExtra("volume", 1)

            // Hiding the parent instead of the button removes the whole delete row from the
            // layout.
            if (type == "create") {
                (binding.deleteFavIdea.parent as View).visibility = View.GONE
            } else {
                ownTitle = intent.getStringExtra("title").toString()
                ownDescription = intent.getStringExtra("description").toString()
                // Defaults to 0 when the intent carries no "tinyBookletId".
                bookletId = intent.getIntExtra("tinyBookletId",0)
                (binding.deleteFavIdea.parent as View).visibility = View.VISIBLE

                binding.ownIdeaTitle.setText(ownTitle)
                binding.ownIdeaSummary.setText(ownDescription)
            }
        }

        binding.doneBtn.setOnClickListener(this)
        binding.deleteFavIdea.setOnClickListener(this)

        // The counter is updated only after an edit, so summary text set above in edit mode is not
        // counted until the user first types.
        binding.ownIdeaSummary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.noOfChEnter.setText("${binding.ownIdeaSummary.length()}")
            }

        })

        // Status 1 means success, status 10 triggers logout, and any other status keeps the screen
        // open with an error toast.
        viewModel.userOwnTinyBooklet.observe(this) { response ->
            if (response != null) {
                if (response.status == 1) {
                    addingBookletLoader.dismiss()
                    if(type=="create"){
                        toast(this, "Your Booklet Added Successfully.")
                    }else{
                        toast(this, "Your Booklet Updated Successfully.")
                    }

                    finish()
                } else if (response.status == 10) {
                    logout(prefRepository,dbViewModel,this)
                } else {
                    addingBookletLoader.dismiss()
                    toast(this, "Please enter all details")
                }
            }
        }

        // On success the returned favourite id list is stored as JSON in preferences, but only
        // when it is non-empty; an empty or missing list leaves the previously saved one in place.
        viewModel.removeFavTinyBooklet.observe(this) { response ->
            if (response != null) {
                if (response.status==1){
                    if (response.volume_wise_favourite_tiny_booklet_ids != null){
                        if (response.volume_wise_favourite_tiny_booklet_ids.isNotEmpty()){
                            val arrayWrapperString = Gson().toJson(response.volume_wise_favourite_tiny_booklet_ids)
                            prefRepository.saveFavIdList(arrayWrapperString)                            }
                    }
                    removingLoader.dismiss()
                    finish()
                }else if (response.status==10){
                    logout(prefRepository,dbViewModel,this)
                }else{
                    // This check is needed because removingLoader is only assigned once the user
                    // confirms deletion in the dialog.
                    if (::removingLoader.isInitialized) removingLoader.dismiss()
                    toast(this, "Could not remove the booklet, please try again.")
                }
            }
        }

    }

    override fun onClick(v: View?) {
            if (v != null) {
                when (v.id) {
                    R.id.done_btn -> {
                        if (type=="create"){
                            // The loader appears before validation, so the blank-input branch
                            // below has to dismiss it again.
                            addingBookletLoader = showProgressDialog(this, "Adding your tiny booklet...")
                        }else{
                            addingBookletLoader = showProgressDialog(this, "Updating your tiny booklet...")
                        }

                        val title = binding.ownIdeaTitle.text.toString()
                        val summary = binding.ownIdeaSummary.text.toString()

                        // A request is rejected only when both fields are blank; for example title
                        // "Trip" with an empty summary is still sent.
                        if (title.isBlank() && summary.isBlank()) {
                            addingBookletLoader.dismiss()
                            toast(this, "Please enter all details")
                        } else {
                            if (type=="create"){
                                // A create request carries no booklet id, while an update also
                                // sends bookletId; both pass the stored user id and otp from
                                // preferences.
                                viewModel.addUserOwnTinyBooklet(prefRepository.userId,volume,title,summary,prefRepository.otp)
                            }else{
                                viewModel.updateUserOwnTinyBooklet(prefRepository.userId,volume,title,summary,bookletId,prefRepository.otp)
                            }
                        }

                    }
                    R.id.delete_fav_idea -> {
                        // Builds a confirmation dialog that cannot be cancelled, so only the yes
                        // or no button closes it.
                        val dialogBinding: DialogFavIdeaDeleteBinding = DialogFavIdeaDeleteBinding.inflate(layoutInflater)
                        val innerDialog = Dialog(this)

                        innerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        innerDialog.setCancelable(false)
                        innerDialog.setContentView(dialogBinding.root)

                        val window: Window? = innerDialog.window
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        dialogBinding.noBtn.setOnClickListener { innerDialog.dismiss() }
                        dialogBinding.yesBtn.setOnClickListener {
                            // The loader is shown before the request, and the removal observer
                            // dismisses it on any status other than 10.
                            removingLoader = showProgressDialog(this,"Removing idea")
                            innerDialog.dismiss()
                            // Uses the same volume and bookletId taken from the intent; the result
                            // reaches the removeFavTinyBooklet observer registered in onCreate.
                            viewModel.removeFavTinyBooklet(prefRepository.userId,volume,bookletId,"s",prefRepository.otp)
                        }
                        innerDialog.show()
                    }
                }
            }
        }

}
