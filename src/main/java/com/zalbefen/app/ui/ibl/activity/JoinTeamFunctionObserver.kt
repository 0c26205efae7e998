/*
 * Adapts an (Any?) -> Unit function into a LiveData Observer that forwards each value to it;
 * equality and hash follow the wrapped function, so two wrappers around one function count as
 * equal.
 */
package com.zalbefen.app.ui.ibl.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class JoinTeamFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
