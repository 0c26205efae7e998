/*
 * Turns a one-argument function into a LiveData Observer that calls it with each value. Equality
 * and hash code come from the wrapped function alone, so two adapters of one function count as the
 * same observer.
 */
package com.zalbefen.app.ui.ibl.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function of one parameter to the [Observer] interface.
 */
internal class PointsObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
