/*
 * Inserts the keyword as a search-history row for the current account key, then emits the id that
 * the DAO insert returns to the LiveData.
 */
package com.game.mail.models.search

import androidx.lifecycle.LiveDataScope
import app.config.AppConfig
import com.game.mail.room.entity.SearchHistoryEntity

class AddHistoryAction(private val viewModel: SearchViewModel, private val keyword: String) {

    suspend operator fun invoke(liveData: LiveDataScope<Long>) {
        val entity = SearchHistoryEntity(keyword, AppConfig.accountKey)
        val id = viewModel.accountDao.insert(entity)
        liveData.emit(id)
    }
}
