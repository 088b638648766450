/*
 * Reapplies the list fragment's theme when a RefreshEvent arrives with refresh set, and ignores it
 * otherwise.
 */
package com.game.mail.models.mail.list

import androidx.lifecycle.Observer
import events.RefreshEvent

class RefreshObserver(val listFragment: MailListFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = value as RefreshEvent
        if (event.refresh) {
            listFragment.applyTheme()
        }
    }
}
