/*
 * Loads one page of invited friends per call from the friends endpoint. Only page 1 also fetches
 * the run info, so the header counts update whenever the list loads from its start. Any error code
 * or thrown exception becomes a LoadResult.Error, including one from the info request.
 */
package com.game.mail.models.niefantuan.friend

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ConfigApi
import app.config.AppConfig
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.MyUserFriendBean

/**
 * The invited friends, page by page from 1 (the pager's first key, -1, stands for page 1). Each
 * first page also sets [pageCounts] from the run totals: (invited, running, remindable).
 */
class FriendPagingSource(
    private val api: ConfigApi,
    private val pageCounts: MutableLiveData<Triple<Int, Int, Int>>
) : PagingSource<Int, MyUserFriendBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyUserFriendBean> = try {
        // A null key or any key of 0 or below means page 1, e.g. -1 gives 1.
        val page = params.key?.takeIf { it > 0 } ?: 1
        val token = AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
        // The token is empty when there is no mail account.
        val response = api.getRecentFriends(token, page, params.loadSize)
        if (response.error_code != BaseResponse.CODE_SUCCESS) {
            LoadResult.Error(IllegalStateException(BaseResponse.getErrorCodeMessage(response.error_code, response.message)))
        } else {
            if (page == 1) {
                // If info comes back without data, the counts keep their last value.
                api.getNieFanTuanInfo(token).data?.let { info ->
                    val active = info.active_user_count
                    // Remindable is invited minus running: 10 invited and 3 running post (10, 3,
                    // 7).
                    pageCounts.postValue(Triple(info.invite_user_count, active, info.invite_user_count - active))
                }
            }
            val items = response.data.orEmpty()
            // Only pages after 1 have a previous key. A page shorter than loadSize ends the list:
            // 15 items for loadSize 20 give no next key.
            LoadResult.Page(items, if (page > 1) page - 1 else null, if (items.size < params.loadSize) null else page + 1)
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * A null refresh key makes each refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MyUserFriendBean>): Int? = null
}
