package com.game.mail.models.wallet.browser

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.game.mail.dialog.DialogUtils
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.WalletCreateFragment
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.db.entity.ChainEntity

internal class ShowChainConfirmAction(private val owner: WalletWeb3BrowserFragment) :
    (AlertDialog, ChainEntity) -> Unit {
    override fun invoke(chainDialog: AlertDialog, chainEntity: ChainEntity) {
        DialogUtils.showConfirmDialog(owner.requireContext(), chainEntity.name, {
            it.dismiss()
            chainDialog.dismiss()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_CHAIN_NAME", chainEntity)
            bundle.putString("BUNDLE_TASK_NAME", "ADD_ACCOUNT_TASK_NAME")
            owner.replaceFragment(
                WalletCreateFragment::class.java,
                bundle,
                taskName = "ADD_ACCOUNT_TASK_NAME"
            )
        }) {
            it.dismiss()
            chainDialog.dismiss()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_CHAIN_NAME", chainEntity)
            bundle.putString("BUNDLE_TASK_NAME", "ADD_ACCOUNT_TASK_NAME")
            owner.replaceFragment(
                ImportWalletFragment::class.java,
                bundle,
                taskName = "ADD_ACCOUNT_TASK_NAME"
            )
        }
    }

}
