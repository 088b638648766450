/*
 * Gathers the entities of all mails stored under FolderNames.names[4] and passes them to
 * realDeleteMails for that folder.
 */
package com.game.mail.models.mail

import app.config.FolderNames

/**
 * 删除垃圾邮箱
 *
 */
fun MailViewModel.realDeleteJunk() {
    val deleteMail = this.accountDao.getMailsByFolder(FolderNames.names.get(4))
    val deleteMailEntity = deleteMail.map {
        it.mailEntity
    }.toTypedArray()
    this.realDeleteMails(deleteMailEntity, FolderNames.names.get(4))
}
