/*
 * Runs one screen action per click, chosen by type, after casting target to the class that branch
 * expects; a mismatched target throws ClassCastException. The branches close dialogs or screens,
 * start activities, change view state or pick the next registration fragment. Branch 12 checks the
 * wallet form before it swaps in a loading fragment and starts wallet creation. Any type outside 0
 * to 12 is handled as a WalletScanFragment.
 */
package com.game.mail.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.databinding.FragmentNewPasswordBinding
import com.game.mail.databinding.FragmentWalletCreateBinding
import com.game.mail.databinding.FragmentWalletScanBinding
import com.game.mail.dialogfragment.FolderPickerDialogFragment
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.niefantuan.friend.NieFanTuanFriendFragment
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.FreeAccountRegisterFragment
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.models.search.SearchActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletCreateFragment
import com.game.mail.models.wallet.WalletCreateLoadingFragment
import com.game.mail.models.wallet.WalletScanFragment
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.utils.ActivityStack
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import com.game.mail.utils.KeyboardUtils
import app.config.AppGlobals
import app.config.FolderNames

class DispatchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
                // Every activity tracked by ActivityStack is finished, and
                // overridePendingTransition(0, 0) after each finish turns off its exit animation.
                for (activity in ActivityStack.instance.activities) {
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
            1 -> {
                val dialog = target as FolderPickerDialogFragment
                dialog.selectFolder(FolderNames.names[1])
            }
            2 -> {
                val activity = target as ContractSettingActivity
                activity.launchActivity(SearchActivity::class)
            }
            3 -> {
                val activity = target as ImDetailActivity
                KeyboardUtils.hideKeyboard(
                    (activity.binding as ActivityImDetailBinding).etInput
                )
                // The step meant to run 100 ms after hiding the keyboard (androidx.core.widget.b_2, tag 2)
                // is not in the first commit, and nothing shows what it did: only the keyboard is hidden.
            }
            4 -> {
                val activity = target as MailSettingActivity
                activity.launchActivity(NotificationDatetimeActivity::class)
            }
            5 -> {
                val fragment = target as NieFanTuanFriendFragment
                fragment.popBackStackFragment()
            }
            6 -> {
                val activity = target as PosterActivity
                // Nothing happens if centering is already checked; otherwise the editor's
                // centering script runs and the three boxes are set so only center stays checked,
                // like a radio group.
                if (!(activity.binding as ActivityPosterBinding).cbAlignCenter.isChecked) {
                    (activity.binding as ActivityPosterBinding).richEditor.exec("javascript:RE.setJustifyCenter();")
                    (activity.binding as ActivityPosterBinding).cbAlignCenter.isChecked = true
                    (activity.binding as ActivityPosterBinding).cbAlignLeft.isChecked = false
                    (activity.binding as ActivityPosterBinding).cbAlignRight.isChecked = false
                }
            }
            7 -> {
                val fragment = target as RegisterBeforeFragment
                // The stored flag defaults to false; true opens ReceiveMailFragment with isReceive
                // set to false, and false opens FreeAccountRegisterFragment, each added under its
                // own tag.
                val invitationModel = PrefsHelper.AccountStorage.getBoolean("invitationModel", false)
                var mFragment: Fragment
                var tag = ""
                if (invitationModel) {
                    val receiveMailFragment = ReceiveMailFragment()
                    val bData = Bundle()
                    bData.putBoolean("isReceive", false)
                    receiveMailFragment.arguments = bData
                    mFragment = receiveMailFragment
                    tag = "ReceiveMailFragment"
                } else {
                    val registerFreeAccountFragment = FreeAccountRegisterFragment()
                    mFragment = registerFreeAccountFragment
                    tag = "RegisterFreeAccountFragment"
                }
                fragment.addFragment(mFragment, tag)
            }
            8 -> {
                val fragment  = target as PayFragment
                fragment.popBackStackFragment()
            }
            9 -> {
                val fragment = target as ResetPasswordFragment
                (fragment.binding as FragmentNewPasswordBinding).etPassword.text?.clear()
            }
            10 -> {
                val activity = target as SettingActivity
                activity.launchActivity(LanguageActivity::class)
            }
            11 -> {
                val activity = target as WalletActivity
                activity.supportFragmentManager.popBackStack()
            }
            12 -> {
                val fragment = target as WalletCreateFragment
                val binding = fragment.binding  as FragmentWalletCreateBinding
                // A blank name falls back to the trimmed hint, and the toast shows only when both
                // are empty; "  " trims to "", so the hint is used.
                var walletName = binding.etWalletName.text.toString().trim()
                if (walletName.isEmpty()) {
                    walletName = binding.etWalletName.hint.toString().trim()
                }
                if (walletName.isEmpty()) {
                    UiUtils.showToast(AppGlobals.language.pleaseInputWalletNameStr)
                } else {
                    // The password is not trimmed, and the checks run in order: empty, mismatch,
                    // then fewer than 8 characters; the first failure shows its toast and returns.
                    // "abc" typed twice passes the match check and then fails the length check.
                    val password = binding.etPassword.text.toString()
                    if (password.isEmpty()) {
                        UiUtils.showToast(AppGlobals.language.inputPassWordTipStr)
                        return
                    }
                    val repeatPassword = binding.etConfirmPassword.text.toString()
                    if(password != repeatPassword) {
                        UiUtils.showToast(AppGlobals.language.twoPasswordDifferentStr)
                        return
                    }
                    if(password.length < 8) {
                        UiUtils.showToast(AppGlobals.language.walletPasswordMinimumEightDigitsStr)
                        return
                    }
                    // The loading fragment gets its own copy of the arguments, or an empty Bundle
                    // when there are none.
                    val bundle = Bundle(fragment.arguments ?: Bundle.EMPTY)
                    val taskName = fragment.taskNameLazy.value
                    // The loading screen is shown before createWallet is called, using the name
                    // and password checked above and the chain id from chainLazy.
                    fragment.replaceFragment(
                        WalletCreateLoadingFragment::class.java, bundle,
                        taskName = taskName
                    )
                    val viewModel = fragment.walletViewModel
                    val chainId = (fragment.chainLazy.value as ChainEntity).chainId
                    viewModel.createWallet(walletName, password, chainId)
                }
            }
            else -> {
                val fragment = target as WalletScanFragment
                // The scan error overlay is hidden before remoteView is resumed.
                val flScanArea: View = (fragment.binding as FragmentWalletScanBinding).flScanError
                ViewExtensions.setVisible(flScanArea, false)
                fragment.remoteView.onResume()
            }
        }
    }

}
