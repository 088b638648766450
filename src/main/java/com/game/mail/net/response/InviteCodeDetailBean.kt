package com.game.mail.net.response

/** An invite code: uses left, status (0 usable, 1 used, 2 expired), the address it holds, its VIP plan and address length. */
data class InviteCodeDetailBean(
    var left_count: Int = 0,
    var status: Int = 0,
    var mail_address: String = "",
    var code: String = "",
    var vip_id: Int = 0,
    var mail_addr_len: Int = 0
)
