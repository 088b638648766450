/*
 * Loads one page of finished runs per call, sending the current search keyword with each request.
 * An error code or thrown exception becomes a LoadResult.Error.
 */
package com.game.mail.models.niefantuan.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ConfigApi
import app.config.AppConfig
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.NieFanTuanHistoryBean

/**
 * The finished runs, page by page from 1 (the pager's first key, -1, stands for page 1), filtered
 * by [searchKeyword].
 */
class HistoryPagingSource(
    private val api: ConfigApi,
    private val searchKeyword: MutableLiveData<String>
) : PagingSource<Int, NieFanTuanHistoryBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NieFanTuanHistoryBean> = try {
        // A null key or any key of 0 or below means page 1.
        val page = params.key?.takeIf { it > 0 } ?: 1
        val token = AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
        // The keyword is read when a page loads, so a new keyword applies only to pages loaded
        // after it is set; null sends an empty string.
        val response = api.getHistory(token, page, params.loadSize, searchKeyword.value.orEmpty())
        if (response.error_code != BaseResponse.CODE_SUCCESS) {
            LoadResult.Error(IllegalStateException(BaseResponse.getErrorCodeMessage(response.error_code, response.message)))
        } else {
            val items = response.data.orEmpty()
            // A page shorter than loadSize has no next key and ends the list.
            LoadResult.Page(items, if (page > 1) page - 1 else null, if (items.size < params.loadSize) null else page + 1)
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * A null refresh key restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NieFanTuanHistoryBean>): Int? = null
}
