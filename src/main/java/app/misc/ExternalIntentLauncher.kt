package app.misc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.ActivityHelper
import dominos.main.R

/**
 * Opens the brand's pages on the social networks and messengers in the app that handles the link
 * (or the browser). The address of each network is a string resource; the callers pass the page's
 * name or id.
 */
object ExternalIntentLauncher {

    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openFacebook(context: Context, url: String) = openUrl(context, url)

    fun openProfile(context: Context, name: String) = open(context, R.string.link_photo_profile, name)

    fun openAccount(context: Context, name: String) = open(context, R.string.link_short_posts, name)

    fun openChannel(context: Context, name: String) = open(context, R.string.link_video_channel, name)

    fun openGroup(context: Context, id: String) = open(context, R.string.link_stories, id)

    fun openPage(context: Context, id: String) = open(context, R.string.link_company_page, id)

    fun openShare(context: Context, id: String) = open(context, R.string.link_pin_board, id)

    fun openChat(context: Context, id: String) = open(context, R.string.link_chat, id)

    fun openMessaging(context: Context, id: String) = open(context, R.string.link_messaging, id)

    fun openConversation(context: Context, id: String) = open(context, R.string.link_conversation, id)

    fun hideKeyboard(view: View) = ActivityHelper.hideKeyboard(view.context, view)

    private fun open(context: Context, base: Int, path: String) = openUrl(context, context.getString(base) + path)
}
