/*
 * Adapts a plain function into a LiveData Observer, so callback classes can be passed to observe.
 */
package com.game.mail.models.wallet.transfer

import androidx.lifecycle.Observer

/**
 * 简化Observer对象创建
 * @param delegate 数据变化时的回调
 */
class ObserverAdapter<T>(private val delegate: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        delegate.invoke(t)
    }
}
