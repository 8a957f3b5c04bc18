package binding

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * Clicks of a view as a stream (RxBinding).
 */
object ViewClicks {

    fun clicks(view: View): Observable<Unit> = view.clicks()
}
