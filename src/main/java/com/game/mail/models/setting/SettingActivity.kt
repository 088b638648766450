/*
 * Builds the settings screen. initViews gives each bound view a click listener built from the
 * activity and an integer action code, fills a header with the current account from AppConfig, and
 * subscribes to the switch-account event.
 */
package com.game.mail.models.setting

import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivitySettingBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialogfragment.ClickActionHandler
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.dialogfragment.DialogActionClickListener
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.dialogfragment.DispatchingClickListener2
import app.config.AppConfig
import o1.SwitchAccountObserver
import com.jeremyliao.liveeventbus.LiveEventBus

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {
    companion object{
        const val DEFAULT_CODE = 0x0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //点击事件按动作编号分发
        binding.i.setOnBackClickListener(DialogActionClickListener(this, 9))
        // Most views get their own code, but the back listener and views d, e and b all pass 9,
        // each through a different listener class.
        binding.c.setOnClickListener(ClickDispatcher(this, 11))
        binding.h.setOnClickListener(ClickActionHandler(this, 8))
        binding.f.setOnClickListener(DispatchClickListener(this, 10))
        binding.g.setOnClickListener(ClickRouteHandler(this, 12))
        binding.d.setOnClickListener(DialogClickListener(this, 9))
        binding.e.setOnClickListener(DispatchingClickListener2(this, 9))
        binding.b.setOnClickListener(com.game.mail.dialogfragment.ClickDispatcher(this, 9))

        binding.a.setTextSize(12f)
        // The account is read only once here, so the values passed to setData are those of the
        // current account at the moment initViews runs.
        val accountEntity = AppConfig.currentAccountView.accountEntity
        binding.a.setData(accountEntity.nickname, accountEntity.account, accountEntity.avatarColor, accountEntity.avatarImage, AppConfig.currentAccountView.mailAccountEntity)

        // Passing the activity as lifecycle owner ties this subscription to the screen's
        // lifecycle.
        LiveEventBus.get<Any?>("SwitchAccountEvent").observe(this, SwitchAccountObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_setting
}
