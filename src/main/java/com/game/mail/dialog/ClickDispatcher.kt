/*
 * Routes clicks for many screens through a single View.OnClickListener. Each instance holds an
 * owner object and an index, and onClick casts the owner to the type tied to that index and runs
 * that screen's action. Most branches hand straight off to the owner, closing a dialog, popping a
 * fragment or starting an activity. A few do the work inline: a VIP upgrade dialog, a bottom
 * time-range picker built from four LoopViews, step-driven checks in the prepare flow, and filling
 * a transfer amount from the balance. Asynchronous results come back through LiveData observed
 * with the owner as lifecycle owner and passed to callback classes. Nothing is stored between
 * clicks apart from the two constructor values.
 */
package com.game.mail.dialog

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.config.AppConfig
import app.config.AppGlobals
import app.config.localizedFormat
import app.ui.list.ClickHandler
import com.game.mail.R
import com.game.mail.dialogfragment.FolderPickerDialogFragment
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountManagerActivity
import app.config.CallbackAdapter
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.pullmore.ApplyResponseLambda
import com.game.mail.models.mail.pullmore.PullMoreMailActivity
import com.game.mail.models.mail.pullmore.RegisterVipLambda
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.prepare.AvatarUploadCallback
import com.game.mail.models.prepare.NftVerifyCallback
import com.game.mail.models.prepare.PhoneVerifyCallback
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.prepare.PrepareStep
import com.game.mail.models.prepare.VerifyCallback
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterVipAccountFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.models.wallet.browser.BrowserSearchFragment
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.models.web.WebActivity
import com.game.mail.widget.ContactView
import com.weigan.loopview.LoopView
import java.io.File
import java.math.BigDecimal
import permission.PermissionRequest

// Shared click listener; the index selects which owner's click handling runs.
class ClickDispatcher(
    val owner: Any,
    val index: Int,
) : View.OnClickListener {

    /**
     * Every branch casts owner with an unchecked `as`, so an index paired with an owner of another
     * type throws ClassCastException at click time. Any index outside 0 to 15, including a
     * negative one, falls to the ContactView branch.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                (owner as Context).run {
                    // localizedFormat gets a plain URL and a pattern with %s for the language, and
                    // the page title comes from the current language strings. Index 2 runs the
                    // same steps but casts owner to AboutUsActivity.
                    val targetUrl = localizedFormat("https://www.provider.example/privacy.html", "https://www.provider.example/privacy_%s.html")
                    startActivity(WebActivity.newIntent(this, targetUrl, AppGlobals.language.aboutPrivacyPolicyStr))
                }
            }
            1 -> {
                (owner as FolderPickerDialogFragment).run {
                    // The dismiss callback runs before dismissAllowingStateLoss, so the owner's
                    // listener sees the close while the fragment is still attached. The state-loss
                    // variant does not throw when the click arrives after state has been saved.
                    onDismissCallback.invoke()
                    dismissAllowingStateLoss()
                }
            }
            2 -> {
                (owner as AboutUsActivity).run {
                    val targetUrl = localizedFormat("https://www.provider.example/privacy.html", "https://www.provider.example/privacy_%s.html")
                    startActivity(WebActivity.newIntent(this, targetUrl, AppGlobals.language.aboutPrivacyPolicyStr))
                }
            }
            3 -> {
                (owner as ImDetailActivity).run {
                    // The request is set up with READ_EXTERNAL_STORAGE, and a CallbackAdapter
                    // wraps the activity to receive the outcome.
                    PermissionRequest(this).apply {
                        addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        setCallback(CallbackAdapter(this@run))
                    }
                }
            }
            4 -> {
                (owner as LoginFragment).popBackStackFragment()
            }
            5 -> {
                (owner as PullMoreMailActivity).run {
                    val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
                    // With no current mail account the click does nothing. VIP accounts refresh,
                    // and other accounts are offered the upgrade dialog.
                    if (mailAccountEntity != null) {
                        if (mailAccountEntity.isVip) {
                            showLoading(true)
                            val data = accountViewModel.refreshAccount(true)
                            // refreshAccount(true) returns LiveData. ApplyResponseLambda receives
                            // each value, and the loading indicator shown just above is left for
                            // it to handle.
                            data.observe(this, Observer(ApplyResponseLambda(this)))
                        } else {
                            val applyUpdateVipTipStr = AppGlobals.language.applyUpdateVipTipStr
                            val upgradeStr = AppGlobals.language.upgradeStr
                            // The same RegisterVipLambda goes to both dialog buttons. The button's
                            // listener class and its index decide how it is used.
                            val onUpgrade = RegisterVipLambda(this)
                            val laterStr = AppGlobals.language.laterStr
                            // With setCancelable(false), back presses and outside taps cannot
                            // close the dialog, so only its two buttons end it.
                            val upgradeDialog = AlertDialog.Builder(this)
                                .setView(R.layout.dialog_vip_upgrade)
                                .setCancelable(false)
                                .create()
                            val window = upgradeDialog.window
                            // The decor padding is cleared and the background made transparent so
                            // the custom layout fills the full width with no default dialog inset.
                            window?.decorView?.setPadding(0, 0, 0, 0)
                            val params = window?.attributes
                            params?.width = WindowManager.LayoutParams.MATCH_PARENT
                            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            params?.gravity = Gravity.CENTER
                            window?.attributes = params
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // show() comes before the findViewById calls because an AlertDialog
                            // inflates the layout given to setView only when it is first shown.
                            // Lookups made earlier would find nothing.
                            upgradeDialog.show()
                            val descView = upgradeDialog.findViewById<TextView>(R.id.dialog_vip_upgrade_desc_text_view)
                            descView?.text = applyUpdateVipTipStr
                            val laterView = upgradeDialog.findViewById<TextView>(R.id.dialog_vip_upgrade_later_text_view)
                            laterView?.apply {
                                text = laterStr
                                // "Later" gets ClickHandler with index 1. "Upgrade" below gets
                                // DialogChoiceClickListener with index 0, and both also receive
                                // the dialog so they can close it.
                                setOnClickListener(ClickHandler(1, upgradeDialog, onUpgrade))
                            }
                            val upgradeView = upgradeDialog.findViewById<TextView>(R.id.dialog_vip_upgrade_button_text_view)
                            upgradeView?.apply {
                                text = upgradeStr
                                setOnClickListener(DialogChoiceClickListener(0, upgradeDialog, onUpgrade))
                            }
                        }
                    }
                }
            }
            6 -> {
                (owner as NotificationDatetimeActivity).run {
                    // The current range is read from the label as "start-end". For example,
                    // "08:30-22:00" gives start "08:30" and end "22:00". Text without "-" splits
                    // into one element, so only the start is replaced and the end stays at
                    // "23:59".
                    val times = binding.tvTime.text.toString().split("-")
                    var startTime = "00:00"
                    var endTime = "23:59"
                    if (times.isNotEmpty()) {
                        startTime = times[0]
                        if (times.size > 1) {
                            endTime = times[1]
                        }
                    }
                    // If the view model has no language value yet, the tip falls back to an empty
                    // string.
                    val tips = viewModel.languageStr.value?.timeStr ?: ""
                    val pickerCallback = NotificationDatetimeActivity.TimeRangePickerCallback(this@run)
                    val pickerDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                        .setView(R.layout.widget_loop_layout)
                        .create()
                    pickerDialog.show()
                    val tipView = pickerDialog.findViewById<TextView>(R.id.widget_loop_layout_text_view)
                    tipView?.text = tips
                    val startHourLoopView = pickerDialog.findViewById<LoopView>(R.id.widget_loop_layout_start_hour_loop_view)
                    val endHourLoopView = pickerDialog.findViewById<LoopView>(R.id.widget_loop_layout_end_hour_loop_view)
                    val startMinLoopView = pickerDialog.findViewById<LoopView>(R.id.widget_loop_layout_start_min_loop_view)
                    val endMinLoopView = pickerDialog.findViewById<LoopView>(R.id.widget_loop_layout_end_min_loop_view)
                    // Hour items are the zero-padded strings "00" to "23", 24 in all, so an item's
                    // position equals its hour.
                    val hours = ArrayList<String>()
                    for (j in 0..23) {
                        val item = String.format("%02d", j)
                        hours.add(item)
                    }
                    val mins = ArrayList<String>()
                    // Minutes go in 5-minute steps, giving 12 items from "00" to "55". A minute
                    // such as "30" is at index 6, and a value that is not a multiple of 5 has no
                    // entry, so indexOf returns -1.
                    for (j in 0..59 step 5) {
                        val item = String.format("%02d", j)
                        mins.add(item)
                    }
                    startHourLoopView?.setItems(hours)
                    endHourLoopView?.setItems(hours)
                    startMinLoopView?.setItems(mins)
                    endMinLoopView?.setItems(mins)
                    // One LoopLinkListener instance is shared by all four wheels and gets all of
                    // them plus the minute list, so a change on any wheel reaches the same object.
                    val listener = LoopLinkListener(endMinLoopView, startHourLoopView, endHourLoopView, startMinLoopView, mins)
                    startHourLoopView?.setListener(listener)
                    endHourLoopView?.setListener(listener)
                    startMinLoopView?.setListener(listener)
                    endMinLoopView?.setListener(listener)
                    val startTimes = startTime.split(":")
                    if (startTimes.isNotEmpty()) {
                        // Initial positions are looked up by text. "08:30" selects hour index 8
                        // and minute index 6, because the lists hold zero-padded strings.
                        startHourLoopView?.setInitPosition(hours.indexOf(startTimes[0]))
                        if (startTimes.size > 1) {
                            startMinLoopView?.setInitPosition(mins.indexOf(startTimes[1]))
                        }
                    }
                    val endTimes = endTime.split(":")
                    if (endTimes.isNotEmpty()) {
                        endHourLoopView?.setInitPosition(hours.indexOf(endTimes[0]))
                        if (endTimes.size > 1) {
                            endMinLoopView?.setInitPosition(mins.indexOf(endTimes[1]))
                        }
                    }
                    val confirm = pickerDialog.findViewById<TextView>(R.id.widget_loop_layout_confirm_text_view)
                    confirm?.text = AppGlobals.language.zhiStr
                    val ok = pickerDialog.findViewById<TextView>(R.id.widget_loop_layout_ok_text_view)
                    ok?.text = AppGlobals.language.setStr
                    // LoopPickerConfirmListener gets both item lists and all four wheels so it can
                    // read the chosen hours and minutes. It then reports them through
                    // TimeRangePickerCallback and is handed the dialog.
                    ok?.setOnClickListener(
                        LoopPickerConfirmListener(
                            pickerCallback, hours,
                            startHourLoopView, mins, startMinLoopView, endHourLoopView, endMinLoopView, pickerDialog
                        )
                    )
                    // Window settings are applied after show(), and the changed attributes are
                    // assigned back to the window. The picker then sits at the bottom at full
                    // width, with its own animation and background.
                    val window = pickerDialog.window
                    val params = window?.attributes
                    params?.width = WindowManager.LayoutParams.MATCH_PARENT
                    params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params?.gravity = Gravity.BOTTOM
                    window?.setWindowAnimations(R.style.WidgetDialogAnimation)
                    window?.setBackgroundDrawableResource(R.drawable.widget_dialog_background)
                    window?.decorView?.setPadding(0, 0, 0, 0)
                    window?.attributes = params
                }
            }
            7 -> {
                (owner as PosterActivity).run {
                    // After the toggle, the bullet command runs in the rich editor. If l is now
                    // checked, k is cleared so the two are never checked together.
                    binding.l.toggle()
                    binding.richEditor.exec("javascript:RE.setBullets();");
                    if (binding.l.isChecked) {
                        binding.k.isChecked = false
                    }
                }
            }
            8 -> {
                (owner as PrepareActivity).run {
                    // The action depends on the step at stepIndex in getSteps(). Any step other
                    // than the three handled here ignores the click.
                    when (getSteps()[stepIndex]) {
                        PrepareStep.BINDING_PHONE -> {
                            showLoading(true)
                            // Spaces are removed from the number before the empty check, so input
                            // made only of spaces counts as empty.
                            val phone = binding.etMobile.text.toString().replace(" ", "").trim()
                            if (phone.isEmpty()) {
                                hideLoading()
                                binding.tvPhoneErrorTip.setVisibleOrGone(true)
                                binding.tvPhoneErrorTip.text = AppGlobals.language.inputPhoneTipStr
                                // Each failed check hides the loading shown at the top of this
                                // step before returning, and shows the matching error tip under
                                // its field.
                                return
                            }
                            // The value passed as code is the text of tvCount. The text typed into
                            // etCode, held in mail, is the value checked for emptiness and sent as
                            // the third argument.
                            val code = binding.tvCount.text.toString()
                            val mail = binding.etCode.text.toString().replace(" ", "").trim()
                            if (mail.isEmpty()) {
                                hideLoading()
                                binding.tvCodeErrorTip.setVisibleOrGone(true)
                                binding.tvCodeErrorTip.text = AppGlobals.language.inputPhoneCodeTipStr
                                return
                            }
                            // When nftVerifyPhone is set, the numbers go to inviteViewModel
                            // instead, and the regular phone-code verification is skipped.
                            if (nftVerifyPhone) {
                                inviteViewModel.queryLiveData(phone, code, mail).observe(this, Observer(NftVerifyCallback(this)))
                                return
                            }
                            val data = getAccountViewModel().verifyPhoneCode(phone, code, mail)
                            data.observe(this, Observer(PhoneVerifyCallback(this, phone, code)))
                        }
                        PrepareStep.PERSONALIZATION -> {
                            val name = binding.etNickname.text.toString().replace(" ", "").trim()
                            val image = File(iconUrl)
                            // The nickname counts as missing only if it is empty and an avatar
                            // part is also missing. For example, an empty name with an existing
                            // icon file, a color and an avatar image passes. Any non-empty name
                            // always passes.
                            val infoEmpty = name.isEmpty() && (!image.exists() || iconColor.isEmpty() || avatarImage.isEmpty())
                            if (infoEmpty) {
                                binding.tvNicknameErrorTip.text = AppGlobals.language.headerOrNameNotEmptyStr
                                binding.tvNicknameErrorTip.setVisibleOrGone(true)
                                return
                            }
                            showLoading(true)
                            // Loading starts only after validation, so the failed check above has
                            // nothing to hide. With no local file and no avatar image, the profile
                            // goes up with just the color and name, and "#3A7BD5" is sent as
                            // "3A7BD5".
                            if (!image.exists() && avatarImage.isEmpty()) {
                                uploadProfile("", iconColor.replace("#", ""), name)
                                return
                            }
                            // Otherwise the account info update is observed by
                            // AvatarUploadCallback, which receives the image file and the nickname
                            // to finish the upload.
                            val data = getAccountViewModel().updateAccountInfo()
                            data.observe(this, Observer(AvatarUploadCallback(image, this, name)))
                        }
                        PrepareStep.AUTH -> {
                            showLoading(true)
                            // The auth step reloads the latest account, and VerifyCallback handles
                            // the result.
                            val data = getAccountViewModel().loadLatestAccount()
                            data.observe(this, Observer(VerifyCallback(this)))
                        }
                        else -> {}
                    }
                }
            }
            9 -> {
                (owner as LoginFragment).run {
                    // The reset screen is opened by fragment name inside EmptyFragmentActivity,
                    // with null as the third argument.
                    val intent = EmptyFragmentActivity.FragmentIntentBuilder.createIntent(requireContext(), "ResetPasswordFragment", null)
                    startActivity(intent)
                }
            }
            10 -> {
                (owner as RegisterVipAccountFragment).popBackStackFragment()
            }
            11 -> {
                (owner as SettingActivity).run { launchActivity(AccountManagerActivity::class) }
            }
            12 -> {
                (owner as ThemeActivity).updateSelectedColor(v)
            }
            13 -> {
                (owner as MyVipActivity).launchPayFragment(false)
            }
            14 -> {
                (owner as WalletHomeFragment).run { showFragment(BrowserSearchFragment()) }
            }
            15 -> {
                (owner as TransferFragment).run {
                    val view = binding
                    // The balance is held as a decimal string and may be lowered below before it
                    // is written into the amount field.
                    var balance = walletContractView.contractBalanceEntity.tokenBalance
                    // coinType is true when the contract entity has an empty address.
                    val coinType = walletContractView.contractEntity.address.isEmpty()
                    // Without a contract address, the amount in field i is taken off the balance
                    val editText = if (coinType) {
                        val feeInBalance = view.tvGasPrice.text.toString().trim().split(" ")
                        // The fee is the first space-separated token of the gas label. For
                        // example, "0.0021 ETH" on a balance of "1.5" gives "1.4979". An empty
                        // label counts as "0", but a non-numeric token makes BigDecimal throw
                        // NumberFormatException. toPlainString keeps the result out of exponent
                        // notation.
                        balance = BigDecimal(balance).subtract(BigDecimal(feeInBalance.getOrNull(0)?.takeIf { it.isNotEmpty() } ?: "0")).toPlainString()
                        view.etAmount
                    } else view.etAmount
                    editText.setText(balance)
                    // The cursor moves to the end of the new text only when the field has focus.
                    if (binding.etAmount.isFocused) {
                        binding.etAmount.setSelection(binding.etAmount.text.length)
                    }
                }
            }
            else -> {
                (owner as ContactView).handleClick()
            }
        }
    }
}
