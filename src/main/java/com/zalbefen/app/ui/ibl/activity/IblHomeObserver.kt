/*
 * Wraps a lambda as a LiveData Observer, passing each emitted value to it; wrappers around the
 * same lambda compare equal.
 */
package com.zalbefen.app.ui.ibl.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class IblHomeObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Exposes the wrapped lambda so that equals and hashCode can compare wrappers by it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
