package validation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Checks the field's text on every change (the current text first) and shows [errorMessage] on
 * the layout while the check fails. A blank field shows no error unless [monitorBlank] is set;
 * it still emits the check's result. A layout without a text field counts as valid.
 */
fun TextInputLayout.validator(
    errorMessage: String,
    monitorBlank: Boolean = false,
    predicate: (CharSequence) -> Boolean
): Flowable<Boolean> {
    val input = editText ?: return Flowable.just(true)
    return textChanges(input)
        .map { predicate(it) }
        .debounce(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .doOnNext { valid ->
            if (input.text.toString().isBlank() && !monitorBlank) showValidation(true, "")
            else showValidation(valid, errorMessage)
        }
        .toFlowable(BackpressureStrategy.LATEST)
}

private fun textChanges(view: EditText): Observable<CharSequence> = Observable.create { emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            emitter.onNext(s?.toString() ?: "")
        }
    }
    view.addTextChangedListener(watcher)
    emitter.setCancellable { view.removeTextChangedListener(watcher) }
    emitter.onNext(view.text.toString())
}

/**
 * The field's text; empty when the layout has no text field.
 */
val TextInputLayout.text: String
    get() = editText?.text?.toString() ?: ""

@JvmName("getTextOf")
fun TextInputLayout.getText(): String? = editText?.text?.toString()

fun TextInputLayout.readText(): String? = getText()

fun TextInputLayout.getInputText(): String = text

fun TextInputLayout.setText(value: String) {
    editText?.setText(value)
}

fun TextInputLayout.setInputText(value: String) = setText(value)

fun TextInputLayout.bindText(value: String) = setText(value)

fun TextInputLayout.clearText() = setText("")

/**
 * An empty message clears the error.
 */
fun TextInputLayout.changeError(message: String) {
    error = message
}

/**
 * A valid field shows no error; an invalid one shows [error].
 */
fun TextInputLayout.showValidation(valid: Boolean, error: String) {
    if (valid) {
        this.error = null
        isErrorEnabled = false
    } else {
        this.error = error
    }
}
