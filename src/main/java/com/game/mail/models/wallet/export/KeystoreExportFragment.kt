/*
 * Shows either the keystore file's text or the decrypted private key of the current wallet, chosen
 * once from the arguments. The text follows the view model's current wallet. The copy listener is
 * set once per view, before the first value arrives.
 */
package com.game.mail.models.wallet.export

import android.os.Bundle
import android.view.View
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletExportKeystoreBinding
import com.game.mail.dialog.ActionClickListener4
import com.game.mail.models.wallet.WalletBaseFragment
import java.io.File

/**
 * Key export, opened after the password check. With BUNDLE_IS_KEYSTORE it shows the current
 * wallet's keystore file, otherwise its private key; a tap on the text copies it.
 */
class KeystoreExportFragment : WalletBaseFragment<FragmentWalletExportKeystoreBinding>() {

    /**
     * With missing arguments or a missing key this is false, so the page shows the private key.
     */
    private val isKeystore by lazy { arguments?.getBoolean("BUNDLE_IS_KEYSTORE") ?: false }

    override fun getLayoutId() = R.layout.fragment_wallet_export_keystore

    override fun initView() {
        applyActivityTheme(
            if (isKeystore) AppGlobals.language.walletKeystoreStr else AppGlobals.language.walletPrivateKeyStr
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvKeystore.setOnClickListener(ActionClickListener4(this, 12))
        walletViewModel.currentWallet.observe(viewLifecycleOwner) { wallet ->
            val entity = wallet?.walletEntity ?: return@observe
            binding.tvKeystore.text = if (isKeystore) {
                // An empty or missing keystorePath fails isFile, so the text is set to "" and no
                // read is tried.
                File(entity.keystorePath).takeIf { it.isFile }?.readText() ?: ""
            } else {
                entity.dPrivateKey
            }
        }
    }
}
