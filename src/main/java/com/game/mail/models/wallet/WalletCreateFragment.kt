/*
 * Drives the wallet-creation form for one chain passed in the fragment arguments. On view creation
 * it observes a generated wallet name and shows it as the name field's hint. It sets localized
 * labels and attaches shared click handlers. It also re-rates the password on every edit and
 * passes a level from 1 to 3 to WalletUtils2.showStrength. initView hands applyActivityTheme an
 * onBack lambda that sets isEnabled to false on what it receives.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCreateBinding
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.util.WalletUtils2
import app.config.AppGlobals

class WalletCreateFragment : WalletBaseFragment<FragmentWalletCreateBinding>() {
    override fun getLayoutId() = R.layout.fragment_wallet_create

    /**
     * When the arguments or the parcel are missing, a default ChainEntity() is used, so the name
     * generation always gets a chain.
     */
    val chainLazy = lazy {
        arguments?.getParcelable<ChainEntity>("BUNDLE_CHAIN_NAME") ?: ChainEntity()
    }

    val taskNameLazy = lazy {
        arguments?.getString("BUNDLE_TASK_NAME") ?: ""
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hint LiveData is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed rather than the fragment.
        val data = walletViewModel.generateWalletNameLiveData(chainLazy.value)
        data.observe(viewLifecycleOwner) {
            binding.etWalletName.hint = it

        }
        binding.f.text =AppGlobals.language.weakStr
        binding.tvShowPassword.text =AppGlobals.language.showStr
        // Shared click handlers; the number selects the action to run
        binding.d.setOnClickListener(DispatchClickListener(this, 12))

        binding.tvShowPassword.setOnClickListener(ClickRouteHandler(this, 14))

        with(binding.etPassword) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is treated as an empty string before it is rated.
                    val text = editable?.toString().orEmpty()
                    val strength = WalletUtils2.strengthOf(text)
                    val length = text.length

                    // A score under 2 grades by length alone (12 chars or fewer gives 1, 13 to 16
                    // gives 2, longer gives 3). Otherwise more than 12 chars gives 3 and anything
                    // shorter gives 2. For example, an 8-char password with score 0 gives 1, and a
                    // 14-char password with score 3 gives 3.
                    val pwdStrength = when {
                        strength < 2 -> {
                            when {
                                text.length <= 12 -> {
                                    1
                                }

                                text.length in 13..16 -> {
                                    2
                                }

                                else -> {
                                    3
                                }
                            }
                        }

                        else -> {
                            if (text.length > 12) {
                                3
                            } else {
                                2
                            }
                        }
                    }

                    // The level is recomputed and redrawn after every edit, including deletions
                    // down to empty.
                    WalletUtils2.showStrength(
                        binding.g,
                        binding.f,
                        pwdStrength
                    )
                }
            })
        }
    }

    override fun initView() {
        applyActivityTheme(
            onBack = { it.isEnabled = false }
        )
    }
}
