package com.game.mail.models.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.ConfigApi
import com.game.mail.models.account.AccountViewModel
import com.game.mail.net.response.AppBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.UiUtils
import kotlinx.coroutines.Dispatchers

/** The account switcher's view model: the accounts (AccountViewModel) and the app grid. */
class UserViewModel : AccountViewModel() {

    /** The mini apps of the app grid, for the account of [token]; empty when the request fails. */
    fun loadApps(token: String): LiveData<List<AppBean>> = liveData(Dispatchers.IO) {
        val response = try {
            ConfigApi.appList(token)
        } catch (e: Exception) {
            UiUtils.log("app list failed: ${e.message}")
            null
        }
        emit(response?.data?.takeIf { response.error_code == BaseResponse.CODE_SUCCESS }.orEmpty())
    }
}
