/*
 * Routes a click to one of many unrelated screens by caseId. Each branch casts target to the type
 * that case expects and then calls into it. Each caller builds the listener with itself (or with a
 * dialog, adapter or view) and a fixed case number. A target whose type does not match its case
 * fails with a ClassCastException at click time, and any caseId that is not listed falls to the
 * ContactView branch.
 */
package com.game.mail.dialogfragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterPasswordBinding
import com.game.mail.dialog.DialogChoiceClickListener
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.detail.MoveToFolderFunction
import com.game.mail.models.mail.detail.RealDeleteFunction
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.niefantuan.DismissClickListener
import com.game.mail.models.niefantuan.leaderboard.LeaderboardFragment
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.models.search.SearchMailListAdapter
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.WalletCollectionFragment
import com.game.mail.models.wallet.browser.WalletWeb3BrowserFragment
import com.game.mail.widget.ContactView
import app.config.AppConfig
import app.config.AppGlobals
import listener.OpenTimeRangePickerClick

class ViewClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            // The cast does not check the function's parameter type, so only a target that is not
            // a function fails here. The clicked view, which may be null, is passed straight
            // through.
            15 -> (target as (View?) -> Unit).invoke(v)
            7 -> {
                (target as PrepareActivity).onBackPressed()
            }
            4 -> {
                // Resets the mail list header: it hides the mail container, the unread row, the
                // divider and the loading view, then sets the title to attachmentStr. That title
                // is null while no language strings are loaded.
                val fragment = target as MailListFragment
                fragment.toggleMailContainer(false)

                fragment.binding.layoutHead.unreadLayout.visibility = View.GONE
                fragment.binding.layoutHead.unreadDivider.visibility = View.GONE
                fragment.hideLoadingView()

                fragment.binding.layoutHead.folderTitle.text = fragment.viewModel.languageStr.value?.attachmentStr
            }
            3 -> {
                val fragment = target as MailDetailFragment
                val tag = "moreDialog"
                // Does nothing if a child fragment tagged moreDialog already exists.
                if (fragment.childFragmentManager.findFragmentByTag(tag) == null) {
                    val folderName = fragment.detailInfo.mailEntity.folderName
                    val moveFolder = MoveToFolderFunction(fragment)
                    val moreFunction = RealDeleteFunction(fragment)
                    // The picker gets move and delete functions bound to this fragment, plus the
                    // mail's folder name under BUNDLE_KEY_MAIL_FOLDER.
                    val moreOperatorDialog = FolderPickerDialogFragment(moveFolder, moreFunction)
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_KEY_MAIL_FOLDER", folderName)
                    moreOperatorDialog.arguments = bundle

                    val childFragmentManager = fragment.childFragmentManager
                    // Any exception from show is caught and its stack trace printed, so it does
                    // not escape the click handler.
                    try {
                        if (!moreOperatorDialog.isAdded) {
                            moreOperatorDialog.show(childFragmentManager, "MoreOperatorDialogFragment")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val activity = target as ImDetailActivity
                activity.finish()
            }
            14 -> {
                val fragment = target as WalletWeb3BrowserFragment

                // The web history is walked back first, and the fragment itself goes back only
                // when none is left. The close icon is reset either way.
                if (fragment.webView.canGoBack()) {
                    fragment.webView.goBack()
                } else {
                    fragment.goBack()
                }

                fragment.updateCloseIcon(false)
            }
            11 -> {
                val activity = target as ThemeActivity
                // Throws if the click arrives with a null view.
                activity.updateSelectedColor(v!!)
            }
            1 -> {
                val activity = target as AccountSettingActivity
                val mailAccount = AppConfig.currentAccountView.mailAccountEntity
                // Nothing happens when the current account has no mail account entity.
                if (mailAccount != null) {
                    val account = AppConfig.currentAccountView.accountEntity

                    // With an empty mobile, the bind-phone screen opens with skipping disabled.
                    // Otherwise the complete-phone screen opens with the stored number and country
                    // code.
                    if (mailAccount.mobile.isEmpty()) {
                        val bundle =
                            BindPhoneFragment2.Args.createArguments(
                                account = account.account,
                                canSkip = false
                            )
                        // Both branches start EmptyFragmentActivity with a fragment tag and the
                        // argument bundle as extras. BUNDLE_KEY_SINGLE is added to the bundle
                        // before the bundle is attached.
                        val intent = Intent(activity, EmptyFragmentActivity::class.java)
                        intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "BindingPhoneFragment")
                        bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                        intent.putExtra("INTENT_KEY_ARGUMENT", bundle)
                        activity.startActivity(intent)
                    } else {
                        val bundle = CompletePhoneNumberFragment.ArgsFactory.newArguments(
                            address = account.account,
                            phone = mailAccount.mobile,
                            countryCode = mailAccount.countryCode
                        )
                        val intent = Intent(activity, EmptyFragmentActivity::class.java)
                        intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "CompletePhoneNumberFragment")

                        bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                        intent.putExtra("INTENT_KEY_ARGUMENT", bundle)

                        // Only this branch adds the changePassword flag.
                        intent.putExtra("changePassword", true)
                        activity.startActivity(intent)
                    }
                }
            }
            12 -> {
                val fragment = target as WalletCollectionFragment

                // Builds a full-width dialog anchored to the bottom. The window attributes are
                // edited and then written back so the layout changes take effect, all before
                // show().
                val alertDialog = AlertDialog.Builder(fragment.requireContext()).setView(R.layout.dialog_view_copy_base64).create()

                val window = alertDialog.window
                val lp = window?.attributes

                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp?.gravity = Gravity.BOTTOM
                window?.setWindowAnimations(R.style.SuperDialogWindowAnimStyle)
                window?.setBackgroundDrawableResource(2131165597)
                window?.decorView?.setPadding(0, 0, 0, 0)

                window?.attributes = lp

                // The text views are looked up after show(), and each lookup is null-safe, so a
                // view that is not found is skipped. Labels come from AppGlobals.language, and
                // share, save and cancel each get their own listener.
                alertDialog.show()

                alertDialog.findViewById<TextView>(R.id.appCodeTitleTxt)?.text = AppGlobals.language.walletCodeStr
                alertDialog.findViewById<TextView>(R.id.shareTxt)?.run {
                    text = AppGlobals.language.shareStr
                    setOnClickListener(DialogChoiceClickListener(2, alertDialog, fragment))
                }
                alertDialog.findViewById<TextView>(R.id.saveTxt)?.run {
                    text = AppGlobals.language.saveShaveImageViewStr
                    setOnClickListener(OpenTimeRangePickerClick(5, alertDialog, fragment))
                }
                alertDialog.findViewById<TextView>(R.id.cancelTxt)?.run {
                    text = AppGlobals.language.cancelStr
                    setOnClickListener(DismissClickListener(alertDialog, 1))
                }
            }
            13 -> {
                val fragment = target as ImportWalletFragment
                fragment.goBack()
            }
            10 -> {
                val adapter = target as SearchMailListAdapter
                // Passes the list size as the position argument and null as the third argument. If
                // clickListener is null nothing happens; if it is set, a null view throws.
                adapter.clickListener?.invoke(v!!, adapter.mailList.size, null)
            }
            8 -> {
                val fragment = target as RegisterPasswordFragment
                // The binding is cast to FragmentRegisterPasswordBinding, and a's text is cleared;
                // a null text is skipped.
                val binding = fragment.binding as FragmentRegisterPasswordBinding
                binding.a.text?.clear()
            }
            5 -> {
                val alertDialog = target as AlertDialog
                alertDialog.dismiss()
            }
            6 -> {
                val fragment = target as LeaderboardFragment
                fragment.popBackStackFragment()
            }
            9 -> {
                val fragment = target as ResetPasswordFragment
                fragment.popBackStackFragment()
            }
            0 -> {
                // Reports a cancel to the gallery dialog with false before dismissing.
                // dismissAllowingStateLoss lets the dismissal go through even after state has been
                // saved.
                val dialog = target as BottomGalleryDialogFragment
                dialog.cancelCallback?.invoke(false)
                dialog.dismissAllowingStateLoss()
            }
            else -> (target as ContactView).handleClick()
        }
    }

}
