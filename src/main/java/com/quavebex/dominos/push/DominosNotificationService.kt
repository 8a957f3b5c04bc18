/*
 * Handles Firebase Cloud Messaging events for the app. Each data message holding a "_msg" key is
 * shown as a notification, and tapping it opens MainActivity the way the launcher does. Each new
 * registration token is handed to the push repository to register the device. Every notification
 * is posted under the fixed id 4, so a newer message replaces the one still shown instead of
 * stacking beside it.
 */
package com.quavebex.dominos.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.repositories.push.PushRepository
import com.quavebex.dominos.ui.main.activity.MainActivity

import dominos.main.R

import notifications.NotificationChannelHelper

import org.koin.android.ext.android.inject

class DominosNotificationService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "DominosFirebasseService"
    }

    /**
     * Resolved lazily by Koin on first access, which happens in onNewToken.
     */
    private val pushRepository: PushRepository by inject()

    private fun showNotification(action:String?,title: String?, message: String) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id comes from NotificationChannelHelper, because from Android 8 a
        // notification without a valid channel is not shown.
        val builder = NotificationCompat.Builder(applicationContext, NotificationChannelHelper(applicationContext).getChannelId())

        builder.apply {
            // BigTextStyle shows the whole message when expanded, while setContentText supplies
            // the one-line collapsed text.
            setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message))
            setSmallIcon(R.drawable.ic_dominos)
            setLargeIcon(BitmapFactory.decodeResource(this@DominosNotificationService.resources, R.drawable.ic_dominos))
            setContentTitle(title)
            setSound(defaultSoundUri)
            setColor(ContextCompat.getColor(baseContext, R.color.colorPrimaryDark))
            setTicker(title)
            setContentText(message)
            // Removes the notification once the user taps it.
            setAutoCancel(true)
        }

        val mainIntent = Intent(this,
            MainActivity::class.java)
        // ACTION_MAIN with CATEGORY_LAUNCHER matches a launcher start, so an existing task is
        // brought forward rather than given a fresh copy of the activity.
        mainIntent.action = Intent.ACTION_MAIN
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Request code 0 with the same intent makes every notification share one PendingIntent.
        // FLAG_IMMUTABLE is set in both branches, and below Android 11 FLAG_UPDATE_CURRENT is
        // added as well.
        val mainPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(mainPendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = 4

        notificationManager.notify(notificationId, builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From: %s" + remoteMessage.from)

        val data = remoteMessage.data
        if (data.containsKey("_msg")) {
            val action = data["action"]
            // Trimming drops leading and trailing characters up to and including space, so "
            // Hi\n" becomes "Hi".
            val message = data["_msg"]?.trim { it <= ' ' }
            try {
                val title = data["title"]

                // Only a non-null message is posted. A missing title leaves the notification
                // without a title line.
                if(message!=null) {
                    if (!remoteMessage.data.isNullOrEmpty()) {
                        showNotification(action, title, message)
                    } else {
                        showNotification(action, "", "")
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The result of registerDevice is only written to the debug log, and nothing here retries
        // a failed registration.
        Log.d(TAG, "onNewToken: %s" + pushRepository.registerDevice(DeviceRequest().getDeviceRequest(token)))
    }
}
