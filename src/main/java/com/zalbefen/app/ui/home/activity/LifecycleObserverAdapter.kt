package com.zalbefen.app.ui.home.activity

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to an androidx Observer.
 */
internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }

    // Adapters wrapping the same function are equal, so observers can be removed by function.
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter && function == other.function

    /**
     * Hashes the wrapped function, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
