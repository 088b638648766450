/*
 * Room loads a mail row into this class, with its sender links, its recipient contacts and its
 * attachment rows. Through EmptyListFactory it also serves as a list item of type 0.
 */
package com.game.mail.room.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import listitem.EmptyListFactory

/** A mail with its sender, its recipients and its attachments; a mail row (type 0) of the mail lists. */
class MailDetailInfo : EmptyListFactory(0, "") {
    @Embedded
    var mailEntity: MailEntity = MailEntity()

    /**
     * Takes only links of type 1 through MailSenderView. Each ContractView then resolves its own
     * contact by contractId.
     */
    @Relation(entity = MailSenderView::class, parentColumn = "mailId", entityColumn = "mailId")
    var fromAddress: List<ContractView> = emptyList()

    /**
     * Uses MailRecipientView as the junction, so every link whose type is not 1 counts as a
     * recipient. The contacts come back directly.
     */
    @Relation(
        parentColumn = "mailId", entityColumn = "contractId",
        associateBy = Junction(MailRecipientView::class, parentColumn = "mailId", entityColumn = "contractId")
    )
    var contracts: MutableList<ContractEntity> = ArrayList()

    @Relation(parentColumn = "mailId", entityColumn = "mailId")
    var attachments: MutableList<AttachmentEntity> = ArrayList()

    /**
     * Takes over the other object's references without copying, so later changes to those lists
     * show in both objects.
     */
    fun copyFrom(other: MailDetailInfo) {
        mailEntity = other.mailEntity
        fromAddress = other.fromAddress
        contracts = other.contracts
        attachments = other.attachments
    }
}
