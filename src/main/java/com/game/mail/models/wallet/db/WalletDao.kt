package com.game.mail.models.wallet.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.db.entity.WalletView

@Dao
interface WalletDao {
    //wallet
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertWallet(walletEntity: WalletEntity): Long

    @Query("update WalletEntity set name=:newName where walletId=:id")
    suspend fun updateWalletName(id: Long, newName: String): Int

    @Query("update WalletEntity set password=:password ,keystorePath=:keystorePath where walletId=:id")
    suspend fun updateWalletPasswordAndKeystore(
        id: Long, password: String, keystorePath: String
    ): Int

    @Query("update WalletEntity set showBalance=:show where walletId=:walletId")
    suspend fun updateShowBalance(walletId: Long, show: Boolean): Int

    @Query("update WalletEntity set backupMnemonic=:backupMnemonic where address=:address ")
    suspend fun updateBackupMnemonic(backupMnemonic: String): Int

    @Transaction
    @Query("select * from WalletEntity")
    suspend fun getWalletViews(): List<WalletView>

    @Transaction
    @Query("select * from WalletEntity")
    suspend fun getAllFullWallet(): List<WalletView> {
        // Wallets whose chain is soft-deleted are dropped before their contract views are
        // attached. Attaching may insert balance rows, so this call also writes.
        val walletViews = getWalletViews()
        val filterWalletViews = walletViews.filter {
            !it.chainEntity.deleted
        }
        filterWalletViews.forEach {
            val contractViews = getContractViews(it.walletEntity.walletId)
            it.contractView = contractViews
        }

        return filterWalletViews
    }

    @Transaction
    @Query("select * from WalletEntity limit 1")
    suspend fun getFirstWallet(): WalletView? {
        // All wallets are loaded, and the first one on a non-deleted chain is returned. The result
        // is null when there is none.
        val walletViews = getWalletViews()
        val filterWalletViews = walletViews.filter {
            !it.chainEntity.deleted
        }
        val firstOrNull = filterWalletViews.firstOrNull()
        firstOrNull?.let {
            val contractViews = getContractViews(it.walletEntity.walletId)
            it.contractView = contractViews
        }
        return firstOrNull
    }

    @Transaction
    @Query("select * from WalletEntity where walletId =:id")
    suspend fun findWalletViewById(id: Long): WalletView?

    @Transaction
    @Query("select * from WalletEntity where walletId =:id")
    suspend fun getFullWalletById(id: Long): WalletView? {
        // The result is null both for an unknown id and for a wallet whose chain carries the
        // deleted flag.
        val walletView = findWalletViewById(id)
        //这里的视图，已经被链假删了
        if (walletView == null || walletView.chainEntity.deleted) {
            return null
        }
        val contractViews = getContractViews(id)
        walletView.contractView = contractViews
        return walletView
    }

    /**
     * count(address) skips rows whose address is NULL.
     */
    @Query("select count(address) from WalletEntity where chain_id =:chain")
    suspend fun countWalletsByChain(chain: Long): Int

    /**
     * Returns null when the address is not stored for that chain.
     */
    @Query("select * from WalletEntity where address =:address and chain_id =:chain")
    suspend fun getWalletByAddress(chain: Long, address: String): WalletEntity?

    @Query("delete from WalletEntity where walletId =:walletId")
    suspend fun deleteWallet(walletId: Long): Int


    //insert
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWalletContract(walletContractEntity: WalletContractEntity)

    /**
     * The row is matched by primary key. If no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateWalletContract(walletContractEntity: WalletContractEntity)

    /**
     * With IGNORE a skipped insert returns -1 rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertContractBalance(contractBalanceEntity: ContractBalanceEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChain(chainEntity: ChainEntity)

    /**
     * Returns the number of rows changed, so 0 means no chain had this primary key.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateChain(chainEntity: ChainEntity): Int

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateContractBalance(contractBalanceEntity: ContractBalanceEntity): Int

    @Query("update ContractBalanceEntity set tokenBalance=:balance where contractBalanceId=:id")
    suspend fun updateTokenBalance(id: Long, balance: String): Int


    @Query("select * from ChainEntity where sign =:sign")
    suspend fun getChainBySign(sign: String): ChainEntity?


    @Query("select * from ContractBalanceEntity where wallet_id =:walletId and contract_id=:contractId")
    suspend fun getContractBalance(walletId: Long, contractId: Long): ContractBalanceEntity?


    @Query("select * from ChainEntity where deleted=:deleted")
    suspend fun getChainsByDeleted(deleted: Boolean): List<ChainEntity>

    @Query("select * from WalletContractEntity where chain_id =:chainId and address=:address")
    suspend fun getWalletContract(chainId: Long, address: String): WalletContractEntity?

    @Query("select * from WalletContractEntity where chain_id =:chainId and deleted=:deleted")
    suspend fun getWalletContractsByChain(
        chainId: Long,
        deleted: Boolean
    ): List<WalletContractEntity>


    /**
     * Matches only an empty-string address. A NULL address does not equal ''.
     */
    @Query("select * from WalletContractEntity where chain_id =:chainId and address='' and deleted=:deleted")
    suspend fun getContractsWithoutAddress(
        chainId: Long,
        deleted: Boolean
    ): List<WalletContractEntity>

    /**
     * There is no where clause, so every contract row gets the same flag.
     */
    @Query("update WalletContractEntity set deleted=:deleted")
    suspend fun updateContractsDeleted(deleted: Boolean): Int

    /**
     * Sets the deleted flag on every chain row at once.
     */
    @Query("update ChainEntity set deleted=:deleted")
    suspend fun updateChainsDeleted(deleted: Boolean): Int


    @Transaction
    suspend fun getContractViews(walletId: Long): List<WalletContractView> {
        // Only non-deleted contracts of chain id 1 are listed, whichever chain the wallet belongs
        // to.
        val contracts = getWalletContractsByChain(1, false)
        val balanceMap = HashMap<Long, ContractBalanceEntity?>()
        contracts.forEach {
            val contractBalance = getContractBalance(walletId, it.contractId)
            // A contract with no stored balance gets a row with an empty tokenBalance, so later
            // balance updates have a row to hit. IGNORE drops the insert if a row already exists.
            if (contractBalance == null) {
                val contractBalanceEntity = ContractBalanceEntity(
                    walletId = walletId, contractId = it.contractId, tokenBalance = ""
                )
                val insertContractBalance = insertContractBalance(contractBalanceEntity)
                println("insertContractBalance : $insertContractBalance")
            }
            balanceMap[it.contractId] = contractBalance
        }
        // Every listed contract yields a view. A missing balance falls back to a fresh entity with
        // an empty tokenBalance.
        val contractViews = contracts.map {
            WalletContractView(
                contractEntity = it, balance = balanceMap[it.contractId] ?: ContractBalanceEntity(
                    walletId = walletId, contractId = it.contractId, tokenBalance = ""
                )
            )
        }
        return contractViews
    }

    @Transaction
    suspend fun getWalletContractView(id: Long): WalletContractView?

    @Transaction
    suspend fun getContractView(chainId: Long): WalletContractView?

    @Transaction
    suspend fun getActiveContract(chainId: Long): WalletContractView? {
        val contractView = getContractView(chainId)
        // A missing contract counts as deleted, so both cases return null.
        val isDeleted = contractView?.contractEntity?.deleted ?: true
        if (isDeleted) {
            return null
        }
        return contractView
    }

    @Transaction
    @Query("select * from WalletContractEntity where chain_id =:chainId")
    suspend fun getContractViewsByChain(chainId: Long): List<WalletContractView>

    @Transaction
    suspend fun getActiveContracts(chainId: Long): List<WalletContractView> {
        val contracts = getContractViewsByChain(chainId)
        //活着的
        val filterContracts = contracts.filter {
            !it.contractEntity.deleted
        }

        return filterContracts
    }

    /**
     * Returns one path per wallet row, including wallets on deleted chains.
     */
    @Query("select keystorePath from WalletEntity")
    suspend fun getKeystorePaths():List<String>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTransferHistory(transferHistoryEntity: TransferHistoryEntity): Long

    /**
     * Newest first by timeStamp, with at most limit rows.
     */
    @Query("select * from TransferHistoryEntity ORDER BY timeStamp DESC LIMIT :limit")
    suspend fun getRecentTransfers(limit: Int): List<TransferHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBrowserHistory(browserHistoryEntity: BrowserHistoryEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBrowserHistories(browserHistories: Array<BrowserHistoryEntity>)

    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend ORDER BY insertTime DESC")
    suspend fun getRecommendedBrowserHistories(): List<BrowserHistoryEntity>


    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend and chainName=:chainName ORDER BY insertTime DESC")
    suspend fun getBrowserHistoriesByChainName(chainName: String,isRecommend:Boolean): List<BrowserHistoryEntity>


    /**
     * Returns the newest entry by insertTime, or null when none matches.
     */
    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend ORDER BY insertTime DESC LIMIT 1")
    suspend fun getLatestBrowserHistory(isRecommend: Boolean): BrowserHistoryEntity?

    @Query("delete from BrowserHistoryEntity where isRecommend=:isRecommend")
    suspend fun deleteRecommendedBrowserHistories(isRecommend: Boolean): Int

}
