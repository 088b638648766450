/*
 * Handles the rename dialog's confirmation: a trimmed, non-empty name that differs from the one
 * shown runs ChangeWalletNameCoroutine in an IO liveData block, whose result RenameResultHandler
 * observes; otherwise the dialog just closes.
 */
package com.game.mail.models.wallet

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.game.mail.databinding.FragmentWalletDetailBinding
import kotlinx.coroutines.Dispatchers

class RenameInputHandler constructor(private val fragment: WalletDetailFragment) :
    (String, AlertDialog) -> Unit {
    override fun invoke(renameStr: String, dialog: AlertDialog) {
        val txt = renameStr.trim()
        // Both sides are trimmed, so adding only surrounding whitespace counts as unchanged.
        if (txt.isNotEmpty() && txt != fragment.binding.tvWalletName.text.toString().trim()) {
            val viewModel = fragment.walletViewModel
            liveData(Dispatchers.IO) { ChangeWalletNameCoroutine(viewModel, txt)(this) }
                .observe(fragment.viewLifecycleOwner, Observer(RenameResultHandler(dialog, fragment, txt)))
        } else {
            dialog.dismiss()
        }
    }
}
