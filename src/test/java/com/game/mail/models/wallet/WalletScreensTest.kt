/*
 * Drives the wallet screens under Robolectric. Each test builds a real adapter or fragment, lays
 * it out, reads the bound views and clicks them. Clicks flow into WalletViewModel callbacks, which
 * write through walletDao. The tests then use awaitMain to spin the main looper until
 * currentWallet, or a freshly fetched wallet view, reflects the change. Tests that import a wallet
 * insert the chain and its contract rows first, because the import and the token list read them by
 * chainId.
 */
package com.game.mail.models.wallet

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import com.game.mail.databinding.ItemWalletAddCoinBinding
import com.game.mail.databinding.ItemWalletCardBinding
import com.game.mail.models.wallet.coin.WalletCoinAdapter
import com.game.mail.models.wallet.home.MailAdapter
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import databinding.ItemWalletAssetsBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewholder.CoinViewHolder

@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {

    /**
     * Puts the adapter in a RecyclerView with a vertical LinearLayoutManager and passes it to
     * app.config.layout before returning. Callers read holders by position right away, so the list
     * must already be laid out by then.
     */
    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        app.config.layout(this)
    }

    @Test
    fun assetsRowShowsTheBalanceCutToFiveDecimalsAndItsDollarValue() {
        val token = WalletContractView().apply {
            contractEntity = WalletContractEntity().apply { symbol = "ETH"; coinRate = "2" }
            // A balance of 1.2345678 at rate 2 gives the two values checked below. The count is
            // cut, not rounded, to five decimals: 1.23456. The dollar value is 1.2345678 × 2 =
            // 2.4691356, shown with two decimals as $2.47.
            contractBalanceEntity = ContractBalanceEntity(tokenBalance = "1.2345678")
        }
        var clicked: WalletContractView? = null
        // The click lambda keeps whatever row the adapter hands back, so assertSame can check that
        // it is this very token object.
        val adapter = WalletAssetsAdapter { clicked = it }.apply { items += token }
        val holder = list(adapter).findViewHolderForAdapterPosition(0) as CoinViewHolder<*>
        val binding = holder.dataBinding as ItemWalletAssetsBinding
        assertEquals("1.23456 ETH", binding.tvCoinCount.text.toString())
        assertEquals("$2.47", binding.tvMoneyCount.text.toString())
        holder.itemView.performClick()
        assertSame(token, clicked)
    }

    @Test
    fun addTokenCheckboxHidesAndShowsTheTokenInTheWallet() {
        val vm = WalletViewModel()
        val dao = vm.walletDao
        // The chain is inserted first because both contract rows and the imported wallet store its
        // generated chainId.
        val chainId = dao.insertChain(ChainEntity().apply { sign = "ETH"; node = 1337 })
        dao.insertWalletContract(WalletContractEntity().apply { this.chainId = chainId; symbol = "ETH" })
        dao.insertWalletContract(WalletContractEntity().apply {
            this.chainId = chainId; symbol = "TOK"; decimals = 18; address = "0x00000000000000000000000000000000000000aa"
        })
        val key = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        assertTrue(await(vm.importWallet(ImportType.PrivateKey, "w", "password1", key, chainId)))
        // Re-reads the current wallet's token symbols each call, sorted so the query's order does
        // not matter. The !! relies on currentWallet having been posted, which the next line waits
        // for.
        fun shown() = vm.currentWallet.value!!.contractView.map { it.contractEntity.symbol }.sorted()
        awaitMain { vm.currentWallet.value != null }
        assertEquals(listOf("ETH", "TOK"), shown())

        // the add-token page lists the chain's tokens; only a token with an address has a checkbox
        val coins = await(vm.loadCoinList())
        val adapter = WalletCoinAdapter(coins) { entity, checked -> vm.changeContractEntity(entity, checked) }
        val view = list(adapter)
        // The TOK position is looked up because the test does not rely on the order loadCoinList
        // returns.
        val tok = coins.indexOfFirst { it.value.symbol == "TOK" }
        val box = ((view.findViewHolderForAdapterPosition(tok) as CoinViewHolder<*>).dataBinding as ItemWalletAddCoinBinding).cbAdd
        // A token already in the wallet starts checked. The first click calls changeContractEntity
        // with checked false and drops TOK from the wallet. The second click adds it back.
        assertTrue(box.isChecked)
        box.performClick()
        // Each change is applied asynchronously, so awaitMain spins the main looper until the view
        // model shows the new token set before asserting.
        awaitMain { shown() == listOf("ETH") }
        assertEquals(listOf("ETH"), shown())
        box.performClick()
        awaitMain { shown() == listOf("ETH", "TOK") }
        assertEquals(listOf("ETH", "TOK"), shown())
    }

    @Test
    fun walletCardEyeHidesTheBalance() {
        val vm = WalletViewModel()
        val chainId = vm.walletDao.insertChain(ChainEntity().apply { sign = "ETH"; node = 1337 })
        vm.walletDao.insertWalletContract(WalletContractEntity().apply { this.chainId = chainId; symbol = "ETH"; coinRate = "2" })
        val key = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        assertTrue(await(vm.importWallet(ImportType.PrivateKey, "main", "password1", key, chainId)))
        // Builds a fresh card from the stored wallet view on every call. After the eye click, the
        // second card therefore reflects the saved showBalance flag, not the first card's
        // in-memory state.
        fun card(): ItemWalletCardBinding {
            val wallet = runBlocking { vm.fetchWalletView() }!!
            // the home page's pager joins the eye to the view model so
            val adapter = MailAdapter(listOf(wallet), {}, { w, visible -> vm.updateWalletShowBalance(w.walletEntity, visible) })
            // instantiateItem returns the page's root view for position 0, which
            // ItemWalletCardBinding.bind wraps so the test can reach its views.
            return ItemWalletCardBinding.bind(adapter.instantiateItem(FrameLayout(RuntimeEnvironment.getApplication()), 0) as View)
        }
        val shown = card()
        assertEquals("main", shown.tvName.text.toString())
        assertEquals("$0.00", shown.tvBalance.text.toString())
        shown.ivEye.performClick()
        // Waits until the stored showBalance flag, written through updateWalletShowBalance, has
        // turned false.
        awaitMain { !runBlocking { vm.fetchWalletView() }!!.walletEntity.showBalance }
        // With showBalance false, the new card masks the balance as four asterisks.
        assertEquals("****", card().tvBalance.text.toString())
    }

    @Test
    fun nftTabShowsTheComingSoonText() {
        // setup() brings the activity to the resumed state. commitNow adds the fragment
        // synchronously, so its binding exists before the assertion.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WalletNftFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The NFT tab's single text view carries the current language's online-tip string.
        assertEquals(AppGlobals.language.applicationOnlineTipStr, fragment.binding.b.text.toString())
    }
}
