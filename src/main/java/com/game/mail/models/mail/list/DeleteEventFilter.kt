/*
 * Matches a mail whose mailId is in the MailChangeEvent's mailIds; MailListEventObserver removes
 * such mails from the adapter.
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.MailDetailInfo
import events.MailChangeEvent
import kotlin.jvm.internal.Lambda

class DeleteEventFilter(private val event: MailChangeEvent) :
    Lambda<Boolean>(1), (MailDetailInfo) -> Boolean {

    override fun invoke(it: MailDetailInfo): Boolean {
        return event.mailIds.contains(it.mailEntity.mailId)
    }
}
