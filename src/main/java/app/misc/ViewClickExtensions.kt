package app.misc

import android.view.View
import binding.ViewClicks
import java.util.concurrent.TimeUnit

fun View.setOnClick(function: () -> Unit) {
    this.setOnClickListener { function.invoke() }
}

/**
 * Only the first click in each delay window runs. The default window is 1000 ms.
 */
fun View.setOnThrottledClick(delay: Long = 1000L, function: () -> Unit) {
    ViewClicks.clicks(this)
            .throttleFirst(delay, TimeUnit.MILLISECONDS)
            .doOnNext { function.invoke() }
            .subscribe()
}
