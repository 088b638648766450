/*
 * Applies a MailActionEvent to the list fragment when invoked. Draft and sent refreshes reload
 * only while the matching filter is shown. "add" sets data only for a non-empty list but always
 * refreshes the bottom state. "del" removes mails by id. Unknown actions do nothing.
 */
package com.game.mail.models.mail.list

import events.MailActionEvent
import kotlin.jvm.internal.Lambda

class MailEventHandler(
    private val event: MailActionEvent,
    private val listFragment: MailListFragment
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (event.action) {
            "refresh_draft" -> {
                // Here filter "2" goes with draft refreshes and "1" with sent refreshes.
                if (listFragment.currentFilter == "2") {
                    listFragment.reloadList()
                }
            }

            "refresh_send" -> {
                if (listFragment.currentFilter == "1") {
                    listFragment.reloadList()
                }
            }

            "add" -> {
                if (event.mails.isNotEmpty()) {
                    listFragment.getAdapter().setData(event.mails)
                }
                listFragment.refreshBottomState()
            }

            "del" -> {
                listFragment.getAdapter().removeMails(ChangedMailFilter(event))
            }

            "refresh" -> {
                listFragment.reloadList()
            }
        }
    }
}
