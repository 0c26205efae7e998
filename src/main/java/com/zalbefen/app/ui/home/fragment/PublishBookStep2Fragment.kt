package com.zalbefen.app.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalbefen.app.R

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
 */
class PublishBookStep2Fragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null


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
        return inflater.inflate(R.layout.fragment_publish_book_step2, container, false)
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
