/*
 * Holds one explorer transfer per wallet and token, linked through the wallet_id and contract_id
 * columns. Apart from timeStamp and error, the values stay as the explorer's strings.
 */
package com.game.mail.models.wallet.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A token transfer of a wallet as the chain explorer lists it. */
@Entity
class TransferHistoryEntity {
    @PrimaryKey(autoGenerate = true)
    var transferHistoryId: Long = 0
    @ColumnInfo(name = "contract_id")
    var contractId: Long = 0
    @ColumnInfo(name = "wallet_id")
    var walletId: Long = 0
    var blockNumber: String = ""
    var timeStamp: Long = 0
    var hash: String = ""
    var nonce: String = ""
    var blockHash: String = ""
    var transactionIndex: String = ""
    var from: String = ""
    var to: String = ""
    /**
     * Raw amount in the token's smallest unit; with tokenDecimal "6", "2500000" is shown as 2.5.
     */
    var value: String = ""
    var gas: String = ""
    var gasPrice: String = ""
    var error: Boolean = false
    var errorMsg: String = ""
    var txreceipt_status: String = ""
    var input: String = ""
    var contractAddress: String = ""
    var cumulativeGasUsed: String = ""
    var gasUsed: String = ""
    var confirmations: String = ""
    var tokenName: String = ""
    var tokenSymbol: String = ""
    var tokenDecimal: String = ""
}
