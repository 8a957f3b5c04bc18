/*
 * A labeled quantity field that can open a dropdown popup of GroupQuantity choices. Its title and
 * value come from styled attributes and can be changed later. showQuantityPopup fills a
 * QuantitiesAdapter and shows it in a focusable PopupWindow over an anchor view. Choosing a row
 * dismisses the popup, writes the choice into this view's title and value, and then calls the
 * caller's function.
 */
package com.quavebex.dominos.custom.viewgroup.groupquantities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.QuantitiesContentBinding
import app.binding.QuantitySelectionBinding
import app.ui.StyleableAttrs
import app.util.ActivityHelper
import com.quavebex.dominos.io.models.menu.GroupQuantity
import dominos.main.R

/**
 * Quantity section which shows the quantity-spinner and quantities.
 */
class QuantitiesSelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: QuantitySelectionBinding? = null

    init {
        binding = QuantitySelectionBinding.inflate(LayoutInflater.from(context), this, true)
        // Attribute index 1 supplies the title and index 0 supplies the value.
        context.obtainStyledAttributes(attrs, StyleableAttrs.QuantitiesSelectionView).apply {
            binding?.title?.text = getString(1)
            binding?.value?.text = getString(0)
            recycle()
        }
    }

    fun setQuantityTitle(string: String) {
        binding?.title?.text = string
    }

    /**
     * Returns the raw CharSequence, while getQuantityValue converts to a String. Both give "" when
     * there is no binding.
     */
    fun getQuantityTitle() = binding?.title?.text ?: ""

    fun getQuantityValue() = binding?.value?.text?.toString() ?: ""

    /**
     * Formats a number with template_euro. The private String overload below uses
     * template_euro_string for values that are already text.
     */
    fun setQuantityValue(euro: Double) {
        binding?.value?.text = context.getString(R.string.template_euro, euro)
    }

    private fun setQuantityValue(euro: String) {
        binding?.value?.text = context.getString(R.string.template_euro_string, euro)
    }

    fun setQuantityVisible(isVisible: Boolean) {
        binding?.value?.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Shows the quantity-popup over the anchor with the quantities for selection.
     * The given function will be called when user selects a quantity from popup.
     */
    fun View.showQuantityPopup(quantities: List<GroupQuantity>?, function: (quantity: GroupQuantity) -> Unit) {
        val inflater = LayoutInflater.from(context)
        val quantitiesContentBinding = QuantitiesContentBinding.inflate(inflater)
        ActivityHelper.prepare(context)
        val adapter = QuantitiesAdapter().apply {
            setItems(quantities ?: arrayListOf())
        }

        quantitiesContentBinding.quantitiesList.adapter = adapter

        // The popup matches the anchor's width and wraps its content height. The last argument,
        // true, makes it focusable.
        val popup = PopupWindow(
                quantitiesContentBinding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = ActivityHelper.getDimen(context, R.dimen.space_medium)
        }

        // Each emitted selection runs these steps in order: dismiss, update the title and value,
        // then notify the caller.
        adapter.getSelectionSubject()
            .doOnNext {
                popup.dismiss()

                setQuantityTitle(it.title ?: "")
                // The quantity is text here, so this resolves to the String overload and
                // template_euro_string.
                setQuantityValue(it.quantity ?: "")

                function.invoke(it)

            }.subscribe()

        // The popup is shown only when there is at least one quantity. A null or empty list shows
        // nothing.
        if (adapter.items.size > 0) {
            // A negative offset lifts the popup over the anchor itself. For example, an anchor 48
            // high plus a space_pre_small of 4 gives -52.
            val yOffset = -(height + ActivityHelper.getDimen(context, R.dimen.space_pre_small)).toInt()
            popup.showAsDropDown(this, 0, yOffset, Gravity.TOP)
        }
    }

}
