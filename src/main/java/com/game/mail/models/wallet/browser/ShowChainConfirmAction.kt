/*
 * For a chosen chain, shows a confirm dialog titled with the chain's name and offering create or
 * import. Either answer dismisses the chain dialog. It then replaces the current fragment with the
 * create or import fragment, passing the chain and the task name both in the bundle and as
 * taskName.
 */
package com.game.mail.models.wallet.browser

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.WalletCreateFragment
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.db.entity.ChainEntity

internal class ShowChainConfirmAction(private val owner: WalletWeb3BrowserFragment) :
    (AlertDialog, ChainEntity) -> Unit {
    override fun invoke(chainDialog: AlertDialog, chainEntity: ChainEntity) {
        DialogHelper.showConfirmDialog(
            owner.requireContext(), chainEntity.name, "",
            owner.getString(R.string.str_wallet_create_v2), AppGlobals.language.walletImportStr
        ) { create ->
            chainDialog.dismiss()
            // A false answer goes to importWallet and ends the lambda. A true answer continues to
            // the create fragment below.
            if (!create) return@showConfirmDialog importWallet(chainEntity)
            val bundle = Bundle()
            // The keys and values match importWallet's, so both target fragments get the same
            // arguments.
            bundle.putParcelable("BUNDLE_CHAIN_NAME", chainEntity)
            bundle.putString("BUNDLE_TASK_NAME", "ADD_ACCOUNT_TASK_NAME")
            owner.replaceFragment(
                WalletCreateFragment::class.java,
                bundle,
                taskName = "ADD_ACCOUNT_TASK_NAME"
            )
        }
    }

    /** The import choice of the confirm dialog. */
    private fun importWallet(chainEntity: ChainEntity) {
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
