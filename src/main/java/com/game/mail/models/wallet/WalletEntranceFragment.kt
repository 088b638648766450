/*
 * Shows the first wallet screen. Its title bar has the back icon disabled and the more icon
 * hidden. An agreement line ends in a link that opens the terms page in WebActivity. Two tappable
 * views replace this screen with either the import entry or the create tip screen.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletEntranceBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.upgrade.ClickableCallbackSpan
import com.game.mail.models.web.WebActivity
import com.game.mail.utils.SpannableTextBuilder
import app.config.AppGlobals

class WalletEntranceFragment : WalletBaseFragment<FragmentWalletEntranceBinding>() {

    companion object {
        private const val defaultType = 0
    }

    override fun getLayoutId() = R.layout.fragment_wallet_entrance

    override fun initView() {
        applyActivityTheme(
            title = "AcmeWallet",
            onBack = DisableViewAction,
            onMore = HideViewAction
        )
    }

    /**
     * Leaves the back icon shown but untappable, while HideViewAction hides the more icon instead.
     */
    object DisableViewAction : (ImageView) -> Unit {
        override fun invoke(view: ImageView) {
            view.isEnabled = false
        }
    }

    object HideViewAction : (ImageView) -> Unit {
        override fun invoke(view: ImageView) {
            view.setVisibleOrGone(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Agreement text with a clickable link to the terms of service
        SpannableTextBuilder(binding.c).apply {
            append(AppGlobals.language.walletAgreeTipStr)
            append(AppGlobals.language.walletAgreeStr)
            // The click callback ignores both of its arguments and passes an empty string as the
            // last argument to WebActivity.newIntent.
            setClickableSpan(ClickableCallbackSpan(requireContext()) { _, _ ->
                val url = "https://vip.wallet-app.example/termofservice.html"
                startActivity(WebActivity.newIntent(requireContext(), url, ""))
            })
        }.build()

        binding.a.setOnClickListener {
            // No bundle or task name is passed here, so ImportWalletFragment falls back to an
            // empty task name and a default ChainEntity.
            replaceFragment(ImportWalletFragment::class.java)
        }

        binding.b.setOnClickListener {
            // Unlike the import path, the create path passes a task name taken from a string
            // resource.
            replaceFragment(WalletCreateTipFragment::class.java, taskName = getString(R.string.str_wallet_create_v2))
        }
    }
}
