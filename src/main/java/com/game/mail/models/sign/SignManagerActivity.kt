/*
 * Lists every account with a signature switch and an edit action, and saves changes through
 * AccountViewModel. Each time the account list emits, a new SignAdapter is built, and its
 * callbacks lead back into this activity. The activity then calls the view model and refreshes the
 * affected row. When the changed account matches the current one in AppConfig, it also copies the
 * new value into AppConfig.currentAccountView.
 */
package com.game.mail.models.sign

import android.os.Bundle
import androidx.activity.viewModels
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivitySignManagerBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.local.ButtonClickListener
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import app.config.AppConfig

class SignManagerActivity : BaseBindingActivity<ActivitySignManagerBinding>() {
    private val viewmodel: AccountViewModel by viewModels()
    companion object {
        const val DEFAULT_CODE =  0x0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.b.setOnBackClickListener(ButtonClickListener.finishClick(this))
        viewmodel.accountViews().observe(this) {
            // One VIP mail account makes isVip true for all rows. A null list is treated as empty,
            // which gives zero rows.
            var isVip = false
            val accountViews = it ?: emptyList()
            for (accountView in accountViews) {
                if (accountView.mailAccountEntity?.isVip == true) {
                    isVip = true
                    break
                }
            }
            val signAdapter = SignAdapter(accountViews, isVip, ::onSwitchClick, ::onEditClick, ::nonVipClick)
            binding.a.adapter = signAdapter

        }
    }

    private fun onSwitchClick(position: Int, isOpen: Boolean, accountEntity: AccountEntity) {
        // SwitchCheckListener has already set signOpen to isOpen before this runs, so only a
        // failure needs handling here.
        viewmodel.updateSignOpen(isOpen, accountEntity.accountId).observe(this) {isSuccess ->
            if (!isSuccess) {
                // Example: turning the switch on fails, so signOpen goes back to false, and the
                // rebind shows the switch off with the signature hidden.
                accountEntity.signOpen = !isOpen
                binding.a.adapter?.notifyItemChanged(position)
                return@observe
            }
            // Accounts are matched by the account string, not by accountId.
            if (accountEntity.account == AppConfig.currentAccountView.accountEntity.account) {
                AppConfig.currentAccountView.accountEntity.signOpen = isOpen
            }
        }
    }

    private fun onEditClick(position: Int, accountEntity: AccountEntity) {
        val signature = accountEntity.sign
        // The dialog title falls back to an empty string when no language strings are loaded.
        val modifySignature = viewModel.languageStr.value?.modifySignatureStr ?: ""
        DialogHelper.showInputDialog(this, modifySignature, signature, 50) { sign, dialog ->
            viewmodel.updateSign(accountEntity.accountId, sign).observe(this) {isSuccess ->
                if (isSuccess) {
                    accountEntity.sign = sign
                    accountEntity.changeSign = true
                    binding.a.adapter?.notifyItemChanged(position)
                    // dismiss is called only on success; a failed update only shows the failure
                    // toast.
                    dialog.dismiss()
                    UiUtils.showToast(AppGlobals.language.modifySuccessStr)
                    if (accountEntity.account == AppConfig.currentAccountView.accountEntity.account) {
                        AppConfig.currentAccountView.accountEntity.sign = sign
                        AppConfig.currentAccountView.accountEntity.changeSign = true
                    }
                } else {
                    UiUtils.showToast(AppGlobals.language.modifyFailureStr)
                }
            }
        }
    }
    private fun nonVipClick(position: Int, accountView: AccountEntity) {
        // Both arguments are ignored, and every non-VIP tap shows the same tip.
        UiUtils.showToast(AppGlobals.language.signatureEditorTipStr)
    }

    override fun getLayoutId(): Int = R.layout.activity_sign_manager
}
