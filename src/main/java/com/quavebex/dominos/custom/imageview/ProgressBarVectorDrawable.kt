/*
 * An ImageView that plays animated vector drawables in an endless loop. The android:src attribute
 * is read at construction and routed through setImageResource. When the resource loads as an
 * AnimatedVectorDrawableCompat, that drawable replaces the plain image, and an end callback
 * restarts it each time it finishes. Other resources are shown as static images.
 */
package com.quavebex.dominos.custom.imageview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Image loader which supports animated vector resources. The drawable loops the animation.
 */
@SuppressLint("AppCompatCustomView")
class ProgressBarVectorDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attributes: AttributeSet?) {
        context.obtainStyledAttributes(
            attributes, intArrayOf(android.R.attr.src)
        ).apply {
            // Only positive ids are applied, so a missing src leaves the view empty.
            getResourceId(0, 0)
                .takeIf { it > 0 }
                ?.let { setImageResource(it) }
            recycle()
        }
    }

    /**
     * The plain resource is set first. It stays in place when create returns null, which happens
     * when the id is not an animated vector.
     */
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // check vector resource
        AnimatedVectorDrawableCompat.create(context, resId)
            ?.let { animDrawable ->
                this.setImageDrawable(animDrawable)
                // handle looping
                loopAnimation(animDrawable)
            }
    }

    /**
     * Each call registers its callback on a freshly created drawable, so callbacks do not pile up
     * on one instance.
     */
    private fun loopAnimation(animDrawable: AnimatedVectorDrawableCompat) {
        animDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // Loop animation.
                post {
                    animDrawable.start()
                }
            }
        })
        animDrawable.start()
    }
}
