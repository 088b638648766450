package com.game.mail.models.wallet.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/** A wallet with its chain and the token views that the DAO attaches. */
class WalletView {
    @Embedded
    lateinit var walletEntity: WalletEntity

    @Relation(parentColumn = "chain_id", entityColumn = "chainId")
    lateinit var chainEntity: ChainEntity

    @Ignore
    var contractView: List<WalletContractView> = emptyList()
}
