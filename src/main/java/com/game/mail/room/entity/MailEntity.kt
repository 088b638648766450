package com.game.mail.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** One stored mail of an account (`account` holds the account key) in one folder. */
@Entity
data class MailEntity(
    @PrimaryKey(autoGenerate = true) var mailId: Long = 0,
    var account: String = "",
    var folderName: String = "",
    var uid: Long = 0,
    var messageNum: Int = 0,
    var subject: String = "",
    var abstractStr: String = "",
    var content: String? = null,
    var json: String? = null,
    var sentDate: Long = 0,
    var receivedDate: Long = 0,
    var isFavorite: Boolean = false,
    var isReaded: Boolean = false,
    var containsAttachments: Boolean = false,
    var delayedOperation: Int = 0
) {
    /** Selection state of the list screens; not stored. */
    @Ignore
    var checked: Boolean = false
}
