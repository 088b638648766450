/*
 * Routes a click to one of several screens by a fixed index chosen when the listener is built. The
 * index picks a branch, and that branch casts target to the screen type it expects and calls into
 * it: picking a folder, opening a composer intent, stepping back in a web view or opening a
 * dialog. The caller must pair target and index correctly, or the cast throws ClassCastException.
 */
package com.game.mail.dialogfragment

import android.view.View
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.niefantuan.NieFanTuanFragment
import com.game.mail.models.niefantuan.friend.NieFanTuanFriendFragment
import com.game.mail.models.niefantuan.leaderboard.LeaderboardFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.BindPhoneFragment
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.models.reset.PasswordResetFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.export.ExportFragment
import com.game.mail.utils.CollectionUtils
import app.config.FolderNames
import app.config.isChineseLocale

/**
 * Holds no state beyond the target and index passed in, so one instance can serve repeated clicks,
 * and the clicked view is ignored.
 */
class ClickDispatcher(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val fragment = target as FolderPickerDialogFragment
                // FolderPickerDialogFragment's trashItem row uses index 0, so tapping it passes
                // FolderNames.names[4] to selectFolder, which reports the name and closes the
                // picker.
                fragment.selectFolder(FolderNames.names[4])
            }
            1 -> {
                val fragment = target as MailListFragment
                PosterActivity.PosterIntentBuilder.build(fragment.requireContext()).let {
                    fragment.startActivity(it)
                }
            }
            2 -> {
                val activity = target as MiniProgramActivity
                val binding = activity.dataBinding
                // Back steps through the web view's history first, and the activity closes only
                // when there is no earlier page.
                if (binding.webView.canGoBack()) {
                    activity.runOnUiThread { activity.dataBinding.webView.goBack() }
                } else
                    activity.finish()
            }
            3 -> {
                val fragment = target as NieFanTuanFragment
                val dialog = LeaderboardFragment()
                val tag = "NieFanTuanLeaderboardFragment"
                fragment.addFragment(dialog, tag)
            }
            4 -> {
                val fragment = target as NieFanTuanFriendFragment
                DialogHelper.show(fragment.requireContext())
            }
            5 -> {
                val activity = target as PosterActivity
                // The binding is cast to the poster layout to reach its rich editor; index 6 of
                // DialogClickListener sends the matching indent script to the same editor.
                val binding = activity.binding as ActivityPosterBinding
                binding.richEditor.exec("javascript:RE.setOutdent();")
            }
            6 -> {
                val fragment = target as BindPhoneFragment
                fragment.popBackStackFragment()
            }
            7 -> {
                val fragment = target as RegisterBeforeFragment
                fragment.addFragment(LoginFragment(), "LoginFragment")
            }
            8 -> {
                val fragment = target as PasswordResetFragment
                fragment.submit()
            }
            9 -> {
                val activity = target as SettingActivity
                // The single recipient depends on the locale check and is wrapped in a one-element
                // list for the intent builder.
                val email = CollectionUtils.toArrayList(if (isChineseLocale()) "kefu@company.example" else "support@company.example")
                PosterActivity.PosterIntentBuilder.buildWithRecipients(activity, email).let {
                    activity.startActivity(it)
                }
            }
            10 -> {
                val activity = target as WalletActivity
                activity.showOperationDialog()
            }
            else -> {
                // Every index other than 0 to 10, including negatives, lands here, so such a
                // listener must be given a WalletDetailFragment.
                val fragment = target as WalletDetailFragment
                fragment.showPasswordDialog(ExportFragment())
            }
        }
    }
}
