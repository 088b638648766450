/*
 * Lists the tokens of the current wallet and opens a token detail screen when one is tapped. It
 * watches currentWalletView on the activity-scoped WalletViewModel, refills the adapter for every
 * non-null wallet, and asks for a balance refresh once for each created view.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.game.mail.R
import com.game.mail.base.BaseViewBindingFragment
import com.game.mail.databinding.FragmentWalletRecyclerViewBinding
import com.game.mail.models.wallet.token.WalletTokenDetailFragment

/**
 * Fragment 用于显示钱包代币
 */
class WalletFragment : BaseViewBindingFragment<FragmentWalletRecyclerViewBinding>() {
    private val walletViewModel: WalletViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 is opaque white
        binding.recyclerView.setBackgroundColor(-1)

        // The detail fragment is added on top of this one rather than replacing it, and it goes on
        // the back stack so Back returns here. It receives only the tapped token's contract
        // balance id.
        val walletAssetsAdapter = WalletAssetsAdapter {
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.activity_close_enter, R.anim.activity_close_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                .add(R.id.fsContainer, WalletTokenDetailFragment::class.java, bundleOf("BUNDLE_CONTRACT_BALANCE_ID" to it.contractBalanceEntity.contractBalanceId), "WalletTokenDetailFragment")
                .addToBackStack("WalletFragment")
                .commit()
        }
        binding.recyclerView.adapter = walletAssetsAdapter

        // This flag is local to this view, so a recreated view refreshes balances again on its
        // first wallet.
        var initData = false
        walletViewModel.currentWalletView.observe(viewLifecycleOwner) {
            // A null wallet leaves the previous rows on screen.
            if (it != null) {
                val tokens = it.contractView
                walletAssetsAdapter.items.clear()
                walletAssetsAdapter.items += tokens
                walletAssetsAdapter.notifyDataSetChanged()
                if (!initData) {
                    initData = true
                    walletViewModel.refreshBalances()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletRecyclerViewBinding
        get() = FragmentWalletRecyclerViewBinding::inflate
}
