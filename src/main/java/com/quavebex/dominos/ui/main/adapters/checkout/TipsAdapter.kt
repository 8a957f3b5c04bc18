/*
 * Shows tip options as chips whose colours mark whether each one is selected. Tapping an enabled
 * chip flips that option's isSelected in place and emits the option on tipsOptionSubject. The
 * adapter does not redraw after a tap, so the new colours appear only once the rows are bound
 * again.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TipItemBinding
import app.misc.setOnThrottledClick
import base.BaseListAdapter
import com.quavebex.dominos.io.models.menu.TipsOption
import dominos.main.R
import io.reactivex.subjects.PublishSubject

class TipsAdapter : BaseListAdapter() {

    val tipsOptionSubject = PublishSubject.create<TipsOption>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
        TipsViewHolder(TipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class TipsViewHolder(tipItemBinding: TipItemBinding) : BaseViewHolder(tipItemBinding) {
        override fun bind(item: Any?, position: Int) {
            bindTipsOption(item as TipsOption?, position)
        }

        fun bindTipsOption(item: TipsOption?, position: Int) {
            // A null item changes nothing, so the view keeps whatever it showed before.
            if (item != null) {
                val b = binding as TipItemBinding
                b.tipText.text = item.value

                // Selected options get a dark blue tint with white text; all others get light gray
                // with black text.
                if (item.isSelected) {
                    b.tipText.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.blue_dark, null))
                    b.tipText.setTextColor(itemView.resources.getColor(R.color.white, null))
                } else {
                    b.tipText.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.gray_light, null))
                    b.tipText.setTextColor(itemView.resources.getColor(R.color.black, null))
                }

                // Disabled options get no click listener in this bind.
                if (item.isEnabled) {
                    b.tipText.setOnThrottledClick {
                        // Toggles before emitting, so subscribers receive the option already in
                        // its new state.
                        item.isSelected = !item.isSelected
                        tipsOptionSubject.onNext(item)
                    }
                }
            }
        }
    }
}
