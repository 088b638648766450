/*
 * Sets the tip and button texts from AppGlobals.language when the view is created. Next calls
 * replaceFragment for WalletCreateFragment without arguments, so the create form gets no chain or
 * task from here.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.View
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCreateTipBinding

/** The tip shown before a wallet is created: keep the mnemonic safe. Next opens the create form. */
class WalletCreateTipFragment : WalletBaseFragment<FragmentWalletCreateTipBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet_create_tip

    override fun initView() {
        applyActivityTheme(getString(R.string.str_wallet_create_v2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTip.text = AppGlobals.language.mnemonicsTipStr
        binding.btnNext.text = AppGlobals.language.nextStepStr
        // Attached to the current binding's button, so a recreated view gets the listener again in
        // its own onViewCreated.
        binding.btnNext.setOnClickListener {
            replaceFragment(WalletCreateFragment::class.java)
        }
    }
}
