/*
 * Moves only the shown mail to the given folder through the view model.
 */
package com.game.mail.models.mail.detail

class MoveToFolderFunction(private val fragment: MailDetailFragment) : (String) -> Unit {

    override fun invoke(folder: String) {
        fragment.mailViewModel.moveToFolder(arrayOf(fragment.detailInfo.mailEntity), folder)
    }
}
