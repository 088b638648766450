/*
 * Routes a view click to one of thirteen named screen actions, plus a fallback, chosen by the
 * actionId fixed at construction. Each branch casts target to the screen type it works on and then
 * reads or changes that screen's state, views, view models or fragment manager. The listener keeps
 * no state of its own. If target does not match the type the branch for actionId expects, onClick
 * throws ClassCastException, so each creation site must pair the two correctly.
 */
package com.game.mail.models.account.setting

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.mail.extension.toggleExpand
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.avatar.AccountSaveFallbackHandler
import com.game.mail.models.avatar.AccountSaveHandler
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.avatar.AvatarActivity.ObserverAdapter
import com.game.mail.models.im.list.ConversationListFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.register.fragment.BindPhoneFragment2
import androidx.lifecycle.Observer
import com.game.mail.models.register.fragment.receive.RegisterRestrictiveVipFragment
import com.game.mail.models.register.fragment.receive.RestrictiveVipHandler
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.WalletCreateFragment
import com.game.mail.models.wallet.WalletEntranceFragment
import com.game.mail.models.wallet.mnemonics.MnemonicVerifyFragment
import com.game.mail.models.wallet.mnemonics.MnemonicVerifyFragment.ConfirmClickHandler
import com.game.mail.models.wallet.mnemonics.MnemonicVerifyFragment.ObserverDelegate
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ContactView
import colors.AvatarColorHelper
import app.config.AppConfig
import app.config.AppGlobals
import java.util.Locale

/**
 * Ids 0 to 12 each name one target type; any other id falls to the else branch and requires a
 * ContactView.
 */
class MultiActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as AccountSettingActivity).finish()
            }

            1 -> {
                // Loading is shown before either save path starts; in return-data mode the
                // activity finishes right after setting its result.
                val activity = target as AvatarActivity
                activity.showLoading(true)
                val data = activity.avatarSelection
                // Exactly one output carries the selection, e.g. a selection whose second is ""
                // yields its first as the color and an empty path, while a non-empty second forces
                // color to 0.
                val avatarPath: String
                val color: Int
                // A chosen image takes precedence over a plain color avatar
                if (data.second.isNotEmpty()) {
                    avatarPath = data.second
                    color = 0
                } else {
                    color = data.first
                    avatarPath = ""
                }
                // When the caller asked for data back, nothing is saved here: color as hex, image
                // path and avatarFile go back in the result intent.
                if (activity.intent.getBooleanExtra("INTENT_KEY_RETURN_DATA", false)) {
                    val intent = Intent()
                    intent.putExtra("INTENT_KEY_AVATAR_COLOR", AvatarColorHelper.toHexString(color))
                    intent.putExtra("INTENT_KEY_AVATAR_IMAGE", avatarPath)
                    intent.putExtra("INTENT_KEY_AVATAR_FILE", activity.avatarFile)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    // The account is compared case-insensitively, so only an account opened from
                    // settings that is not the current one takes the updateAvatar path.
                    if (activity.fromSetting &&
                        !activity.account.equals(AppConfig.currentAccountView.accountEntity.account, true)
                    ) {
                        activity.accountViewModel.updateAvatar(activity.account, color, avatarPath)
                            .observe(activity, ObserverAdapter(AccountSaveHandler(activity)))
                    } else {
                        // The current account, or any account not opened from settings, is saved
                        // with avatarFile and the activity itself, and results go to the fallback
                        // handler.
                        activity.accountViewModel.saveAvatar(activity.account, color, avatarPath, activity.avatarFile, activity)
                            .observe(activity, ObserverAdapter(AccountSaveFallbackHandler(activity)))
                    }
                }
            }

            2 -> {
                val fragment = target as ConversationListFragment
                // The list fragment is removed and a new MailListFragment tagged MainFragment is
                // added to the same container in one commit.
                fragment.requireActivity().supportFragmentManager.beginTransaction().remove(fragment)
                    .add(2131296909, MailListFragment(), "MainFragment").commit()
            }

            3 -> {
                val fragment = target as MailDetailFragment
                val expandLayout = fragment.binding.cardInfo.expandLayout
                // Both the toggle and the arrow angle read isExpanded before it is flipped, so an
                // expanded card collapses and its arrow returns to 0 degrees.
                expandLayout.toggleExpand(fragment.isExpanded)
                ObjectAnimator.ofFloat(
                    fragment.binding.cardInfo.ivArrow, "rotationX",
                    if (fragment.isExpanded) 0.0f else 180.0f
                ).start()
                fragment.isExpanded = !fragment.isExpanded
            }

            4 -> {
                val fragment = target as MailListFragment
                // Folder 1 opens with the sent-folder name, or an empty name if the language
                // strings have not loaded.
                val sendFolderName = fragment.appViewModel.languageStr.value?.sendFolderNameStr ?: ""
                fragment.openFolder(1, sendFolderName)
            }

            5 -> {
                // The target here is a click callback that receives the clicked view unchanged.
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Unit).invoke(view)
            }

            6 -> {
                (target as AlertDialog).dismiss()
            }

            7 -> {
                (target as BindPhoneFragment2).pickContactLauncher.launch(Unit)
            }

            8 -> {
                val fragment = target as RegisterRestrictiveVipFragment
                fragment.showLoading(true)
                val input = fragment.binding.a.text?.toString() ?: ""
                // Spaces are removed anywhere in the name, not only at its ends, e.g. " Foo Bar "
                // becomes "foobar".
                val mail = input.replace(" ", "").lowercase(Locale.ROOT)
                val language = fragment.viewModel.languageStr.value
                var error: String? = null
                // A double underscore anywhere fails first, e.g. "a__b" gets the limit error
                // before the first and last characters are checked.
                if (mail.contains("__")) {
                    error = language?.mail_LimitError
                } else {
                    val upper = mail.uppercase(Locale.ROOT)
                    // An empty name maps to a space, which is below '0', so it gets the prefix
                    // error and the index lookup below is never reached.
                    val first = upper.firstOrNull() ?: ' '
                    // The name has to begin and end with a letter or a digit
                    if (first >= '0' && !(first >= ':' && first < 'A') && first <= 'Z') {
                        // After uppercasing, only digits and A to Z pass, e.g. "ab_" ends with
                        // '_', which is above 'Z', and gets the suffix error.
                        val last = upper[mail.length - 1]
                        if (last < '0' || (last >= ':' && last < 'A') || last > 'Z') {
                            error = language?.mailSufLimitError
                        }
                    } else {
                        error = language?.mailPreLimitError
                    }
                }
                // Only a non-empty message blocks the request; if the language strings are null,
                // error stays null and the address is checked.
                if (error.isNullOrEmpty()) {
                    val address = mail + "@mailservice.example"
                    fragment.accountViewModel.checkAccount(address)
                        .observe(fragment.viewLifecycleOwner, Observer(RestrictiveVipHandler(fragment, address)))
                } else {
                    fragment.hideLoading()
                    fragment.binding.g.setVisibleOrGone(true)
                    fragment.binding.g.text = error
                }
            }

            9 -> {
                (target as ThemeActivity).updateSelectedColor(view)
            }

            10 -> {
                (target as UserActivity).finish()
            }

            11 -> {
                (target as WalletEntranceFragment).showFragment(WalletCreateFragment())
            }

            12 -> {
                val fragment = target as MnemonicVerifyFragment
                // A list with any empty word skips the comparison and falls through to the toast.
                if (!fragment.mnemonicAdapter.hasEmptyWord()) {
                    val input = fragment.mnemonicAdapter.words.joinToString(" ").trim()
                    val saved = fragment.wallet.value?.dMnemonic?.trim()
                    if (input == saved) {
                        fragment.walletViewModel.rememberMnemonics()
                            .observe(fragment.viewLifecycleOwner, ObserverDelegate(ConfirmClickHandler(fragment)))
                        // Returning here is the only way to skip the tip toast; a mismatch, or a
                        // missing saved mnemonic, reaches it.
                        return
                    }
                }
                UiUtils.showToast(AppGlobals.language.mnemonicsTipStr)
            }

            else -> {
                (target as ContactView).handleClick()
            }
        }
    }
}
