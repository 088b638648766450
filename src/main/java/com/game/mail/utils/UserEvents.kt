package com.game.mail.utils

import android.util.Log

/** User events reported on the main thread (the analytics service is not part of the app: they are logged). */
object UserEvents {
    class SyncUserInfoEvent(
        private val name: String,
        private val params: Map<String, Any?>
    ) : () -> Unit {
        override fun invoke() {
            Log.i("UserEvents", "$name $params")
        }
    }
}
