/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * handles only messages that carry a notification payload, reads an optional url from the data map
 * and passes the title, body and url to showNotification. showNotification makes sure the channel
 * exists on Android O and later, then posts the message notification together with a group
 * summary. Tapping either one opens MainActivity with that url.
 */
package com.zalvodex.neurodiem.app.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class NeurodiemMessaging : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    @SuppressLint("LongLogTag")
    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("From: ${message.from}")

        // Check if message contains a notification payload.
        message.notification?.let {
            // The url may be absent from the data map, in which case null is passed on to
            // MainActivity.newIntent.
            val url = message.data[URL_DATA_KEY]
            // The id is the hash of the message id, or 0 when there is none, so two messages
            // without an id replace each other's notification.
            showNotification(
                message.messageId?.hashCode() ?: 0,
                it.title,
                it.body,
                url
            )
        }
    }

    // Posts the message notification together with a group summary notification.
    private fun showNotification(notificationId: Int, title: String?, body: String?, url: String?) {
        val intent = MainActivity.newIntent(this, url)

        // CLEAR_TOP brings an existing MainActivity in the back stack to the front and closes the
        // activities above it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The notification id is also the request code, so messages with different ids get
        // separate PendingIntents instead of reusing the first one and its url.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from Android O on; registering an ID that already exists does not
        // add a second channel, so this runs for each message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannel()
        }

        val notification = NotificationCompat.Builder(this, CHAN_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setGroup(GROUP_KEY)
            .setContentIntent(pendingIntent)
            .build()
        // Only the summary sets the default notification sound, and it groups all message
        // notifications under GROUP_KEY.
        val summary = NotificationCompat.Builder(this, CHAN_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setSound(defaultSoundUri)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setGroup(GROUP_KEY)
            .setAutoCancel(true)
            .setGroupSummary(true)
            .build()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
        // GROUP_ID is fixed, so each message replaces the same summary rather than adding another.
        notificationManager.notify(GROUP_ID, summary)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupChannel() {
        val channel = NotificationChannel(
            CHAN_ID,
            CHAN_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = CHAN_DESCRIPTION
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        private const val URL_DATA_KEY = "url"
        private const val GROUP_ID = 27
        private const val GROUP_KEY = "GROUP_KEY"
        private const val CHAN_ID = "Neurodiem Channel"
        private const val CHAN_NAME = "Neurodiem"
        private const val CHAN_DESCRIPTION = "Notifications from Neurodiem"
    }
}
