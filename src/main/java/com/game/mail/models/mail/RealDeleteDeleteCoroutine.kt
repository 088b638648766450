/*
 * Gathers the entities of all mails stored under FolderNames.names[3] and passes them to
 * realDeleteMails for that folder.
 */
package com.game.mail.models.mail

import app.config.FolderNames

/**
 * 删除已删除邮箱
 *
 */
fun MailViewModel.realDeleteDelete() {
    val deleteMail = this.accountDao.getMailsByFolder(FolderNames.names.get(3))
    val deleteMailEntity = deleteMail.map {
        it.mailEntity
    }.toTypedArray()
    this.realDeleteMails(deleteMailEntity, FolderNames.names.get(3))
}
