/*
 * Rounds only the top corners of a MaterialCardView by giving it a clipping outline. The outline
 * reaches past the view's bottom edge, so its lower rounded corners are never drawn.
 */
package com.quavebex.dominos.custom.cardview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.card.MaterialCardView
import dominos.main.R

class RoundedTopMaterialCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    init {
        initOutline()
    }

    private fun initOutline() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(input_view: View?, outline: Outline?) {
                // The rect is taller than the view by space_normal, which is also the corner
                // radius. For example, with height 100 and a radius of 16, the bottom edge sits at
                // 116, so the bottom curves fall outside the view.
                outline?.setRoundRect(
                    0,
                    0,
                    (input_view?.width ?: 0),
                    (input_view?.height ?: 0) + context.resources.getDimension(R.dimen.space_normal).toInt(),
                    context.resources.getDimension(R.dimen.space_normal)
                )
            }
        }
        // Without this, the outline only shapes the shadow and the content is not clipped.
        clipToOutline = true
    }

}
