package com.game.mail.models.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.game.mail.room.entity.MailEntity
import com.game.mail.room.entity.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Searches the stored mails for [keyword] by sender, recipient, subject and content; each result list is posted. */
fun SearchViewModel.search(keyword: String) {
    viewModelScope.launch { SearchMailCoroutine(this@search, keyword).searchMail(this) }
}

/** Saves [keyword] in the current account's history; emits the row id (-1 when nothing was saved). */
fun SearchViewModel.addHistory(keyword: String): LiveData<Long> = liveData(Dispatchers.IO) { AddHistoryAction(this@addHistory, keyword)(this) }

fun SearchViewModel.deleteHistory(item: SearchHistoryEntity) {
    viewModelScope.launch(Dispatchers.IO) { DeleteHistoryAction(this@deleteHistory, item)() }
}

/** The history of [account], newest first. */
fun SearchViewModel.queryHistory(account: String): LiveData<List<SearchHistoryEntity>> =
    liveData(Dispatchers.IO) { SearchHistoryCollector(this@queryHistory, account).collect(this) }

/** Refreshes the inbox, sent and drafts folders from the server, then searches the keyword again. */
fun SearchViewModel.searchMoreMailFromNet() {
    viewModelScope.launch(Dispatchers.IO) { searchMoreMailFromNet(this@searchMoreMailFromNet) }
}

/** Stars or unstars [mail], here and on the server. */
fun SearchViewModel.setMailStarred(mail: MailEntity, star: Boolean) {
    viewModelScope.launch(Dispatchers.IO) { setMailStarred(this@setMailStarred, mail, star) }
}
