package events

import com.game.mail.room.entity.MailDetailInfo

/** Posted when the current or another account changes (nickname, avatar); [address] is that account's address. */
class AccountChangeEvent(val address: String)

/** A change of the mail lists: [action] is "add", "del", "refresh", "refresh_draft" or "refresh_send". */
class MailActionEvent(val action: String, val mailIds: List<Long> = emptyList(), val mails: List<MailDetailInfo> = emptyList())

/** A mail changed on the detail screen: "update" carries [mailInfo], "del" the deleted [mailIds]. */
class MailChangeEvent(val action: String, val mailIds: List<Long> = emptyList(), val mailInfo: MailDetailInfo? = null)

/** Asks the mail list to reload when [refresh] is true. */
class RefreshEvent(val refresh: Boolean)
