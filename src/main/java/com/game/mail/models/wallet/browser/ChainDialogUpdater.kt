/*
 * Takes a pair of maps, chains by id and wallets by chain id, and builds a new chain dialog. It
 * fills the dialog for one chain: the selected wallet's chain, or otherwise the first chain in the
 * map.
 */
package com.game.mail.models.wallet.browser

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.home.ChainAdapter
import com.game.mail.models.wallet.home.WalletHomeAdapter

internal class ChainDialogUpdater(private val owner: WalletWeb3BrowserFragment) :
    (Pair<Map<Long, ChainEntity>, Map<Long, List<WalletView>>>) -> Unit {
    override fun invoke(it: Pair<Map<Long, ChainEntity>, Map<Long, List<WalletView>>>) {
        val selectedWallet = owner.walletViewModel.selectedWallet.value
        // The dialog gets a handler for picking a wallet and the create-or-import confirmation
        // action.
        val dialog = DialogHelper.createDialog(
            owner.requireContext(),
            WalletSelectHandler (owner),
            ShowChainConfirmAction(owner)
        )
        val chain =
            selectedWallet?.chainEntity ?: it.first.values.first()
        // Each view lookup and adapter cast is null-safe, so a layout without one of these views
        // simply skips that step.
        dialog.findViewById<RecyclerView>(R.id.rv_chain_wallets)?.let { view ->
            (view.adapter as? WalletHomeAdapter)?.setItems(it.second[chain.chainId] ?: emptyList())
        }
        dialog.findViewById<RecyclerView>(R.id.rv_chains)?.let { view ->
            (view.adapter as? ChainAdapter)?.updateWallets(it.first, it.second, chain.chainId)
        }
        dialog.findViewById<TextView>(R.id.tv_chain_name)?.let { view ->
            view.text = chain.name
        }
    }
}
