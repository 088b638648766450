/*
 * Dispatches view clicks by actionId, casting target to the type each id expects, in the same way
 * as ActionClickListener2 but with its own id table. Ids 0 to 13 each have a branch, and any other
 * id treats target as a ContactView. Branch 13 builds a bottom-anchored recent-transfers dialog,
 * wires its listeners and observes the wallet's recent transfers until the dialog is dismissed.
 * Branch 12 checks the wallet reset form field by field and either shows a toast for the first
 * failure or starts the reset and observes its result. The other branches close screens, toggle
 * editor state, request the camera permission or refresh the selected mails.
 */
package com.game.mail.dialogfragment

import android.Manifest
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.game.mail.R
import com.game.mail.dialog.DialogDismissClickListener
import com.game.mail.dialog.PopupClickListener
import com.game.mail.dialog.SwitchClickListener
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.im.detail.CameraPermissionCallback
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.list.MailCheckedFilter as CheckedFilterLambda
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.mail.pullmore.PullMoreMailActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.RegisterResultFragment
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletResetPasswordFragment
import com.game.mail.models.wallet.home.WalletDialogRefreshCallback
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.models.wallet.home.WalletTransferAdapter
import com.game.mail.models.wallet.home.WalletTransferItemListener
import com.game.mail.models.wallet.home.WeakDismissListener
import com.game.mail.models.web.WebActivity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ContactView
import com.lihang.ShadowLayout
import app.config.AppGlobals
import app.config.FolderNames
import app.config.localizedFormat
import java.lang.ref.WeakReference
import permission.PermissionRequest

class DialogActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as FolderPickerDialogFragment
                // If the fragment already holds the folder at index 3, the dismiss callback runs;
                // otherwise that folder is selected. The fragment is dismissed on both paths.
                if (fragment.folderName == FolderNames.names[3]) {
                    fragment.onDismissCallback()
                    fragment.dismissAllowingStateLoss()
                } else {
                    fragment.selectFolder(FolderNames.names[3])
                }
                fragment.dismissAllowingStateLoss()

            }
            1 -> (target as AboutUsActivity).let {
                // The address is built by localizedFormat from a plain form and a form with a %s
                // placeholder, and the page title is the localized user-agreement string.
                it.startActivity(
                    WebActivity.newIntent(
                        it,
                        localizedFormat("https://vip.game.com/termofservice.html", "https://vip.game.com/termofservice_%s.html"),
                        AppGlobals.language.aboutUserAgreementStr
                    )
                )
            }
            10 -> (target as ThemeActivity).updateSelectedColor(v!!)
            13 -> (target as WalletHomeFragment).let { fragment ->
                val root = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.layout_recent_history_dialog, null, false)

                // Finds a required child view and fails the same way a generated view binding does
                fun <T : View> requireChild(id: Int): T =
                    ViewBindings.findChildViewById<T>(root, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(id)
                        )

                val closeView = requireChild<ImageView>(R.id.iv_close)
                val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
                val transferLayout = requireChild<ShadowLayout>(R.id.ll_transfer)
                val sendLayout = requireChild<ShadowLayout>(R.id.ll_send)
                val directTransferText = requireChild<TextView>(R.id.direct_transfer_text)
                val scanTransferText = requireChild<TextView>(R.id.scan_transfer_text)
                val outputText = requireChild<TextView>(R.id.output_text)
                val recentTransferText = requireChild<TextView>(R.id.recent_transfer_text)
                // The inflated layout's root must be a ConstraintLayout, or this cast throws.
                val dialogView = root as ConstraintLayout
                val dialog = AlertDialog.Builder(fragment.requireContext()).setView(dialogView).create()
                closeView.setOnClickListener(DialogDismissClickListener(dialog, 1))
                outputText.text = AppGlobals.language.walletOutputStr
                directTransferText.text = AppGlobals.language.walletDirectTransferStr
                scanTransferText.text = AppGlobals.language.walletScanTransferStr
                recentTransferText.text = AppGlobals.language.walletRecentTransferStr
                // The send and transfer areas get listeners that hold both the dialog and the
                // fragment, so they can act on the wallet screen and the dialog together.
                sendLayout.setOnClickListener(SwitchClickListener(dialog, fragment))
                transferLayout.setOnClickListener(PopupClickListener(4, dialog, fragment))
                val dividerItemDecoration =
                    DividerItemDecoration(fragment.requireContext(), DividerItemDecoration.VERTICAL)
                // DividerItemDecoration takes the divider thickness from the drawable's height, so
                // setSize fixes each divider at 1dp.
                dividerItemDecoration.setDrawable(
                    WalletActivity.createGradient(
                        "F7F7F7",
                        0f
                    ).apply { this.setSize(-1, ClipboardUtils.dp(1f)) })
                recyclerView.addItemDecoration(dividerItemDecoration)
                recyclerView.adapter = WalletTransferAdapter(WalletTransferItemListener(dialog, fragment))
                val window = dialog.window
                val attributes = window?.attributes
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width
                // and sits at the bottom of the screen.
                attributes?.width = -1
                attributes?.height = -2
                attributes?.gravity = Gravity.BOTTOM
                window?.attributes = attributes
                window?.setWindowAnimations(R.style.dialog_anim_right_ios)
                window?.setBackgroundDrawableResource(R.color.white_trans)
                // Zero padding on the decor view lets the sheet reach the screen edges instead of
                // sitting inside the window's default inset.
                window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.show()
                // The view was inflated with no parent, so it has layout params only after show
                // attaches it to the window, which is why the height is set here. A 2000px screen
                // gives a 1500px sheet.
                dialogView.layoutParams.height =
                    (ClipboardUtils.getScreenHeight(fragment.requireContext()) * 0.75f).toInt()
                // The dismiss listener and the refresh callback hold the dialog only weakly. This
                // matters because the observer stays registered until the dialog is dismissed or
                // the fragment's view lifecycle ends.
                val reference = WeakReference(dialog)
                val dismissListener = WeakDismissListener(reference)
                val callback = WalletDialogRefreshCallback(reference)
                // The same transfers object must be used both to observe and to remove the
                // observer in the dismiss listener, so it is fetched once.
                val transfers = fragment.walletViewModel.recentTransfers()
                val observer = WalletHomeFragment.FunctionObserver(
                    callback
                )
                // Setting this listener replaces any earlier one; it forwards to the weak dismiss
                // listener and then stops observing, so a closed dialog gets no further refreshes.
                dialog.setOnDismissListener { d ->
                    dismissListener.onDismiss(d)
                    transfers.removeObserver(observer)
                }
                transfers
                    .observe(
                        fragment.viewLifecycleOwner,
                        observer
                    )
            }
            11 -> (target as MyVipActivity).launchPayFragment(true)
            12 -> (target as WalletResetPasswordFragment).let { fragment ->
                val mnemonics = fragment.binding.etMnemonics.text.toString().trim()
                val tipStr = if (mnemonics.isEmpty()) {
                    AppGlobals.language.mnemonicsTipStr
                } else {
                    val password = fragment.binding.etPassword.text.toString()
                    if (password.isEmpty()) {
                        AppGlobals.language.inputWalletPassWordTipStr
                    } else if (password != fragment.binding.etConfirmPassword.text.toString()) {
                        AppGlobals.language.twoPasswordDifferentStr
                    } else {
                        if (password.length >= 8) {
                            fragment.showLoading(true)
                            fragment.walletViewModel.resetPassword(mnemonics, password)
                                .observe(
                                    fragment.viewLifecycleOwner,
                                    WalletResetPasswordFragment.FunctionObserver(
                                        WalletResetPasswordFragment.ModifyResultHandler(fragment)
                                    )
                                )
                            // Returning exits onClick itself, so the toast below is skipped once
                            // the reset has started.
                            return
                        }
                        AppGlobals.language.walletPasswordMinimumEightDigitsStr
                    }
                }
                UiUtils.showToast(tipStr)
            }

            2 -> (target as ImDetailActivity).let {
                // The camera permission request reports its result to CameraPermissionCallback for
                // this activity.
                PermissionRequest(it).apply { this.addPermission(Manifest.permission.CAMERA) }
                    .request(CameraPermissionCallback(it))
            }
            3 -> (target as MailListFragment).let {
                // Collects the mail entities of the adapter items that pass MailCheckedFilter and
                // spreads them as varargs into refreshMails; with nothing checked the call still
                // runs with no mails.
                val array =
                    it.adapter.filterItems(CheckedFilterLambda)
                        .map { info ->
                            info.mailEntity
                        }
                        .toTypedArray()
                (it.mailViewModel).refreshMails(true, *array)
                // Edit mode ends after the refresh is requested, and the toolbar stays visible.
                it.setEditMode(enable = false, hideToolbar = false)
            }
            4 -> (target as PullMoreMailActivity).finish()
            // Here the target is the dialog itself.
            5 -> (target as AlertDialog).dismiss()
            6 -> (target as PosterActivity).let {
                // The checkbox is toggled before the editor's numbering command runs; when
                // numbering ends up checked, bullets are unchecked so both list styles are never
                // checked together.
                it.binding.cbNumbers.toggle()
                it.binding.richEditor.exec("javascript:RE.setNumbers();")
                if (it.binding.cbNumbers.isChecked) {
                    it.binding.cbBullets.isChecked = false
                }
            }
            7 -> (target as RegisterResultFragment).returnToRegisterBefore()
            8 -> (target as ResetPasswordFragment).let {
                it.binding.etRePassword.text?.clear()
            }
            9 -> (target as SettingActivity).finish()
            else -> (target as ContactView).handleClick()
        }

    }
}
