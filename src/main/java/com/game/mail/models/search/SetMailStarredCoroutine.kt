/*
 * Stars or unstars a mail in memory and in the local database, and sends the change to the server
 * by folder and message number only while logged in.
 */
package com.game.mail.models.search

import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.CollectionUtils
import com.game.mail.models.account.AccountViewModel

internal suspend fun setMailStarred(vm: SearchViewModel, mail: MailEntity, star: Boolean) {
    mail.isFavorite = star
    vm.accountDao.setStarred(CollectionUtils.toList(mail.mailId), star)
    if (AccountViewModel.isLoggedIn()) {
        vm.mailRepository.setStarred(mail.folderName, intArrayOf(mail.messageNum), star)
    }
}
