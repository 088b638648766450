/*
 * Fits the fragment's long-click handler to a four-argument function type, passing the view, both
 * Int arguments and the mail on in the same order.
 */
package com.game.mail.models.mail.list

import android.view.View
import com.game.mail.room.entity.MailDetailInfo

/**
 * Bound reference to the fragment's onItemLongClickListener.
 */
class ItemLongClickFunction(private val receiver: MailListFragment) :
    (View, Int, Int, MailDetailInfo) -> Unit {
    override fun invoke(
        p1: View,
        p2: Int,
        p3: Int,
        p4: MailDetailInfo
    ) {
        (receiver as MailListFragment).onItemLongClickListener(p1, p2, p3, p4)
    }
}
