/*
 * Handles a click by choosing one of fourteen behaviours from the integer action and casting the
 * single target to the page, adapter or dialog that action expects. Actions 0 to 12 each name a
 * concrete type, and any other value is treated as a WebActivity. The cast is unchecked, so
 * pairing an action with the wrong target throws ClassCastException only when the view is clicked.
 * Two branches check input before handing off: phone rebinding passes to ConfirmWidget with a
 * TicketVerifiedCallback, and free account names pass to AccountViewModel.checkAccount, whose
 * LiveData result goes to AccountCheckResultHandler.
 */
package com.game.mail.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.databinding.ActivitySearchBinding
import com.game.mail.databinding.ActivityWebBinding
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding
import com.game.mail.databinding.FragmentWalletExportKeystoreBinding
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.register.fragment.FreeAccountRegisterFragment
import com.game.mail.models.register.fragment.TicketVerifiedCallback
import com.game.mail.models.register.fragment.AccountCheckResultHandler
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment
import com.game.mail.models.search.SearchActivity
import com.game.mail.models.user.AccountListAdapter
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.export.KeystoreExportFragment
import com.game.mail.models.web.WebActivity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import com.game.mail.models.account.AccountViewModel
import com.game.mail.widget.ConfirmWidget

// 按 action 分发点击事件，target 为对应的页面、适配器或弹窗
class ActionClickListener4 (val target: Any, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Action 0 only closes the dialog and does nothing else.
            0 -> (target as AlertDialog).dismiss()
            1 -> {
                (target as MailListFragment).setEditMode(false, false)
            }

            2 -> {
                (target as InviteCodeFragment).let { it ->
                    it.requireActivity().finish()
                }
            }

            3 -> (target as PickImageActivity).let { it ->
                it.onBackPressed()
            }

            // The contact currently held by contractView becomes the input of contactLauncher, so
            // the result comes back through the activity's launcher callback.
            4 -> (target as PosterActivity).let { it ->
                val content1 = it.binding.contractView.getContact()
                it.contactLauncher.launch(content1)
            }

            5 -> (target as BindPhoneFragment2).let { it ->
                val text = it.binding.etPhone.text?.toString()
                    ?.trim()?.toString() ?: ""
                // A phone field that is empty after trimming never reaches verification and shows
                // the localized prompt toast instead.
                if (text.isNotEmpty()) {
                    val content2 = it.binding.tvCountryCode.text.toString()
                    val isRebind = it.changePassword
                    // 换绑时不允许填写与当前账号相同的手机号
                    if (isRebind) {
                        val currentAccount = AppConfig.currentAccountView.mailAccountEntity
                        val find = currentAccount?.let {
                            val entity = it
                            // The stored number and the typed one are compared as country code
                            // plus number with all spaces removed, so "+86" with "138 0000 0000"
                            // matches a stored "+86" and "13800000000".
                            val mobile = "${entity.countryCode}${entity.mobile}"
                            val r11 = mobile.replace(" ", "")
                            val input = content2 + text
                            val r21 = input.replace(" ", "")
                            r11 == r21
                        } ?: false
                        if (find) {
                            ViewExtensions.setVisible(it.binding.tvError, true)
                            it.binding.tvError.text =
                                AppGlobals.language.exchangePhoneSameTipStr
                            // The return leaves onClick before the submit button is disabled, so
                            // the user can correct the number and submit again.
                            return
                        }

                    }
                    // The button is disabled and loading is shown before verification starts,
                    // which blocks a second submit while it runs; nothing in this branch turns
                    // them back.
                    it.binding.btnSubmit.isEnabled = false
                    it.showLoading(true)
                    val content4 = TicketVerifiedCallback(it, text, content2)
                    val content5 = it.requireContext()
                    // ConfirmWidget gets the fragment context and a callback that holds the
                    // fragment, the trimmed phone and the country code.
                    ConfirmWidget(content5, content4)
                } else {
                    val inoutVerifyPhoneStr = AppGlobals.language.inoutVerifyPhoneStr
                    UiUtils.showToast(inoutVerifyPhoneStr)
                }
            }

            6 -> (target as FreeAccountRegisterFragment).let { it ->
                val text = it.binding.etAccount.text?.toString()
                    ?: ""
                // Spaces are stripped and the name is lowercased before any check, so "Ab Cd" is
                // checked as "abcd".
                val name = text.replace(" ", "").lowercase()
                val length = name.length
                // 账号名校验：长度、连续下划线、首字母、末位字符
                val content1 = if (length in 7..20) {
                    val find = name.contains("__")
                    val content2 = if (!find) {
                        // Indexing the first and last characters is safe here because this branch
                        // only runs for names of at least seven characters.
                        val find1 = name.uppercase()[0] in 'A'..'Z'
                        val content3 = if (!find1) {
                            it.appViewModel.languageStr.value?.freeMailPreLimitError
                        } else {

                            // The name is already lowercase, so uppercasing it lets one A..Z range
                            // test for letters; a name ending in "_" fails this test.
                            val find2 = name.uppercase()[name.length - 1] in '0'..'9' || name.uppercase()[name.length - 1] in 'A'..'Z'
                            if (!find2) {
                                it.appViewModel.languageStr.value?.mailSufLimitError
                            } else {
                                null
                            }
                        }
                        content3
                    } else {
                        it.appViewModel.languageStr.value?.mail_LimitError
                    }
                    content2
                } else {
                    it.appViewModel.languageStr.value?.freeMailDigitsLimitError
                }
                // The checked name becomes the full address that is sent to the account check and
                // handed to the result handler.
                val content3 = "$name@mailhost.example"
                if (content1.isNullOrEmpty()) {
                    // Loading stays visible until the observer handles the result, and observing
                    // with viewLifecycleOwner stops delivery once the fragment's view is
                    // destroyed.
                    it.showLoading(true)
                    (it.accountViewModelLazy.value as AccountViewModel)
                        .checkAccount(content3).observe(
                            it.viewLifecycleOwner,
                            FreeAccountRegisterFragment.FunctionObserver(
                                AccountCheckResultHandler(
                                    it,
                                    content3
                                )
                            )
                        )
                } else {
                    ViewExtensions.setVisible(
                        it.binding.tvError,
                        true
                    )
                    // The error text is shown inline under the field, not as a toast.
                    it.binding.tvError.text = content1
                }
            }

            7 -> (target as ReceiveMailFragment).let { it ->
                it.popBackStackFragment()
            }

            8 -> (target as SearchActivity).let { it ->
                val text = it.binding.etSearch.text
                // A non-empty search box is cleared, refocused and the keyboard is shown again;
                // only a click on an already empty box closes the screen.
                if (text.length > 0) {
                    it.binding.etSearch.setText("")
                    it.binding.etSearch.requestFocus()
                    val systemService = it.getSystemService("input_method")
                    // The safe cast means a missing input method service skips showing the
                    // keyboard instead of throwing.
                    val inputMethodManager = systemService as? InputMethodManager
                    inputMethodManager?.showSoftInput(it.binding.etSearch, 0)
                } else {
                    it.finish()
                }
            }

            9 -> (target as AccountListAdapter).let { it ->
                it.onSelect.invoke(0, null)
            }

            10 -> (target as WalletActivity).let { it ->
                val dialog = it.dialog
                // The wallet dialog may not exist, so dismissal happens only when one is set.
                dialog?.dismiss()
            }

            11 -> (target as WalletDetailFragment).let { it ->
                val context = it.requireContext()
                // Wallet details are gated behind a password dialog whose result goes to
                // PasswordVerifyAction for this fragment.
                DialogHelper.showPasswordDialog(context, WalletDetailFragment.PasswordVerifyAction(it))
            }

            12 -> (target as KeystoreExportFragment).let { it ->
                val text = it.binding.tvKeystore.text.toString()
                    .trim()
                // A blank keystore text short-circuits to the failure message without calling
                // copyText.
                val obj =
                    if (text.length > 0 && ClipboardUtils.copyText(it.requireContext(), text)) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
                UiUtils.showToast(obj)
            }

            else -> (target as WebActivity).let { it ->
                val canGoBack = it.binding.webView.canGoBack()
                // The WebView's own history is used first, and updateNavigation runs after goBack
                // so the navigation UI follows the new page; with no history left, the activity
                // closes.
                if (canGoBack) {
                    it.binding.webView.goBack()
                    it.updateNavigation()
                } else {
                    it.finish()
                }
            }
        }
    }
}
