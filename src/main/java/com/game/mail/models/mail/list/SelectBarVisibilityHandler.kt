/*
 * Shows the sending layout while the observed list has entries and hides it when the list is
 * empty.
 */
package com.game.mail.models.mail.list

import com.game.mail.extension.setVisibleOrGone

internal class SelectBarVisibilityHandler(
    private val fragment: MailListFragment,
) : (List<*>) -> Unit {
    override fun invoke(data: List<*>) {
        fragment.binding.sendingLayout.setVisibleOrGone(data.isNotEmpty())
    }
}
