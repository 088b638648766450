package com.game.mail.models.mail.setting

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.constant.ARouterConstants
import com.game.mail.databinding.ActivityMailSettingBinding

class MailSettingActivity : BaseBindingActivity<ActivityMailSettingBinding>() {


    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId() = R.layout.activity_mail_setting

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mailSettingTitleBar.setOnBackClickListener { finish() }
        // The privacy row always passes DEFAULT_MODE, so this screen only opens privacy handling
        // in mode 0.
        binding.mailSettingLayoutPrivacy.setOnClickListener { dispatchPrivacyEvent(DEFAULT_MODE) }
        binding.mailSettingLayoutManager.setOnClickListener {
            // Navigation goes by route path, so the target must be registered under
            // ACTIVITY_PATH_MAIL_MGR.
            ARouter.getInstance().build(ARouterConstants.ACTIVITY_PATH_MAIL_MGR).navigation()
        }
    }
}
