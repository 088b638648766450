/*
 * Checks WalletDao queries against a Room database built for each test instance and closed after
 * each test. Helpers insert chains, contract rows and wallets and return their generated ids,
 * which later inserts use as foreign keys. Reads go through wallet views that join a wallet with
 * its chain, that chain's tokens and their balance rows.
 */
package com.game.mail.models.wallet.db

import androidx.room.Room
import com.game.mail.App
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.db.entity.WalletEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletDaoTest {
    /**
     * allowMainThreadQueries lets the test call the DAO directly on its own thread without Room
     * rejecting the call.
     */
    private val db = Room.databaseBuilder(App.context, WalletDatabase::class.java, "Wallet")
        .allowMainThreadQueries().build()
    private val dao = db.walletDao()

    @After
    fun close() = db.close()

    private fun chain(sign: String) = dao.insertChain(ChainEntity().apply { this.sign = sign })

    private fun token(chainId: Long, symbol: String, address: String) =
        dao.insertWalletContract(WalletContractEntity().apply { this.chainId = chainId; this.symbol = symbol; this.address = address })

    private fun wallet(chainId: Long, address: String) =
        dao.insertWallet(WalletEntity().apply { this.chainId = chainId; this.address = address; name = address })

    @Test
    fun walletLookupByAddressAndChain() {
        val eth = chain("ETH")
        val bsc = chain("BSC")
        wallet(eth, "0xabc")
        val onBsc = wallet(bsc, "0xabc")
        // The same address on two chains makes two wallets. The lookup with bsc returns the id of
        // the bsc wallet, and an unknown address gives null.
        assertEquals(onBsc, dao.getWalletByAddressAndChain(bsc, "0xabc")?.walletId)
        assertNull(dao.getWalletByAddressAndChain(bsc, "0xdef"))
        assertEquals(eth, dao.getChainBySign("ETH")?.chainId)
    }

    @Test
    fun walletViewListsItsChainTokensAndBalanceUpdates() {
        val eth = chain("ETH")
        val bsc = chain("BSC")
        token(eth, "ETH", "")
        token(eth, "USDT", "0xusdt")
        token(bsc, "BNB", "")
        val id = wallet(bsc, "0xabc")

        // The bsc wallet's view lists only BNB, its own chain's token. The ETH and USDT rows
        // belong to eth and are left out.
        val view = dao.getWalletViewById(id)!!
        assertEquals("BSC", view.chainEntity.sign)
        val bnb = view.contractView.single()
        assertEquals("BNB", bnb.contractEntity.symbol)

        // The wallet view already carries a balance row for BNB. updateTokenBalance targets it by
        // contractBalanceId, and the change shows in every wallet view.
        dao.updateTokenBalance(bnb.contractBalanceEntity.contractBalanceId, "1.5")
        assertEquals("1.5", dao.getAllWalletViews().single().contractView.single().contractBalanceEntity.tokenBalance)
        // Called with bsc and false, it returns BNB, the only bsc contract with an empty address.
        assertEquals("BNB", dao.getContractsWithoutAddress(bsc, false)?.symbol)

        // Once chains are flagged deleted, the wallet view query no longer finds the wallet.
        dao.updateChainsDeleted(true)
        assertNull(dao.getWalletViewById(id))
    }
}
