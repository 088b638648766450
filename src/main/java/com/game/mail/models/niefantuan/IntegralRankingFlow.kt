/*
 * Loads the points ranking for one country and attaches country details to each entry. Called
 * inside a LiveDataScope, run fills the shared AppConfig.cache from country.json when the cache is
 * empty. It then calls getIntegralRanking with the constructor's countryCode, an empty second
 * argument and the account token, and emits the server response itself.
 */
package com.game.mail.models.niefantuan

import androidx.lifecycle.LiveDataScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.NieFanTuanIntegralRankingBean
import com.game.mail.utils.ClipboardUtils
import app.config.AppConfig
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class IntegralRankingFlow(
    private val viewModel: NieFanTuanViewModel,
    private val countryCode: String
) {

    suspend fun LiveDataScope<BaseResponse<List<NieFanTuanIntegralRankingBean>>>.run() {
        var cache = AppConfig.cache
        // This is the same lazy load as in CountryRankingFlow, writing the same shared map.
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
            cache.putAll(result.associateBy({ it.code.toString() }, { it }))
        }

        val response = viewModel.apiService.getIntegralRanking(
            countryCode,
            "",
            AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
        ).also {
            // Entries are changed in place before emit: "+1" is looked up as "1". An unknown code
            // leaves countryBean null instead of dropping the entry.
            it.data?.forEach { i ->
                i.countryBean = cache[i.country_code.replace("+", "")] as CountryCodeBean?
            }
        }

        emit(response)
    }
}
