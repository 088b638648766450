package com.game.mail.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainHandler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}
