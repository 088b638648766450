/*
 * Routes clicks for many unrelated screens through one View.OnClickListener: kind picks a branch,
 * and that branch casts target to the type it expects. Kinds 0 to 11 each have their own case, and
 * any other kind treats target as a SearchView. Branches open input or custom dialogs, toggle mail
 * selection, start activities or permission requests, or observe view-model LiveData through
 * observer wrappers that pass results to callbacks. A kind paired with the wrong target fails with
 * ClassCastException only when the view is clicked.
 */
package com.game.mail.models.account.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import com.game.mail.databinding.ActivityAccountDetailBinding
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding
import com.game.mail.databinding.FragmentResetPasswordBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.account.setting.MultiActionClickListener
import com.game.mail.models.avatar.ItemClickListener
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.local.AdapterClickListener
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.register.fragment.FreeAccountRegisterFragment
import com.game.mail.models.reset.ResetPasswordFragment2
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.WalletResetPasswordFragment
import com.game.mail.models.wallet.home.ChainPickerCallback
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.DisplayUtils
import com.game.mail.utils.UiUtils
import androidx.appcompat.widget.SearchView
import app.config.AppConfig
import app.config.AppGlobals
import tools.CommonUtils

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class DetailClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val activity = this.target as AccountDetailActivity
                // Editing depends on the activity's signatureEditable flag. When the flag is off,
                // only a tip toast appears and no dialog opens.
                if (!activity.signatureEditable) {
                    UiUtils.showToast(AppGlobals.language.signatureEditorTipStr)
                } else {
                    val signature = activity.binding.tvSignature.text.toString()
                    // The title falls back to an empty string while the language LiveData has no
                    // value yet.
                    val title = activity.getLanguageViewModel().languageStr.value?.modifySignatureStr ?: ""
                    // The input dialog gets the current signature text, the value 50 and a
                    // SignatureInputHandler bound to the activity, which handles whatever is
                    // entered.
                    DialogHelper.showInputDialog(
                        activity,
                        title,
                        signature,
                        50,
                        AccountDetailActivity.SignatureInputHandler(activity)
                    )
                }
                return
            }

            1 -> {
                (this.target as LanguageActivity).finish()
                return
            }

            2 -> {
                val fragment = this.target as MailListFragment
                // The new state is stored first, then drives the icon, the label and every
                // checkbox below, so they all agree.
                val allSelected = !fragment.isAllSelected
                fragment.isAllSelected = allSelected
                val binding = fragment.binding
                val drawable = AppCompatResources.getDrawable(
                    fragment.requireContext(),
                    if (allSelected) 2131689642 else 2131689644
                )
                binding.allSelectIcon.setImageDrawable(drawable)
                val selectBinding = fragment.binding
                val languageStr = fragment.appViewModel.languageStr.value
                // The label offers the opposite action: cancel-all once everything is selected,
                // select-all otherwise. It is null if the language strings are not loaded.
                selectBinding.allSelectText.text =
                    if (allSelected) languageStr?.cancelAllSelectStr else languageStr?.allSelectStr
                // Both each group key and each mail entity in it are written, then
                // notifyDataSetChanged redraws the whole list. refreshSelectState runs only after
                // the data has changed.
                for (group in fragment.getMailAdapter().groups) {
                    group.key.checked = allSelected
                    for (info in group.items) {
                        info.mailEntity.checked = allSelected
                    }
                }
                fragment.getMailAdapter().notifyDataSetChanged()
                fragment.refreshSelectState()
                return
            }

            3 -> {
                val fragment = this.target as InviteCodeFragment
                // The invite code comes from the account of the globally current account view, not
                // from anything held by the fragment.
                val inviteCode = CommonUtils.toInviteCode(AppConfig.currentAccountView.accountEntity.account)
                val dialog = AlertDialog.Builder(fragment.requireContext()).setView(2131492971).create()
                // The dialog width is the screen width minus the pixel value returned for 50. For
                // example, a 1080-wide screen and a result of 150 give a width of 930.
                val margin = DisplayUtils.dpToPx(50.0f)
                val window = dialog.window
                window?.decorView?.setPadding(0, 0, 0, 0)
                val params = window?.attributes
                if (params != null) {
                    params.width = ClipboardUtils.getScreenWidth(fragment.requireContext()) - margin
                    params.height = -2
                    params.gravity = 17
                }
                window?.attributes = params
                window?.setBackgroundDrawableResource(2131165589)
                // show() must come before the findViewById lookups, because an AlertDialog
                // installs its content view only when shown; earlier lookups would return null.
                // The lookups use safe calls, so a missing view is skipped.
                dialog.show()
                dialog.findViewById<View>(2131296816)?.setOnClickListener(MultiActionClickListener(dialog, 6))
                dialog.findViewById<TextView>(2131297601)?.text = AppGlobals.language.scoreAlertTitleStr
                dialog.findViewById<TextView>(2131297438)?.text = AppGlobals.language.scoreAlertDesStr
                dialog.findViewById<TextView>(2131297484)?.let {
                    it.text = AppGlobals.language.copyStr
                    // The copy button receives the invite code computed above, so it copies
                    // exactly the text shown in the dialog.
                    it.setOnClickListener(AdapterClickListener(1, fragment, inviteCode))
                }
                dialog.findViewById<TextView>(2131297441)?.text = AppGlobals.language.yourInviteCodeStr
                dialog.findViewById<TextView>(2131297530)?.text = inviteCode
                dialog.findViewById<TextView>(2131297557)?.let {
                    it.text = AppGlobals.language.appScoreStr
                    it.setOnClickListener(ItemClickListener(2, dialog, fragment))
                }
                return
            }

            4 -> {
                (this.target as PosterActivity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://official-site.example")))
                return
            }

            5 -> {
                (this.target as BindPhoneFragment2).showSkipBindDialog()
                return
            }

            6 -> {
                val fragment = this.target as FreeAccountRegisterFragment
                (fragment.binding as FragmentRegisterAccountFreeBinding).etAccount.text?.clear()
                return
            }

            7 -> {
                val fragment = this.target as ResetPasswordFragment2
                fragment.showLoading(true)
                // The user name is trimmed, and a null field becomes an empty string before the
                // fixed domain suffix is appended.
                val account = fragment.binding.etUserName.text
                    ?.toString()?.trim() ?: ""
                val address = account + "@mail.example"
                val data = fragment.accountViewModel.checkAddress(address)
                // Loading is shown before the check starts. The result is observed with the view
                // lifecycle owner, so updates stop once the fragment's view is destroyed.
                data.observe(
                    fragment.viewLifecycleOwner,
                    ResetPasswordFragment2.FunctionObserver(
                        fragment.CheckMobileCallback(address)
                    )
                )
                return
            }

            8 -> {
                (this.target as AlertDialog).dismiss()
                return
            }

            9 -> {
                val activity = this.target as WalletActivity
                // The open dialog is dismissed first. The camera permission is requested unless
                // the last fragment is tagged WalletScanFragment; an empty fragment list also
                // leads to a request.
                activity.dialog?.dismiss()
                val fragment = activity.supportFragmentManager.fragments.lastOrNull()
                if (fragment?.tag != "WalletScanFragment") {
                    activity.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
                return
            }

            10 -> {
                (this.target as WalletDetailFragment).showFragment(WalletResetPasswordFragment())
                return
            }

            11 -> {
                val fragment = this.target as WalletHomeFragment
                // The chain list is fetched, and ChainPickerCallback receives it through the
                // observer wrapper when it arrives.
                val data = fragment.walletViewModel.getChainList()
                data.observe(
                    fragment.viewLifecycleOwner,
                    WalletHomeFragment.FunctionObserver(ChainPickerCallback(fragment))
                )
                return
            }

            else -> {
                (this.target as SearchView).run { setQuery("", false); requestFocus() }
                return
            }
        }
    }
}
