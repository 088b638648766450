/*
 * Fills a chain-picker dialog from a pair of maps: chains by id, and wallet lists by chain id. It
 * builds the dialog with dismiss and cancel callbacks tied to WalletHomeFragment and picks the
 * current wallet's chain, or else the first chain in the map. It then loads that chain's wallets
 * into one list, all chains into the ChainAdapter and the chain name into a text view.
 */
package com.game.mail.models.wallet.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView

class ChainPickerCallback(
    val walletHomeFragment: WalletHomeFragment
) : (Pair<Map<Long, ChainEntity>, Map<Long, List<WalletView>>>) -> Unit {

    override fun invoke(chain: Pair<Map<Long, ChainEntity>, Map<Long, List<WalletView>>>) {
        val wallet = walletHomeFragment.walletViewModel.currentWallet.value
        val context = walletHomeFragment.requireContext()
        val dismissCallback = DialogDismissCallback(walletHomeFragment)
        val cancelCallback = DialogCancelCallback(walletHomeFragment)
        val dialog = DialogHelper.createDialog(context, dismissCallback, cancelCallback)
        // With no current wallet and an empty chain map, first() throws NoSuchElementException.
        val chainEntity = wallet?.chainEntity ?: chain.first.values.first()

        val numbers = dialog.findViewById<RecyclerView>(2131297125)
        val tabAdapter = numbers?.adapter
        // Each view is filled only if it holds the expected adapter type; otherwise it is skipped.
        // A chain with no wallet entry shows an empty list.
        if (tabAdapter is WalletHomeAdapter) {
            tabAdapter.setItems(chain.second[chainEntity.chainId] ?: emptyList())
        }

        val tabAdapter2 = dialog.findViewById<RecyclerView>(2131297127)?.adapter
        if (tabAdapter2 is ChainAdapter) {
            tabAdapter2.updateWallets(chain.first, chain.second, chainEntity.chainId)
        }
        dialog.findViewById<TextView>(2131297472)?.text = chainEntity.name
    }
}
