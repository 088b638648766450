package com.game.mail.net.response

/** Version check: latest and minimum app version, upgrade tip and url, blacklist, and the language pack's version and url. */
data class VersionBean(
    var version: String = "",
    var min_version: String = "",
    var tip: String = "",
    var url: String = "",
    var blacklist: List<String> = listOf(),
    var lang_version: String = "",
    var lang_url: String = ""
)
