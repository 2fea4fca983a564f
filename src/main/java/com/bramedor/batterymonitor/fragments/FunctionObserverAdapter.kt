/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each change to that function.
 * Equality and hashing depend only on the function, so any Observer that is also a FunctionAdapter
 * over an equal function compares equal.
 */
package com.bramedor.batterymonitor.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
