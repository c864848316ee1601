/*
 * Handles incoming Firebase push messages. Each one is logged, announced in-process through a
 * local broadcast, and shown as a notification when its data carries a body. onCreate injects the
 * logger through a subcomponent before onMessageReceived uses it.
 */
package com.telsazo.passenger.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import com.telsazo.passenger.R
import com.telsazo.passenger.landing.PassengerSplashActivity
import com.telsazo.passenger.util.getTelsazoApplication
import com.telsazo.util.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import javax.inject.Inject

class PassengerMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var logger: Logger

    companion object {
        /**
         * Action of the local broadcast sent for every push, including pushes without a body. Only
         * receivers registered with LocalBroadcastManager in this process receive it.
         */
        const val ACTION_PUSH_RECEIVED = "ACTION_PUSH_RECEIVED"
    }

    override fun onCreate() {
        super.onCreate()
        getTelsazoApplication()
                .getComponentBuilder(PassengerMessagingComponent.Builder::class.java)
                .build()
                .inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.d("Push from: ${remoteMessage.from}")
        logger.d("Push data: ${remoteMessage.data}")
        sendPushBroadcast()

        // A push without a "body" data entry shows no notification, and a missing "title" falls
        // back to the app name.
        val message = remoteMessage.data["body"]
        if (message != null) {
            val title = remoteMessage.data["title"] ?: getString(R.string.app_name)
            showNotification(title, message)
        }
    }

    private fun showNotification(title: String, message: String) {
        // The random value serves as both the notification id and the PendingIntent request code.
        // Each push therefore gets its own notification instead of replacing the previous one, and
        // FLAG_CANCEL_CURRENT only affects an earlier intent with the same code.
        val notificationId = Random().nextInt()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val contentIntent = PendingIntent.getActivity(
                this,
                notificationId,
                PassengerSplashActivity.getIntent(this),
                PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Tapping the notification opens the splash activity and dismisses it, and BigTextStyle
        // lets long messages expand past one line.
        val notification = NotificationCompat.Builder(this)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.primary))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()

        notificationManager.notify(notificationId, notification)
    }

    private fun sendPushBroadcast() {
        val pushIntent = Intent(ACTION_PUSH_RECEIVED)
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushIntent)
    }
}
