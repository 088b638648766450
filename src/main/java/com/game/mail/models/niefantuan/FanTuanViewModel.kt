package com.game.mail.models.niefantuan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.game.mail.models.niefantuan.friend.FriendPagingSource
import com.game.mail.models.niefantuan.history.HistoryPagingSource
import com.game.mail.models.account.AccountViewModel
import kotlinx.coroutines.Dispatchers
import api.ConfigApi

/**
 * 聂凡团界面相关数据管理
 */
class FanTuanViewModel : AccountViewModel() {

    /**
     * 后台接口请求/数据获取接口
     */
    private val apiService = lazy { ConfigApi.instance }

    /**
     * 历史记录分页数据源使用的查询参数
     */
    val searchKeyword = MutableLiveData("")

    /**
     * 历史记录分页数据流（使用 [Pager] 组件加载更多页数据）
     */
    val historyFlow = Pager(
        PagingConfig(10, initialLoadSize = 10, enablePlaceholders = false), -1
    ) { HistoryPagingSource(apiService.value, searchKeyword) }.flow

    /**
     * 好友列表分页数据源使用的三元组状态
     */
    val pageCounts = MutableLiveData(Triple(0, 0, 0))

    /**
     * 我的好友列表分页数据流（使用 [Pager] 组件加载更多页数据）
     */
    val friendFlow = Pager(
        PagingConfig(10, initialLoadSize = 10, enablePlaceholders = false), -1
    ) { FriendPagingSource(apiService.value, pageCounts) }.flow

    /**
     * Returns a LiveData that calls query once on the IO dispatcher when it becomes active, and
     * emits that single result. Keys left out are passed as null, in order key1 to key5. Each call
     * builds a new LiveData and makes a new request.
     */
    fun queryLiveData(
        key1: String? = null,
        key2: String? = null,
        key3: String? = null,
        key4: String? = null,
        key5: String? = null,
    ) = liveData(Dispatchers.IO) {
        emit(apiService.value.query(key1, key2, key3, key4, key5))
    }
}
