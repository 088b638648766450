/*
 * Checks the network, refreshes the inbox, sent and drafts folders concurrently as children of the
 * caller's scope, waits for all three, then starts a new keyword search in the view model's scope.
 */
package com.game.mail.models.search

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import app.config.FolderNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 从服务器刷新收件箱、已发送和草稿箱，完成后用当前关键词重新搜索
 */
internal suspend fun CoroutineScope.searchMoreMailFromNet(vm: SearchViewModel) {
    // When offline, a toast is shown and no folder is refreshed or searched.
    if (!NetworkUtils.isConnected()) {
        UiUtils.showToast(AppGlobals.language.getNetErrorTipStr())
        return
    }
    var randomAddress = ""
    // Passes an empty string when there is no current account entity or its address is null.
    AppConfig.currentAccountView.mailAccountEntity?.let { randomAddress = it.randomAddress ?: "" }
    val parentAccount = AppConfig.accountKey
    val refreshInbox = async { vm.refreshFolder(randomAddress, parentAccount, FolderNames.names[0]) }//收件箱
    val refreshSent = async { vm.refreshFolder(randomAddress, parentAccount, FolderNames.names[1]) }//已发送
    val refreshDrafts = async { vm.refreshFolder(randomAddress, parentAccount, FolderNames.names[2]) }//草稿箱
    // The search must wait for all three refreshes so it sees the updated folders.
    refreshInbox.join()
    refreshSent.await()
    refreshDrafts.await()
    val keyword = vm.getKeyword()
    vm.setKeyword(keyword)
    vm.viewModelScope.launch { SearchMailCoroutine(vm, keyword).searchMail(this) }
}
