package com.zalbefen.app.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.databinding.FragmentPublishBookStep2Binding
import com.zalbefen.app.ui.home.activity.PublishBookActivity
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Bundle keys shared by newInstance and onCreate; renaming one without the other makes onCreate
 * read null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PublishBookStep2Fragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 * Second publishing step, three panels in turn: the reader's photo for the back cover (cropped),
 * a few words about the reader and the dedication. Each is kept in PrefRepository, where
 * checkStep2Completed and step 3's submission read them.
 */
class PublishBookStep2Fragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private val prefRepository: PrefRepository by instance()
    private lateinit var binding: FragmentPublishBookStep2Binding
    private var param1: String? = null
    private var param2: String? = null

    // The cropper asks for the picture itself; the cropped file's path is what step 3 uploads.
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        val path = result.getUriFilePath(requireContext(), true)
        if (result.isSuccessful && path != null) {
            prefRepository.saveProfilePic(path)
            showPic(path)
        }
    }


    /**
     * Both fields stay null when the fragment is built without arguments, for example by the
     * no-argument constructor instead of newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPublishBookStep2Binding.inflate(inflater, container, false)
        // The photo panel comes first; its next button waits for a picture.
        binding.aboutYourselfLayout.visibility = View.GONE
        binding.dedicationLayout.visibility = View.GONE
        binding.picUploadNextBtn.isEnabled = false
        // Values saved on an earlier visit are shown again, so nothing has to be redone.
        if (prefRepository.getProfilePic().isNotBlank()) showPic(prefRepository.getProfilePic())
        binding.aboutYourself.setText(prefRepository.getAboutYourself())
        binding.dedication.setText(prefRepository.getDedication())
        countChars(binding.aboutYourself.text, binding.noOfChEnterAboutYourself, binding.aboutYourselfDoneBtn)
        countChars(binding.dedication.text, binding.noOfChEnterDedication, binding.dedicationDoneBtn)
        binding.aboutYourself.doOnTextChanged { text, _, _, _ ->
            countChars(text, binding.noOfChEnterAboutYourself, binding.aboutYourselfDoneBtn)
        }
        binding.dedication.doOnTextChanged { text, _, _, _ ->
            countChars(text, binding.noOfChEnterDedication, binding.dedicationDoneBtn)
        }

        binding.uploadPicBtn.setOnClickListener {
            cropImage.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(guidelines = CropImageView.Guidelines.ON, outputCompressQuality = 100)
                )
            )
        }
        binding.picUploadNextBtn.setOnClickListener {
            binding.picUploadedLayout.visibility = View.GONE
            binding.aboutYourselfLayout.visibility = View.VISIBLE
        }
        binding.aboutYourselfDoneBtn.setOnClickListener {
            prefRepository.saveAboutYourself(binding.aboutYourself.text.toString().trim())
            binding.aboutYourselfLayout.visibility = View.GONE
            binding.dedicationLayout.visibility = View.VISIBLE
        }
        binding.dedicationDoneBtn.setOnClickListener {
            prefRepository.saveDedication(binding.dedication.text.toString().trim())
            // The host's step-3 tab checks the saved values and redraws the step circles.
            (requireActivity() as PublishBookActivity).binding.step3.performClick()
        }
        return binding.root
    }

    private fun showPic(path: String) {
        Glide.with(this).load(path).into(binding.personalImageview)
        binding.picUploadNextBtn.isEnabled = true
    }

    // The counter shows how many characters are typed; a blank text cannot be saved.
    private fun countChars(text: CharSequence?, counter: TextView, doneBtn: View) {
        counter.text = (text?.length ?: 0).toString()
        doneBtn.isEnabled = !text.isNullOrBlank()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PublishBookStep2Fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PublishBookStep2Fragment().apply {
                // Arguments survive fragment recreation, unlike constructor parameters, so
                // onCreate can restore them.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
