package com.game.mail.models.wallet.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A token of a chain; an empty [address] is the chain's native coin. */
@Entity
class WalletContractEntity {
    @PrimaryKey(autoGenerate = true)
    var contractId: Long = 0
    var address: String = ""
    var name: String = ""
    var symbol: String = ""
    var coinImage: String = ""
    var decimals: Int = 0
    var tokenType: String = ""
    var coinRate: String = ""
    var transferContractHistoryUrl: String = ""
    var deleted: Boolean = false
    @ColumnInfo(name = "chain_id")
    var chainId: Long = 0
}
