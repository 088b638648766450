/*
 * Merges a loaded page into the adapter. An empty page finishes the refresh with false, and a page
 * of 20 or fewer mails finishes it with true.
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.MailDetailInfo

internal class PageLoadedHandler(
    private val fragment: MailListFragment,
) : (List<MailDetailInfo>) -> Unit {
    override fun invoke(data: List<MailDetailInfo>) {
        if (data.isEmpty()) {
            fragment.finishRefresh(false)
        } else {
            fragment.adapter.setData(data)

            fragment.finishRefresh(data.size <= 20)
            fragment.updateFooter()
        }
    }
}
