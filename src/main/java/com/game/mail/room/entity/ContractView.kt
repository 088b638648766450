package com.game.mail.room.entity

import androidx.room.Relation

/** A mail's link to a contact (see [MailContractEntity]) with the contact itself. */
class ContractView {
    var mailId: Long = 0
    var contractId: Long = 0
    var type: Int = 0

    @Relation(parentColumn = "contractId", entityColumn = "contractId")
    var contractEntity: ContractEntity? = null
}
