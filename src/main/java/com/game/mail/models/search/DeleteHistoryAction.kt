/*
 * Removes search history matching the entity's keyword and the current account key; the entity's
 * other fields are not used.
 */
package com.game.mail.models.search

import com.game.mail.room.entity.SearchHistoryEntity
import app.config.AppConfig

class DeleteHistoryAction(private val viewModel: SearchViewModel, private val entity: SearchHistoryEntity) {

    suspend operator fun invoke() {
        viewModel.accountDao.deleteHistory(entity.keyword, AppConfig.accountKey)
    }
}
