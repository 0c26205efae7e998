/*
 * Returns the fragment given at construction on every call.
 */
package com.zalbefen.app.ui.ibl.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
