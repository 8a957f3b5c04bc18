/*
 * Returns the notification channel id from resources, first creating the channel with high
 * importance and its resource name when the system does not have it yet.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import dominos.main.R

/**
 * The channel the push notifications are posted to; it is created on first use (Android 8 and
 * later).
 */
class NotificationChannelHelper(private val context: Context) {

    fun getChannelId(): String {
        val channelId = context.getString(R.string.notification_channel_id)
        // Before Android 8 there are no channels, so the id is returned unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Checking first means an existing channel is left as it is.
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(channelId, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
        return channelId
    }
}
