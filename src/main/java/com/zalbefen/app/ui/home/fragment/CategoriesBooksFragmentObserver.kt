/*
 * Adapts a one-argument function to a LiveData Observer, passing each changed value straight to
 * it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.zalbefen.app.ui.home.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class CategoriesBooksFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
   override fun equals(other: Any?): Boolean {
      return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
   }

   override fun getFunctionDelegate(): Function<*> {
      return function as Function<*>
   }

   override fun hashCode(): Int {
      return functionDelegate.hashCode()
   }

   override fun onChanged(t: Any?) {
      function.invoke(t)
   }
}
