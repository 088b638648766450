package com.game.mail.models.mail.list

import app.config.FolderNames

/** The folder picked for the checked mails of the list: they leave the list and move there; multi-select mode ends. */
class MoveToFolderFunction(private val fragment: MailListFragment) : (String) -> Unit {
    override fun invoke(folder: String) {
        val mails = fragment.getAdapter().removeMails(MailCheckedFilter)
        if (mails.isNotEmpty()) fragment.mailViewModel.moveToFolder(mails.map { it.mailEntity }.toTypedArray(), folder)
        fragment.setEditMode(false, false)
    }
}

/** Deletes the checked mails of the list for good, from the folder on screen; multi-select mode ends. */
class RealDeleteFunction(private val fragment: MailListFragment) : () -> Unit {
    override fun invoke() {
        val mails = fragment.getAdapter().removeMails(MailCheckedFilter)
        if (mails.isNotEmpty()) {
            fragment.mailViewModel.realDeleteMails(mails.map { it.mailEntity }.toTypedArray(), FolderNames.names[fragment.mailViewModel.folderType])
        }
        fragment.setEditMode(false, false)
    }
}
