/*
 * Dispatches one shared View.OnClickListener to one of sixteen screen-specific handlers selected
 * by actionId, casting the untyped target to the screen, dialog or function that handler expects.
 * Most branches read state from the target's binding, view models or global config and then
 * navigate, close a screen, or check form input. Form branches stop at the first failed check and
 * show a toast or error text. Only a fully valid form starts a request, whose LiveData result is
 * observed on the fragment's view lifecycle. The only state kept between clicks is
 * errorObserverOwner, which only the reset-password branch uses, and any unlisted actionId treats
 * target as a ContactView.
 */
package com.game.mail.dialogfragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.account.setting.AccountSettingActivity.BindPhoneNavCallback
import com.game.mail.models.contract.list.ContractFilter
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.contract.list.ContractMapper
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.detail.ZoomSeekListener
import com.game.mail.models.niefantuan.leaderboard.LeaderboardFragment
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterResultFragment
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.models.reset.ResetPasswordFragment.DialogResultHandler
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import com.game.mail.models.reset.ResetPasswordFragment.ResetResponseHandler
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletImportFragment
import com.game.mail.models.wallet.WalletImportFragment.FunctionDelegateObserver
import com.game.mail.models.wallet.WalletImportFragment.PasswordConfirmCallback
import com.game.mail.models.wallet.browser.WalletWeb3BrowserFragment
import com.game.mail.models.wallet.transfer.CoinImageTarget
import com.game.mail.models.wallet.transfer.SafeTipConfirmListener
import com.game.mail.models.wallet.transfer.TransferConfirmListener
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.room.entity.ContractEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ContactView
import com.game.mail.widget.PopupWindowFactory
import org.web3j.utils.Numeric
import app.config.AppConfig
import app.config.AppGlobals
import textutil.AccountMasker
import java.math.BigDecimal

/**
 * Shared click listener; [actionId] selects which screen action runs on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {

    // View lifecycle that already observes the shared request error data
    private var errorObserverOwner: LifecycleOwner? = null

    /**
     * Each branch casts target without checking, so the id passed to the constructor must match
     * the target's type or the click throws ClassCastException.
     */
    companion object {
        private const val ACTION_PARENT_DIALOG_FRAGMENT = 0
        private const val ACTION_ACCOUNT_SETTING_ACTIVITY = 1
        private const val ACTION_CONTRACT_LIST_ACTIVITY = 2
        private const val ACTION_IM_DETAIL_ACTIVITY = 3
        private const val ACTION_MAIL_DETAIL_FRAGMENT = 4
        private const val ACTION_LEADERBOARD_FRAGMENT = 5
        private const val ACTION_PREPARE_ACTIVITY = 6
        private const val ACTION_LOGIN_FRAGMENT = 7
        private const val ACTION_REGISTER_RESULT_FRAGMENT = 8
        private const val ACTION_RESET_PASSWORD_FRAGMENT = 9
        private const val ACTION_THEME_ACTIVITY = 10
        private const val ACTION_WALLET_COLLECTION_FRAGMENT = 11
        private const val ACTION_WALLET_IMPORT_FRAGMENT = 12
        private const val ACTION_WALLET_WEB3_BROWSER_FRAGMENT = 13
        private const val ACTION_WALLET_HOME_FRAGMENT = 14
        private const val ACTION_TRANSFER_FRAGMENT = 15
    }

    override fun onClick(view: View) {
        when (actionId) {
            ACTION_PARENT_DIALOG_FRAGMENT -> {
                val fragment = target as ParentDialogFragment
                val dialog = ChildDialogFragment()
                val childFragmentManager = fragment.childFragmentManager
                // The child dialog is shown through the parent's childFragmentManager, so it is
                // owned by the parent fragment, and the callback passed in wraps that same parent.
                dialog.showWith(childFragmentManager, ParentDialogFragment.ChildDialogCallback(fragment))
            }

            ACTION_ACCOUNT_SETTING_ACTIVITY -> {
                val activity = target as AccountSettingActivity
                val accountEntity = AppConfig.currentAccountView.accountEntity
                val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
                // A phone counts as bound only when a mail account exists and its mobile is
                // non-null and non-empty, so an empty string sends the user to the bind-phone
                // prompt.
                var hasMobile = false
                if (mailAccountEntity != null) {
                    val mobile = mailAccountEntity.mobile
                    if (mobile != null && mobile.isNotEmpty()) {
                        hasMobile = true
                    }
                }
                if (!hasMobile) {
                    val language = AppGlobals.language
                    // The callback inverts the dialog's flag before passing it on, so
                    // BindPhoneNavCallback receives true when the user did not cancel.
                    DialogHelper.showConfirmDialog(
                        activity, language.bindPhoneFirstStr, language.bindPhoneFirstTipStr,
                        language.toBindPhoneNumber, language.cancelStr
                    ) { BindPhoneNavCallback(activity, accountEntity)(!it) } // it takes whether the dialog was cancelled
                } else {
                    // The non-null assertion cannot fail here because hasMobile becomes true only
                    // inside the null check on mailAccountEntity.
                    val bundle = CompletePhoneNumberFragment.ArgsFactory.newArguments(
                        accountEntity.account,
                        mailAccountEntity!!.mobile, mailAccountEntity.countryCode
                    )
                    // EmptyFragmentActivity receives the fragment tag and argument bundle as
                    // extras, and the single flag is added to the bundle before the bundle is put
                    // into the intent.
                    val intent = Intent(activity, EmptyFragmentActivity::class.java)
                    intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "CompletePhoneNumberFragment")
                    bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                    intent.putExtra("INTENT_KEY_ARGUMENT", bundle)
                    activity.startActivity(intent.putExtra("logged", true))
                }
            }

            ACTION_CONTRACT_LIST_ACTIVITY -> {
                val activity = target as ContractListActivity
                val intent = Intent()
                // The result list holds the contract items that pass ContractFilter, mapped by
                // ContractMapper, followed by one bare entity per typed address that carries only
                // mailAddress. For example, two passing items and one address give three entries.
                // No de-duplication is done.
                val list = activity.contractItems.asSequence()
                    .filter(ContractFilter)
                    .map(ContractMapper)
                    .toMutableList()
                for (address in activity.inputAddresses) {
                    val entity = ContractEntity()
                    entity.mailAddress = address
                    list.add(entity)
                }
                // The list is sent back to the caller as a typed array under the "Contract" key,
                // and finish() then returns control to the launching screen.
                intent.putExtra("Contract", list.toTypedArray())
                activity.setResult(-1, intent)
                activity.finish()
            }

            ACTION_IM_DETAIL_ACTIVITY -> {
                val activity = target as ImDetailActivity
                val contractId = activity.contractId
                val intent = Intent(activity, ContractSettingActivity::class.java)
                // Opens the settings screen for the contract this detail screen shows, passing
                // only its id.
                intent.putExtra("INTENT_KEY_CONTRACT_ID", contractId)
                activity.startActivity(intent)
            }

            ACTION_MAIL_DETAIL_FRAGMENT -> {
                val fragment = target as MailDetailFragment
                val context = fragment.requireContext()
                // Maps the web view's current textZoom to a step index, so 110 gives 2. A value
                // outside the list, such as 95, gives -1 and is clamped to 0, so the popup starts
                // at the first step.
                val indexOf = CollectionUtils.toList(arrayOf(90, 100, 110, 120))
                    .indexOf(fragment.binding.webView.settings.textZoom)
                val instance = PopupWindowFactory.getInstance(
                    context, if (indexOf < 0) 0 else indexOf, ZoomSeekListener(fragment)
                )
                val binding = fragment.binding
                // The vertical offset is 230 dp converted by ClipboardUtils.dp, minus how far the
                // scroll view has scrolled, so the popup moves up as the content scrolls down.
                val y = ClipboardUtils.dp(230.0f) - fragment.binding.scrollView.scrollY
                instance.showAtLocation(binding.scrollView, 8388661, 0, y)
            }

            ACTION_LEADERBOARD_FRAGMENT -> {
                val fragment = target as LeaderboardFragment
                // Closes the whole host activity instead of popping only this fragment.
                fragment.requireActivity().finish()
            }

            ACTION_PREPARE_ACTIVITY -> {
                val activity = target as PrepareActivity
                activity.loginLauncher.launch(Unit)
            }

            ACTION_LOGIN_FRAGMENT -> {
                val fragment = target as LoginFragment
                // Clears the typed address. If the field's text is null, nothing is cleared.
                fragment.binding.etAddress.text?.clear()
            }

            ACTION_REGISTER_RESULT_FRAGMENT -> {
                val fragment = target as RegisterResultFragment
                // States 0 and 3 go to returnToVipAccount, and every other state goes back with
                // returnToRegisterBefore. For example, state 1 goes back.
                if (fragment.state != 0 && fragment.state != 3) {
                    fragment.returnToRegisterBefore()
                } else {
                    fragment.returnToVipAccount()
                }
            }

            ACTION_RESET_PASSWORD_FRAGMENT -> {
                val fragment = target as ResetPasswordFragment
                // Null text becomes an empty string, so a blank field fails the first check below.
                val password = fragment.binding.etPassword.text?.toString() ?: ""
                var tip: String? = null
                val tipView: TextView
                // The password must be non-empty and pass AccountMasker.isValidPassword before the
                // re-entered value is compared. A failure here shows tvError with the secret tip.
                if (password.isNotEmpty() && AccountMasker.isValidPassword(password)) {
                    val rePassword = fragment.binding.etRePassword.text?.toString() ?: ""
                    if (rePassword == password) {
                        // Matching passwords start the reset request with the address, country
                        // code, mobile and code stored on the fragment. The return then skips the
                        // tip assignment at the end.
                        fragment.showLoading(true)
                        val resetData = fragment.accountViewModel.resetPassword(
                            fragment.address, fragment.countryCode, fragment.mobile, fragment.code, password
                        )
                        resetData.observe(fragment.viewLifecycleOwner, Observer(ResetResponseHandler(fragment)))
                        val errorData = fragment.accountViewModel.requestError
                        // The error LiveData is observed at most once per view lifecycle. Without
                        // this guard, each repeated click on the same view would add another
                        // DialogResultHandler observer, so one error would trigger several
                        // handlers. A recreated view has a new lifecycle owner and so gets a fresh
                        // observer.
                        if (errorObserverOwner !== fragment.viewLifecycleOwner) {
                            errorObserverOwner = fragment.viewLifecycleOwner
                            errorData.observe(fragment.viewLifecycleOwner, Observer(DialogResultHandler(fragment)))
                        }
                        return
                    }
                    // On a mismatch, only the re-entry error is shown and the first error is
                    // hidden.
                    fragment.binding.tvReError.setVisibleOrGone(true)
                    fragment.binding.tvError.setVisibleOrGone(false)
                    val binding = fragment.binding
                    // If the language data has not loaded, tip stays null and the chosen error
                    // view is left with no text.
                    val language = fragment.appViewModel.languageStr.value
                    if (language != null) {
                        tip = language.twoPasswordDifferentStr
                    }
                    tipView = binding.tvReError
                } else {
                    fragment.binding.tvError.setVisibleOrGone(true)
                    val binding = fragment.binding
                    val language = fragment.appViewModel.languageStr.value
                    if (language != null) {
                        tip = language.mailSecretTipStr
                    }
                    tipView = binding.tvError
                }
                // tipView is assigned in both the mismatch and invalid-password paths, which is
                // why it can be a val declared without an initializer.
                tipView.text = tip
            }

            ACTION_THEME_ACTIVITY -> {
                val activity = target as ThemeActivity
                // The clicked view itself is passed, so the activity can tell which of its views
                // was tapped.
                activity.updateSelectedColor(view)
            }

            ACTION_WALLET_COLLECTION_FRAGMENT -> {
                val dialog = target as AlertDialog
                // In this branch the target is an AlertDialog, and the click only dismisses it.
                dialog.dismiss()
            }

            ACTION_WALLET_IMPORT_FRAGMENT -> {
                val fragment = target as WalletImportFragment
                // The text of binding.a is trimmed, so input made only of whitespace counts as
                // empty.
                val content = fragment.binding.a.text.toString().trim()
                val tip: String
                if (content.isEmpty()) {
                    // The empty-input tip depends on the wallet type ordinal: 0, 1 or 2. A higher
                    // ordinal throws NoWhenBranchMatchedException.
                    tip = when (fragment.walletType.ordinal) {
                        0 -> AppGlobals.language.privateKeyTipStr
                        1 -> AppGlobals.language.mnemonicsTipStr
                        2 -> AppGlobals.language.keyStoreTipStr
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Checks run in this order: content, wallet name, password present, re-entry
                    // present, length, then match. So a matching seven-character password such as
                    // "abc1234" still gets the eight-digit tip, because length is checked before
                    // the comparison.
                    val nameInput = fragment.binding.etWalletName.text.toString().trim()
                    // An empty name falls back to the suggested name shown as hint
                    val walletName = if (nameInput.isEmpty()) {
                        fragment.binding.etWalletName.hint.toString().trim()
                    } else {
                        nameInput
                    }
                    // A name is missing only when both the typed text and the hint are blank after
                    // trimming.
                    if (walletName.isEmpty()) {
                        tip = AppGlobals.language.pleaseInputWalletNameStr
                    } else {
                        val password = fragment.binding.etPassword.text.toString()
                        if (password.isNotEmpty()) {
                            val rePassword = fragment.binding.etRePassword.text.toString()
                            if (rePassword.isNotEmpty()) {
                                if (password.length < 8) {
                                    tip = AppGlobals.language.walletPasswordMinimumEightDigitsStr
                                } else {
                                    if (password == rePassword) {
                                        val viewModel = fragment.walletViewModel
                                        val chainId = fragment.chainEntity.chainId
                                        val type = fragment.walletType
                                        // Imports with the selected type, name, password, content
                                        // and the chain id, and observes the result on the view
                                        // lifecycle. The return skips the toast.
                                        val data = viewModel.importWallet(type, walletName, password, content, chainId)
                                        data.observe(
                                            fragment.viewLifecycleOwner,
                                            FunctionDelegateObserver(PasswordConfirmCallback(fragment))
                                        )
                                        return
                                    }
                                    tip = AppGlobals.language.twoPasswordDifferentStr
                                }
                            } else {
                                tip = AppGlobals.language.inputPassWordTipStr
                            }
                        } else {
                            tip = AppGlobals.language.inputPassWordTipStr
                        }
                    }
                }
                // Only a failed check reaches this toast, and each failure path assigns tip before
                // getting here.
                UiUtils.showToast(tip)
            }

            ACTION_WALLET_WEB3_BROWSER_FRAGMENT -> {
                val fragment = target as WalletWeb3BrowserFragment
                fragment.switchChain()
            }

            ACTION_WALLET_HOME_FRAGMENT -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (View) -> Unit
                action(view)
            }

            ACTION_TRANSFER_FRAGMENT -> {
                val fragment = target as TransferFragment
                val toAddress = fragment.binding.etAddress.text.toString().trim()
                if (toAddress.isEmpty()) {
                    UiUtils.showToast(AppGlobals.language.transferToAddressError)
                    return
                }
                try {
                    // Numeric.toBigInt only confirms that the address parses as a hex number, with
                    // or without a 0x prefix. For example, "0x1f" passes and "0xzz" fails. Any
                    // exception shows the address error and stops.
                    Numeric.toBigInt(toAddress)
                } catch (e: Exception) {
                    UiUtils.showToast(AppGlobals.language.transferToAddressError)
                    return
                }
                val amountText = fragment.binding.etAmount.text.toString().trim()
                if (amountText.isEmpty()) {
                    UiUtils.showToast(AppGlobals.language.parseAmountErrorTipStr)
                    return
                }
                val amount: BigDecimal
                try {
                    // Plain decimal text parses, so "1.5" is accepted, while "1,5" or letters
                    // throw and show the amount error.
                    amount = BigDecimal(amountText)
                } catch (e: Exception) {
                    UiUtils.showToast(AppGlobals.language.parseAmountErrorTipStr)
                    return
                }
                val tokenBalance = fragment.walletContractView.contractBalanceEntity.tokenBalance
                // The comparison is strict, so an amount equal to the token balance is allowed.
                // For example, an amount of 2 against a balance of "1.5" is rejected.
                if (amount > BigDecimal(tokenBalance)) {
                    UiUtils.showToast(AppGlobals.language.insufficientWalletBalanceStr)
                    return
                }
                // The fee is the first space-separated token of the gas price text, so "0.0021
                // unit" gives "0.0021". Empty text splits to a single empty token, which skips the
                // gas check below.
                val gasFee = fragment.binding.tvGasPrice.text.toString().trim().split(" ").getOrNull(0) ?: ""
                val wallet = fragment.walletViewModel.currentWallet.value
                if (wallet != null && gasFee.isNotEmpty()) {
                    // Gas is paid in the chain's native coin, the entry without a contract address
                    val nativeCoin = wallet.contractView.firstOrNull { it.contractEntity.address.isEmpty() }
                    // If no wallet is loaded or no native coin entry exists, the gas check is
                    // skipped entirely.
                    if (nativeCoin != null) {
                        val address = fragment.walletContractView.contractEntity.address
                        val nativeBalance = BigDecimal(nativeCoin.contractBalanceEntity.tokenBalance)
                        // For a token transfer, where the contract address is non-empty, only the
                        // fee is checked against the native balance. For a native transfer, fee
                        // plus amount must fit. For example, a balance of 1 with amount 0.99 and
                        // fee 0.02 totals 1.01 and is rejected.
                        if (address.isNotEmpty()) {
                            if (BigDecimal(gasFee) > nativeBalance) {
                                UiUtils.showToast(AppGlobals.language.appGasInsufficientErrorTipStr)
                                return
                            }
                        } else {
                            val total = BigDecimal(gasFee).add(amount)
                            if (total > nativeBalance) {
                                UiUtils.showToast(AppGlobals.language.appGasInsufficientErrorTipStr)
                                return
                            }
                        }
                    }
                }
                // The preference defaults to true, so the safety tip sheet appears until something
                // stores false. Both its buttons hand the address, the raw amount text and the
                // parsed amount to their listeners.
                if (PrefsHelper.getBoolean("WALLET_TRANSFER_SAFE_TIP_SHOW", true)) {
                    val dialog = AlertDialog.Builder(fragment.requireContext()).setView(2131492993).create()
                    val window = dialog.window
                    val attributes = window?.attributes
                    attributes?.width = -1
                    attributes?.height = -2
                    attributes?.gravity = 80
                    window?.setWindowAnimations(2131952835)
                    window?.setBackgroundDrawableResource(2131165597)
                    window?.decorView?.setPadding(0, 0, 0, 0)
                    // The edited attributes are written back to the window so the changes to size,
                    // gravity and padding take effect on the dialog.
                    window?.attributes = attributes
                    // The dialog is shown before its views are looked up, because an AlertDialog
                    // only creates its content views during show(). Each lookup is therefore
                    // null-checked.
                    dialog.show()
                    dialog.findViewById<TextView>(2131297601)?.text = AppGlobals.language.transferSecurityTipsStr
                    dialog.findViewById<TextView>(2131297438)?.text = AppGlobals.language.transferReminderStr
                    dialog.findViewById<TextView>(2131297441)?.text = AppGlobals.language.walletTransAlertTipStr
                    dialog.findViewById<TextView>(2131297445)?.text = AppGlobals.language.currentChainStr
                    val coinView = dialog.findViewById<TextView>(2131297474)
                    if (coinView != null) {
                        // The coin image is loaded with a circle crop and a placeholder into a
                        // CoinImageTarget that wraps the same TextView, and the text then shows
                        // the coin's name.
                        Glide.with(coinView).asDrawable()
                            .load(fragment.walletContractView.contractEntity.coinImage)
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(2131165697))
                            .into(CoinImageTarget(coinView))
                        coinView.text = fragment.walletContractView.contractEntity.name
                    }
                    val dontRemindView = dialog.findViewById<TextView>(2131297552)
                    if (dontRemindView != null) {
                        dontRemindView.text = AppGlobals.language.donotRemindAgainStr
                        dontRemindView.setOnClickListener(
                            SafeTipConfirmListener(dialog, fragment, toAddress, amountText, amount)
                        )
                    }
                    val continueView = dialog.findViewById<TextView>(2131297605)
                    if (continueView != null) {
                        continueView.text = AppGlobals.language.continueTransferStr
                        continueView.setOnClickListener(
                            TransferConfirmListener(dialog, fragment, toAddress, amountText, amount)
                        )
                    }
                    // Returning here keeps the direct confirm dialog from opening on top of the
                    // safety tip sheet.
                    return
                }
                // This point is reached only when the safety tip is switched off, so confirmation
                // goes straight to the fragment's dialog.
                fragment.showConfirmDialog(toAddress, amountText, amount)
            }

            else -> {
                (target as ContactView).handleClick()
            }
        }
    }
}
