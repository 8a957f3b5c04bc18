/*
 * The @JvmField annotations expose the generated styleable arrays as plain static fields, so Java
 * callers read them directly instead of through getters.
 */
package app.ui

import dominos.main.R

/**
 * The declare-styleables of the app's custom views (res/values/helpers.xml).
 */
object StyleableAttrs {
    @JvmField
    val QuantitiesSelectionView: IntArray = R.styleable.QuantitiesSelectionView

    @JvmField
    val StrikeThuAppCompatTextView: IntArray = R.styleable.StrikeThuAppCompatTextView

    @JvmField
    val StrikeThuAppCompatCheckBox: IntArray = R.styleable.StrikeThuAppCompatCheckBox
}
