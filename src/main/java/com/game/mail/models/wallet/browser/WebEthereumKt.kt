/*
 * Build a window.ethereum call string from the request id and the message, then post it on the
 * WebView's message queue in a runnable. For example, id 5 and message ok give
 * window.ethereum.sendResponse(5, "ok").
 */
package com.game.mail.models.wallet.browser

import android.webkit.WebView
import androidx.room.j_2
import app.tasks.StrictModeRunnable

internal fun WebView.sendError(message: String, requestId: Long) {
    val format = "window.ethereum.sendError($requestId, \"$message\")"
    // The error call goes through a StrictModeRunnable holding this view, the script and 1.
    post(StrictModeRunnable(this, format, 1))
}

internal fun WebView.sendResponse(message: String, requestId: Long) {
    val format = "window.ethereum.sendResponse($requestId, \"$message\")"
    post(j_2(1, format, this))
}
