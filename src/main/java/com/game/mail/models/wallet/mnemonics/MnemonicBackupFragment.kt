/*
 * Shows a wallet's mnemonic words read-only so the user can write them down before moving on. The
 * wallet entity is read lazily from the fragment arguments, and when it is missing the list is
 * simply empty. The words go into a non-editable MnemonicWordAdapter, and the next and confirm
 * buttons pass their clicks to shared listener classes.
 */
package com.game.mail.models.wallet.mnemonics

import android.os.Bundle
import android.view.View
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletMnemonicsBackupBinding
import com.game.mail.dialog.ActionClickListener
import com.game.mail.models.local.ButtonClickListener
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.db.entity.WalletEntity
import app.config.AppGlobals

class MnemonicBackupFragment : WalletBaseFragment<FragmentWalletMnemonicsBackupBinding>() {
    val walletEntity by lazy {
        arguments?.getParcelable<WalletEntity>("BUNDLE_WALLET_ENTITY")
    }
    val taskName by lazy {
        arguments?.getString("BUNDLE_TASK_NAME")?:""
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_mnemonics_backup
    }

    override fun initView() {
        applyActivityTheme(AppGlobals.language.getWalletBackupMnemonicsTitleStr(), onBack = { it.isEnabled = false })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built with editable false, so binding only sets each word's text and
        // never shows delete icons or changes colors.
        binding.rvMnemonics.adapter = MnemonicWordAdapter().apply {
            setWords(walletEntity?.mnemonicList() ?: emptyList())
        }
        binding.btnNext.setOnClickListener(ButtonClickListener.originalWordBackupClick(this))
        binding.btnConfirm.setOnClickListener(ActionClickListener(this, 10))
    }

}
