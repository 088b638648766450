/*
 * Maps a fixed index to one click action on a given screen, with the same shape as
 * ClickDispatcher. Each branch casts target to its expected type and then closes it, opens a
 * search or web page, shows a dialog or fragment, or forwards to a stored callback. The cast fixes
 * the contract between caller and index: a mismatch throws ClassCastException, and any index above
 * 11 is treated as a BrowserHistoryAdapter.
 */
package com.game.mail.dialogfragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.niefantuan.friend.FriendActionHolder
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.BindPhoneFragment
import com.game.mail.models.search.SearchActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletCollectionFragment
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.browser.BrowserHistoryAdapter
import com.game.mail.models.wallet.export.KeystoreExportFragment
import com.game.mail.models.web.WebActivity
import com.game.mail.models.reset.ResetPasswordFragment2
import app.config.AppGlobals
import app.config.getSystemLanguage

class DialogClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val fragment = target as SelectAttachmentDialogFragment
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                val activity = target as AccountManagerActivity
                activity.finish()
            }
            2 -> {
                val activity = target as AttachmentPreviewActivity
                activity.finish()
            }
            3 -> {
                val fragment = target as MailListFragment
                fragment.launchActivity(SearchActivity::class)
            }
            4 -> {
                val activity = target as MiniProgramActivity
                // RESULT_OK is set before finish so the launching screen receives it, whereas
                // index 2 of ClickDispatcher finishes without setting a result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            5 -> {
                val holder = target as FriendActionHolder
                holder.remindAll.invoke()
            }
            6 -> {
                val activity = target as PosterActivity
                val binding = activity.binding as ActivityPosterBinding
                binding.richEditor.exec("javascript:RE.setIndent();")
            }
            7 -> {
                val fragment = target as BindPhoneFragment
                // The confirm dialog's boolean result is negated before it reaches the skip
                // callback.
                DialogHelper.showConfirmDialog(
                    fragment.requireContext(), AppGlobals.language.skipBindPhoneStr,
                    AppGlobals.language.skipBindPhoneDesStr, AppGlobals.language.continueBindPhoneStr,
                    AppGlobals.language.skipTipStr
                ) { com.game.mail.models.register.fragment.BindPhoneSkipCallback()(!it) } // it takes whether the dialog was cancelled
            }
            8 -> {
                val fragment = target as ResetPasswordFragment2
                // This pops the host activity's back stack, not the fragment's child stack, so the
                // top entry of the activity's stack is removed.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            9 -> {
                val activity = target as SettingActivity
                var language = getSystemLanguage()
                // Only the language prefix matters, and its case is ignored: "zh_TW" or "ZH"
                // become "zh-CN", "EN_gb" becomes "en-US", and "fr" passes through unchanged into
                // the lang query parameter.
                val lang = when {
                    language.startsWith("zh", true) -> {
                        "zh-CN"
                    }
                    language.startsWith("en", true) -> {
                        "en-US"
                    }
                    else -> {
                        language
                    }
                }
                activity.startActivity(
                    WebActivity.newIntent(
                        activity,
                        "https://vip.company.example/question?lang=$lang",
                        ""
                    )
                )
            }
            10 -> {
                val activity = target as WalletActivity
                // Any open operation dialog is dismissed first; when dialog is null, the safe call
                // skips it.
                activity.dialog?.dismiss()
                val fragment = activity.supportFragmentManager.fragments.firstOrNull()
                // Only the first fragment is checked. If it is already tagged
                // WalletCollectionFragment, nothing new is shown, so repeated taps do not stack
                // copies; an empty manager gives a null tag, and the fragment is shown.
                if (fragment?.tag != "WalletCollectionFragment") {
                    activity.showFragment(WalletCollectionFragment(), "WalletCollectionFragment")
                }
            }
            11 -> {
                val fragment = target as WalletDetailFragment
                val exportFragment = KeystoreExportFragment()
                exportFragment.arguments = Bundle().apply {
                    // tvExportPrivateKey's export: the private key, so the keystore flag is off.
                    putBoolean("BUNDLE_IS_KEYSTORE", false)
                }
                // ClickDispatcher's default branch passes a plain ExportFragment, but this branch
                // hands showPasswordDialog a KeystoreExportFragment carrying the flag.
                fragment.showPasswordDialog(exportFragment)
            }
            else -> {
                val adapter = target as BrowserHistoryAdapter
                // onSelectClick is optional: when it is unset, the tap does nothing, and otherwise
                // it is called with the adapter itself.
                adapter.onSelectClick?.invoke(adapter)
            }
        }
    }
}
