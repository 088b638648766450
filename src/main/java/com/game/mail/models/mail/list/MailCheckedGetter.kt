/*
 * Returns the entity's checked flag; the body matches MailCheckedFilter line for line.
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.MailDetailInfo
import kotlin.jvm.internal.Lambda

object MailCheckedGetter : Lambda<Boolean>(1), (MailDetailInfo) -> Boolean {
    override fun invoke(it: MailDetailInfo): Boolean {
        return it.mailEntity.checked
    }
}
