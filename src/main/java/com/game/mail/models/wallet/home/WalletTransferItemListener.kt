package com.game.mail.models.wallet.home

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.transfer.TransferFragment

/** A recent transfer in the home dialog: closes the dialog and opens a transfer to the same address. */
class WalletTransferItemListener(
    private val dialog: AlertDialog,
    private val fragment: WalletHomeFragment
) : (TransferHistoryEntity) -> Unit {
    override fun invoke(item: TransferHistoryEntity) {
        dialog.dismiss()
        val bundle = Bundle()
        bundle.putString("BUNDLE_ADDRESS", item.to)
        fragment.replaceFragment(TransferFragment::class.java, bundle, "WalletTransferFragment")
    }
}
