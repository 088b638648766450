package com.game.mail.models.wallet.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wallet's balance of one token ("0" until the node is asked); [show] is false once the token is hidden from the wallet. */
@Entity
data class ContractBalanceEntity(
    @PrimaryKey(autoGenerate = true) var contractBalanceId: Long = 0,
    var tokenBalance: String = "0",
    @ColumnInfo(name = "contract_id") var contractId: Long = 0,
    @ColumnInfo(name = "wallet_id") var walletId: Long = 0,
    var show: Boolean = true
)
