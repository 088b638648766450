/*
 * True for a mail whose entity is marked checked, so it keeps only checked mails when used as a
 * filter.
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.MailDetailInfo
import kotlin.jvm.internal.Lambda

object MailCheckedFilter : Lambda<Boolean>(1), (MailDetailInfo) -> Boolean {
    override fun invoke(it: MailDetailInfo): Boolean {
        return it.mailEntity.checked
    }
}
