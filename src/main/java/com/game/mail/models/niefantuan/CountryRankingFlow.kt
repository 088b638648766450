/*
 * Builds the country ranking for a LiveData builder. The run extension must be called inside a
 * LiveDataScope. It fills the shared AppConfig.cache from the country.json asset if the cache is
 * empty. It then fetches the ranking with the current account token and maps each returned code to
 * its CountryCodeBean. It emits one BaseResponse that keeps the server's error code, message and
 * common fields.
 */
package com.game.mail.models.niefantuan

import androidx.lifecycle.LiveDataScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.NieFanTuanCountryBean
import com.game.mail.utils.ClipboardUtils
import app.config.AppConfig
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class CountryRankingFlow(private val viewModel: NieFanTuanViewModel){

    suspend fun LiveDataScope<BaseResponse<List<CountryCodeBean>>>.run() {
        var cache = AppConfig.cache
        // The asset is parsed only while the cache is empty, so later calls here or in
        // IntegralRankingFlow reuse the same map.
        if (cache.isEmpty()) {
            val gson = Gson()
            val reader = JsonReader(
                InputStreamReader(
                    ClipboardUtils.getContext().assets.open("country.json"),
                    "utf-8"
                )
            )
            val type = object : TypeToken<List<CountryCodeBean>>() {}
            val result = reader.use { gson.fromJson<List<CountryCodeBean>>(it, type.type) }
            cache.clear()
            // A bean with code 86 is stored under the key "86"; a duplicate code keeps the last
            // bean read.
            cache.putAll(result.associateBy({ it.code.toString() }, { it }))
        }

        val response = viewModel.apiService.getCountryRanking(
            AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
        )
        // A code such as "+86" loses its plus to match the cache key. Codes with no cache entry
        // are dropped, so the list can be shorter than the response, and null data gives an empty
        // list.
        val rankingList = response.data?.mapNotNull { id: NieFanTuanCountryBean ->
            cache[id.country_code.replace("+", "")] as CountryCodeBean?
        }.orEmpty()
        val result = BaseResponse<List<CountryCodeBean>>(
            response.error_code,
            response.message,
            rankingList,
            response.common
        )

        emit(result)
    }
}
