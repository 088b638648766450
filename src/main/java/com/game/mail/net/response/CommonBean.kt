package com.game.mail.net.response

/** The common block of each answer; timestamp is the server time in seconds. */
data class CommonBean(var timestamp: String? = null) {
    companion object {
        val emptyCommonBean = CommonBean()
    }
}
