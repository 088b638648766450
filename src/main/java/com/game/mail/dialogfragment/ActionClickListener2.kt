/*
 * Dispatches a view click to one of several screen actions, chosen by the actionId fixed at
 * construction. Each id casts target to the one type its branch expects, so pairing an id with the
 * wrong target throws ClassCastException only when the click happens. Ids 0 to 10 each have a
 * branch, and any other id treats target as a ContactView. Some branches only close or clear a
 * screen, while others show loading and hand the flow to a callback object (VipPurchaseCallback,
 * PhoneConfirmListener, the captcha dialog) that carries it on.
 */
package com.game.mail.dialogfragment

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.niefantuan.NieFanTuanFragment
import com.game.mail.models.niefantuan.VipPurchaseCallback
import com.game.mail.models.prepare.PhoneConfirmListener
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterResultFragment
import com.game.mail.models.sending.SendingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletImportFragment
import com.game.mail.models.wallet.coin.WalletAddCoinFragment
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.TencentCaptchaDialog
import com.game.mail.widget.ConfirmWidget
import com.game.mail.widget.ContactView
import app.config.AppConfig
import app.config.AppGlobals

class ActionClickListener2(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    /**
     * v is read only by branch 8, which needs it non-null because it passes v on with !!.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> (target as FolderPickerDialogFragment).dismissAllowingStateLoss()
            1 -> (target as AboutUsActivity).finish()
            10 -> (target as WalletHomeFragment).showFragment(WalletAddCoinFragment())
            2 -> (target as ContractListActivity).finish()
            3 -> (target as NieFanTuanFragment).let {
                // Loading is shown before the VIP check, so it appears on both paths, the direct
                // invite and the captcha.
                it.showLoading(true)
                val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
                if (mailAccountEntity != null && mailAccountEntity.isVip) {
                    it.invite(null, null)
                } else {
                    // Users without VIP pass the captcha first
                    TencentCaptchaDialog.show(it.requireContext(), VipPurchaseCallback(it))
                }
            }
            4 -> (target as PrepareActivity).let {
                // Removes spaces anywhere in the input and then trims, so "138 0013 8000" becomes
                // "13800138000"; only emptiness is checked here.
                val phone = it.binding.etMobile.text.toString().replace(" ", "").trim()
                if (phone.isEmpty()) {
                    // The tip is made visible and given its text together, so an empty number
                    // always shows the same localized prompt.
                    it.binding.tvPhoneErrorTip.setVisibleOrGone(true)
                    it.binding.tvPhoneErrorTip.text = AppGlobals.language.inputPhoneTipStr
                } else {
                    // The get-code button is disabled and loading shown before ConfirmWidget
                    // starts, and PhoneConfirmListener receives the cleaned number, not the raw
                    // field text.
                    it.binding.tvGetCode.isEnabled = false
                    it.showLoading(true)
                    ConfirmWidget(it, PhoneConfirmListener(it, phone))
                }
            }
            5 -> (target as LoginFragment).binding.etAccount.text?.clear()
            6 -> (target as RegisterResultFragment).let {
                // Result types 1 and 2 go back to registration, 0 and 3 confirm the result
                when (it.state) {
                    0, 3 -> it.returnToVipAccount()
                    1, 2 -> it.returnToRegisterBefore()
                }
            }
            7 -> (target as SendingActivity).finish()
            8 -> (target as ThemeActivity).updateSelectedColor(v!!)
            9 -> (target as WalletImportFragment).let {
                // The label shows the action available next: "show" while the password is hidden
                val tag = it.binding.f.text == AppGlobals.language.showStr
                it.binding.f.text =
                    if (tag) AppGlobals.language.hiddenStr else AppGlobals.language.showStr
                // The same tag drives both the label flip and the visibility call, so they stay in
                // step; if the label holds neither string, tag is false and the label becomes
                // showStr.
                ClipboardUtils.setPasswordVisible(
                    it.binding.etPassword,
                    tag,
                    PasswordTransformationMethod.getInstance()
                )
            }
            else -> (target as ContactView).handleClick()
        }
    }
}
