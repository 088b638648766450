package com.game.mail.models.wallet.home

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.WalletCreateFragment
import com.game.mail.models.wallet.db.entity.ChainEntity
import app.config.AppGlobals
import com.game.mail.R

/**
 * The wallet picker's placeholder row of a chain without wallets: asks whether to create or import
 * a wallet on that chain, closes the picker and opens the chosen page for the chain.
 */
class DialogCancelCallback(private val fragment: WalletHomeFragment) : (AlertDialog, ChainEntity) -> Unit {
    override fun invoke(chainDialog: AlertDialog, chainEntity: ChainEntity) {
        DialogHelper.showConfirmDialog(
            fragment.requireContext(), chainEntity.name, "",
            fragment.getString(R.string.str_wallet_create_v2), AppGlobals.language.walletImportStr
        ) { create ->
            chainDialog.dismiss()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_CHAIN_NAME", chainEntity)
            bundle.putString("BUNDLE_TASK_NAME", "ADD_ACCOUNT_TASK_NAME")
            fragment.replaceFragment(
                if (create) WalletCreateFragment::class.java else ImportWalletFragment::class.java,
                bundle,
                taskName = "ADD_ACCOUNT_TASK_NAME"
            )
        }
    }
}
