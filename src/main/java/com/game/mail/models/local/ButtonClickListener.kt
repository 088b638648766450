/*
 * Builds click listeners for several screens. Each factory captures the screen it is given and
 * reads that screen's views and fields only when the click happens, never when the listener is
 * created. Some listeners navigate or close a screen, some copy text and show a toast with the
 * result, and the registration ones check input before they start work. Asynchronous calls first
 * show loading, then observe the returned LiveData with the fragment's viewLifecycleOwner, so a
 * result handler only runs while the view exists.
 */
package com.game.mail.models.local

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.config.AppGlobals
import textutil.AccountMasker
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.niefantuan.NieFanTuanFragment
import com.game.mail.models.niefantuan.history.NieFanTuanHistoryFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.register.fragment.RegisterResultHandler
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.register.fragment.receive.InviteCodeCheckHandler
import com.game.mail.models.register.fragment.receive.FreeAccountHandler
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment
import com.game.mail.models.sending.SendingActivity
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.FragmentDismissListener
import com.game.mail.models.wallet.RenameInputHandler
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.mnemonics.MnemonicBackupFragment
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils

object ButtonClickListener {
    fun switchIndexTabClick(fragment: MailListFragment): View.OnClickListener {
        return View.OnClickListener {
            fragment.launchActivity(SendingActivity::class)
        }
    }
    fun historyClick(fragment: NieFanTuanFragment): View.OnClickListener {
        return View.OnClickListener {
            // The string passed with the new fragment is its tag.
            fragment.addFragment(NieFanTuanHistoryFragment(), "NieFanTuanHistoryFragment")
        }
    }
    fun helpClick(activity: PosterActivity): View.OnClickListener {
        return View.OnClickListener {
            // 执行撤销操作
            activity.binding.richEditor.exec("javascript:RE.undo();")
        }
    }
    fun walletReturnClick(activity: WalletActivity): View.OnClickListener {
        // Pops the top back-stack entry of the activity's fragment manager.
        return View.OnClickListener { activity.supportFragmentManager.popBackStack() }
    }
    fun originalWordBackupClick(fragment: MnemonicBackupFragment): View.OnClickListener {
        return View.OnClickListener {
            // A missing wallet entity and an empty mnemonic both become "", which shows the
            // failure toast without touching the clipboard.
            val text = fragment.walletEntity?.dMnemonic ?: ""
            val message = if (text.isNotEmpty()) {
                if (ClipboardUtils.copyText(fragment.requireContext(), text)) {
                    AppGlobals.language.copySuccessStr
                } else {
                    AppGlobals.language.copyFailureStr
                }
            } else {
                AppGlobals.language.copyFailureStr
            }
            UiUtils.showToast(message)
        }
    }
    fun deleteRollbackClick(fragment: BindPhoneFragment2): View.OnClickListener {
        return View.OnClickListener {
            // The field is cleared in place; a null text does nothing.
            fragment.binding.etPhone.text?.clear()
        }
    }
    fun setPasswordClick(fragment: RegisterPasswordFragment): View.OnClickListener {
        return View.OnClickListener {
            // A null text becomes "", so it fails the check below rather than throwing.
            val password = fragment.binding.a.text?.toString().orEmpty()
            // Validity is checked before the match, so tvError and tvReError are never visible
            // together; isEmpty short-circuits, so the validator only sees non-empty text.
            if (password.isEmpty() || !AccountMasker.isValidPassword(password)) {
                fragment.binding.tvReError.setVisibleOrGone(false)
                fragment.binding.tvError.setVisibleOrGone(true)
                fragment.binding.tvError.text = fragment.viewModel.languageStr.value?.mailSecretTipStr
                return@OnClickListener
            }
            val passwordConfirm = fragment.binding.b.text?.toString().orEmpty()
            // The text of binding.b must equal the validated text exactly, with no trimming.
            if (password != passwordConfirm) {
                fragment.binding.tvReError.setVisibleOrGone(true)
                fragment.binding.tvError.setVisibleOrGone(false)
                fragment.binding.tvReError.text = fragment.viewModel.languageStr.value?.twoPasswordDifferentStr
                return@OnClickListener
            }
            val flag = fragment.flag
            // The next registration step depends on the flow the fragment was opened with
            when (flag) {
                1 -> {
                    val p = PayFragment.PayFragmentFactory.newInstance(fragment.address, password)
                    fragment.addFragment(p, "BindingPhoneFragment")
                }
                0 -> {
                    // The bundle carries the address, the invite code and the password, and sets
                    // "register" to true and "BUNDLE_KEY_CAN_SKIP" to false for the next fragment.
                    val bundle = Bundle().apply {
                        putString("BUNDLE_KEY_ACCOUNT", fragment.address)
                        putBoolean("BUNDLE_KEY_CAN_SKIP", false)
                        putString("invite_code", fragment.inviteCode)
                        putString("password", password)
                        putBoolean("register", true)
                    }
                    fragment.addFragmentByClass(BindPhoneFragment2::class.java, bundle, "BindingPhoneFragment")
                }
                2 -> {
                    // Loading is shown before the call, and RegisterResultHandler receives the
                    // LiveData results for this fragment.
                    fragment.showLoading(true)
                    fragment.accountViewModel.register(fragment.address, password, fragment.inviteCode)
                        .observe(fragment.viewLifecycleOwner, Observer(RegisterResultHandler(fragment)))
                }
            }
        }
    }
    /**
     * Two overloads, picked by the type of activity passed in, both simply finish it.
     */
    fun finishClick(activity: LocalActivity): View.OnClickListener {
        return View.OnClickListener { activity.finish() }
    }
    fun finishClick(activity: SignManagerActivity): View.OnClickListener {
        return View.OnClickListener { activity.finish() }
    }

    fun receiveMailClick(fragment: ReceiveMailFragment): View.OnClickListener {
        return View.OnClickListener {
            // Surrounding whitespace is trimmed, and an empty code is still sent.
            val inviteCode = fragment.binding.a.text.toString().trim()
            // Both modes show loading and observe the result, but they call different tasks with
            // different handlers, and only FreeAccountHandler receives the code itself.
            if (fragment.isReceiveMode) {
                fragment.showLoading(true)
                fragment.accountViewModel.inviteCodeCheckTask(inviteCode)
                    .observe(fragment.viewLifecycleOwner, Observer(InviteCodeCheckHandler(fragment)))
            } else {
                fragment.showLoading(true)
                fragment.accountViewModel.accountReceiveTask(inviteCode)
                    .observe(fragment.viewLifecycleOwner, Observer(FreeAccountHandler(fragment, inviteCode)))
            }

        }
    }

    fun walletChangeNameClick(fragment: WalletDetailFragment): View.OnClickListener {
        return View.OnClickListener {
            val activity: Context = fragment.requireContext()
            val title = AppGlobals.language.walletChangeNameStr
            val content = fragment.binding.tvWalletName.text.toString().trim()
            // Passed to the input dialog together with the current trimmed name, which fills it in
            // first.
            val limit = 20
            val dialog = DialogHelper.showInputDialog(activity, title, content, limit, RenameInputHandler(fragment))
            // The dismiss listener is attached to the dialog returned by showInputDialog, with the
            // fragment.
            dialog.setOnDismissListener(FragmentDismissListener(fragment))
        }
    }

    fun backClick(fragment: InviteCodeFragment): View.OnClickListener {
        return View.OnClickListener {
            // Opens a fixed address through the fragment on every click.
            fragment.openUrl("https://community.example/invite")
        }
    }
}
