/*
 * A checkbox whose label can be struck through on demand. A styled attribute may give a color
 * resource, which falls back to gray_light. Setting shouldStrikeThrough invalidates the view, and
 * each onDraw then adds or clears the strike-through paint flag to match it.
 */
package com.quavebex.dominos.custom.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.ui.StyleableAttrs
import dominos.main.R

/**
 * Checkbox supporting stroke through for text.
 */
class StrikeThuAppCompatCheckBox (context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {

    @ColorRes
    private var colorResId: Int? = null
    private var strikePaint: Paint? = null
    private var strokeColor: Int = 0
    /**
     * Setting this triggers a redraw so onDraw can apply the new flag state.
     */
    var shouldStrikeThrough: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.StrikeThuAppCompatCheckBox)
        // A resource id of 0 means the attribute is absent, so it is stored as null to select the
        // fallback color.
        colorResId = attributes.getResourceId(0, 0).takeIf { it != 0 }
        attributes.recycle()
        initPaint(context)
    }

    private fun initPaint(context: Context) {
        strokeColor = ContextCompat.getColor(context, colorResId ?: R.color.gray_light)
        strikePaint = Paint()
        strikePaint?.color = strokeColor
        strikePaint?.strokeWidth = resources.getDimension(R.dimen.oblique_line)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Sets the flag with "or" and clears it with "and" plus the inverted mask, leaving every
        // other paint flag untouched.
        paintFlags =
            if (shouldStrikeThrough) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

}
