package com.game.mail.net.response

/** The phone bound to an address (password reset). */
data class CheckMobileBean(var mobile: String = "", var country_code: String = "")
