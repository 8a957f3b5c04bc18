package app.misc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the phone's dialer with a number filled in, or the mail app.
 */
object DialerLauncher {

    /**
     * A null number opens the dialer empty.
     */
    fun dial(context: Context, number: String?) {
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number ?: ""))))
    }

    /**
     * Opens the mail app's inbox, for the "check your e-mail" screens.
     */
    fun openMailApp(context: Context) {
        start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
