/*
 * Result screen shown after a registration attempt, laid out by an integer state read once from
 * its arguments. RegisterResponseHandler passes 1 for the waiting case and 2 for the free-mail
 * failure case, and 0 is the default when no state is passed. onViewCreated picks the icon, title,
 * description and visible buttons from that state. Both the toolbar back button and the system
 * back press return to either the RegisterBeforeFragment or the RegisterVipAccountFragment entry
 * on the back stack, adding a new one when no such entry exists.
 */
package com.game.mail.models.register.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.config.AppConfig
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterResultBinding
import com.game.mail.dialog.EmailCustomerServiceDialog
import com.game.mail.extension.setVisibleOrGone

class RegisterResultFragment : BaseRegisterFragment<FragmentRegisterResultBinding>() {

    /**
     * Read lazily on first access, so arguments must be set before state is used. A missing bundle
     * or a missing key both yield initialState, which is 0.
     */
    private val stateLazy = lazy {
        arguments?.getInt("state", initialState) ?: initialState
    }

    /**
     * 页面状态
     **/
    @Suppress("MemberVisibilityCanBePrivate")
    val state: Int by stateLazy

    override fun getLayoutId(): Int = R.layout.fragment_register_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.c.setOnBackClickListener {
            // States 0 and 3 go back to the VIP account screen and every other state to the
            // registration start screen. The back callback in onAttach uses the same rule.
            if (state != 0 && state != 3) {
                returnToRegisterBefore()
            } else {
                returnToVipAccount()
            }
        }
        // Only state 1 gets the waiting icon, and every other state shows the failure icon.
        binding.b.setImageResource(
            if (state == 1) {
                R.mipmap.ic_register_result_wait
            } else {
                R.mipmap.ic_register_result_fail
            }
        )
        // 标题
        binding.j.text = viewModel.languageStr.value?.let {
            // If languageStr holds no value yet, the title is set to null. State 0 shows the
            // pay-later tip and 2 the free-mail failure text. Any other state, e.g. 1, fills
            // checkRegisterStr with 24.
            when (state) {
                0 -> {
                    it.payLaterTipStr
                }

                2 -> {
                    it.freeMailRegisterFailStr
                }

                else -> {
                    String.format(it.checkRegisterStr, "24")
                }
            }
        }

        // 描述
        binding.f.setVisibleOrGone(state != 2)
        // Only state 1 fills gameRegisterDesStr with 24, and other states use payLaterStr. State 2
        // hides this view anyway.
        binding.f.text = if (state == 1) {
            String.format(
                viewModel.languageStr.value?.gameRegisterDesStr ?: "",
                "24"
            )
        } else {
            viewModel.languageStr.value?.payLaterStr
        }

        binding.g.setVisibleOrGone(state == 2)
        binding.i.setVisibleOrGone(state == 2)
        // State 0 hides binding.e and shows binding.d, which finishes the whole activity. The
        // confirm button binding.h reads reUpdateMailStr in state 0 and vipRegisterStr otherwise.
        binding.e.setVisibleOrGone(state != 0)
        binding.h.text = if (state == 0) {
            viewModel.languageStr.value?.reUpdateMailStr
        } else {
            viewModel.languageStr.value?.vipRegisterStr
        }
        binding.d.setVisibleOrGone(state == 0)

        binding.a.setVisibleOrGone(state != 2)

        binding.h.setOnClickListener { onConfirmClick() }
        binding.d.setOnClickListener {
            requireActivity().finish()
        }
        // binding.i is shown only in state 2 and opens a customer-service dialog with
        // customerEmailStr filled with AppConfig.gameId.
        binding.i.setOnClickListener {
            EmailCustomerServiceDialog(
                requireContext(),
                String.format(viewModel.languageStr.value?.customerEmailStr ?: "", AppConfig.gameId)
            ).show()
        }
    }

    /**
     * Confirm uses a different rule from back: state 0 returns to the registration start screen,
     * and every other state to the VIP account screen.
     */
    fun onConfirmClick() {
        if (state == 0) {
            returnToRegisterBefore()
        } else {
            returnToVipAccount()
        }
    }

    /**
     * With flags 0, popBackStackImmediate pops everything above the named entry and keeps that
     * entry. It returns false when no entry by that name exists; then this fragment is popped and
     * a new RegisterBeforeFragment is added under that tag.
     */
    fun returnToRegisterBefore() {
        val manager = requireActivity().supportFragmentManager
        val pop = manager.popBackStackImmediate(
            "RegisterBeforeFragment",
            0
        )
        if (!pop) {
            popBackStackFragment()
            addFragment(RegisterBeforeFragment(), "RegisterBeforeFragment")
        }
    }

    /**
     * Same pattern as returnToRegisterBefore, aimed at the RegisterVipAccountFragment entry.
     */
    fun returnToVipAccount() {
        val manager = requireActivity().supportFragmentManager
        val pop = manager.popBackStackImmediate(
            "RegisterVipAccountFragment",
            0
        )
        if (!pop) {
            popBackStackFragment()
            addFragment(RegisterVipAccountFragment(), "RegisterVipAccountFragment")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback uses this fragment as its lifecycle owner, so it only handles back presses
        // while the fragment is at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (state != 0 && state != 3) {
                        returnToRegisterBefore()
                    } else {
                        returnToVipAccount()
                    }
                }
            }
        )
    }

    companion object {
        const val initialState = 0
    }
}
