/*
 * Declares the Room database holding the six wallet tables at schema version 1, with WalletDao as
 * its DAO. exportSchema is false, so no schema file is written, and changing any entity requires
 * raising the version and supplying a migration or fallback when the database is built.
 */
package com.game.mail.models.wallet.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.db.entity.WalletEntity

@Database(
    entities = [
        WalletEntity::class,
        ChainEntity::class,
        WalletContractEntity::class,
        ContractBalanceEntity::class,
        TransferHistoryEntity::class,
        BrowserHistoryEntity::class
    ], version = 1, exportSchema = false, views = []
)

abstract class WalletDatabase : RoomDatabase() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Room generates the implementation; callers get the DAO from the built database instance.
     */
    abstract fun walletDao(): WalletDao
}
