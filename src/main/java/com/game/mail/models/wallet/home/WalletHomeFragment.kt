/*
 * Wallet home screen, with a pager of wallet cards and a two-tab pager of assets and NFTs. Swiping
 * the card pager stores the chosen wallet id in PrefsHelper and asks walletViewModel to reload the
 * current wallet. An observer on currentWallet moves the card pager to that wallet, and equality
 * checks on both sides stop the two from triggering each other endlessly. WalletListCallback
 * rebuilds the card adapter whenever the wallet list changes. updateViewsVisibility shows the
 * three backup-prompt views only for a locally created wallet whose mnemonic is not backed up.
 */
package com.game.mail.models.wallet.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.AppGlobals
import com.game.mail.databinding.FragmentWalletHomeBinding
import com.game.mail.dialog.ActionClickListener3
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.ActionClickListener2
import com.game.mail.dialogfragment.DialogActionClickListener
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.WalletFragment
import com.game.mail.models.wallet.WalletNftFragment
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.transfer.ObserverAdapter
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils

class WalletHomeFragment : WalletBaseFragment<FragmentWalletHomeBinding>() {

    override fun getLayoutId(): Int {
        return 2131493045
    }

    override fun initView() {
        // Sets the screen title and theme colour, and adds a right-hand icon button whose clicks
        // go to DetailClickListener.
        applyActivityTheme("GameWallet", false, Color.parseColor("#FF1A237E"), { setupRightIconButton ->
            setupRightIconButton.setOnClickListener(
            DetailClickListener(
            11,
            this
        ))
            setupRightIconButton.setImageResource(2131689728)
        }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One handler is shared by the three backup-prompt views. It opens the mnemonic backup
        // dialog and hands WalletHomeCallback to it.
        val walletListClick: (View) -> Unit = {
            DialogHelper.showDialog(requireContext(), AppGlobals.language.walletBackupMnemonicsTitleStr,
                AppGlobals.language.mnemonicsTipStr, AppGlobals.language.certainStr, true, WalletHomeCallback(this))
        }
        binding.vBgGameChain.setOnClickListener(
            DispatchingClickListener(
            walletListClick,
            14
        ))
        binding.ivFox.setOnClickListener(ViewClickDispatcher(
            walletListClick,
            15
        ))
        binding.tvGameChainTip.setOnClickListener(
            ActionClickListener(
            walletListClick,
            14
        ))
        binding.entryButton.setOnClickListener(ActionClickListener2(
            this,
            10
        ))
        binding.actionButton.setOnClickListener(
            ActionClickListener3(
            this,
            14
        ))
        binding.dialogButton.setOnClickListener(
            DialogActionClickListener(
            this,
            13
        ))
        binding.shortcutButton.setOnClickListener(
            ClickDispatcher(
            this,
            14
        ))
        // The assets pager has two fixed pages, whose order must match the two tab titles built
        // below.
        binding.assetsPager.setAdapter(HomePagerAdapter(this))
        binding.walletPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(position: Int) {
                val b0 = binding.walletPager.adapter
                val wallet =
                    (b0 as? MailAdapter)?.wallets?.get(position)
                // The prompt views follow whichever card is on screen, even before the current
                // wallet reloads.
                wallet?.let { wallet ->
                    updateViewsVisibility(this@WalletHomeFragment,
                        wallet.walletEntity.isCreateByLocal && !wallet.walletEntity.backupMnemonic
                    )
                    // The id is stored before initCurrentWallet is called, and only when it
                    // changed. Landing on the page of the wallet already stored therefore triggers
                    // no reload.
                    if (PrefsHelper.AccountStorage.getLong("CURRENT_WALLET_ADDRESS", -1) != wallet.walletEntity.walletId) {
                        PrefsHelper.AccountStorage.putLong("CURRENT_WALLET_ADDRESS", wallet.walletEntity.walletId)
                        walletViewModel.initCurrentWallet()
                    }
                }
            }
        })
        // Keeps the card pager on the current wallet. For example, wallets with ids 7, 3 and 9 and
        // a current id of 9 give index 2. setCurrentItem(2) then fires onPageSelected(2), which
        // finds 9 already stored and skips the reload, ending the cycle.
        walletViewModel.currentWallet.observe(getViewLifecycleOwner()) { wallet ->
            wallet?.let { wallet ->
                updateViewsVisibility(this@WalletHomeFragment,
                    wallet.walletEntity.isCreateByLocal && !wallet.walletEntity.backupMnemonic
                )
                val b0 = binding.walletPager.adapter
                val wallets =
                    (b0 as? MailAdapter)?.wallets
                // Nothing happens until the wallet list has set a MailAdapter; WalletListCallback
                // repeats this search once the list arrives.
                wallets?.let {
                    var index = -1
                    for (i in wallets) {
                        if (i.walletEntity.walletId == wallet.walletEntity.walletId) {
                            index = wallets.indexOf(i)
                            break
                        }
                    }
                    if (index >= 0 && binding.walletPager.getCurrentItem() != index) {
                        binding.walletPager.setCurrentItem(index)
                    }
                }
            }
        }

        // Two titles, assets first and NFT second, matching HomePagerAdapter's two pages.
        val list = CollectionUtils.toList(arrayOf(AppGlobals.language.walletAssetsSte, "NFT"))

        val wallet2 = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(requireContext())
        wallet2.setAdapter(ChainTabAdapter(this, list))
        binding.magicIndicator.setNavigator(wallet2)
        // Registers a callback built from magicIndicator on the assets pager, so the tab indicator
        // receives that pager's page changes.
        val mappings = pager.IndicatorPageChangeCallback(binding.magicIndicator)
        binding.assetsPager.registerOnPageChangeCallback(mappings)
        // Both runnables go on the view's queue after this method returns, the first (the wallet
        // cards) at 50 ms and the second (the current wallet) at 100 ms.
        val owner = viewLifecycleOwner
        view.postDelayed({ walletViewModel.getAllWallet().observe(owner, Observer(WalletListCallback(this))) }, 50)
        view.postDelayed({ walletViewModel.initCurrentWallet() }, 100)
    }

    companion object {

        /**
         * Shows or hides the three backup-prompt views together, so they never disagree.
         */
        fun updateViewsVisibility(
            walletFragment: WalletHomeFragment,
            visible: Boolean
        ) {
            ViewExtensions.setVisible(
                walletFragment.binding.vBgGameChain,
                visible
            )
            ViewExtensions.setVisible(
                walletFragment.binding.ivFox,
                visible
            )
            ViewExtensions.setVisible(
                walletFragment.binding.tvGameChainTip,
                visible
            )
        }
    }

     /**
      * Runs on every wallet-list emission and replaces the card adapter with a new MailAdapter. A
      * card tap opens WalletDetailFragment. A balance-visibility toggle is saved through
      * updateWalletShowBalance.
      */
     class WalletListCallback(private val walletFragment: WalletHomeFragment) : (List<WalletView>) -> Unit {
        override fun invoke(wallets: List<WalletView>) {
            var index = -1
            UiUtils.log("getAllWallet " + wallets.size)

            walletFragment.binding.walletPager.setAdapter(
                MailAdapter(
                    wallets,
                { wallet ->
                    walletFragment.showFragment(WalletDetailFragment())
                },
                { wallet, visible ->
                    walletFragment.walletViewModel.updateWalletShowBalance(
                        wallet.walletEntity,
                        visible
                    )
                }
            ))
            val b0 = walletFragment.binding.walletPager.adapter
            // Logs the new adapter's wallet count, or -1 if the adapter is not a MailAdapter.
            UiUtils.log(
                "getAllWallet " + ((b0 as? MailAdapter)?.wallets?.size ?: -1)
            )
            val wallet = walletFragment.walletViewModel.currentWallet.value
            // If the current wallet has not loaded yet, only the adapter is set; the currentWallet
            // observer moves the pager once it arrives.
            wallet?.walletEntity?.let { walletEntity ->

                updateViewsVisibility(walletFragment,
                    walletEntity.isCreateByLocal && !walletEntity.backupMnemonic
                )
                for (i in wallets) {
                    if (i.walletEntity.walletId == walletEntity.walletId) {
                        index = wallets.indexOf(i)
                        break
                    }
                }
                if (index >= 0 && walletFragment.binding.walletPager.getCurrentItem() != index) {
                    walletFragment.binding.walletPager.setCurrentItem(index)
                }
            }
        }
    }

    /** transfer.ObserverAdapter under the name that the dialog listeners use; it takes any LiveData value type. */
    class FunctionObserver<T>(delegate: (T) -> Unit) : Observer<Any?> {
        private val adapter = ObserverAdapter(delegate)

        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            // The cast is unchecked under type erasure, so any value, null included, reaches the
            // delegate as T.
            adapter.onChanged(value as T)
        }
    }

    /**
     * Position 0 is WalletFragment and every other position is WalletNftFragment. The count is
     * fixed at 2 to match the two tab titles.
     */
    class HomePagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) WalletFragment() else WalletNftFragment()
        }
    }
}
