package com.game.mail.models.wallet.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.game.mail.net.response.ContractBean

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

    /** Takes the config's values for this token (all but the row id, its chain and the deleted flag). */
    fun updateFrom(bean: ContractBean) {
        address = bean.address; name = bean.name; symbol = bean.symbol; coinImage = bean.coinImage
        decimals = bean.decimals; tokenType = bean.tokenType; coinRate = bean.coinRate
        transferContractHistoryUrl = bean.transferHistoryUrl
    }
}
