/*
 * Reads mails by read state from the first configured folder for the current account and posts
 * them to LiveData while the scope stays active.
 */
package com.game.mail.models.mail

import app.config.AppConfig
import app.config.FolderNames
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.CollectionUtils
import kotlinx.coroutines.CoroutineScope

fun MailViewModel.getMailsFilterRead(scope: CoroutineScope, isRead: Boolean) {
    val list: List<MailDetailInfo> = accountDao.queryMailsByReadState(FolderNames.names.get(0), AppConfig.accountKey, isRead)
    if (CollectionUtils.isActive(scope)) {
        // The empty flag is posted first; an empty list stops there, so filterReadMailsLiveData
        // keeps its previous value.
        this.mailsEmptyLiveData.postValue(Pair(list.isEmpty(), false))
        if (list.isEmpty()) return
        this.filterReadMailsLiveData.postValue(list)
    }
}
