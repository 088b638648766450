/*
 * Exposes ItemPickMediaBinding.inflate as a single stateless function object that passes the
 * inflater, nullable parent and attach flag straight through and returns the new binding.
 */
package com.game.mail.models.pick.video

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemPickMediaBinding

object VideoItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPickMediaBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPickMediaBinding {
        return ItemPickMediaBinding.inflate(inflater, parent, attachToParent)
    }
}
