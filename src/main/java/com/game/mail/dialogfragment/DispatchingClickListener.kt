/*
 * Turns a single click into one of sixteen actions, picked by the integer kind fixed at
 * construction; kinds 0 to 14 each have a branch and any other value falls to the last one. Each
 * branch casts the untyped target to the one type it needs, so a wrong target and kind pair fails
 * with ClassCastException only when the view is clicked. Most branches read shared global state:
 * AppConfig.currentAccountView for the account, AppGlobals.language for all shown text, and
 * PrefsHelper for a stored flag. Several branches build a dialog and give its buttons further
 * listeners that receive that dialog plus their own kind number.
 */
package com.game.mail.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentCompletePhoneNumberBinding
import com.game.mail.databinding.FragmentLoginBinding
import com.game.mail.databinding.FragmentWalletCollectionBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialog.DismissClickListener
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.account.setting.AccountSettingActivity.BindPhoneCallback
import com.game.mail.models.account.setting.AccountSettingActivity.CompletePhoneCallback
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.login.AccountConfigFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.niefantuan.DialogButtonClickListener
import com.game.mail.models.niefantuan.NieFanTuanActivity
import com.game.mail.models.niefantuan.invite.InviteSuccessFragment
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.ImportType
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.WalletCollectionFragment
import com.game.mail.models.wallet.browser.BrowserMenuAdapter
import com.game.mail.models.wallet.browser.CopyAddressAction
import com.game.mail.models.wallet.browser.CopyTextAction
import com.game.mail.models.wallet.browser.LoadWalletDataAction
import com.game.mail.models.wallet.browser.ReloadPageAction
import com.game.mail.models.wallet.browser.ShareTextAction
import com.game.mail.models.wallet.browser.WalletWeb3BrowserFragment
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.TencentCaptchaDialog
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ConfirmWidget
import com.game.mail.widget.ContactView

// 按 kind 分发的点击监听，target 为对应的宿主对象。
class DispatchingClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by kinds 9 and 14; every other branch works from the target
     * alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // 回调 true 后关闭弹窗。
                val f = target as BottomGalleryDialogFragment
                // cancelCallback may be null, in which case only the dismissal happens;
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw
                // after the host has saved its state.
                f.cancelCallback?.invoke(true)
                f.dismissAllowingStateLoss()
            }

            1 -> {
                // 根据是否已绑定手机号，弹出绑定手机号或注销账号的确认弹窗。
                val activity = target as AccountSettingActivity
                // Both entities are read once here and passed into the chosen callback, so the
                // callback sees the account as it was at click time.
                val accountEntity = AppConfig.currentAccountView.accountEntity
                val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
                // Counts as bound only when the mail entity exists and its mobile is neither null
                // nor empty; a null entity is treated as unbound.
                val bindPhone = !(mailAccountEntity?.mobile.isNullOrEmpty())
                val tittleStr: String
                val tipStr: String
                val sureStr: String
                val cancelStr: String
                val cancelCallback: (Boolean) -> Unit
                // An unbound account cannot go straight to cancellation: the dialog instead offers
                // to bind a phone first, with BindPhoneCallback as the follow-up.
                if (!bindPhone) {
                    tittleStr = AppGlobals.language.getBindPhoneFirstStr()
                    tipStr = AppGlobals.language.getCancellationFirstTipStr()
                    sureStr = AppGlobals.language.getToBindPhoneNumber()
                    cancelStr = AppGlobals.language.getCancelStr()
                    cancelCallback = BindPhoneCallback(activity, accountEntity)
                } else {
                    tittleStr = AppGlobals.language.getCancellationBtnTittleStr()
                    // Comparing with true makes a null entity or null flag count as not VIP, which
                    // selects the plain tip text.
                    val vipTip = AppConfig.currentAccountView.mailAccountEntity?.isVip == true
                    tipStr = if (vipTip) {
                        AppGlobals.language.getCancellationVipTipStr()
                    } else {
                        AppGlobals.language.getCancellationTitleTipStr()
                    }
                    sureStr = AppGlobals.language.getCancellationStr()
                    cancelStr = AppGlobals.language.getCancelStr()
                    cancelCallback = CompletePhoneCallback(activity, accountEntity, mailAccountEntity)
                }
                // The callback takes whether the dialog was cancelled; the dialog hands whether it was confirmed.
                DialogHelper.showConfirmDialog(activity, tittleStr, tipStr, sureStr, cancelStr) { cancelCallback(!it) }
            }

            2 -> {
                // 关闭当前页。
                val activity = target as ContractDetailActivity
                activity.finish()
            }

            3 -> {
                // 返回上一页。
                val fragment = target as AccountConfigFragment
                fragment.popBackStackFragment()
            }

            4 -> {
                // 在邮件详情中回复。
                val fragment = target as MailDetailFragment
                MailDetailFragment.toReply(fragment, false, false, true, 3)
            }

            5 -> {
                // 关闭弹窗。
                val dialog = target as AlertDialog
                dialog.dismiss()
            }

            6 -> {
                // 关闭当前页并打开 NieFanTuanActivity。
                val fragment = target as InviteSuccessFragment
                // Activity.finish only schedules the close, so the fragment is still attached when
                // launchActivity runs on the next line.
                fragment.requireActivity().finish()
                fragment.launchActivity(NieFanTuanActivity::class)
            }

            7 -> {
                // 审核账号直接登录，其余账号先弹出验证码。
                val fragment = target as LoginFragment
                val binding = fragment.binding as FragmentLoginBinding
                // Null text becomes an empty string and every space is removed, so input "app
                // review" becomes "appreview" before the domain is appended.
                val inputText = binding.etAccount.text?.toString()?.replace(" ", "") ?: ""
                val account = "$inputText@mail.example"
                // The comparison ignores case, so "AppReview" also matches; only this account
                // calls login with two empty strings and skips the captcha.
                if ("appreview@mail.example".equals(account, ignoreCase = true)) {
                    fragment.login("", "")
                } else {
                    val context = fragment.requireContext()
                    // Every other account, including an empty input, goes through the captcha
                    // dialog, and the login continues from LoginFragment.CaptchaCallback.
                    TencentCaptchaDialog.show(context, LoginFragment.CaptchaCallback(fragment))
                }
            }

            8 -> {
                // 校验手机号后提交。
                val fragment = target as CompletePhoneNumberFragment
                val binding = fragment.binding as FragmentCompletePhoneNumberBinding
                // Trims, then removes inner spaces, so " 138 0000 1234 " becomes "13800001234"
                // before the comparison.
                val completeNumber = binding.etPhone.text?.toString()?.trim()?.replace(" ", "") ?: ""
                // 绑定手机号未打码时，输入的号码须与之一致
                val isPhoneError = !fragment.phone.contains("*") && completeNumber != fragment.phone
                if (isPhoneError) {
                    val binding =  fragment.binding as FragmentCompletePhoneNumberBinding
                    ViewExtensions.setVisible(binding.tvError, true)
                    val binding1 =  fragment.binding as FragmentCompletePhoneNumberBinding
                    val alertTipStr = AppGlobals.language.getMAIL_MOBILE_ERROR_STR()
                    binding1.tvError.setText(alertTipStr)
                    // Returning here leaves the confirm button enabled and no loading shown, so
                    // the user can correct the number and tap again.
                    return
                }
                (fragment.binding as FragmentCompletePhoneNumberBinding).btnConfirm.isEnabled = false
                fragment.showLoading(true)
                val context = fragment.requireContext()
                val callback = fragment.ResetCodeCallback(completeNumber)
                // The widget is created only for its side effects; the result flows back through
                // ResetCodeCallback, which holds the checked number.
                ConfirmWidget(context, callback)
            }

            9 -> {
                // 以被点击的视图更新选中的主题色。
                val activity = target as ThemeActivity
                activity.updateSelectedColor(view)
            }

            10 -> {
                // 打开设置页并关闭当前页。
                val activity = target as UserActivity
                activity.launchActivity(SettingActivity::class)
                activity.finish()
            }

            11 -> {
                // 需要时先弹出复制地址的提示，然后复制地址。
                val fragment = target as WalletCollectionFragment
                val address = (fragment.binding as FragmentWalletCollectionBinding).tvAddress.text.toString()
                // The flag defaults to true, so the tip is shown until something stores false
                // under this key.
                if (PrefsHelper.AccountStorage.getBoolean(
                        "WALLET_COPY_ADDRESS_TIP_SHOW", true
                    )
                ) {
                    val context = fragment.requireContext()
                    val dialog = AlertDialog.Builder(context).setView(R.layout.dialog_copy_address_tip_layout)
                        .setCancelable(false).create()
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    // If the window has no attributes, a fresh LayoutParams is filled in and
                    // assigned, so the full-width, centred layout applies either way.
                    val params = dialog.window?.attributes ?: WindowManager.LayoutParams()
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER
                    dialog.window?.attributes = params
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // show comes before the findViewById calls because AlertDialog inflates its
                    // set layout only when first shown; looked up earlier, the views would be
                    // null.
                    dialog.show()
                    dialog.findViewById<TextView?>(R.id.tv_2)?.let {
                        it.text = AppGlobals.language.getWarmReminderStr()
                    }
                    dialog.findViewById<TextView?>(R.id.tv_1)?.let {
                        val prefixTip = AppGlobals.language.getWalletCopTipStr()
                        val walletEntity = fragment.walletViewModel.currentWallet.value
                        // With no current wallet or chain, an empty string is formatted into the
                        // tip text.
                        val mainType = walletEntity?.chainEntity?.transferSign ?: ""
                        val text = String.format(prefixTip, mainType)
                        it.text = text
                    }
                    dialog.findViewById<TextView?>(R.id.tv_sure)?.let { textView ->
                        textView.text = AppGlobals.language.getCertainStr()
                        // The confirm and not-remind buttons each get their own listener holding
                        // this dialog; the tip is not cancelable, so these buttons are the way it
                        // closes.
                        textView.setOnClickListener(ActionClickListener(dialog, 11))
                    }
                    dialog.findViewById<TextView?>(R.id.tv_not_remind)?.let { textView ->
                        textView.text = AppGlobals.language.getDonotRemindAgainStr()
                        textView.setOnClickListener(DialogButtonClickListener(dialog, 1))
                    }
                }
                // dialog.show does not block, so the copy and the toast below run at once, whether
                // or not the tip was shown; an empty address gives the failure toast without
                // touching the clipboard.
                val copyStr = if (address.isNotEmpty()) {
                    val success = ClipboardUtils.copyText(fragment.requireContext(), address)
                    if (success) {
                        AppGlobals.language.getCopySuccessStr()
                    } else {
                        AppGlobals.language.getCopyFailureStr()
                    }
                } else {
                    AppGlobals.language.getCopyFailureStr()
                }
                UiUtils.showToast(copyStr)
            }

            12 -> {
                // 选择 Keystore 导入方式。
                val fragment = target as ImportWalletFragment
                fragment.startWalletTask(ImportType.Keystore)
            }

            13 -> {
                // 弹出 Dapp 更多操作的底部弹窗。
                val fragment = target as WalletWeb3BrowserFragment
                val context = fragment.requireContext()
                // Built without setCancelable(false), so unlike the copy tip this sheet can be
                // dismissed with back or an outside tap.
                val dialog = AlertDialog.Builder(context).setView(R.layout.dialog_wallet_browser_more_layout).create()
                val params = dialog.window?.attributes ?: WindowManager.LayoutParams()
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                dialog.window?.setWindowAnimations(R.style.BottomImageDialogTheme)
                dialog.window?.setBackgroundDrawableResource(R.drawable.shape_dialog_top_bg)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                // The bottom gravity, full width and slide animation are set on the window before
                // show, so the sheet opens already placed at the bottom.
                dialog.window?.attributes = params
                dialog.show()
                dialog.findViewById<TextView?>(R.id.tv_2)?.let {
                    val url = Uri.parse(fragment.url).host
                    val tip = String.format(AppGlobals.language.getDappMoreAlertTitleStr(), url)
                    it.text = tip
                }
                dialog.findViewById<RecyclerView?>(R.id.rv_list)?.let {
                    // Each entry is icon, label and action, and the list order is the menu order;
                    // every action holds both the dialog and the fragment.
                    val data = CollectionUtils.toList(
                        Triple(
                            R.drawable.ic_account,
                            AppGlobals.language.getExchangeAccountStr(),
                            LoadWalletDataAction(dialog, fragment)
                        ),
                        Triple(
                            R.drawable.ic_refresh,
                            AppGlobals.language.getRefreshStr(),
                            ReloadPageAction(dialog, fragment)
                        ),
                        Triple(
                            R.drawable.ic_copy,
                            AppGlobals.language.getCopyUrlStr(),
                            CopyTextAction(dialog, fragment)
                        ),
                        Triple(
                            R.drawable.ic_share,
                            AppGlobals.language.getShareStr(),
                            ShareTextAction(dialog, fragment)
                        ),
                        Triple(
                            R.drawable.ic_scan_wallet,
                            AppGlobals.language.getBrowserOpenTipStr(),
                            CopyAddressAction(dialog, fragment)
                        )
                    )
                    val adapter = BrowserMenuAdapter(data)
                    it.adapter = adapter
                }
                dialog.findViewById<TextView?>(R.id.tv_cancel)?.let { textView ->
                    textView.text = AppGlobals.language.getCancelStr()
                    // The cancel text gets a DismissClickListener holding this sheet's dialog and
                    // the number 2.
                    textView.setOnClickListener(DismissClickListener(dialog, 2))
                }
            }

            14 -> {
                // 把被点击的视图交给回调。
                val callback = target as (View) -> Unit
                callback.invoke(view)
            }

            else -> {
                (target as ContactView).handleClick()
            }
        }
    }
}
