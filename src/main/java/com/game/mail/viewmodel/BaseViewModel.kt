package com.game.mail.viewmodel

import androidx.lifecycle.ViewModel
import com.game.mail.room.AccountDao
import com.game.mail.room.MailDatabase

/** The parent of the app's view models: the mail database's DAO. */
open class BaseViewModel : ViewModel() {
    val accountDao: AccountDao get() = MailDatabase.instance.accountDao()
}
