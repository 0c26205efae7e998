/*
 * Runs a three-step book publishing flow by swapping one step fragment at a time into
 * publish_book_frame_layout and restyling the three step indicator views as current, done or
 * pending. The intent extras give the favourites list, volume, price and an optional starting
 * step. These are kept in fields and handed to each fragment through an argument bundle. Each step
 * tap first runs an internet check and then returns to the UI thread. Step 2 needs at least 50
 * favourites, and step 3 also needs checkStep2Completed. A one-time popup appears on first entry,
 * and a dialog count in PrefRepository records that it has been shown.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet
import com.zalbefen.app.databinding.ActivityPublishBookBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.ui.home.fragment.PublishBookStep1Fragment
import com.zalbefen.app.ui.home.fragment.PublishBookStep2Fragment
import com.zalbefen.app.ui.home.fragment.PublishBookStep3Fragment
import com.zalbefen.app.util.checkStep2Completed
import com.zalbefen.app.util.checkStep3Completed
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import org.kodein.di.generic.instance
import java.io.Serializable

class PublishBookActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityPublishBookBinding
    /**
     * Favourites received from the intent; its size is the only test of whether step 1 is done,
     * with 50 or more counting as complete.
     */
    var favIdsList: MutableList<AllFavouriteTinyBooklet> = mutableListOf<AllFavouriteTinyBooklet>()
    /**
     * Set only inside the intent block; it decides which step fragment, if any, is shown when the
     * screen opens.
     */
    private lateinit var goto_:String
    /**
     * Defaults match those used for missing extras: price 0 and volume 1.
     */
    private var bookPrice = 0
    private var volume = 1

    private val prefRepository: PrefRepository by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPublishBookBinding.inflate(layoutInflater)
        val view = binding.root

        binding.appBar.pageTitle.text = getString(R.string.publish_ur_own_book)
        setContentView(view)

        intent?.let {

            // The extra must be present, because a null result cannot be cast to a non-null List;
            // toMutableList gives this activity its own list to hold.
            favIdsList = (it.getSerializableExtra("favIdsList") as List<AllFavouriteTinyBooklet>).toMutableList()
            volume = it.getIntExtra("volume",1)
            // If "goto" is missing, getStringExtra returns null and toString turns it into the
            // text "null", so neither start branch below matches.
            goto_  = it.getStringExtra("goto").toString()
            bookPrice = it.getIntExtra("bookPrice",0)
        }

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.step1.setOnClickListener(this)
        binding.step2.setOnClickListener(this)
        binding.step3.setOnClickListener(this)

        // The popup saves a count of 1 once it is shown, so it appears only while the stored count
        // is still 0.
        if(prefRepository.getDialogCount()==0){
            showOneTimePopup()
        }

        // Only "1" or "2" opens a step here; any other value leaves the frame empty until the user
        // taps a step.
        if(goto_=="1"){
            gotoStep1Fragment()
        }else if(goto_=="2"){
            gotoStep2Fragment()
        }
    }

    /**
     * Builds a title-less dialog greeting the user by first name and sizes it to the screen width
     * minus a margin on each side.
     */
    private fun showOneTimePopup() {

        val binding1 = DialogOpenBookSurpriseBinding.inflate(layoutInflater)
        val dialog = Dialog(this@PublishBookActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so coolBtn is the only way to close it.
        dialog.setCancelable(false)
        dialog.setContentView(binding1.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding1.imageview.visibility= View.GONE
        binding1.textView.text = prefRepository.getUserFirstName() + getString(R.string.publish_book_1st_popup_txt)

        binding1.popup.setAnimation(AnimationUtils.loadAnimation(this@PublishBookActivity, R.anim.pop_from_click))

        binding1.coolBtn.setOnClickListener{
            val popReverse: Animation = AnimationUtils.loadAnimation(this@PublishBookActivity,R.anim.pop_reverse)
            binding1.popup.startAnimation(popReverse)
            // Dismissal waits 500 ms so the pop_reverse animation has time to run; dismissing at
            // once would remove the window mid-animation.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500) // Delay of 500 milliseconds
        }

        val displayMetrics = DisplayMetrics()
        dialog.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Subtracts the _40sdp margin on both sides; for example, a 1080 px display with a 120 px
        // margin gives 1080 - 240 = 840 px.
        val dialogWidth = displayMetrics.widthPixels -  2 * resources.getDimensionPixelSize(R.dimen._40sdp)
        val layoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes first so that only the width changes and the other
        // settings stay.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = dialogWidth
        dialog.window?.attributes = layoutParams
        dialog.show()

        // The count is saved as soon as the dialog is shown, not when it is closed, so leaving the
        // app before tapping still stops it from appearing again.
        prefRepository.saveDialogCount(1)
    }

    /**
     * Each step tap runs the internet check first; every branch of the callback goes through
     * runOnUiThread so the view and fragment work runs on the main thread.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.step_1->{
                internetAvailable(this){
                    if(it) runOnUiThread{ gotoStep1Fragment() } else runOnUiThread { toastNoInternet(this) }
                }
            }

            R.id.step_2->{
                internetAvailable(this){
                    if(it) runOnUiThread{
                        // Step 2 opens only with 50 or more favourites; with 49, for example, the
                        // user is told to finish step 1.
                        if(favIdsList.size>=50){
                            gotoStep2Fragment()
                        }else{
                            toast(this,"Please complete 1st step")
                        }

                    } else runOnUiThread { toastNoInternet(this) }
                }

            }

            R.id.step_3->{
                internetAvailable(this){
                    if(it) runOnUiThread{
                        // Step 3 needs step 2 marked complete in preferences and the 50-favourite
                        // threshold from step 1.
                        if(checkStep2Completed(prefRepository) && favIdsList.size>=50) {
                            if (favIdsList.size >= 50) {
                                binding.step1.setText("")
                                binding.step1.background = AppCompatResources.getDrawable(this, R.drawable.solid_done_step)
                                binding.step1Txt.setTextColor(ContextCompat.getColor(this,R.color.black))

                            } else {
                                binding.step1.setText("1")
                                binding.step1.background = AppCompatResources.getDrawable(this, R.drawable.stroke_circle_step)
                                binding.step1Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
                                binding.step1.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))

                            }

                            if(checkStep2Completed(prefRepository)){
                                binding.step2.setText("")
                                binding.step2.background = AppCompatResources.getDrawable(this, R.drawable.solid_done_step)
                                binding.step2Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
                            }else{
                                binding.step2.setText("2")
                                binding.step2.background = AppCompatResources.getDrawable(this, R.drawable.stroke_circle_step)
                                binding.step2Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
                                binding.step2.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))

                            }

                            // Step 3 is styled as current here rather than in gotoStep3Fragment,
                            // which changes no indicators.
                            binding.step3.setText("3")
                            binding.step3.background = AppCompatResources.getDrawable(this, R.drawable.solid_circle_step)
                            binding.step3Txt.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
                            binding.step3.setTextColor(ContextCompat.getColor(this,R.color.white_noNight))

                            gotoStep3Fragment()
                        }else{
                            toast(this,"Please complete 2nd step")
                        }

                    } else runOnUiThread { toastNoInternet(this) }
                }
            }
        }
    }

    /**
     * Marks step 1 as current and shows steps 2 and 3 as done or pending from their stored
     * completion flags, then loads the step 1 fragment with the favourites and volume.
     */
    private fun gotoStep1Fragment(){

        binding.step1.setText("1")
        binding.step1.background = AppCompatResources.getDrawable(this, R.drawable.solid_circle_step)
        binding.step1Txt.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        binding.step1.setTextColor(ContextCompat.getColor(this,R.color.white_noNight))

        if(checkStep2Completed(prefRepository)){
            binding.step2.setText("")
            binding.step2.background = AppCompatResources.getDrawable(this, R.drawable.solid_done_step)
            binding.step2Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
        }else{
            binding.step2.setText("2")
            binding.step2.background = AppCompatResources.getDrawable(this, R.drawable.stroke_circle_step)
            binding.step2Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
            binding.step2.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        }

        if(checkStep3Completed(prefRepository)){
            binding.step3.setText("")
            binding.step3.background = AppCompatResources.getDrawable(this, R.drawable.solid_done_step)
            binding.step3Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
        }else{
            binding.step3.setText("3")
            binding.step3.background = AppCompatResources.getDrawable(this, R.drawable.stroke_circle_step)
            binding.step3Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
            binding.step3.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        }

        val bundle = Bundle()
        // The list is stored through the Serializable cast and read back in the fragment under the
        // key "favIdsList".
        bundle.putSerializable("favIdsList", favIdsList as Serializable)
        bundle.putInt("volume",volume)

        val pt1Stp1 = PublishBookStep1Fragment()
        val transaction = supportFragmentManager.beginTransaction()
        pt1Stp1.arguments = bundle
        // replace keeps a single step fragment in the container, and with no back stack entry,
        // Back does not return to an earlier step.
        transaction.replace(R.id.publish_book_frame_layout, pt1Stp1)
        transaction.commit()
    }

    /**
     * Marks step 2 as current, sets step 1 to done or pending by the 50-favourite threshold and
     * step 3 from its stored flag, then passes size, price and volume.
     */
    private fun gotoStep2Fragment(){

        val bundle = Bundle()
        if(favIdsList.size>=50){
            // The size is passed in both branches, so the fragment gets the count even when step 1
            // is incomplete.
            bundle.putInt("size",favIdsList.size)
            binding.step1.setText("")
            binding.step1.background = AppCompatResources.getDrawable(this, R.drawable.solid_done_step)
            binding.step1Txt.setTextColor(ContextCompat.getColor(this,R.color.black))

        }else{
            bundle.putInt("size",favIdsList.size)
            binding.step1.setText("1")
            binding.step1.background = AppCompatResources.getDrawable(this, R.drawable.stroke_circle_step)
            binding.step1Txt.setTextColor(ContextCompat.getColor(this,R.color.black))
            binding.step1.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        }

        binding.step2.setText("2")
        binding.step2.background = AppCompatResources.getDrawable(this, R.drawable.solid_circle_step)
        binding.step2Txt.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        binding.step2.setTextColor(ContextCompat.getColor(this,R.color.white_noNight))

        if(checkStep3Completed(prefRepository)){
            binding.step3.setText("")
            binding.step3.background = AppCompatResources.getDrawable(this, R.drawable.solid_done_step)
            binding.step3Txt.setTextColor(resources.getColor(R.color.black))
        }else{
            binding.step3.setText("3")
            binding.step3.background = AppCompatResources.getDrawable(this, R.drawable.stroke_circle_step)
            binding.step3Txt.setTextColor(resources.getColor(R.color.black))
            binding.step3.setTextColor(resources.getColor(R.color.colorAccent))
        }

        bundle.putInt("price",bookPrice)
        bundle.putInt("volume",volume)

        val pt1Stp2 = PublishBookStep2Fragment()
        val transaction = supportFragmentManager.beginTransaction()
        pt1Stp2.arguments = bundle
        transaction.replace(R.id.publish_book_frame_layout, pt1Stp2)
        transaction.commit()
    }

    /**
     * Loads the step 3 fragment with only price and volume; its one caller in onClick has already
     * styled the indicators.
     */
    private fun gotoStep3Fragment(){

        val bundle = Bundle()
        bundle.putInt("price",bookPrice)
        bundle.putInt("volume",volume)

        val pt1Stp3 = PublishBookStep3Fragment()
        val transaction = supportFragmentManager.beginTransaction()
        pt1Stp3.arguments = bundle
        transaction.replace(R.id.publish_book_frame_layout, pt1Stp3)
        transaction.commit()
    }

    /**
     * The default back handling runs first, and finish is then called as well when the
     * congratulations layout is on screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(binding.congratsActivityLayout.visibility== View.VISIBLE){
            finish()
        }
    }

}
