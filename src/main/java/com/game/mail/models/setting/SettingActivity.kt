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
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.dialogfragment.RoutingClickListener
import app.config.AppGlobals
import o1.SwitchAccountObserver
import com.jeremyliao.liveeventbus.LiveEventBus

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {
    companion object{
        const val DEFAULT_CODE = 0x0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //点击事件按动作编号分发
        mBinding.i.onBackClickListener = ClickActionHandler(this, 9)
        mBinding.c.setOnClickListener(DispatchClickListener(this, 11))
        mBinding.h.setOnClickListener(ClickRouteHandler(this, 8))
        mBinding.f.setOnClickListener(ClickDispatcher(this, 10))
        mBinding.g.setOnClickListener(DialogActionClickListener(this, 12))
        mBinding.d.setOnClickListener(DialogClickListener(this, 9))
        mBinding.e.setOnClickListener(DispatchingClickListener(this, 9))
        mBinding.b.setOnClickListener(RoutingClickListener(this, 9))

        mBinding.a.setTextSize(12f)
        val accountEntity = AppConfig.currentAccountView.accountEntity
        mBinding.a.setData(accountEntity.nickname, accountEntity.account, accountEntity.avatarColor, accountEntity.avatarImage, AppConfig.currentAccountView.mailAccountEntity)

        LiveEventBus.get<Any?>("SwitchAccountEvent").observe(this, SwitchAccountObserver(this))
    }

    override fun layoutId(): Int = R.layout.activity_setting
}
