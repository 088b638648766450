/*
 * Shows the import entry screen. Its title bar has a disabled back icon and a close icon that acts
 * as back navigation. Three tappable views each replace this screen with WalletImportFragment for
 * a different ImportType. The chain and task name from this fragment's arguments are forwarded
 * unchanged. When they are absent, a default ChainEntity and an empty task name are sent instead.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletImportEntranceBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.db.entity.ChainEntity
import app.config.AppGlobals

class ImportWalletFragment : WalletBaseFragment<FragmentWalletImportEntranceBinding>() {

    companion object {
        private const val defaultType = 0
    }

    override fun getLayoutId() = R.layout.fragment_wallet_import_entrance

    /**
     * Read lazily from the arguments, falling back to an empty string when the argument or the
     * whole bundle is missing.
     */
    private val taskName by lazy { arguments?.getString("BUNDLE_TASK_NAME") ?: "" }

    override fun initView() {
        applyActivityTheme(
            title = AppGlobals.language.walletImportStr,
            onBack = ImportDisableViewAction,
            onMore = {
                it.setVisibleOrGone(true)
                it.setImageResource(R.mipmap.nav_icon_right_close)
                it.setOnClickListener {
                    // Close goes through the back dispatcher, so any registered back callbacks run
                    // as they would for a system back press.
                    requireActivity()
                        .onBackPressedDispatcher
                        .onBackPressed()
                }
            })
    }

    /**
     * Used as the back action, so the back icon stays visible but cannot be tapped, leaving close
     * as the exit.
     */
    object ImportDisableViewAction : (ImageView) -> Unit {
        override fun invoke(view: ImageView) {
            view.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.c.setOnClickListener {
            startWalletTask(type = ImportType.PrivateKey)
        }
        binding.a.setOnClickListener {
            startWalletTask(type = ImportType.Keystore)
        }
        binding.b.setOnClickListener {
            startWalletTask(type = ImportType.Mnemonics)
        }
    }

    fun startWalletTask(type: ImportType) {
        val chain = arguments?.getParcelable<ChainEntity>("BUNDLE_CHAIN_NAME") ?: ChainEntity()
        val bundle = Bundle().apply {
            // The type is passed as its enum name string, alongside the chain and task name under
            // the same keys this fragment reads.
            putString("type", type.name)
            putParcelable("BUNDLE_CHAIN_NAME", chain)
            putString("BUNDLE_TASK_NAME", taskName)
        }
        replaceFragment(WalletImportFragment::class.java, bundle = bundle, taskName = taskName)
    }
}
