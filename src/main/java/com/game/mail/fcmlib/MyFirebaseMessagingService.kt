/*
 * Handles Firebase Cloud Messaging callbacks. Data messages become local notifications through
 * MessageNotifier, and refreshed registration tokens are posted as FCMTokenEvent on LiveEventBus
 * for its subscribers. Messages with no data payload are only logged.
 */
package com.game.mail.fcmlib

import com.game.mail.utils.MessageNotifier
import com.game.mail.utils.UiUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.model.FCMTokenEvent

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        UiUtils.log("MyFirebaseMsgServiceFrom: ${remoteMessage.from}")

        // Check if message contains a data payload: the String extras less the reserved keys.
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            UiUtils.log("MyFirebaseMsgServiceMessage data payload: $data")
            // Each missing key becomes an empty string, so showNotification always receives
            // non-null values; the text key feeds subTitle and the uid key feeds target.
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

    override fun onNewToken(token: String) {
        UiUtils.log("MyFirebaseMsgServiceRefreshed token: $token")
        sendRegistrationTokenToServer(token)
    }


    private fun sendRegistrationTokenToServer(token: String) {
        UiUtils.log("MyFirebaseMsgServicesendRegistrationTokenToServer(" + token + ")")
        // This only hands the token to observers of the FCMTokenEvent channel; nothing in this
        // class sends it anywhere itself.
        com.jeremyliao.liveeventbus.LiveEventBus.get<FCMTokenEvent>("FCMTokenEvent").post(FCMTokenEvent(token))
    }
}
