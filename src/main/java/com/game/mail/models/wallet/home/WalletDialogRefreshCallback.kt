package com.game.mail.models.wallet.home

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import java.lang.ref.WeakReference

/** Fills the recent-transfer list of the home dialog, while that dialog is still there. */
class WalletDialogRefreshCallback(
    private val reference: WeakReference<AlertDialog>
) : (List<TransferHistoryEntity>) -> Unit {
    override fun invoke(list: List<TransferHistoryEntity>) {
        val recyclerView = reference.get()?.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        (recyclerView.adapter as? WalletTransferAdapter)?.setItems(list)
    }
}
