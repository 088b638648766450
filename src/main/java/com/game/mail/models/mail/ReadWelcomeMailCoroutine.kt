/*
 * Marks the current account's welcome mail as read in the database and mirrors the flag on the
 * in-memory account entity.
 */
package com.game.mail.models.mail

import app.config.AppConfig
import com.game.mail.room.entity.MailAccountEntity

suspend fun MailViewModel.readWelcomeMail() {
    val uid: Long? = AppConfig.currentAccountView.mailAccountEntity?.uid
    // With no account entity or uid, nothing is updated.
    uid?.let {
        this.accountDao.updateWelcomeMailRead(it, true)
        AppConfig.currentAccountView.mailAccountEntity?.let { mailAccountEntity: MailAccountEntity ->
            mailAccountEntity.readWelcomeMail = true
        }
    }
}
