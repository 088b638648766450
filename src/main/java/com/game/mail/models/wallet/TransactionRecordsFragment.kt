/*
 * Feeds the wallet view model's recent transfers into a WalletTransferAdapter and passes a tapped
 * row's receiving address to TransferFragment. The address goes in the arguments under
 * BUNDLE_ADDRESS, with "WalletTransferFragment" as the replaceFragment tag. The list is filled
 * only through the observer, so it stays empty until the first value arrives.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.View
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletTransactionRecordBinding
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.home.WalletTransferAdapter
import com.game.mail.models.wallet.transfer.ObserverAdapter
import com.game.mail.models.wallet.transfer.TransferFragment

/** The transaction records page: the recent transfers; a tap opens a transfer to the same address. */
class TransactionRecordsFragment : WalletBaseFragment<FragmentWalletTransactionRecordBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet_transaction_record

    override fun initView() {
        applyActivityTheme(AppGlobals.language.walletTransactionRecordsStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = WalletTransferAdapter { item ->
            val bundle = Bundle()
            bundle.putString("BUNDLE_ADDRESS", item.to)
            replaceFragment(TransferFragment::class.java, bundle, "WalletTransferFragment")
        }
        binding.recyclerView.adapter = adapter
        // Observed with viewLifecycleOwner, so the observer ends with the view, and a recreated
        // view gets a new adapter and a new observer.
        walletViewModel.recentTransfers().observe(
            viewLifecycleOwner,
            ObserverAdapter<List<TransferHistoryEntity>> { adapter.setItems(it) })
    }
}
