package com.game.mail.models.login

/**
 * The outcome of a login: [code] 100 when signed in, with "KEY_MOBILE" and "KEY_ACCOUNT" in
 * [data]; otherwise "KEY_TOAST", or "KEY_NET_ERROR_CODE" and "KEY_NET_ERROR_MESSAGE".
 */
class LoginResult(val code: Int, val data: Map<String, Any?>)
