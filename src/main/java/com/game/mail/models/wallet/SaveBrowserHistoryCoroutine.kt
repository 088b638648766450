/*
 * Records a visited page in browser history from an IO coroutine. The insert is skipped when the
 * latest stored entry already has the same URL.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity

fun WalletViewModel.saveBrowserHistory(url: String, iconUrl: String, name: String) {
    // Runs on viewModelScope, so a pending write is cancelled if the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) { SaveBrowserHistoryCoroutine(this@saveBrowserHistory, url, iconUrl, name)() }
}

class SaveBrowserHistoryCoroutine(
    private val viewModel: WalletViewModel,
    private val url: String,
    private val image: String,
    private val newTitle: String
) {

    suspend operator fun invoke(){
        val lastUrl = viewModel.walletDao.getLatestBrowserHistory(false)?.url ?: ""
        // Only consecutive repeats are dropped: visiting A, A, B, A stores A, B, A.
        if (lastUrl != url) {
            viewModel.walletDao.insertBrowserHistory(BrowserHistoryEntity().apply {
                url = this@SaveBrowserHistoryCoroutine.url
                iconUrl = image
                name = newTitle
                // The timestamp is the device clock plus AppConfig.lastSyncTime, not the raw clock
                // value.
                insertTime =
                    System.currentTimeMillis() + AppConfig.lastSyncTime
            })
        }
    }
}
