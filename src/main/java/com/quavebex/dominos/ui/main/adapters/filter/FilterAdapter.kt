package com.quavebex.dominos.ui.main.adapters.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import base.BaseListAdapter.BaseViewHolder
import app.binding.FilterBaseBinding
import com.quavebex.dominos.io.models.menu.Data
import dominos.main.R
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject

class FilterAdapter : BaseListAdapter() {
    val filterSubject = PublishSubject.create<Data>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = FilterBaseBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(itemView: FilterBaseBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindData(item as Data?, position)
        }

        fun bindData(item: Data?, position: Int) = with(itemView) {
            // A null item leaves the recycled holder showing whatever it showed before.
            if (item != null)
                (binding as FilterBaseBinding).apply {
                    filterCheckBox.text = item.name
                    filterCheckBox.isChecked = item.isSelected == true
                    // Reset the enabled state and colour on every bind, or a recycled holder last
                    // used for an unavailable filter would stay gray and disabled.
                    filterCheckBox.isEnabled = true
                    filterCheckBox.setTextColor(filterCheckBox.resources.getColor(R.color.black, null))
                    if (item.isAvailable == false) {
                        filterCheckBox.isChecked = false
                        // Writes back to the model, so an unavailable filter is never left
                        // selected in the data.
                        item.isSelected = false
                        filterCheckBox.setTextColor(filterCheckBox.resources.getColor(R.color.gray, null))
                        filterCheckBox.isEnabled = false
                    }
                    filterCheckBox.setOnThrottledClick {
                        filterSubject.onNext(item)
                        // Rebinds every row after the emission so checked states are redrawn from
                        // the items.
                        notifyDataSetChanged()
                    }
                }
        }
    }
}
