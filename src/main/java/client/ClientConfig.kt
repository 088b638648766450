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

        /** The app's own mail server, "host:imapsPort:smtpsPort", where the backend's accounts sign in. */
        const val MAIL_SERVER_KEY = "mail.server"

        fun configuredBaseUrl(): String = setting(BASE_URL_KEY)

        /** [MAIL_SERVER_KEY] as host, IMAPS port and SMTPS port. */
        fun mailServer(): List<String> = setting(MAIL_SERVER_KEY).split(":")

        /** The system property [key], else [key] in the resource backend.properties. */
        private fun setting(key: String): String {
            System.getProperty(key)?.takeIf { it.isNotBlank() }?.let { return it }
            val props = Properties()
            ClientConfig::class.java.classLoader?.getResourceAsStream("backend.properties")?.use { props.load(it) }
            return props.getProperty(key) ?: error("no $key setting")
        }
    }
}
