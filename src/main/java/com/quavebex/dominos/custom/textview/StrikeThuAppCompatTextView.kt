/*
 * A text view that always draws its text struck through. At construction, it reads an optional
 * color resource from a styled attribute and falls back to gray_light. Each onDraw pass then ORs
 * the strike-through flag into the paint flags.
 */
package com.quavebex.dominos.custom.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.StyleableAttrs
import dominos.main.R

/**
 * [TextView] which supports stroke-through.
 */
class StrikeThuAppCompatTextView (context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    @ColorRes
    private var colorResId: Int? = null
    private var strikePaint: Paint? = null
    private var strokeColor: Int = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.StrikeThuAppCompatTextView)
        // A resource id of 0 means the attribute was not set. Storing null makes initPaint use
        // gray_light.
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
        // The flag is ORed in, so every other existing paint flag is kept.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
