/*
 * Inflates the friend avatar row binding, passing parent and attach flag straight through; the
 * adapter hands it to viewBinding.
 */
package com.game.mail.models.niefantuan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemNieFanTuanFriendAvaterBinding

object ItemBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemNieFanTuanFriendAvaterBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        ItemNieFanTuanFriendAvaterBinding.inflate(p1, p2, p3)
}
