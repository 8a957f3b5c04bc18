package com.quavebex.dominos.custom.recyclerview.autofit

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Custom [RecyclerView] using [GridLayoutManager]. When a column width is set, the span count
 * is chosen from the adapter's item count and the columns are centered by padding.
 */
class AutofitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * -1 means no column width was given. onMeasure then never changes the span count of 1 set in
     * readAttributes.
     */
    private var columnWidth = -1

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val attrsArray = intArrayOf(
                    android.R.attr.columnWidth
            )
            val array = context.obtainStyledAttributes(attrs, attrsArray)
            columnWidth = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
        gridLayoutManager = CenteredGridLayoutManager(this.context, 1)
        layoutManager = gridLayoutManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // The span count follows the item count, not the width. It is 4 for more than 3 items,
            // 3 for exactly 3, and 2 for 0 to 2 items or no adapter.
            val spanCount = if (adapter != null && adapter!!.itemCount > 3) 4 else if (adapter != null && adapter!!.itemCount > 2) 3 else 2
            gridLayoutManager?.setSpanCount(spanCount)
        }
    }

    /**
     * Pads the grid horizontally so that the columns are centered.
     */
    inner class CenteredGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

        override fun getPaddingRight(): Int {
            return getPaddingLeft()
        }

        override fun getPaddingLeft(): Int {
            var padding: Int
            val columnWidthCal = columnWidth * getSpanCount()
            // Padding is applied only when the columns are narrower than the view. For example,
            // with width 1000, column 200 and span 4, the columns total 800 and the padding is
            // round(1000/5 - 800/5) = 40. Otherwise super.getPaddingLeft() is used.
            padding = if (columnWidthCal < measuredWidth) {
                if (getItemCount() % 3 == 1)
                    (measuredWidth - columnWidthCal) / 2 else (1f * measuredWidth / (getSpanCount()
                        + 1) - 1f * columnWidthCal / (getSpanCount() + 1)).roundToInt()
            } else super.getPaddingLeft()
            return padding
        }
    }
}
