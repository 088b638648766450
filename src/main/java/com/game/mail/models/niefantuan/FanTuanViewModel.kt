package com.game.mail.models.niefantuan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.game.mail.models.niefantuan.friend.FriendPagingSource
import com.game.mail.models.niefantuan.history.HistoryPagingSource
import com.game.mail.models.account.AccountViewModel
import kotlinx.coroutines.Dispatchers
import api.ConfigApi
import app.config.AppConfig
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.MyUserFriendBean
import com.game.mail.net.response.NieFanTuanBean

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

    private val token get() = AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()

    /** Calls the backend; a failed connection answers as an error with no code of the server's. */
    private fun <T> request(call: suspend ConfigApi.() -> BaseResponse<T>): LiveData<BaseResponse<T>> = liveData(Dispatchers.IO) {
        emit(try {
            apiService.value.call()
        } catch (e: Exception) {
            BaseResponse<T>(NETWORK_ERROR, e.message, null)
        })
    }

    fun getNieFanTuanInfo() = request { getNieFanTuanInfo(token) }

    /** Starts a run; an account without a phone passes the phone and its code (error 702153 asks for them). */
    fun startNieFanTuan(phone: String?, code: String?) = request { startNieFanTuan(token, phone, code) }

    fun getRecentFriends(): LiveData<BaseResponse<List<MyUserFriendBean>>> = request { getRecentFriends(token) }

    /** Turns the friends' reminder notifications on ("1") or off ("0"). */
    fun updateNotifySwitch(state: String) = request { updateNotifySwitch(token, state.toInt()) }

    fun notifySetting(state: Int) = updateNotifySwitch("$state")

    /** Reminds the friends that are not running, or only the friend [uid]. */
    fun remindFriends(uid: Long? = null) = request { remindFriends(token, uid) }

    /** The friend list that the screen is asked to open, by its page size. */
    val friendListRequest = MutableLiveData<Int>()

    /** Asks for the friend list: type, the invite count (its page size), two unused keys and the flow. */
    fun queryFriendData(type: String, count: String, key3: String, key4: String, flow: String) {
        friendListRequest.value = count.toIntOrNull()?.takeIf { it > 0 } ?: 10
    }

    fun onQueryInviteData() = queryFriendData("0", "10", "", "", "")
}
