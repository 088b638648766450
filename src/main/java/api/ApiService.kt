package api

import com.game.mail.net.response.AppBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CheckMobileBean
import com.game.mail.net.response.InviteCodeDetailBean
import com.game.mail.net.response.MyUserFriendBean
import com.game.mail.net.response.NieFanTuanBean
import com.game.mail.net.response.NieFanTuanCountryBean
import com.game.mail.net.response.NieFanTuanHistoryBean
import com.game.mail.net.response.NieFanTuanIntegralRankingBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.net.response.VersionBean
import com.google.gson.JsonElement
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The app's backend calls (Retrofit). [ConfigApi] is the app's instance of it. */
interface ApiService {

    /** Raw config of a type; [ConfigApi.getConfig] types its data. */
    @GET("config")
    suspend fun config(@Query("type") type: String): BaseResponse<JsonElement>

    @GET("version")
    suspend fun checkVersion(): BaseResponse<VersionBean>

    /** The language pack that [VersionBean.lang_url] points to. */
    @GET
    suspend fun download(@Url url: String): ResponseBody

    // account

    @FormUrlEncoded
    @POST("account/check")
    suspend fun checkAccount(@Field("address") address: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("account/mobile")
    suspend fun checkAddress(@Field("address") address: String): BaseResponse<CheckMobileBean>

    @FormUrlEncoded
    @POST("account/register")
    suspend fun register(
        @Field("address") address: String,
        @Field("password") password: String,
        @Field("invite_code") inviteCode: String?,
        @Field("mobile") mobile: String?,
        @Field("country_code") countryCode: String?,
        @Field("code") code: String?
    ): BaseResponse<RegisterResponse>

    /** Logs in; data holds token, uid and the profile (see [ApiRepository.checkToken]). */
    @FormUrlEncoded
    @POST("account/login")
    suspend fun login(
        @Field("address") address: String,
        @Field("password") password: String,
        @Field("ticket") ticket: String? = null,
        @Field("rand_str") randStr: String? = null
    ): BaseResponse<Map<String, Any?>>

    @FormUrlEncoded
    @POST("account/info")
    suspend fun accountInfo(@Field("token") token: String): BaseResponse<Map<String, Any?>>

    @FormUrlEncoded
    @POST("invite/check")
    suspend fun inviteCodeCheck(@Field("code") code: String): BaseResponse<InviteCodeDetailBean>

    /** Takes the address that an invite code holds, or [address] when the code holds none. */
    @FormUrlEncoded
    @POST("invite/receive")
    suspend fun accountReceive(
        @Field("code") code: String,
        @Field("address") address: String?,
        @Field("password") password: String?
    ): BaseResponse<RegisterResponse>

    /** Redeems an inviter's invite code (NieFanTuan's invite code page): the account joins the inviter. */
    @FormUrlEncoded
    @POST("invite/mail")
    suspend fun inviteMail(@Field("token") token: String, @Field("code") code: String): BaseResponse<Any>

    // phone

    /** Sends a code to the phone; type 1 register, 2 bind or change, 3 reset password. */
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendPhoneCode(
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String,
        @Field("type") type: Int,
        @Field("ticket") ticket: String?,
        @Field("rand_str") randStr: String?
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("sms/check")
    suspend fun checkPhoneCode(
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String,
        @Field("type") type: Int,
        @Field("code") code: String
    ): BaseResponse<Any>

    /** Binds or changes the phone of the account of [token]. */
    @FormUrlEncoded
    @POST("account/bind_mobile")
    suspend fun updateMobile(
        @Field("token") token: String,
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String,
        @Field("code") code: String
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("account/reset_code")
    suspend fun sendResetCode(
        @Field("address") address: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("ticket") ticket: String?,
        @Field("rand_str") randStr: String?
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("account/reset_password")
    suspend fun resetPassword(
        @Field("address") address: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): BaseResponse<Any>

    /** Deletes the account with the reset code sent to its phone. */
    @FormUrlEncoded
    @POST("account/delete")
    suspend fun deleteAccount(
        @Field("address") address: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): BaseResponse<Any>

    // profile: only the fields given are changed

    @FormUrlEncoded
    @POST("account/profile")
    suspend fun updateProfile(
        @Field("token") token: String,
        @Field("nick_name") nickname: String? = null,
        @Field("icon") icon: String? = null,
        @Field("icon_color") iconColor: String? = null,
        @Field("sign") sign: String? = null,
        @Field("sign_open") signOpen: Int? = null,
        @Field("safe_switch") safeSwitch: Int? = null
    ): BaseResponse<Map<String, Any?>>

    /** Uploads an avatar photo for the account of [token]; data is the URL that the backend keeps it under. */
    @POST("account/avatar")
    suspend fun uploadAvatar(@Query("token") token: String, @Body image: RequestBody): BaseResponse<String>

    /** Registers the device's FCM token for the account of [token]. */
    @FormUrlEncoded
    @POST("push/token")
    suspend fun updatePushToken(@Field("token") token: String, @Field("push_token") pushToken: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("apps")
    suspend fun appList(@Field("token") token: String): BaseResponse<List<AppBean>>

    // NieFanTuan

    @FormUrlEncoded
    @POST("nft/info")
    suspend fun getNieFanTuanInfo(@Field("token") token: String): BaseResponse<NieFanTuanBean>

    @FormUrlEncoded
    @POST("nft/start")
    suspend fun startNieFanTuan(
        @Field("token") token: String,
        @Field("mobile") phone: String?,
        @Field("code") code: String?
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("nft/friends")
    suspend fun getRecentFriends(
        @Field("token") token: String,
        @Field("page") page: Int = 1,
        @Field("size") size: Int = 10
    ): BaseResponse<List<MyUserFriendBean>>

    @FormUrlEncoded
    @POST("nft/notify")
    suspend fun updateNotifySwitch(@Field("token") token: String, @Field("switch") switch: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("nft/remind")
    suspend fun remindFriends(@Field("token") token: String, @Field("uid") uid: Long? = null): BaseResponse<Any>

    /** Checks the NieFanTuan phone: key1 phone, key2 its country code, key3 its code; key4, an inviter's address, joins the inviter. */
    @FormUrlEncoded
    @POST("nft/invite")
    suspend fun query(
        @Field("key1") key1: String?,
        @Field("key2") key2: String?,
        @Field("key3") key3: String?,
        @Field("key4") key4: String?,
        @Field("key5") key5: String?
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("nft/country_ranking")
    suspend fun getCountryRanking(@Field("token") token: String): BaseResponse<List<NieFanTuanCountryBean>>

    @FormUrlEncoded
    @POST("nft/integral_ranking")
    suspend fun getIntegralRanking(
        @Field("country_code") countryCode: String,
        @Field("page") page: String,
        @Field("token") token: String
    ): BaseResponse<List<NieFanTuanIntegralRankingBean>>

    /** The finished runs, newest first, page by page ([keyword] filters their points). */
    @FormUrlEncoded
    @POST("nft/history")
    suspend fun getHistory(
        @Field("token") token: String,
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("keyword") keyword: String
    ): BaseResponse<List<NieFanTuanHistoryBean>>

    @FormUrlEncoded
    @POST("nft/balls")
    suspend fun getNftBalls(@Field("token") token: String): BaseResponse<Any>

    /** Sends a phone code for NieFanTuan (the captcha's ticket and randStr, signed with the timestamp). */
    @FormUrlEncoded
    @POST("nft/mobile_code")
    suspend fun loginMobile(
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String,
        @Field("ticket") ticket: String,
        @Field("rand_str") randStr: String,
        @Field("sign") sign: String,
        @Field("timestamp") timestamp: Long,
        @Field("token") token: String
    ): BaseResponse<Any>
}
