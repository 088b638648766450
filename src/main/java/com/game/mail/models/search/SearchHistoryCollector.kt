/*
 * Loads one account's saved search history from the view model's DAO and emits it once into the
 * given LiveDataScope.
 */
package com.game.mail.models.search

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.SearchHistoryEntity

class SearchHistoryCollector(
    private val searchViewModel: SearchViewModel,
    private val account: String
) {
    suspend fun collect(scope: LiveDataScope<List<SearchHistoryEntity>>) {
        val data = searchViewModel.accountDao.getSearchHistory(account)
        scope.emit(
            data
        )
    }
}
