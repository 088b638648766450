package api

import client.ClientConfig
import client.HttpClientWrapper
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.MailConfigBean
import com.game.mail.net.response.WalletConfigBean
import com.google.gson.Gson

/** The app's backend client: the [ApiService] calls on the configured base url (see [ClientConfig]). */
object ConfigApi : ApiService by HttpClientWrapper(ClientConfig.ClientConfigBuilder().build()).create(ApiService::class.java) {

    const val CONFIG_MAIL = "1"
    const val CONFIG_WALLET = "2"

    val instance: ConfigApi get() = this

    private val gson = Gson()

    /** Config of a type, its data as [MailConfigBean] ("1") or [WalletConfigBean] ("2"). */
    suspend fun getConfig(type: String): BaseResponse<*> {
        val raw = config(type)
        val beanClass = if (type == CONFIG_WALLET) WalletConfigBean::class.java else MailConfigBean::class.java
        return BaseResponse(raw.error_code, raw.message, raw.data?.let { gson.fromJson(it, beanClass) }, raw.common)
    }
}
