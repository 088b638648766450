package com.game.mail.models.niefantuan

import androidx.lifecycle.ViewModel
import api.ApiRepository
import api.ConfigApi

/**
 * NieFanTuan's backend access for the ranking, phone-code and NFT-ball flows.
 */
class NieFanTuanViewModel : ViewModel() {

    /** 后台接口请求 */
    val apiService: ConfigApi get() = ConfigApi.instance

    val repository: ApiRepository get() = ApiRepository.instance
}
