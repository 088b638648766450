/*
 * Runs the DAO content search for a keyword, limited by AppConfig.accountKey and the view model's
 * tabTitles, and returns a mutable copy.
 */
package com.game.mail.models.search

import app.config.AppConfig

class SearchContentMailAction(
    private val searchViewModel: SearchViewModel,
    private val keyword: String
) {
    suspend fun searchContentMail(): MutableList<DataSearchEntity> {
        return searchViewModel.accountDao.searchByContent(
            keyword,
            AppConfig.accountKey,
            searchViewModel.tabTitles
        ).toMutableList()
    }
}
