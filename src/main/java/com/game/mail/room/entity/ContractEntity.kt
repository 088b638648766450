package com.game.mail.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A contact: a mail address with its nickname, avatar and IM settings. */
@Entity
data class ContractEntity(
    @PrimaryKey(autoGenerate = true) var contractId: Long = 0,
    var mailAddress: String = "",
    var nickName: String = "",
    var avatarColor: Int? = null,
    var avatarImage: String? = null,
    var imIsNotification: Boolean = false,
    var isTop: Boolean = false,
    var isStar: Boolean = false
) : java.io.Serializable
