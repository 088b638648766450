/*
 * Room DAO for wallets, chains, token contracts with per-wallet balances, transfer history and
 * browser history. Wallet views are read through a relation query and then filtered in Kotlin.
 * Wallets whose chain has the deleted flag are dropped, and each remaining view gets its contract
 * list from getContractViews, which also writes missing zero-balance rows. Chains and contracts
 * are hidden by a deleted flag instead of being removed, so the reading helpers check that flag.
 * The default methods carry @Transaction, so their reads and any balance inserts run in one
 * transaction.
 */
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
    fun insertWallet(walletEntity: WalletEntity): Long

    /**
     * Returns the number of rows changed, so 0 means no wallet has that id.
     */
    @Query("update WalletEntity set name=:newName where walletId=:id")
    fun updateWalletName(id: Long, newName: String): Int

    @Query("update WalletEntity set password=:password ,keystorePath=:keystorePath where walletId=:id")
    fun updateWalletPasswordAndKeystore(
        id: Long, password: String, keystorePath: String
    ): Int

    @Query("update WalletEntity set showBalance=:show where walletId=:walletId")
    fun updateShowBalance(walletId: Long, show: Boolean): Int

    /**
     * Matched by address, not walletId, so every wallet row with this address is updated whatever
     * its chain.
     */
    @Query("update WalletEntity set backupMnemonic=:backupMnemonic where address=:address ")
    fun updateBackupMnemonic(address: String, backupMnemonic: Boolean): Int

    /**
     * Room loads the related entities, including chainEntity, in the same transaction;
     * contractView is assigned afterwards by the wrappers below.
     */
    @Transaction
    @Query("select * from WalletEntity")
    fun getWalletViews(): List<WalletView>

    /**
     * Three wallets with one on a deleted chain yield two views. Each view then gets its shown
     * contracts, and that step may insert balance rows.
     */
    @Transaction
    fun getAllWalletViews(): List<WalletView> {
        val walletViews = getWalletViews()
        val filterWalletViews = walletViews.filter {
            !it.chainEntity.deleted
        }
        filterWalletViews.forEach {
            // Mutates the view in place; contracts come from the wallet's chain, balances from
            // this wallet.
            val contractViews = getContractViews(it.walletEntity.walletId, it.walletEntity.chainId)
            it.contractView = contractViews
        }

        return filterWalletViews
    }

    /**
     * Same filter as getAllWalletViews, but only the first surviving row gets its contracts, in
     * the order the unsorted select returns. Null when there are no wallets or all sit on deleted
     * chains.
     */
    @Transaction
    fun getFirstWalletView(): WalletView? {
        val walletViews = getWalletViews()
        val filterWalletViews = walletViews.filter {
            !it.chainEntity.deleted
        }
        val firstOrNull = filterWalletViews.firstOrNull()
        firstOrNull?.let {
            val contractViews = getContractViews(it.walletEntity.walletId, it.walletEntity.chainId)
            it.contractView = contractViews
        }
        return firstOrNull
    }

    /**
     * Raw lookup without the deleted-chain check or contract list; getWalletViewById adds both.
     */
    @Transaction
    @Query("select * from WalletEntity where walletId =:id")
    fun findWalletViewById(id: Long): WalletView?

    @Transaction
    fun getWalletViewById(id: Long): WalletView? {
        val walletView = findWalletViewById(id)
        //这里的视图，已经被链假删了
        if (walletView == null || walletView.chainEntity.deleted) {
            return null
        }
        val contractViews = getContractViews(id, walletView.walletEntity.chainId)
        walletView.contractView = contractViews
        return walletView
    }

    /**
     * count(address) skips rows whose address is NULL.
     */
    @Query("select count(address) from WalletEntity where chain_id =:chain")
    fun countWalletsByChain(chain: Long): Int

    /**
     * Takes chain first, then address, the reverse of the order in the query text.
     */
    @Query("select * from WalletEntity where address =:address and chain_id =:chain")
    fun getWalletByAddressAndChain(chain: Long, address: String): WalletEntity?

    @Query("delete from WalletEntity where walletId =:walletId")
    fun deleteWallet(walletId: Long): Int


    //insert
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWalletContract(walletContractEntity: WalletContractEntity): Long

    /**
     * With IGNORE, an update that would break a uniqueness constraint is skipped instead of
     * throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateWalletContract(walletContractEntity: WalletContractEntity)

    /**
     * Returns the new row id, or -1 when the insert was ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertContractBalance(contractBalanceEntity: ContractBalanceEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertChain(chainEntity: ChainEntity): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateChain(chainEntity: ChainEntity): Int

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateContractBalance(contractBalanceEntity: ContractBalanceEntity): Int

    @Query("update ContractBalanceEntity set tokenBalance=:balance where contractBalanceId=:id")
    fun updateTokenBalance(id: Long, balance: String): Int


    /**
     * If several chains share a sign, the first returned row is used.
     */
    @Query("select * from ChainEntity where sign =:sign")
    fun getChainBySign(sign: String): ChainEntity?


    @Query("select * from ContractBalanceEntity where wallet_id =:walletId and contract_id=:contractId")
    fun getContractBalance(walletId: Long, contractId: Long): ContractBalanceEntity?


    @Query("select * from ChainEntity where deleted=:deleted")
    fun getChainsByDeleted(deleted: Boolean): List<ChainEntity>

    /**
     * Does not check deleted, so soft-deleted contracts are found too.
     */
    @Query("select * from WalletContractEntity where chain_id =:chainId and address=:address")
    fun getWalletContract(chainId: Long, address: String): WalletContractEntity?

    @Query("select * from WalletContractEntity where chain_id =:chainId and deleted=:deleted")
    fun getWalletContractsByChain(
        chainId: Long,
        deleted: Boolean
    ): List<WalletContractEntity>


    /**
     * The chain's native coin. Matches only an empty-string address. A NULL address does not equal ''.
     */
    @Query("select * from WalletContractEntity where chain_id =:chainId and address='' and deleted=:deleted")
    fun getContractsWithoutAddress(
        chainId: Long,
        deleted: Boolean
    ): WalletContractEntity?

    @Query("update WalletContractEntity set deleted=:deleted")
    fun updateContractsDeleted(deleted: Boolean): Int

    /**
     * No where clause: every chain row gets the same flag in one statement.
     */
    @Query("update ChainEntity set deleted=:deleted")
    fun updateChainsDeleted(deleted: Boolean): Int


    /**
     * Must run where writes are allowed, since it can insert balance rows.
     */
    @Transaction
    fun getContractViews(walletId: Long, chainId: Long): List<WalletContractView> {
        // The non-deleted contracts of the wallet's chain; hidden ones (show = false) are left out below.
        val contracts = getWalletContractsByChain(chainId, false)
        // Keyed by contractId; a value stays null if the re-read after an insert finds nothing.
        val balanceMap = HashMap<Long, ContractBalanceEntity?>()
        contracts.forEach {
            var contractBalance = getContractBalance(walletId, it.contractId)
            // A contract with no stored balance gets a row with a zero tokenBalance, so later
            // balance updates have a row to hit. IGNORE drops the insert if a row already exists.
            if (contractBalance == null) {
                val contractBalanceEntity = ContractBalanceEntity(
                    walletId = walletId, contractId = it.contractId, tokenBalance = "0"
                )
                // A result of -1 means the insert was ignored.
                val insertContractBalance = insertContractBalance(contractBalanceEntity)
                println("insertContractBalance : $insertContractBalance")
                // Re-reads so the map holds the stored row with its generated id and defaults, not
                // the local object.
                contractBalance = getContractBalance(walletId, it.contractId)
            }
            balanceMap[it.contractId] = contractBalance
        }
        // Every listed contract yields a view. A missing balance falls back to a fresh entity with
        // a zero tokenBalance.
        val contractViews = contracts.map {
            // This fallback entity exists only in memory and is never inserted, so its id and
            // other fields keep the entity's defaults.
            WalletContractView(
                balanceMap[it.contractId] ?: ContractBalanceEntity(
                    walletId = walletId, contractId = it.contractId, tokenBalance = "0"
                ), it
            )
        }.filter { it.contractBalanceEntity.show }
        return contractViews
    }

    /**
     * Builds the view from the balance row with this primary key and its related contract.
     */
    @Transaction
    @Query("select * from ContractBalanceEntity where contractBalanceId = :id")
    fun getWalletContractView(id: Long): WalletContractView?

    @Transaction
    @Query("select b.* from ContractBalanceEntity b join WalletContractEntity c on c.contractId = b.contract_id where c.chain_id = :chainId limit 1")
    fun getContractView(chainId: Long): WalletContractView?

    @Transaction
    fun getActiveContract(chainId: Long): WalletContractView? {
        // The joined rows span every wallet on the chain, so which wallet's balance comes back
        // depends on row order.
        val contractView = getContractViewsByChain(chainId).firstOrNull { !it.contractEntity.deleted }
        // After the filter above a non-null view is never deleted, so in effect this only checks
        // for null.
        val isDeleted = contractView?.contractEntity?.deleted ?: true
        if (isDeleted) {
            return null
        }
        return contractView
    }

    /**
     * One row per balance row, so a contract held by two wallets appears twice; deleted contracts
     * are included.
     */
    @Transaction
    @Query("select b.* from ContractBalanceEntity b join WalletContractEntity c on c.contractId = b.contract_id where c.chain_id = :chainId")
    fun getContractViewsByChain(chainId: Long): List<WalletContractView>

    /**
     * Same rows as getContractViewsByChain minus those whose contract is flagged deleted; order is
     * kept.
     */
    @Transaction
    fun getActiveContracts(chainId: Long): List<WalletContractView> {
        val contracts = getContractViewsByChain(chainId)
        //活着的
        val filterContracts = contracts.filter {
            !it.contractEntity.deleted
        }

        return filterContracts
    }

    /**
     * One entry per wallet row, duplicates included.
     */
    @Query("select keystorePath from WalletEntity")
    fun getKeystorePaths():List<String>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTransferHistory(transferHistoryEntity: TransferHistoryEntity): Long

    /**
     * Newest first by timeStamp; a limit of 0 gives an empty list.
     */
    @Query("select * from TransferHistoryEntity ORDER BY timeStamp DESC LIMIT :limit")
    fun getRecentTransfers(limit: Int): List<TransferHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBrowserHistory(browserHistoryEntity: BrowserHistoryEntity): Long

    /**
     * Each conflicting row is skipped on its own while the others are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBrowserHistories(vararg browserHistories: BrowserHistoryEntity)

    /**
     * The flag is a parameter, so passing false returns the non-recommended entries, newest
     * insertTime first.
     */
    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend ORDER BY insertTime DESC")
    fun getRecommendedBrowserHistories(isRecommend: Boolean): List<BrowserHistoryEntity>


    /**
     * Takes chainName first, then the isRecommend flag.
     */
    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend and chainName=:chainName ORDER BY insertTime DESC")
    fun getBrowserHistoriesByChainName(chainName: String,isRecommend:Boolean): List<BrowserHistoryEntity>


    /**
     * Newest entry for that flag, or null when there is none.
     */
    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend ORDER BY insertTime DESC LIMIT 1")
    fun getLatestBrowserHistory(isRecommend: Boolean): BrowserHistoryEntity?

    @Query("delete from BrowserHistoryEntity where isRecommend=:isRecommend")
    fun deleteRecommendedBrowserHistories(isRecommend: Boolean): Int

}
