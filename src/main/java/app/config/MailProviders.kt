package app.config

/** Mail providers the login offers by name; ExmailProviderFactory lists the enterprise ones. */
enum class MailProviders {
    QQ_EXMAIL
}
