/*
 * Sets an image view's tint from a colour resource, either at once or as a 300 ms ArgbEvaluator
 * fade; tint only forwards to tintView.
 */
package extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints the image with the colour; with [animate] the tint fades from the current one.
 */
fun AppCompatImageView.tintView(context: Context, @ColorRes color: Int, animate: Boolean = false) {
    val target = ContextCompat.getColor(context, color)
    val current = ImageViewCompat.getImageTintList(this)?.defaultColor
    // With no tint set yet there is no colour to fade from, so even an animated call sets the
    // target colour at once.
    if (!animate || current == null) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(target))
        return
    }
    ValueAnimator.ofObject(ArgbEvaluator(), current, target).apply {
        duration = 300L
        // Each animation frame sets a fresh single-colour tint list from the interpolated colour.
        addUpdateListener { ImageViewCompat.setImageTintList(this@tintView, ColorStateList.valueOf(it.animatedValue as Int)) }
        start()
    }
}

fun AppCompatImageView.tint(context: Context, @ColorRes color: Int, animate: Boolean = false) = tintView(context, color, animate)
