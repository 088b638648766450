/*
 * Works like the recipient search but for senders: matching sender addresses become mails that are
 * posted to primaryResults and returned.
 */
package com.game.mail.models.search

import app.config.AppConfig

internal suspend fun searchSenderMail(vm: SearchViewModel, keyword: String): List<DataSearchEntity> {
    val senderAddresses = vm.accountDao.searchSenders(keyword, AppConfig.accountKey)
    val searchResults = vm.accountDao.resolveMails(senderAddresses, vm.names)
    vm.primaryResults.postValue(searchResults)
    return searchResults
}
