/*
 * Gives the registration step fragments shared navigation inside the host's flContainer.
 * addFragment and addFragmentByClass stack a new step over the current one with slide animations
 * and a back stack entry named by the tag, so back returns to the previous step; replaceFragment
 * swaps without an entry and popBackStackFragment goes back one step. Each call hides the keyboard
 * first so it does not stay open over the next step.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.utils.KeyboardUtils

abstract class BaseRegisterFragment<T: ViewDataBinding>: BaseBindingFragment<T>() {
    fun addFragment(fragment: Fragment, tag: String) {
        KeyboardUtils.hideKeyboard(requireActivity())
        // Animations are given as enter, exit, popEnter, popExit; add keeps the old step under the
        // new one rather than destroying it.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_to_right,
                R.anim.slide_to_left,
                R.anim.slide_to_right,
                R.anim.slide_to_left,
            )
            .add(R.id.flContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun addFragmentByClass(fragmentClass: Class<out Fragment>, args: Bundle? = null, tag: String) {
        KeyboardUtils.hideKeyboard(requireActivity())
        // FragmentManager builds the fragment from the class and sets args as its arguments, which
        // are kept across recreation; args may be null.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_to_right,
                R.anim.slide_to_left,
                R.anim.slide_to_right,
                R.anim.slide_to_left,
            )
            .add(R.id.flContainer, fragmentClass, args, tag, )
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Puts the fragment in the place of the steps in the container; what it replaces is not kept on
     * the back stack.
     */
    fun replaceFragment(fragment: Fragment, tag: String) {
        KeyboardUtils.hideKeyboard(requireActivity())
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, fragment, tag)
            .commit()
    }

    fun popBackStackFragment() {
        KeyboardUtils.hideKeyboard(requireActivity())
        // popBackStack is asynchronous, so the previous step shows only after the transaction
        // runs.
        requireActivity().supportFragmentManager.popBackStack()
    }
}
