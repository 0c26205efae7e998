/*
 * Shows a privacy policy inside SettingActivity, using either text passed in the arguments or text
 * loaded through the shared MainViewModel. onCreateView inflates the binding and gets the view
 * model scoped to the activity through the Kodein-injected factory. It then observes
 * iblPrivacyPolicy, sets the app bar title, and reads the "privacy" argument. The value "ibl"
 * calls getIBLPrivacyPolicy, and the result reaches the screen through the observer. Any other
 * value is shown directly. The host activity must be a SettingActivity, or the cast in
 * onCreateView throws.
 */
package com.zalbefen.app.ui.home.optionMenu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zalbefen.app.R
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.FragmentPolicyPrivacyBinding
import com.zalbefen.app.ui.home.optionMenu.activity.SettingActivity
import com.zalbefen.app.util.getHtmlParseText

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Bundle key under which newInstance stores param1 and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PolicyPrivacyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PolicyPrivacyFragment : Fragment(), KodeinAware {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned only when arguments exist, so reading it before that point throws.
     */
    private lateinit var privacy: String
    private lateinit var viewModel: MainViewModel
    override val kodein: Kodein by kodein()
    private val factory: MyViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Holds the binding of the current view, set each time onCreateView runs.
     */
    private var fragmentPolicyPrivacyBinding: FragmentPolicyPrivacyBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val frag = FragmentPolicyPrivacyBinding.inflate(layoutInflater)
        fragmentPolicyPrivacyBinding = frag

        // Scoping to the activity lets this fragment share one MainViewModel instance with the
        // activity and its other fragments.
        viewModel = ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]

        // Observing with viewLifecycleOwner removes the observer when this view is destroyed, so
        // the callback never writes into a stale binding.
        viewModel.iblPrivacyPolicy.observe(viewLifecycleOwner) {
            // Only status 1 updates the text; any other status leaves the current text unchanged.
            if (it.status == 1) {
                val privacy = getHtmlParseText(it.privacy_policy.privacy_policy)
                frag.textView.text = privacy
            }
        }


            (requireActivity() as SettingActivity).binding.appBar.pageTitle.text =
                getString(R.string.privacy_policy)

        // Without arguments nothing is loaded, and the text view keeps whatever the layout sets.
        if (arguments != null) {
            privacy = requireArguments().getString("privacy").toString()

            // "ibl" loads the policy from the server, anything else is the policy text itself
            if (privacy == "ibl") {
                viewModel.getIBLPrivacyPolicy()
            } else {
                frag.textView.text = getHtmlParseText(privacy)
            }

        }
        return frag.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PolicyPrivacyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PolicyPrivacyFragment().apply {
                // The bundle holds only the two param keys, not the "privacy" key that
                // onCreateView reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
