/*
 * Loads the next batch of mails for the current folder type and account, then posts it and hands
 * it to onMoreMailsLoaded, but only if the scope is still active.
 */
package com.game.mail.models.mail

import app.config.AppConfig
import app.config.FolderNames
import com.game.mail.utils.CollectionUtils
import kotlinx.coroutines.CoroutineScope

suspend fun MailViewModel.getMoreMails(scope: CoroutineScope) {
    this.prepareMoreMails()
    val mailFolders = FolderNames.names.get(this.folderType)
    // A missing account entity or address falls back to an empty string instead of failing.
    val randomAddress: String = AppConfig.currentAccountView.mailAccountEntity?.randomAddress ?: ""
    val accountId: String = AppConfig.accountKey
    
    val messageData = this.loadMoreMails(randomAddress, accountId, mailFolders)
    
    if (CollectionUtils.isActive(scope)) {
        this.moreMailsLiveData.postValue(messageData)
        this.onMoreMailsLoaded(messageData)
    }
}
