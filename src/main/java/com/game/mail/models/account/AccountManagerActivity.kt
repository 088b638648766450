package com.game.mail.models.account

import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAccountManagerBinding
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.models.empty.EmptyFragmentActivity

/** The account manager page that the settings page opens: adds a mail account (AddAccountFragment); its back is a dialog listener's branch. */
class AccountManagerActivity : BaseBindingActivity<ActivityAccountManagerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_manager

    override fun initViews(savedInstanceState: Bundle?) {
        title = viewModel.languageStr.value?.exchangeAccountStr
        binding.titleBar.setOnBackClickListener(DialogClickListener(this, 1))
        binding.tvAddAccount.setOnClickListener {
            startActivity(EmptyFragmentActivity.createIntent(this, "AddAccountFragment", null))
        }
    }
}
