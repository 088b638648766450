package com.game.mail.models.mail.list

import android.view.View
import com.game.mail.room.entity.MailDetailInfo
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to the fragment's onItemLongClickListener. The arity 4 and the signature string
 * must match that method's four parameters.
 */
class ItemLongClickFunction(fragment: MailListFragment) :
    FunctionReference(
        4, fragment, MailListFragment::class.java,
        "onItemLongClickListener",
        "onItemLongClickListener(Landroid/view/View;IILcom/game/mail/room/entity/MailDetailInfo;)V",
        0
    ), (View, Int, Int, MailDetailInfo) -> Unit {
    override fun invoke(
        p1: View,
        p2: Int,
        p3: Int,
        p4: MailDetailInfo
    ) {
        (receiver as MailListFragment).onItemLongClickListener(p1, p2, p3, p4)
    }
}
