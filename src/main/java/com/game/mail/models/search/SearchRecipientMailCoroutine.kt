/*
 * Finds recipient addresses matching the keyword for the current account, turns them into mails
 * within vm.names, posts them to secondaryResults and returns them.
 */
package com.game.mail.models.search

import app.config.AppConfig

internal suspend fun searchRecipientMail(vm: SearchViewModel, keyword: String): List<DataSearchEntity> {
    val recipientAddresses = vm.accountDao.searchRecipients(keyword, AppConfig.accountKey)
    val searchResults = vm.accountDao.resolveMails(recipientAddresses, vm.names)
    vm.secondaryResults.postValue(searchResults)
    return searchResults
}
