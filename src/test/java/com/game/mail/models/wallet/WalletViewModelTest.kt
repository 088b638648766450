/*
 * Exercises WalletViewModel end to end: creating a wallet, importing by mnemonic, private key and
 * keystore, checking passwords, and refreshing balances and sending a token through a local chain
 * node. All tests share one view model and its walletDao. Chains are inserted through chain()
 * before any import, since an import takes a chainId. Results come back as LiveData, which await()
 * observes while idling the main looper. An import result of true means a wallet was stored; false
 * means it was refused.
 */
package com.game.mail.models.wallet

import android.os.Looper
import androidx.lifecycle.LiveData
import app.config.AppGlobals
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import chain.ChainServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService

@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {
    private val vm = WalletViewModel()
    private val dao = vm.walletDao

    /**
     * Inserts a chain and returns its new id. The url defaults to empty; only the transfer test
     * passes a reachable node address.
     */
    private fun chain(sign: String, url: String = "") = dao.insertChain(ChainEntity().apply { this.sign = sign; urlStr = url; node = 1337 })

    /**
     * Observes the LiveData and idles the main looper up to 200 times, 25 ms apart, so roughly 5
     * s. It returns the first non-null value, or null if nothing arrived. A LiveData that already
     * holds a value delivers it at once, so that value is what gets returned.
     */
    private fun <T> LiveData<T>.await(): T? {
        var result: T? = null
        observeForever { result = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) return result
            Thread.sleep(25)
        }
        return result
    }

    /**
     * Every import uses the wallet name "w" and waits for the Boolean result of importWallet.
     */
    private fun import(type: ImportType, chainId: Long, password: String, content: String) =
        vm.importWallet(type, "w", password, content, chainId).await()

    @Test
    fun createThenImportByMnemonicGivesSameAddress() {
        val eth = chain("ETH")
        // createWalletCoroutine posts its result to createdWallet instead of returning it, so the
        // result is read back through await.
        runBlocking { vm.createWalletCoroutine("mine", "password1", eth) }
        val created = vm.createdWallet.await()!!
        assertEquals(12, created.mnemonicList().size)
        // The created wallet is then saved through addWalletFlow, which reports true.
        assertTrue(vm.addWalletFlow(created).await()!!)

        val bsc = chain("BSC")
        // The same mnemonic on another chain yields the same key, so the wallet is found under bsc
        // with created.address.
        assertTrue(import(ImportType.Mnemonics, bsc, "password2", created.dMnemonic)!!)
        val imported = dao.getWalletByAddressAndChain(bsc, created.address)!!
        // the stored secrets are encrypted and read back through the d* views
        assertFalse(imported.password == "password2")
        assertEquals("password2", imported.dPassword)
        assertEquals(created.dPrivateKey, imported.dPrivateKey)
        // Importing the same mnemonic onto the same chain a second time is refused with false.
        assertFalse(import(ImportType.Mnemonics, bsc, "password2", created.dMnemonic)!!)
    }

    @Test
    fun importByPrivateKeyAndKeystore() {
        // BIP39 test vector: "abandon ×11 about" at m/44'/60'/0'/0/0
        val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val a = chain("A")
        assertTrue(import(ImportType.Mnemonics, a, "password1", mnemonic)!!)
        val fromMnemonic = dao.getWalletByAddressAndChain(a, address)!!

        val b = chain("B")
        // The private key taken from the mnemonic wallet yields the same address on chain b.
        assertTrue(import(ImportType.PrivateKey, b, "password1", fromMnemonic.dPrivateKey)!!)
        assertNotNull(dao.getWalletByAddressAndChain(b, address))
        // "0x1234" is not a valid private key, so the import reports false.
        assertFalse(import(ImportType.PrivateKey, chain("X"), "password1", "0x1234")!!)

        // The mnemonic import wrote a keystore file at keystorePath. Its text is used as the
        // import content below.
        val keystore = File(fromMnemonic.keystorePath).readText()
        val c = chain("C")
        // A wrong password cannot open the keystore. The view model reports false and posts
        // PASSWORD_ERROR_TIP_STR to toastMessage.
        assertFalse(import(ImportType.Keystore, c, "wrong-pass", keystore)!!)
        assertEquals(AppGlobals.language.PASSWORD_ERROR_TIP_STR, vm.toastMessage.value)
        assertTrue(import(ImportType.Keystore, c, "password1", keystore)!!)
        assertNotNull(dao.getWalletByAddressAndChain(c, address))

        // the imported wallet is current: its password gate
        runBlocking { vm.fetchWalletView() }
        assertTrue(vm.checkPassword("password1"))
        assertFalse(vm.checkPassword("password2"))
    }

    @Test
    fun balancesAndTransferAgainstTheNode() {
        // the node stand-in (stubs/chain) holds 2 coins and 1.5 tokens for the imported key
        val key = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        val me = Credentials.create(key).address
        val token = "0x00000000000000000000000000000000000000aa"
        val to = "0x00000000000000000000000000000000000000bb"
        val node = ChainServer(1337, BigInteger.valueOf(1_000_000_000), "$token:TOK:18:Token", "$me=2,$me=1.5@$token")
        try {
            // Port 0 lets the node pick a free port, and start returns its URL. That URL becomes
            // the chain's urlStr, so the view model's RPC calls reach this node.
            val url = node.start(0)
            val chainId = chain("ETH", url)
            dao.insertWalletContract(WalletContractEntity().apply { this.chainId = chainId; symbol = "ETH" })
            dao.insertWalletContract(WalletContractEntity().apply {
                this.chainId = chainId; symbol = "TOK"; decimals = 18; address = token
            })
            assertTrue(import(ImportType.PrivateKey, chainId, "password1", key)!!)

            // erc20BalanceLambda reads the coin and token balances from the node and writes them
            // to the balance rows. Awaiting currentWallet then waits for the refreshed view.
            runBlocking { vm.erc20BalanceLambda() }
            fun balances() = vm.currentWallet.value!!.contractView.associate { it.contractEntity.symbol to it.contractBalanceEntity.tokenBalance }
            vm.currentWallet.await()
            assertEquals(mapOf("ETH" to "2", "TOK" to "1.5"), balances())

            // send 0.5 tokens: the node accepts the signed transaction and the history keeps its hash
            val tok = vm.currentWallet.value!!.contractView.first { it.contractEntity.symbol == "TOK" }
            // transfer signs with the stored key and posts the transaction hash through LiveData.
            val hash = vm.transfer(tok, to, BigDecimal("0.5")).await()!!
            assertTrue(hash.startsWith("0x"))
            // The node's receipt for that hash shows the transaction succeeded.
            assertTrue(Web3j.build(HttpService(url)).ethGetTransactionReceipt(hash).send().transactionReceipt.get().isStatusOK)
            runBlocking { vm.erc20BalanceLambda() }
            shadowOf(Looper.getMainLooper()).idle()
            // After sending 0.5, the token balance is 1.5 − 0.5 = 1. stripTrailingZeros normalises
            // the stored string, such as "1.000", to "1" before comparing.
            assertEquals("1", balances()["TOK"]!!.toBigDecimal().stripTrailingZeros().toPlainString())
        } finally {
            // Stops the node even when an assertion above throws, so it does not outlive the test.
            node.stop()
        }
    }
}
