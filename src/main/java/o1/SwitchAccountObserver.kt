package o1

import androidx.lifecycle.Observer
import app.config.AppConfig
import com.game.mail.models.setting.SettingActivity

/** On "SwitchAccountEvent" the settings page shows the header of the account that is current now. */
class SwitchAccountObserver(private val activity: SettingActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val accountView = AppConfig.currentAccountView
        val accountEntity = accountView.accountEntity
        activity.binding.a.setData(
            accountEntity.nickname, accountEntity.account, accountEntity.avatarColor,
            accountEntity.avatarImage, accountView.mailAccountEntity
        )
    }
}
