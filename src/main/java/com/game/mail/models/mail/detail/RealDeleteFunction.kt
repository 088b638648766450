/*
 * Deletes just the shown mail through the view model, with null as the second argument.
 */
package com.game.mail.models.mail.detail

class RealDeleteFunction(private val fragment: MailDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.mailViewModel.deleteMails(arrayOf(fragment.detailInfo.mailEntity), null)
    }
}
