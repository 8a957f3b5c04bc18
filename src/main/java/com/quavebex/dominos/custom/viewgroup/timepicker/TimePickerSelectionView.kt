/*
 * A compound view with a title and a value, filled from styled attributes, that can open a
 * dropdown popup of StoreTime options under an anchor view. showOptionsPopup fills a new
 * TimeOptionsAdapter, puts it in a focusable PopupWindow as wide as the anchor, and subscribes to
 * the adapter's subject. A pick dismisses the popup, stores the raw time through setPickerText and
 * runs the callback.
 */
package com.quavebex.dominos.custom.viewgroup.timepicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavebex.dominos.io.models.address.stores.StoreTime
import app.binding.SpinnerContentBinding
import app.binding.TimePickerSelectionBinding
import dominos.main.R
import app.util.dimenFloat
import app.util.prepare

class TimePickerSelectionView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding = TimePickerSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The raw time as passed in (for example "NOW"), not the localized label; it stays empty until
     * setPickerText runs.
     */
    private var pickerText = ""

    init {
        // Attribute index 1 goes to titleText and index 0 to valueText; recycle must come after
        // both reads.
        context.obtainStyledAttributes(attrs, R.styleable.TimePickerSelectionView).apply {
            binding.titleText.setText(getString(1))
            binding.valueText.text = getString(0)
            recycle()
        }
    }

    fun setPickerHint(string: String) {
        // The hint goes into valueText, while picked times are written to titleText.
        binding.valueText.text = string
    }

    fun setPickerText(string: String) {
        binding.titleText.text = when (string) {
            "NOW" -> resources.getString(R.string.time_picker_now)
            else -> string
        }
        // Stored unmapped, so getPickerText returns "NOW" rather than the localized text.
        pickerText = string
    }

    fun getPickerText(): CharSequence = pickerText

    /**
     * As a View extension, width, height and context refer to the anchor view, while setPickerText
     * resolves to this picker.
     */
    fun View.showOptionsPopup(options: List<StoreTime>, function: () -> Unit) {
        val popupBinding =
            SpinnerContentBinding.inflate(LayoutInflater.from(context))

        with(context) {
            prepare()
        }

        val adapter = TimeOptionsAdapter().apply {
            setItems(options)
        }

        popupBinding.spinnerList.adapter = adapter

        val popup = PopupWindow(
            popupBinding.root,
            width,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = context.dimenFloat(R.dimen.space_medium)
        }

        // A null time is stored as an empty string.
        val onTimeSelected = { timeZone: StoreTime ->
            popup.dismiss()
            setPickerText(timeZone.time ?: "")
            function()
        }

        // Each call makes its own adapter and subject, so this subscription sees clicks from this
        // popup only.
        adapter.subject.doOnNext(onTimeSelected).subscribe()

        // With no options nothing is shown, though the adapter and its subscription are still
        // created.
        if (adapter.items.size > 0) {
            // The vertical offset is the anchor height plus spacing, negated; a 120 px anchor with
            // 8.0 spacing gives -128, which lifts the popup over the anchor.
            popup.showAsDropDown(
                this,
                0,
                -(height + context.dimenFloat(R.dimen.space_pre_small)).toInt(),
                Gravity.TOP
            )
        }
    }
}
