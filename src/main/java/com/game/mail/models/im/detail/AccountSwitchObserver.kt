package com.game.mail.models.im.detail

import androidx.lifecycle.Observer
import app.config.AppConfig
import com.game.mail.models.mail.list.MailListFragment

/**
 * Follows "SwitchAccountEvent". Type 1: the mail list shows the new account (its header, theme and
 * inbox); any other type closes the screen of [owner], which showed the old account's conversation.
 */
class AccountSwitchObserver(private val owner: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            1 -> (owner as MailListFragment).run {
                bindAccount(AppConfig.currentAccountView)
                applyTheme()
                openFolder(0, viewModel.languageStr.value?.inboxStr ?: "")
                reloadList()
            }
            else -> (owner as android.app.Activity).finish()
        }
    }
}
