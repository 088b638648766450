package l1

import android.content.Context
import app.model.FCMTokenEvent
import com.game.mail.utils.UiUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Push registration with Firebase Cloud Messaging. The token goes out as the "FCMTokenEvent" that
 * TaskBottomActivity observes, as MyFirebaseMessagingService does with a refreshed token.
 */
object PushRegistry {

    private var context: Context? = null

    fun register(context: Context) {
        this.context = context.applicationContext
    }

    fun start() {
        val context = context ?: return
        // Without the google-services settings no FirebaseApp is made, and push stays off.
        if (FirebaseApp.getApps(context).isEmpty() && FirebaseApp.initializeApp(context) == null) {
            UiUtils.log("PushRegistry: no Firebase settings, push is off")
            return
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            LiveEventBus.get<FCMTokenEvent>("FCMTokenEvent").post(FCMTokenEvent(token))
        }
    }
}
