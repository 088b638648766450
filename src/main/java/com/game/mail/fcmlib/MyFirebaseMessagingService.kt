package com.game.mail.fcmlib

import androidx.collection.ArrayMap
import com.game.mail.utils.MessageNotifier
import com.game.mail.utils.UiUtils
import com.google.firebase.messaging.FirebaseMessagingService
import j4.g0_2
import app.model.FCMTokenEvent

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun d(remoteMessage: g0_2) {
        // remoteMessage.a is the extras Bundle the payload is read from.
        val bundle = remoteMessage.a
        UiUtils.log("MyFirebaseMsgServiceFrom: ${bundle.getString("from")}")

        // build the data map once from the string extras, leaving out the reserved keys
        if (remoteMessage.b == null) {
            // Only String extras survive, minus the listed reserved keys. The map is stored back
            // in b, so it is built once per message.
            val fixedData = ArrayMap<String, String>()
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (value is String) { // Note that we only read string value here.
                    if (!(key.startsWith("google.")
                                || key.startsWith("gcm.")
                                || key == "from"
                                || key == "message_type"
                                || key == "collapse_key")
                    ) {
                        fixedData[key] = value
                    }
                }
            }
            remoteMessage.b = fixedData
        }

        // Check if message contains a data payload.
        val data = remoteMessage.b
        // An empty payload shows no notification.
        if (data.isNotEmpty()) {
            UiUtils.log("MyFirebaseMsgServiceMessage data payload: $data")
            // Missing keys become empty strings, so the notifier always gets non-null values.
            val type = data["type"] ?: ""
            val count = data["count"] ?: ""
            val title = data["title"] ?: ""
            val subTitle = data["text"] ?: ""
            val target = data["uid"] ?: ""
            MessageNotifier.showNotification(
                context = this,
                type = type,
                count = count,
                title = title,
                subTitle = subTitle,
                target = target
            )
        }
    }

    override fun e(token: String) {
        UiUtils.log("MyFirebaseMsgServiceRefreshed token: $token")
        // Each refreshed token is passed on right away.
        sendRegistrationTokenToServer(token)
    }


    private fun sendRegistrationTokenToServer(token: String) {
        UiUtils.log("MyFirebaseMsgServicesendRegistrationTokenToServer(" + token + ")")
        com.jeremyliao.liveeventbus.LiveEventBus.get<FCMTokenEvent>("FCMTokenEvent").post(FCMTokenEvent(token))
    }
}
