/*
 * Shows the address form for a free mailbox and wires its widgets. Typing clears the last error
 * and toggles the clear icon and the next button, while back, clear, next and focus go to shared
 * dispatcher listeners that take this fragment and a branch number. The check result is handled
 * elsewhere, by an (Any?) -> Unit such as AccountCheckResultHandler, which reads inviteCode and
 * binding from here.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding
import com.game.mail.dialog.ActionClickListener4
import com.game.mail.dialogfragment.DispatchingClickListener2
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.viewmodel.LanguageViewModel

/**
 * Registration step for a free address: the name to put before "@mailhost.example". Argument
 * "invite_code" (the code a free mailbox was claimed with), "" when absent.
 */
class FreeAccountRegisterFragment : BaseRegisterFragment<FragmentRegisterAccountFreeBinding>() {

    /**
     * Read once on first use; AccountCheckResultHandler forwards it to the password step.
     */
    val inviteCode by lazy { arguments?.getString("invite_code", "") ?: "" }

    /**
     * Held as the Lazy itself rather than as a delegate, so callers must read .value, and only
     * that read creates the ViewModel.
     */
    val accountViewModelLazy = viewModels<AccountViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_register_account_free


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = AppGlobals.language.mailAddressStr
        binding.btnNext.text = AppGlobals.language.nextStepStr
        binding.titleBar.setOnBackClickListener(DispatchingClickListener2(this, 8))
        binding.ivDeleteAccount.setOnClickListener(DetailClickListener(6, this))
        binding.btnNext.setOnClickListener(ActionClickListener4(this, 6))
        binding.etAccount.onFocusChangeListener = FocusChangeDispatcher(this, 0)
        // Posting defers the focus request until the field is attached.
        binding.etAccount.post { binding.etAccount.requestFocus() }
        // Example: clearing the field to "" hides the clear icon and disables next; any edit also
        // hides a stale error.
        binding.etAccount.addTextChangedListener(afterTextChanged = {
            binding.tvError.setVisibleOrGone(false)
            binding.ivDeleteAccount.setVisibleOrGone(!it.isNullOrEmpty())
            binding.btnNext.isEnabled = !it.isNullOrEmpty()
        })
    }

    /**
     * Adapts a plain function to an Observer.
     */
    class FunctionObserver(private val function: (@JvmSuppressWildcards Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}
