/*
 * Shows the wallet NFT tab, which currently displays only a localized online tip, with its layout
 * bound through the base fragment's inflater.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.game.mail.base.BaseViewBindingFragment
import com.game.mail.databinding.FragmentWalletNftBinding

class WalletNftFragment : BaseViewBindingFragment<FragmentWalletNftBinding>() {
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentWalletNftBinding
        get() = FragmentWalletNftBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is read once and is not observed, so it stays null if the language strings are
        // not loaded yet.
        binding.b.text = viewModel.languageStr.value?.applicationOnlineTipStr
    }
}
