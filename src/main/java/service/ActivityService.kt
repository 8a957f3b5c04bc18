package service

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.quavebex.dominos.ui.main.dialog.ConfirmDialog
import com.quavebex.dominos.ui.main.dialog.MessageDialog

/**
 * Shows messages and dialogs over the activity: short ones as a snackbar, the rest through
 * ConfirmDialog and MessageDialog.
 */
class ActivityService(private val activity: AppCompatActivity) {

    /** A cancelable message is a snackbar; one that must be read is a dialog with OK. */
    fun showMessage(message: String?, cancelable: Boolean = true) {
        if (cancelable) showSnackbar(message) else showConfirmDialog(message, false, null)
    }

    fun showError(error: String?) = showSnackbar(error)

    /** An error may carry a store's phone link, so it opens in the dialog with a call button. */
    fun showErrorDialog(error: String?) {
        val dialog = MessageDialog()
        MessageDialog.show(error.orEmpty(), dialog)
        show(dialog, MESSAGE_TAG)
    }

    fun showSnackbar(message: String?) {
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(root, message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }

    fun showSchedule(schedule: CharSequence) {
        show(ConfirmDialog(SpannableStringBuilder(schedule), false), CONFIRM_TAG)
    }

    fun showMessageDialog(message: String?, listener: ConfirmDialog.ConfirmListener?) =
        showConfirmDialog(message, false, listener)

    fun showConfirmDialog(message: String?, showNegative: Boolean, listener: ConfirmDialog.ConfirmListener?) {
        val dialog = ConfirmDialog(showNegative, listener)
        ConfirmDialog.show(message.orEmpty(), dialog)
        show(dialog, CONFIRM_TAG)
    }

    fun showDialog(
        message: String,
        @StringRes positive: Int,
        positiveListener: DialogInterface.OnClickListener,
        @StringRes negative: Int? = null,
        negativeListener: DialogInterface.OnClickListener? = null
    ) {
        if (!isAlive()) return
        MaterialAlertDialogBuilder(activity).setMessage(message).setPositiveButton(positive, positiveListener).apply {
            if (negative != null) setNegativeButton(negative, negativeListener)
            // Without a negative button the listener hears the dialog being cancelled.
            else if (negativeListener != null) setOnCancelListener { negativeListener.onClick(it, DialogInterface.BUTTON_NEGATIVE) }
        }.show()
    }

    private fun show(dialog: androidx.fragment.app.DialogFragment, tag: String) {
        if (!isAlive() || activity.supportFragmentManager.isStateSaved) return
        dialog.show(activity.supportFragmentManager, tag)
    }

    private fun isAlive() = !activity.isFinishing && !activity.isDestroyed

    companion object {
        private const val CONFIRM_TAG = "ConfirmDialog"
        private const val MESSAGE_TAG = "MessageDialog"
    }
}
