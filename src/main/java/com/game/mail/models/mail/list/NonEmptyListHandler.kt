/*
 * Passes a loaded list of mails to the view model's handleAddressSync, and skips the call when the
 * list is empty.
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.MailDetailInfo

internal class NonEmptyListHandler(
    private val fragment: MailListFragment,
) : (List<MailDetailInfo>) -> Unit {
    override fun invoke(emails: List<MailDetailInfo>) {
        if (emails.isNotEmpty()) {
            fragment.viewModel.handleAddressSync(emails)
        }
    }
}
