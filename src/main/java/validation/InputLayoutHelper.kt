package validation

import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.functions.Consumer
import logging.DebugLog

/**
 * The text-input helpers in call form, for the screen that works with RxJava 3.
 */
object InputLayoutHelper {

    fun applyValidation(layout: TextInputLayout, valid: Boolean, error: String) = layout.showValidation(valid, error)

    fun setText(layout: TextInputLayout, text: String) = layout.setInputText(text)
}

/**
 * Logs the errors of a validation stream instead of letting them crash the app.
 */
object RxErrorSink : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        DebugLog.error(t)
    }
}
