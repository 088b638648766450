/*
 * Pairs a balance row with its token through a Room relation: the embedded balance's contract_id
 * column matches the token's contractId primary key.
 */
package com.game.mail.models.wallet.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/** A wallet's balance row with its token. */
class WalletContractView() {
    @Embedded
    lateinit var contractBalanceEntity: ContractBalanceEntity

    @Relation(parentColumn = "contract_id", entityColumn = "contractId")
    lateinit var contractEntity: WalletContractEntity

    @Ignore
    constructor(contractBalanceEntity: ContractBalanceEntity, contractEntity: WalletContractEntity) : this() {
        this.contractBalanceEntity = contractBalanceEntity
        this.contractEntity = contractEntity
    }
}
