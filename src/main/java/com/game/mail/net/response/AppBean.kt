package com.game.mail.net.response

/** A mini app of the app list, what it needs from the user, and what the user has done (user_config, 1 = done). */
data class AppBean(
    var id: Int = 0,
    var status: Int = 0,
    var name: String = "",
    var name_en: String = "",
    var intro: String = "",
    var intro_en: String = "",
    var icon: String = "",
    var url: String = "",
    var app_type: Int = 0,
    var need_vip: Int = 0,
    var need_mobile: Int = 0,
    var need_iconname: Int = 0,
    var need_authorization: Int = 0,
    var need_cache: Int = 0,
    var user_config: UserConfig = UserConfig()
) {
    data class UserConfig(
        var mobile: Int = 0,
        var icon: Int = 0,
        var nick_name: Int = 0,
        var user_authorization: Int = 0,
        var invite_code: Int? = null
    )
}
