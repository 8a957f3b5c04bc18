package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DimenRes
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Keyboard, dimension, liveness and update helpers for activities and their views.
 */
object ActivityHelper {

    private const val UPDATE_REQUEST_CODE = 132

    /**
     * Hides the keyboard of the activity before it finishes, so it does not stay over the next
     * screen.
     */
    fun onFinish(activity: Activity) {
        hideKeyboard(activity, activity.currentFocus ?: activity.window?.decorView)
    }

    /**
     * Starts the immediate in-app update; when none is offered, or the store can't be reached,
     * the store listing opens instead.
     */
    fun startInAppUpdate(activity: Activity) {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE)
                } else {
                    openStoreListing(activity)
                }
            }
            .addOnFailureListener { openStoreListing(activity) }
    }

    fun openStoreListing(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * A touch on any view of the tree that is not a text field hides the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupView(activity: Activity, view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideKeyboard(activity, activity.currentFocus ?: view)
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupView(activity, view.getChildAt(i))
            }
        }
    }

    /**
     * Called when a sheet closes: the keyboard it opened is put away.
     */
    fun toggleKeyboard(activity: Activity) {
        hideKeyboard(activity, activity.currentFocus ?: activity.window?.decorView)
    }

    fun hideKeyboard(context: Context, view: View?) {
        val token = view?.windowToken ?: return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(token, 0)
    }

    /**
     * False once the activity behind the context is finishing or destroyed; a context without an
     * activity counts as alive.
     */
    fun isAlive(context: Context?): Boolean {
        val activity = findActivity(context ?: return false) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    fun getDimen(context: Context, @DimenRes dimenRes: Int): Float = context.resources.getDimension(dimenRes)

    /**
     * Gets the screen ready for a popup: the keyboard is put away so it does not cover the list.
     */
    fun prepare(context: Context) {
        val activity = findActivity(context) ?: return
        hideKeyboard(activity, activity.currentFocus)
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

fun Context.dimenFloat(@DimenRes dimenRes: Int): Float = ActivityHelper.getDimen(this, dimenRes)

fun Context.prepare() = ActivityHelper.prepare(this)
