/*
 * Routes a view click to one of eleven named screen actions, plus a fallback, chosen by actionId,
 * in the same way as MultiActionClickListener but with a different set of actions per id. Each
 * branch casts target to its expected screen type, so a mismatched pair throws ClassCastException.
 * Only the lambda id 5 and the ContactView fallback share their meaning with the other listener.
 * The listener holds no state; every effect lands on the target or on global config.
 */
package com.game.mail.models.account.setting

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.im.list.ConversationListFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.search.SearchActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.WalletChangePasswordFragment
import com.game.mail.models.wallet.WalletEntranceFragment
import com.game.mail.utils.ClipboardUtils
import com.game.mail.widget.ContactView
import app.config.AppConfig
import app.config.AppGlobals

class SecondaryClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as AccountSettingActivity
                val accountEntity = AppConfig.currentAccountView.accountEntity
                // The account sent is always the globally current one, whichever account the
                // settings screen shows.
                activity.accountViewModel.updateAccount(accountEntity)
            }

            1 -> {
                val activity = target as AvatarActivity
                // The chosen image comes back through the avatar activity's own launcher callback.
                val intent = PickImageActivity.buildIntent(true)
                activity.pickImageLauncher.launch(intent)
            }

            2 -> {
                (target as ConversationListFragment).launchActivity(SearchActivity::class)
            }

            3 -> {
                (target as MailDetailFragment).requireActivity().supportFragmentManager.popBackStack()
            }

            4 -> {
                val fragment = target as MailListFragment
                // Folder 2 opens with the drafts name, or an empty name if the language strings
                // have not loaded.
                val draftsStr = fragment.appViewModel.languageStr.value?.draftsStr ?: ""
                fragment.openFolder(2, draftsStr)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Unit).invoke(view)
            }

            6 -> {
                (target as CompletePhoneNumberFragment).navigateBack()
            }

            7 -> {
                (target as ThemeActivity).updateSelectedColor(view)
            }

            8 -> {
                (target as UserActivity).finish()
            }

            9 -> {
                val fragment = target as WalletChangePasswordFragment
                // The label shows "show" while the password is hidden
                val showPassword = fragment.binding.tvShowPassword.text == AppGlobals.language.showStr
                // The label is flipped from the same comparison, so a click while it reads show
                // sets it to hidden and passes true below.
                fragment.binding.tvShowPassword.text =
                    if (showPassword) AppGlobals.language.hiddenStr else AppGlobals.language.showStr
                // The visibility flag is the pre-toggle label state, which keeps the label and the
                // password field in step on each click.
                ClipboardUtils.setPasswordVisible(
                    fragment.binding.etPassword, showPassword, PasswordTransformationMethod.getInstance()
                )
            }

            10 -> {
                (target as WalletEntranceFragment).showFragment(ImportWalletFragment())
            }

            else -> {
                (target as ContactView).handleClick()
            }
        }
    }
}
