package com.quavebex.dominos.custom.recyclerview.managers

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [GridLayoutManager] which sets the span count from the available layout size and the
 * column width when a span count update is pending.
 */
class CenteredGridLayoutManager : GridLayoutManager {

    private var spanCountPending: Boolean = false
    private var columnWidth = 0

    protected constructor() : super(null, 0)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width: Int = getWidth()
        val height: Int = getHeight()
        // The span count is recomputed only while an update is pending and the sizes are known. A
        // zero width, height or column width leaves it unchanged.
        if (spanCountPending && columnWidth > 0 && width > 0 && height > 0) {
            var unusedSize: Int
            unusedSize = if (getOrientation() == RecyclerView.VERTICAL) {
                width - getPaddingRight() - getPaddingLeft()
            } else {
                height - getPaddingTop() - getPaddingBottom()
            }
            // There is always at least one span. For example, 1000 px with 300 px columns gives 3
            // spans, and 200 px gives 1.
            setSpanCount(Math.max(1, unusedSize / columnWidth))
            spanCountPending = false
        }
        super.onLayoutChildren(recycler, state)
    }

}
