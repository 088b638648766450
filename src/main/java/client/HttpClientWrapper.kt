/*
 * Builds one OkHttpClient with the config's connect and read timeouts and one Retrofit over it
 * that parses bodies with Gson; create turns a service interface into a proxy calling through
 * both.
 */
package client

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** OkHttp + Retrofit (Gson) set up from a [ClientConfig]; makes the backend's service proxies. */
class HttpClientWrapper(val config: ClientConfig) {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit needs the base url to end in "/", which ClientConfig.build ensures.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
