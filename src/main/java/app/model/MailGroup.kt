package app.model

import com.game.mail.room.entity.MailDetailInfo

/** The day a group of the mail list stands for: its title, its midnight timestamp, and whether all its mails are checked. */
class DateGroupKey(val title: String, val timestamp: Long) {
    var checked = false
}

/** The mails of the mail list received on one day, newest first. */
class MailGroup(val key: DateGroupKey) {
    val items: MutableList<MailDetailInfo> = arrayListOf()
}
