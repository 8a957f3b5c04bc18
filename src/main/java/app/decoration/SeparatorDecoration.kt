/*
 * Draws a horizontal separator for RecyclerView items: only the item at targetPosition, or every
 * item except the last when targetPosition is null. The constructor converts the dp width to
 * pixels once and stores it as the stroke width. getItemOffsets reserves that many pixels above or
 * below each chosen item, and onDraw paints the line on the same edge, so both methods must pick
 * the same positions.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorDecoration(
        context: Context,
        color: Int,
        width: Float,
        private val targetPosition: Int? = null,
        private val placeOnTop: Boolean = false
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.color = color
        // Width is given in dp, so 1 dp on a 3x density screen gives a 3 px stroke, which is also
        // the size of the reserved gap.
        paint.strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width,
                context.resources.displayMetrics
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Layout position is used here and in onDraw, so that offsets and drawing pick the same
        // items.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (targetPosition != null) {
            if (position != targetPosition) {
                outRect.setEmpty()
            } else {
                if (placeOnTop) {
                    outRect.set(0, paint.strokeWidth.toInt(), 0, 0)
                } else {
                    outRect.set(0, 0, 0, paint.strokeWidth.toInt())
                }
            }
        } else {
            // Subtracting one leaves out the last item, so a list of 5 items gets separators only
            // at positions 0 to 3.
            if (position < state.itemCount - 1) {
                if (placeOnTop) {
                    outRect.set(0, paint.strokeWidth.toInt(), 0, 0)
                } else {
                    outRect.set(0, 0, 0, paint.strokeWidth.toInt())
                }
            } else {
                outRect.setEmpty()
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Half the stroke width shifts the line so that a bottom separator lies in the gap
        // reserved below the child instead of over its content; a 3 px stroke gives an offset of
        // 1.
        val offset = (paint.strokeWidth / 2).toInt()
        (0 until parent.childCount)
                .map { parent.getChildAt(it) }
                .forEach { child ->
                    val position = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    if (targetPosition != null) {
                        if (position == targetPosition) {
                            // The line runs between the child's padding edges, so it is inset by
                            // the child's own left and right padding.
                            c.drawLine(
                                    child.left.toFloat() + child.paddingLeft,
                                    (if (placeOnTop) child.top else child.bottom).toFloat() + offset,
                                    child.right.toFloat() - child.paddingRight,
                                    (if (placeOnTop) child.top else child.bottom).toFloat() + offset,
                                    paint)
                        }
                    } else {
                        if (position < state.itemCount - 1) {
                            c.drawLine(
                                    child.left.toFloat() + child.paddingLeft,
                                    (if (placeOnTop) child.top else child.bottom).toFloat() + offset,
                                    child.right.toFloat() - child.paddingRight,
                                    (if (placeOnTop) child.top else child.bottom).toFloat() + offset,
                                    paint)
                        }
                    }
                }
    }
}
