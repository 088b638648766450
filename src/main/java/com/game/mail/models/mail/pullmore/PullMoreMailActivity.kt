package com.game.mail.models.mail.pullmore

import android.os.Bundle
import androidx.activity.viewModels
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityPullMoreMailBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialogfragment.DialogActionClickListener
import com.game.mail.models.account.AccountViewModel

/**
 * Pulls the older mails of a VIP account from the server; other accounts are offered the upgrade
 * (dialog/ClickDispatcher branch 5).
 */
class PullMoreMailActivity : BaseBindingActivity<ActivityPullMoreMailBinding>() {
    val accountViewModel by viewModels<AccountViewModel>()

    override fun getLayoutId() = R.layout.activity_pull_more_mail

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener(DialogActionClickListener(this, 4))
        binding.btnPull.setOnClickListener(ClickDispatcher(this, 5))
    }
}
