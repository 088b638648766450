/*
 * Shows the current wallet's token contracts in a list that is rebuilt from the shared wallet view
 * model. initView passes the localized assets label to applyActivityTheme. onViewCreated styles
 * the list and then observes currentWallet. Each emitted wallet gets a fresh adapter built from a
 * copy of its contractView list. That adapter's item callback asks the view model to hide the
 * contract's balance entry.
 */
package com.game.mail.models.wallet.assets

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.game.mail.databinding.FragmentWalletRecyclerViewBinding
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.utils.ClipboardUtils
import app.config.AppGlobals

class WalletAssetsFragment : WalletBaseFragment<FragmentWalletRecyclerViewBinding>() {

    override fun getLayoutId(): Int = 2131493051

    override fun initView() {
        applyActivityTheme(AppGlobals.language.walletHomeAssetsStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setBackgroundColor(Color.parseColor("#FFF8F8FB"))
        val padding = ClipboardUtils.dp(12f)
        // The same padding value goes on top and bottom, while start and end stay 0.
        binding.recyclerView.setPaddingRelative(0, padding, 0, padding)
        // Using viewLifecycleOwner stops the observer when the view is destroyed. A null wallet
        // keeps whatever adapter is already set.
        walletViewModel.currentWallet.observe(viewLifecycleOwner) { wallet ->
            wallet ?: return@observe
            binding.recyclerView.adapter = WalletContractAdapter(ArrayList(wallet.contractView)) { contract ->
                walletViewModel.hideContract(contract.contractBalanceEntity)
            }
        }
    }
}
