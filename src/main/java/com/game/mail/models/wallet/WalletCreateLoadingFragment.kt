package com.game.mail.models.wallet

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCreateLoadingBinding

/**
 * Shows an endlessly looping loading animation until createdWallet posts a non-null wallet. It
 * then runs addWalletFlow for that wallet and hands the resulting LiveData to a TaskNameObserver
 * wrapping this fragment.
 */
class WalletCreateLoadingFragment : WalletBaseFragment<FragmentWalletCreateLoadingBinding>() {
    override fun getLayoutId() = R.layout.fragment_wallet_create_loading

    val taskName by lazy {
        arguments?.getString("BUNDLE_TASK_NAME") ?: ""
    }

    /**
     * Loading is deferred so requireContext runs only once the fragment is attached, and the same
     * animation instance is reused.
     */
    private val animationLazy = lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.loading_animation).apply {
            repeatCount = Animation.INFINITE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.a.startAnimation(
            animationLazy.value
        )
        // Null values are ignored, and each non-null emission starts and observes a fresh
        // addWalletFlow.
        walletViewModel.createdWallet.observe(viewLifecycleOwner) {
            if (it != null) {
                val data = walletViewModel.addWalletFlow(it)
                data.observe(viewLifecycleOwner, Observer(TaskNameObserver(this)))
            }
        }
    }

    override fun initView() {
        applyActivityTheme(
            onBack = { it.isEnabled = false }
        )
    }

    /**
     * The animation is cleared before the base class tears down the view.
     */
    override fun onDestroyView() {
        binding.a.clearAnimation()
        super.onDestroyView()
    }
}
