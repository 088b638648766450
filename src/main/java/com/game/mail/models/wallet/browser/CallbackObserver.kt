/*
 * Adapts a Kotlin lambda to a LiveData Observer. Equality and hashing follow the wrapped lambda,
 * so two wrappers around one lambda compare equal.
 */
package com.game.mail.models.wallet.browser

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        callback.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter with the same delegate, not
        // only another CallbackObserver.
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
