/*
 * Applies MailChangeEvents from an untyped stream to the list adapter. "update" swaps a changed
 * mail into the first group, and "del" removes the mails whose ids the event lists.
 */
package com.game.mail.models.mail.list

import androidx.lifecycle.Observer
import events.MailChangeEvent

class MailListEventObserver(val listFragment: MailListFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = value as MailChangeEvent
        when (event.action) {
            "update" -> {
                // Only the first group is searched. The first row with the same mailId is
                // replaced, the adapter is notified and the observer returns, so a mail found in
                // no row of that group is ignored.
                event.mailInfo?.let { mailInfo ->
                    listFragment.getAdapter().groups.run {
                        if (isNotEmpty()) {
                            this[0].items.run {
                                for (i in 0 until this.size) {
                                    if (this[i].mailEntity.mailId == mailInfo.mailEntity.mailId) {
                                        this[i] = mailInfo
                                        // the drawn row shows the replaced mail (its star, its read state)
                                        listFragment.getAdapter().notifyDataChanged()
                                        return@onChanged
                                    }
                                }
                            }
                        }
                    }
                }
            }

            "del" -> {
                // An empty id list skips removeMails altogether.
                if (event.mailIds.isNotEmpty()) {
                    listFragment.getAdapter().removeMails(DeleteEventFilter(event))
                }
            }
        }

    }
}
