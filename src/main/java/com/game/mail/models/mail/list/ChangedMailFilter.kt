/*
 * Removal predicate that matches a mail when its mailId is in the MailActionEvent's mailIds;
 * MailEventHandler uses it for "del".
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.MailDetailInfo
import events.MailActionEvent
import kotlin.jvm.internal.Lambda

class ChangedMailFilter(private val event: MailActionEvent) :
    Lambda<Boolean>(1), (MailDetailInfo) -> Boolean {

    override fun invoke(it: MailDetailInfo): Boolean {
        return event.mailIds.contains(it.mailEntity.mailId)
    }
}
