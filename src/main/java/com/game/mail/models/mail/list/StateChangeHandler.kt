/*
 * Refreshes the fragment's footer on every state change, ignoring isRemove.
 */
package com.game.mail.models.mail.list

internal class StateChangeHandler(
    private val fragment: MailListFragment,
) : (Boolean) -> Unit {
    override fun invoke(isRemove: Boolean) {
        fragment.updateFooter()
    }
}
