package com.game.mail.models.mail

import androidx.lifecycle.LiveDataScope
import app.config.FolderNames
import com.game.mail.room.entity.MailDetailInfo

/** Emits the stored mails of the current account sent from [address], in every folder. */
suspend fun MailViewModel.loadMailsByAddress(scope: LiveDataScope<List<MailDetailInfo>>, address: String) {
    val ids = accountDao.searchSenders(address, accountKey)
    scope.emit(accountDao.resolveMails(ids, FolderNames.names.toList()))
}

/** Shows the stored mails of the current account sent from [address]. */
fun MailViewModel.getSenderMails(address: String) {
    val mails = accountDao.resolveMails(accountDao.searchSenders(address, accountKey), FolderNames.names.toList())
    mailList.postValue(mails)
    loadState.postValue(Pair(mails.isEmpty(), false))
}
