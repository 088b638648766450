/*
 * Refreshes the attachment fragment's list whenever invoked, ignoring the list it receives.
 */
package com.game.mail.models.attachment.list

class AttachmentListRefreshLambda(
    private val fragment: AttachmentListFragment
) : (List<*>) -> Unit {

    override fun invoke(data: List<*>) {
        fragment.refreshList()
    }

}
