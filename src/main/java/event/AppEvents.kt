package event

import com.game.mail.room.entity.AccountView

/** The theme colour changed. */
class ColorEvent

/** The mail lists are to be reloaded (for instance after a language switch). */
class MailRefreshEvent

/** The current account switched to [accountView]. */
class SwitchAccountEvent(val accountView: AccountView)
