/*
 * Searches subjects in a single DAO call, posts the list to tertiaryResults and returns it,
 * running synchronously on the caller's thread.
 */
package com.game.mail.models.search

import app.config.AppConfig

internal fun searchSubjectMail(vm: SearchViewModel, keyword: String): List<DataSearchEntity> {
    val searchResults = vm.accountDao.searchSubjects(keyword, AppConfig.accountKey, vm.names)
    vm.tertiaryResults.postValue(searchResults)
    return searchResults
}
