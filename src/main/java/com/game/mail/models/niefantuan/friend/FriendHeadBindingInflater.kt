package com.game.mail.models.niefantuan.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemNieFanTuanFriendHeadBinding

/**
 * Shaped like the generated inflate(inflater, parent, attach) so it can be passed where that
 * function is expected.
 */
object FriendHeadBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemNieFanTuanFriendHeadBinding
{
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemNieFanTuanFriendHeadBinding {
        // Inflate the layout with the ViewBinding generated class
        val binding = ItemNieFanTuanFriendHeadBinding.inflate(inflater, parent, false)
        // Optionally add binding.root to parent if attachToParent is true
        if (attachToParent) {
            // Passing parent to inflate above gives the root layout params from parent, which
            // addView keeps.
            parent.addView(binding.root)
        }
        return binding
    }
}
