package com.game.mail.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The server-side account (login, VIP, safety settings) behind a mail account, keyed by [uid]. */
@Entity
data class MailAccountEntity(
    @PrimaryKey var uid: Long = 0,
    var token: String = "",
    var secret: String = "",
    var mobile: String = "",
    var countryCode: String = "",
    var safeSwitch: Int = 0,
    var isVip: Boolean = false,
    var vipId: Int = 0,
    var vipExpireAt: Long = 0,
    var randomAddress: String = "",
    var readWelcomeMail: Boolean = false,
    var accountNickName: String = "",
    var icon: String = "",
    /** colour as hex without '#' */
    var iconColor: String = ""
)
