/*
 * Adapts a plain function into a LiveData Observer that forwards each value.
 */
package com.zalbefen.app.ui.home.activity

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
