/*
 * Shows the add-coin list by observing the view model's coin list into a new adapter each time. It
 * refreshes that list whenever the view of the fragment tagged WalletAssetsFragment is destroyed.
 * The lifecycle callback is registered on the activity's fragment manager in onViewCreated and
 * unregistered in onDestroyView, so it lives only as long as this view.
 */
package com.game.mail.models.wallet.coin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletAddCoinBinding
import com.game.mail.dialogfragment.DispatchingClickListener2
import com.game.mail.models.wallet.WalletBaseFragment
import app.config.AppGlobals

class WalletAddCoinFragment : WalletBaseFragment<FragmentWalletAddCoinBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet_add_coin

    private val lifecycleCallbacks by lazy { WalletAddCoinLifecycleCallbacks(this) }

    override fun initView() {
        applyActivityTheme(AppGlobals.language.walletAddCoinStr)
    }

    override fun onDestroyView() {
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnManage.setOnClickListener(DispatchingClickListener2(this, 12))
        // Passing false watches only fragments held directly by the activity's manager, not their
        // child fragments.
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
        observeCoins()
    }

    /**
     * Each call adds a new observer bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed.
     */
    fun observeCoins() {
        walletViewModel.loadCoinList().observe(viewLifecycleOwner, Observer(CoinListSubmitAction(this)))
    }
}
