package com.game.mail.room.entity

import androidx.room.DatabaseView
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Links a mail to a contact; `type` is 1 for the sender and 2 for a recipient. */
@Entity
data class MailContractEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var mailId: Long = 0,
    var contractId: Long = 0,
    var type: Int = 0
)

@DatabaseView("SELECT * FROM MailContractEntity WHERE type = 1")
data class MailSenderView(var id: Long = 0, var mailId: Long = 0, var contractId: Long = 0, var type: Int = 0)

@DatabaseView("SELECT * FROM MailContractEntity WHERE type <> 1")
data class MailRecipientView(var id: Long = 0, var mailId: Long = 0, var contractId: Long = 0, var type: Int = 0)
