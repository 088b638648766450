/*
 * Wraps the search fragment's static long-click handler as a function value and passes each
 * history entity on to it unchanged.
 */
package com.game.mail.models.wallet.browser

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity

class HistoryLongClickForwarder(private val fragment: BrowserSearchFragment) :
    (BrowserHistoryEntity) -> Unit {
    override fun invoke(entity: BrowserHistoryEntity) {
        BrowserSearchFragment.onItemLongClick(fragment, entity)
    }
}
