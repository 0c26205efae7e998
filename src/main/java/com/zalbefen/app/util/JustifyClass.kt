/*
 * Alignment span that reports the normal layout alignment for covered text.
 */
package com.zalbefen.app.util

import android.text.Layout
import android.text.style.AlignmentSpan

class JustifyClass : AlignmentSpan {
    override fun getAlignment(): Layout.Alignment {
        return Layout.Alignment.ALIGN_NORMAL
    }
}
