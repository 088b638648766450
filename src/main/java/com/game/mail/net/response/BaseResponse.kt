package com.game.mail.net.response

import com.game.mail.utils.UiUtils

/**
 * The envelope of every backend answer: error_code (CODE_SUCCESS when the call succeeded), message,
 * data and the server's common block (its timestamp).
 */
open class BaseResponse<T>(
    var error_code: Int? = null,
    var message: String? = null,
    var data: T? = null,
    var common: CommonBean = CommonBean.emptyCommonBean
) {
    /** A locally built answer that carries only an error code (network or HTTP failure). */
    constructor(error: Int?, data: T?) : this(error, null, data)

    val msg: String? get() = message

    /** data as the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getDataAs")
    fun <R> getData(): R? = data as R?

    companion object {
        const val CODE_SUCCESS = 0

        /** The token was refused: the account has to be removed or logged in again. */
        const val CODE_TOKEN_INVALID = 401

        fun accountError(code: Int?): Boolean = code == CODE_TOKEN_INVALID

        /** The server's message, or the code itself when the server gave none (e.g. a network failure). */
        fun getErrorCodeMessage(code: Int?, msg: String?): String =
            if (!msg.isNullOrEmpty()) msg else "Error ${code ?: -1}"

        fun handleError(code: Int?, msg: String?) = UiUtils.showToast(getErrorCodeMessage(code, msg))

        fun showError(code: Int?) = handleError(code, null)
    }
}
