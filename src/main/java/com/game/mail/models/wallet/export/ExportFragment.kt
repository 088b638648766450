/*
 * Shows the current wallet's mnemonic words and wires the copy button to that wallet. Each
 * non-null current wallet gets a new word adapter and a new copy listener, so both follow the
 * latest wallet. A null value leaves the previous ones in place.
 */
package com.game.mail.models.wallet.export

import android.os.Bundle
import android.view.View
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletExportMnemonicsBinding
import com.game.mail.dialog.TypedClickListener
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.mnemonics.MnemonicWordAdapter

/** Mnemonic export, opened after the password check: the current wallet's words and a copy button. */
class ExportFragment : WalletBaseFragment<FragmentWalletExportMnemonicsBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet_export_mnemonics

    override fun initView() {
        applyActivityTheme(AppGlobals.language.walletMnemonicsStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCopy.text = AppGlobals.language.copyStr
        walletViewModel.currentWallet.observe(viewLifecycleOwner) { wallet ->
            wallet ?: return@observe
            binding.rvMnemonics.adapter = MnemonicWordAdapter().apply {
                // mnemonicList decrypts the stored mnemonic when no plain one is set in memory.
                setWords(wallet.walletEntity.mnemonicList())
            }
            binding.tvCopy.setOnClickListener(TypedClickListener(9, wallet.walletEntity, this))
        }
    }
}
