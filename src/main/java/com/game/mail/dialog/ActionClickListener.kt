/*
 * Routes a click to a screen, dialog or view chosen by an integer type code fixed at construction.
 * onClick casts the stored target to the class that code expects. It then dismisses a dialog,
 * finishes an activity, pops or replaces a fragment, runs an editor script or submits an invite
 * code. The casts are unchecked against the code, so a target of the wrong class throws
 * ClassCastException only when the view is clicked. Codes outside 0 to 10 treat the target as a
 * ContactView.
 */
package com.game.mail.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import callback.OneArgCallback
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.databinding.FragmentNieFanTuanInviteCodeBinding
import com.game.mail.extension.setVisibleOrInvisible
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.mnemonics.MnemonicBackupFragment
import com.game.mail.models.wallet.mnemonics.MnemonicVerifyFragment
import com.game.mail.widget.ContactView
import app.config.AppGlobals
import kotlinx.coroutines.Dispatchers

/**
 * 集合各种单击事件，按type区分
 */
class ActionClickListener(private val fragment: Any,private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment as AlertDialog
                fragment.dismiss()
            }

            1 -> {
                fragment as AvatarActivity
                fragment.apply {
                    finish()
                }
            }

            2 -> {
                fragment as MailListFragment
                fragment.apply {
                    // The message comes from the view model's current language data; when that
                    // value or its inbox text is null, the elvis fallback is passed instead.
                    showError(0,viewModel.languageStr.value?.inboxStr?:"")
                }
            }

            3 -> {
                // Generic types are erased at run time, so this cast only checks that the target
                // is a OneArgCallback, not that it accepts a View.
                fragment as OneArgCallback<View>
                fragment.apply {
                    invoke(view)
                }
            }

            4 -> {
                fragment as InviteCodeFragment
                val binding = fragment.binding as FragmentNieFanTuanInviteCodeBinding
                val deviceId = binding.etInviteCode.text.toString()
                // An empty field shows the error text and returns without calling the view model
                // or showing the loading state.
                if (deviceId.isEmpty()) {
                    binding.tvError.setVisibleOrInvisible(true)
                    binding.tvError.text =
                        AppGlobals.language.MAIL_INVITE_CODE_EMPTY
                } else {
                    fragment.apply {
                        showLoading(true)
                        // Read once here, so the IO block below uses this instance.
                        val accountViewModel = accountViewModel
                        // The builder runs inviteMail on Dispatchers.IO and forwards each value it
                        // emits; the observer is tied to the fragment's view lifecycle and so
                        // stops when that view is destroyed.
                        liveData(Dispatchers.IO) {
                            emitSource(accountViewModel.inviteMail(deviceId))
                        }.observe(
                            viewLifecycleOwner,
                            InviteCodeFragment.InviteCodeObserver(InviteCodeFragment.InviteCodeResultHandler(this))
                        )
                    }
                }

            }

            5 -> {
                fragment as PosterActivity
                val webView = (fragment.binding as ActivityPosterBinding).richEditor
                webView.exec("javascript:RE.redo();")
            }

            6 -> {
                fragment as ReceiveMailFragment
                fragment.apply {
                    popBackStackFragment()
                }
            }

            7 -> {
                fragment as ThemeActivity
                fragment.apply {
                    finish()
                }
            }

            8 -> {
                fragment as UserActivity
                fragment.apply {
                    finish()
                }
            }

            9 -> {
                val activity = fragment as WalletActivity
                activity.apply {
                    showOperationDialog()
                }
            }

            10 -> {
                fragment as MnemonicBackupFragment
                fragment.apply {
                    val walletEntity = fragment.walletEntity
                    // walletEntity is stored even if it is null.
                    val taskName = fragment.taskName

                    val bundle = Bundle()
                    // The bundle carries the wallet entity and task name to
                    // MnemonicVerifyFragment, and taskName is also passed to replaceFragment as
                    // its own argument.
                    bundle.putParcelable("BUNDLE_WALLET_ENTITY", walletEntity)
                    bundle.putString("BUNDLE_TASK_NAME", taskName)

                    replaceFragment(
                        MnemonicVerifyFragment::class.java,
                        bundle,
                        taskName = taskName
                    )
                }
            }

            else -> {
                val view = fragment as ContactView
                view.handleClick()
            }
        }
    }
}
