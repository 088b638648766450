package client

import java.util.Properties

/**
 * Settings of the backend client. The base url comes from the system property "backend.url", else
 * from "backend.url" in the resource backend.properties; it is never written in the code.
 */
class ClientConfig private constructor(
    val baseUrl: String,
    val connectTimeoutSeconds: Long,
    val readTimeoutSeconds: Long
) {
    class ClientConfigBuilder {
        private var baseUrl: String? = null
        private var connectTimeoutSeconds = 15L
        private var readTimeoutSeconds = 30L

        fun baseUrl(url: String) = apply { baseUrl = url }
        fun connectTimeout(seconds: Long) = apply { connectTimeoutSeconds = seconds }
        fun readTimeout(seconds: Long) = apply { readTimeoutSeconds = seconds }

        fun build(): ClientConfig {
            val url = baseUrl ?: configuredBaseUrl()
            return ClientConfig(if (url.endsWith("/")) url else "$url/", connectTimeoutSeconds, readTimeoutSeconds)
        }
    }

    companion object {
        const val BASE_URL_KEY = "backend.url"

        fun configuredBaseUrl(): String {
            System.getProperty(BASE_URL_KEY)?.takeIf { it.isNotBlank() }?.let { return it }
            val props = Properties()
            ClientConfig::class.java.classLoader?.getResourceAsStream("backend.properties")?.use { props.load(it) }
            return props.getProperty(BASE_URL_KEY) ?: error("no $BASE_URL_KEY setting")
        }
    }
}
