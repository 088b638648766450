package com.game.mail.models.wallet.home

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.mnemonics.MnemonicBackupFragment

/**
 * The home backup prompt's button: closes the prompt and opens the mnemonic backup of the current
 * wallet. Nothing opens while no wallet is current.
 */
class WalletHomeCallback(private val fragment: WalletHomeFragment) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        val wallet = fragment.walletViewModel.currentWallet.value ?: return
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_WALLET_ENTITY", wallet.walletEntity)
        fragment.replaceFragment(MnemonicBackupFragment::class.java, bundle)
    }
}
