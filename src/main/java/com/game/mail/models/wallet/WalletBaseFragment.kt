/*
 * Base class for wallet screens, sharing one activity-scoped WalletViewModel and offering
 * navigation and title-bar helpers. Navigation adds fragments to R.id.fsContainer in the
 * activity's fragment manager rather than replacing them, so earlier screens stay underneath. By
 * default each transaction goes on the back stack under the name "WalletFragment", which
 * showWalletHome and popWalletFragment use as their pop target. applyActivityTheme restyles the
 * host's title bar and only acts when the host is a WalletActivity.
 */
package com.game.mail.models.wallet

import android.graphics.Color
import android.widget.ImageView
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import callback.OneArgCallback
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.utils.KeyboardUtils

abstract class WalletBaseFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    /**
     * Scoped to the activity, so every wallet fragment in it sees the same instance and its state
     * outlives single fragments.
     */
    val walletViewModel: WalletViewModel by activityViewModels()

    abstract fun initView()

    /**
     * Hides the keyboard first, then adds the fragment tagged with its class simple name. The four
     * animations are enter, exit, popEnter and popExit, so going back slides in from the right as
     * well.
     */
    fun showFragment(fragment: Fragment) {
        KeyboardUtils.hideKeyboard(requireActivity())
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            .add(
                R.id.fsContainer,
                fragment,
                fragment.javaClass.simpleName
            )
            .addToBackStack("WalletFragment")
            .commit()
    }

    /**
     * Despite the name, this also uses add. An empty tag falls back to the class simple name, and
     * an empty task name falls back to "WalletFragment".
     */
    fun replaceFragment(
        clazz: Class<out Fragment>,
        bundle: Bundle? = null,
        tag: String = "",
        taskName: String = "WalletFragment"
    ) {
        KeyboardUtils.hideKeyboard(requireActivity())
        // The fragment manager creates the fragment from clazz and gives it bundle as its
        // arguments. Passing a different taskName creates a back-stack entry that the
        // "WalletFragment" pops treat differently.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            .add(
                R.id.fsContainer, clazz,
                bundle, tag.ifEmpty { clazz.simpleName })
            .addToBackStack(taskName.ifEmpty { "WalletFragment" })
            .commit()
    }

    fun showWalletHome() {
        requireActivity().supportFragmentManager.apply {
            // The inclusive flag removes the named entry as well as everything above it. The pop
            // is queued before the add below, so the home screen lands on the trimmed stack.
            popBackStack(
                "WalletFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // Uses a fade instead of the slide animations. Home is recorded under
            // "WalletFragment", so the next call pops it too.
            beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(
                    R.id.fsContainer,
                    WalletHomeFragment(),
                    "WalletHomeFragment"
                )
                .addToBackStack("WalletFragment")
                .commit()
        }
    }

    fun popWalletFragment() {
        KeyboardUtils.hideKeyboard(requireActivity())
        // Flag 0 keeps the most recent entry named "WalletFragment" and pops only entries added
        // above it, such as those with a custom taskName.
        requireActivity().supportFragmentManager.
            popBackStack("WalletFragment", 0)
    }

    fun goBack() {
        KeyboardUtils.hideKeyboard(requireActivity())
        // Pops only the top transaction, whatever its name.
        requireActivity().supportFragmentManager.popBackStack()
    }

    fun applyActivityTheme(
        title: String = "", lightStyle: Boolean = true,
        color: Int = Color.TRANSPARENT,
        onMore: OneArgCallback<ImageView>? = null,
        onBack: OneArgCallback<ImageView>? = null,
        onClose: OneArgCallback<ImageView>? = null,
    ) {
        (activity as? WalletActivity)?.apply {
            // The light style ignores color and uses white backgrounds with dark text and icons;
            // otherwise color, transparent by default, is used with white text and light icons.
            if (lightStyle) {
                binding.clTitleBar.setBackgroundColor(Color.WHITE)
                binding.statusBar.setBackgroundColor(Color.WHITE)
                binding.tvTitle.setTextColor(Color.parseColor("#FF000000"))

                binding.ivBack.setImageResource(R.mipmap.iv_back)
                binding.ivCloseCurrent.setImageResource(R.mipmap.iv_close)
                binding.ivMore.setImageResource(R.drawable.iv_more)

                binding.ivAdd.setImageResource(R.mipmap.iv_add)
                binding.llCapsule.setBackgroundResource(R.drawable.bg_round_f2f4f8_18dp)
                binding.viewDivider.setBackgroundColor(Color.parseColor("#0d000000"))
            } else {
                binding.clTitleBar.setBackgroundColor(color)
                binding.statusBar.setBackgroundColor(color)
                binding.tvTitle.setTextColor(Color.parseColor("#ffffffff"))

                binding.ivBack.setImageResource(R.mipmap.iv_back_light)
                binding.ivCloseCurrent.setImageResource(R.mipmap.iv_close_light)
                binding.ivMore.setImageResource(R.drawable.iv_more_light)

                binding.ivAdd.setImageResource(R.mipmap.iv_add_light)
                binding.llCapsule.setBackgroundResource(R.drawable.bg_round_162fb5_18dp)
                binding.viewDivider.setBackgroundColor(Color.parseColor("#26000000"))
            }

            // Each null callback falls back to the activity's callbackLazy, adapterLazy or
            // sectionLazy value. Each callback receives its ImageView, so every call rebinds all
            // three icons.
            binding.tvTitle.text = title

            (onMore ?: callbackLazy.value).invoke(binding.ivMore)
            (onBack ?: adapterLazy.value).invoke(binding.ivBack)
            (onClose ?: sectionLazy.value).invoke(binding.ivCloseCurrent)
        }
    }
}
