package api

import com.game.mail.net.response.BaseResponse

/** Account-side backend calls made outside the view models. */
class ApiRepository private constructor(private val api: ApiService) {

    /** Checks a token; data holds the account (uid, address, mobile, profile, VIP) when it is valid. */
    suspend fun checkToken(token: String): BaseResponse<Map<String, Any?>> = api.accountInfo(token)

    suspend fun getNftBalls(token: String): BaseResponse<*> = api.getNftBalls(token)

    companion object {
        val instance: ApiRepository by lazy { ApiRepository(ConfigApi) }
    }
}
