package com.game.mail.models.account

import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAccountManagerBinding

/** The account manager page that the settings page opens; its back is a dialog listener's branch. */
class AccountManagerActivity : BaseBindingActivity<ActivityAccountManagerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_manager

    override fun initViews(savedInstanceState: Bundle?) {
        title = viewModel.languageStr.value?.exchangeAccountStr
    }
}
