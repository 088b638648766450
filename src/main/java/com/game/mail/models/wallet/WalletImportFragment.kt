/*
 * Screen for importing a wallet by private key, mnemonics or keystore, set up from its arguments
 * bundle. walletType picks the localized title and input placeholder, and chainEntity picks the
 * wallet-name hint observed from the view model. A password watcher rates each edit and shows the
 * result. taskName decides, through the password callback, whether a successful import pops the
 * screen or opens the wallet home.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletImportBinding
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.ActionClickListener2
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.transfer.ObserverAdapter
import com.game.mail.models.wallet.util.WalletUtils2

class WalletImportFragment : WalletBaseFragment<FragmentWalletImportBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A missing "type" argument falls back to PrivateKey; an unknown string makes valueOf throw.
     */
    val walletType: ImportType by lazy {
        val type = arguments?.getString("type")
        ImportType.valueOf(type ?: ImportType.PrivateKey.name)
    }

    /**
     * Falls back to a fresh ChainEntity when the argument is absent.
     */
    val chainEntity: ChainEntity by lazy {
        arguments?.getParcelable<ChainEntity>("BUNDLE_CHAIN_NAME") ?: ChainEntity()
    }

    /**
     * Empty when absent, which sends a successful import to the wallet home.
     */
    val taskName: String by lazy {
        arguments?.getString("BUNDLE_TASK_NAME", "") ?: ""
    }


    override fun initView() {
        // 在 initView 中设置初始状态

        val hint = when (walletType) {
            ImportType.PrivateKey -> AppGlobals.language.getWalletPrivateKeyStr()
            ImportType.Mnemonics -> AppGlobals.language.getWalletMnemonicsStr()
            ImportType.Keystore -> AppGlobals.language.getWalletKeystoreStr()
        }

        // The lambda disables the ImageView it is given.
        applyActivityTheme(hint) { view: ImageView ->
            view.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so hint updates stop when the view is destroyed.
        walletViewModel.nameLiveData(chainEntity).observe(viewLifecycleOwner) {
            binding.etWalletName.hint = it
        }

        val hint = when (walletType) {
            ImportType.PrivateKey -> AppGlobals.language.getWalletPrivateKeyPlaceholderStr()
            ImportType.Mnemonics -> AppGlobals.language.getWalletMnemonicsPlaceholderStr()
            ImportType.Keystore -> AppGlobals.language.getWalletKeystorePlaceholderStr()
        }

        binding.a.hint = hint

        binding.g.text = AppGlobals.language.getWeakStr()
        binding.f.text = AppGlobals.language.getShowStr()
        binding.e.setOnClickListener(ActionClickListener(this, 12))
        binding.f.setOnClickListener(ActionClickListener2(this, 9))
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""
                val strength2 = WalletUtils2.strengthOf(text)
                val textSize = text.length
                // Maps the utility's score and the length to a level from 1 to 3. For example, a
                // score below 2 with 14 characters gives 2 and with 17 characters gives 3, while a
                // score of 2 or more with 10 characters gives 2.
                val strength = if (strength2 < 2) {
                    if (textSize <= 12){
                        1
                    } else if (textSize > 16) {
                        3
                    } else {
                        2
                    }
                } else if (textSize > 12){
                    3
                } else {
                    2
                }
                WalletUtils2.showStrength(binding.h,binding.g,strength)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_import
    }

    /** transfer.ObserverAdapter under the name that the import listener uses. */
    class FunctionDelegateObserver<T>(delegate: (T) -> Unit) : Observer<T> by ObserverAdapter(delegate)

    /** The import result, handled as createPasswordConfirmCallback does. */
    class PasswordConfirmCallback(fragment: WalletImportFragment) : (Boolean) -> Unit {
        /**
         * Delegates to the top-level factory so both forms behave alike. Inside this fragment, the
         * name PasswordConfirmCallback refers to this class, not the top-level typealias.
         */
        private val callback = createPasswordConfirmCallback(fragment)

        override fun invoke(success: Boolean) = callback(success)
    }
}
