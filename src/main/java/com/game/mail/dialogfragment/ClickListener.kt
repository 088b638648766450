/*
 * Routes clicks to screen-specific behaviour chosen by the integer action code. On each click, the
 * branch for that code casts target to the type it expects and calls into that screen's members.
 * The caller must pair each code with a target of the matching type; otherwise the cast throws
 * ClassCastException when the view is tapped. Any code outside 0 to 13 falls through to
 * ContactView.handleClick. Beyond target and action, the listener keeps no state of its own.
 */
package com.game.mail.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.config.AppGlobals
import callback.OneArgCallback
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.im.list.ConversationListFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.mail.pullmore.PullMoreMailActivity
import com.game.mail.models.pick.video.PickVideoActivity
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.ImportType
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.WalletChangePasswordFragment
import com.game.mail.models.wallet.token.WalletTokenDetailFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ContactView

/**
 * Both values are fixed at construction, and the listener keeps a reference to target for as long
 * as a view holds this listener.
 */
class ClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            //com.game.mail.dialogfragment.BottomGalleryDialogFragment
            0 -> (target as BottomGalleryDialogFragment).run {
                // Only items flagged as selected become attachment entities, in the order the
                // adapter's image list holds them.
                val list = ArrayList<AttachmentEntity>()
                for (item in adapterLazy.value.imageList) {
                    if (item.selected) {
                        AttachmentEntity().apply {
                            fileName = item.name
                            filePath = item.path
                            size = item.size
                        }.let(list::add)
                    }
                }
                // With nothing selected the callback is skipped, but the dialog is still dismissed
                // below.
                if (list.isNotEmpty()) {
                    //传递资源弹出框选中的资源给调用者。
                    selectionCallback?.invoke(list)
                }
                // Dismissing with state loss allowed lets the dialog close even when the click
                // arrives after its state has already been saved.
                dismissAllowingStateLoss()
            }
            //com.game.mail.models.account.setting.AccountSettingActivity
            1 -> (target as AccountSettingActivity).run {
                launchActivity(PullMoreMailActivity::class)
            }
            //com.game.mail.models.im.list.ConversationListFragment
            2 -> (target as ConversationListFragment).run {
                launchActivity(UserActivity::class)
            }
            //com.game.mail.models.mail.detail.MailDetailFragment
            3 -> (target as MailDetailFragment).run {
                // The loading indicator is switched on before the delete request is issued for the
                // entity held in detailInfo.
                showLoading(true)
                mailViewModel.deleteMails(detailInfo.mailEntity)
            }
            //com.game.mail.models.mail.list.MailListFragment
            4 -> (target as MailListFragment).run {
                // If the language value or its deleted string is null, the error is shown with an
                // empty message.
                showError(3, viewModel.languageStr.value?.deletedStr.orEmpty())
            }
            //com.game.mail.models.niefantuan.NieFanTuanFragment
            5 -> (target as OneArgCallback<View>)(v)
            //com.game.mail.models.pick.video.PickVideoActivity
            6 -> (target as PickVideoActivity).run {
                onBackPressed()
            }
            //com.game.mail.models.register.fragment.LoginFragment
            7 -> (target as LoginFragment).run {
                // Whether the account string is empty decides which of the two handlers runs.
                if (account.isNotEmpty()) {
                    onAccountFilled()
                } else {
                    onAccountEmpty()
                }
            }
            //com.game.mail.models.register.fragment.RegisterPasswordFragment
            8 -> (target as RegisterPasswordFragment).run {
                // The safe call skips clearing when the field's text is null.
                binding.passwordEt.text?.clear()
            }
            //com.game.mail.models.theme.ThemeActivity
            9 -> (target as ThemeActivity).run {
                // The clicked view itself is passed on, so one listener can serve several colour
                // views.
                updateSelectedColor(v)
            }
            //com.game.mail.models.user.UserActivity
            10 -> (target as UserActivity).run {
                launchActivity(AccountSettingActivity::class)
                // Finishing right after the launch removes this activity from the back stack once
                // the settings screen is opened.
                finish()
            }
            //com.game.mail.models.wallet.WalletChangePasswordFragment
            11 -> (target as WalletChangePasswordFragment).run {
                // Only the old password is trimmed; the new and confirm values are compared
                // untrimmed, so spaces count toward both equality and length.
                val oldPassword = binding.oldPasswordEt.text.toString().trim()
                if (!oldPassword.isEmpty()) {
                    val newPassword = binding.newPasswordEt.text.toString()
                    if (!newPassword.isEmpty()) {
                        val confirmPassword = binding.confirmPasswordEt.text.toString()
                        // For example, "abc12345" and "abc12345 " differ, so the mismatch toast is
                        // shown.
                        if (newPassword == confirmPassword) {
                            val passwordLength = newPassword.length
                            // The minimum applies to the new password: 7 characters shows the
                            // minimum-length toast, while 8 proceeds.
                            if (passwordLength>=8) {
                                showLoading(true)
                                val model = walletViewModel
                                // Observing with viewLifecycleOwner ties the result handling to
                                // the fragment's view, so updates stop once that view is
                                // destroyed; each click attaches a new handler.
                                model.modifyPasswordAction(oldPassword, newPassword).observe(
                                    viewLifecycleOwner,
                                    Observer(PasswordChangeResultHandler())
                                )
                            } else {
                                UiUtils.showToast(AppGlobals.language.walletPasswordMinimumEightDigitsStr)
                            }
                        } else {
                            UiUtils.showToast(AppGlobals.language.twoPasswordDifferentStr)
                        }
                    } else {
                        UiUtils.showToast(AppGlobals.language.inputWalletPassWordTipStr)
                    }
                } else {
                    UiUtils.showToast(AppGlobals.language.inputPassWordTipStr)
                }
            }
            //com.game.mail.models.wallet.ImportWalletFragment
            12->(target as ImportWalletFragment).run {
                // This button only starts the private-key import path.
                startWalletTask(ImportType.PrivateKey)
            }
            //com.game.mail.models.wallet.token.WalletTokenDetailFragment
            13->(target as WalletTokenDetailFragment).run {
                val contractId = contractBalanceId
                // The contract id travels in a new Bundle under the BUNDLE_CONTRACT_ID key, which
                // is handed to replaceFragment along with the TransferFragment class.
                val bundle = Bundle()
                bundle.putLong("BUNDLE_CONTRACT_ID", contractId)
                replaceFragment(TransferFragment::class.java, bundle)
            }
            else -> (target as ContactView).handleClick()
        }
    }
}
