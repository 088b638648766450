/*
 * Wires the mail settings rows to navigation. Back on the title bar finishes the activity and the
 * manager row launches AccountManagerActivity. The privacy and theme rows hand their clicks to
 * route handlers, each keyed by a branch number. The screen keeps no state of its own beyond the
 * binding.
 */
package com.game.mail.models.mail.setting

import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.databinding.ActivityMailSettingBinding

class MailSettingActivity : BaseBindingActivity<ActivityMailSettingBinding>() {


    companion object {
        /**
         * This is the only mode that dispatchPrivacyEvent acts on; any other value makes it do
         * nothing.
         */
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId() = R.layout.activity_mail_setting

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mailSettingTitleBar.setOnBackClickListener { finish() }
        binding.mailSettingLayoutPrivacy.setOnClickListener { dispatchPrivacyEvent(DEFAULT_MODE) }
        binding.mailSettingLayoutManager.setOnClickListener {
            launchActivity(AccountManagerActivity::class)
        }
        // The theme row opens ThemeActivity: branch 5 of the route handler.
        binding.mailSettingLayoutTheme.setOnClickListener(ClickRouteHandler(this, 5))
    }

    /** Mode 0 (the privacy row) opens when new mails are notified, through the listener's branch 4. */
    private fun dispatchPrivacyEvent(mode: Int) {
        // The listener is built on the spot and its onClick is invoked directly, with the privacy
        // row passed as the clicked view.
        if (mode == DEFAULT_MODE) DispatchClickListener(this, 4).onClick(binding.mailSettingLayoutPrivacy)
    }
}
