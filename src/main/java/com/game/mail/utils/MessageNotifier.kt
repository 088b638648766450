/*
 * Builds and posts one notification per call from the push's fields. The channel id, the
 * notification id and the tap intent's request code all come from the type. So a later push of the
 * same type replaces the shown notification and its tap extras instead of adding another.
 */
package com.game.mail.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Shows the pushes that FCM hands in, one notification channel per message type. A tap opens the
 * launcher screen with "type" and "uid" (the target), which it hands on to MainActivity.
 */
object MessageNotifier {

    fun showNotification(context: Context, type: String, count: String, title: String, subTitle: String, target: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = type.ifEmpty { "message" }
        // Channels exist only from API 26 on, and each type's channel is created once, with its id
        // also used as the name the user sees.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("type", type)
            .putExtra("uid", target)
        // A count that is not a whole number sets the badge number to 0.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(title)
            .setContentText(subTitle)
            .setNumber(count.toIntOrNull() ?: 0)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, channelId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        // The same id for the same type means that a second push of that type updates the
        // notification already shown.
        manager.notify(channelId.hashCode(), notification)
    }
}
