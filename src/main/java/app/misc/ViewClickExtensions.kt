/*
 * Click helpers: plain listeners that replace any earlier listener, and throttled ones built on a
 * click stream, each with two aliases.
 */
package app.misc

import android.view.View
import binding.ViewClicks
import java.util.concurrent.TimeUnit

fun View.setOnClick(function: () -> Unit) {
    this.setOnClickListener { function.invoke() }
}

fun View.click(function: () -> Unit) = setOnClick(function)

fun View.onClick(function: () -> Unit) = setOnClick(function)

/**
 * Only the first click in each window of [duration] ms runs. The default window is 1000 ms.
 */
fun View.setOnThrottledClick(duration: Long = 1000L, function: () -> Unit) {
    // throttleFirst lets the first click through and drops the rest until duration ms have passed
    // since that click.
    ViewClicks.clicks(this)
            .throttleFirst(duration, TimeUnit.MILLISECONDS)
            .doOnNext { function.invoke() }
            .subscribe()
}

fun View.setOnThrottledClickListener(duration: Long = 1000L, function: () -> Unit) = setOnThrottledClick(duration, function)

fun View.withThrottledClick(duration: Long = 1000L, function: () -> Unit) = setOnThrottledClick(duration, function)
