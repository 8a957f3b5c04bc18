/*
 * A list adapter for the rows of a quantity dropdown. Each row is a SpinnerOptionBinding that
 * shows a GroupQuantity title. A throttled click on a row pushes that quantity into a
 * PublishSubject, which callers reach through getSelectionSubject.
 */
package com.quavebex.dominos.custom.viewgroup.groupquantities

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import app.binding.SpinnerOptionBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.menu.GroupQuantity
import io.reactivex.subjects.PublishSubject

/**
 * Adapter for quantities items in quantities-spinner.
 */
class QuantitiesAdapter : BaseListAdapter() {
    /**
     * A PublishSubject delivers only the clicks made after someone subscribes. Earlier selections
     * are not replayed.
     */
    private val selectionSubject: PublishSubject<GroupQuantity> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return QuantitiesViewHolder(
            SpinnerOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class QuantitiesViewHolder(itemView: SpinnerOptionBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            // The item may be null. In that case, the row shows no text and its click emits
            // nothing.
            val quantity = item as GroupQuantity?
            bindQuantity(quantity, position)
        }

        fun bindQuantity(quantity: GroupQuantity?, position: Int) {
            (binding as SpinnerOptionBinding).optionText.apply {
                text = quantity?.title
                // The throttled click handler collapses rapid repeat taps, so a double tap does
                // not emit two selections.
                setOnThrottledClick {
                    quantity?.let { getSelectionSubject().onNext(it) }
                }
            }

        }
    }

    fun getSelectionSubject() = selectionSubject
}
