package com.game.mail.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A mail account signed in on this device with its IMAP/POP3 and SMTP settings. [parentAccount] is the
 * account key its mails are stored under; [gameUID] joins it to its [MailAccountEntity].
 */
@Entity(indices = [Index(value = ["account"], unique = true)])
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) var accountId: Long = 0,
    var account: String = "",
    var parentAccount: String = "",
    var password: String = "",
    var nickname: String = "",
    var protocolType: String = "IMAP",
    var host: String = "",
    var port: Int = 0,
    var isSSL: Boolean = false,
    var smtpHost: String = "",
    var smtpPort: Int = 0,
    var smtpIsSSL: Boolean = false,
    var sign: String = "",
    var signOpen: Boolean = false,
    var changeSign: Boolean = false,
    var avatarColor: Int? = null,
    var avatarImage: String? = null,
    var gameUID: Long = 0,
    var isReceiveMail: Boolean = true
)
