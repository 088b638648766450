package com.game.mail.models.wallet.browser

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.dialog.DialogUtils
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.home.ChainAdapter
import com.game.mail.models.wallet.home.WalletHomeAdapter

internal class ChainDialogUpdater(private val owner: WalletWeb3BrowserFragment) :
    (Pair<Map<Long, ChainEntity>, Map<Long, List<WalletEntity>>>) -> Unit {
    override fun invoke(it: Pair<Map<Long, ChainEntity>, Map<Long, List<WalletEntity>>>) {
        val selectedWallet = owner.walletViewModel.selectedWallet.value
        val dialog = DialogUtils.createDialog(
            owner.requireContext(),
            WalletSelectHandler (owner),
            ShowChainConfirmAction(owner)
        )
        val chain =
            selectedWallet?.chainEntity ?: it.first.values.first()
        dialog.findViewById<RecyclerView>(R.id.walletList)?.let { view ->
            (view.adapter as? WalletHomeAdapter)?.setItems(it.second[chain.chainId] ?: emptyList())
        }
        dialog.findViewById<RecyclerView>(R.id.chainList)?.let { view ->
            (view.adapter as? ChainAdapter)?.updateWallets(it.first, it.second, chain.chainId)
        }
        dialog.findViewById<TextView>(R.id.dialog_title)?.let { view ->
            view.text = chain.name
        }
    }
}
