package com.game.mail.core

import java.io.Serializable

/** The mail providers that adding an account offers (NONE: any other server, set up by hand). */
enum class MailType : Serializable {
    GMAIL, SINA_163, OUTLOOK, QQ, QQ_EXMAIL, YAHOO, NONE
}
