/*
 * Fetches messages for a folder's locally stored mails and launches one IO refresh job per message
 * on viewModelScope.
 */
package com.game.mail.models.mail

import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import com.game.mail.utils.CollectionUtils
import com.game.mail.viewmodel.LocalMailStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MailViewModel.refreshLocalMailStatus(scope: CoroutineScope, folderName: String) {
    // Captured so the loop can notice if the active account changes partway through.
    val accountKey = AppConfig.accountKey
    val mailDetailInfos = accountDao.getLocalMails(folderName, AppConfig.accountKey)
    val messages = LocalMailStore.fetchMessages(folderName, mailDetailInfos)
    for (message in messages) {
        // Once the scope is inactive or the account has switched, the remaining messages are
        // skipped; jobs already launched keep running because they belong to viewModelScope.
        if (CollectionUtils.isActive(scope) && accountKey == AppConfig.accountKey) {
            viewModelScope.launch(Dispatchers.IO) {
                refreshMailItem(message, folderName)
            }
        } else {
            break
        }
    }
}
