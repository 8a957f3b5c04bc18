/*
 * Shows each line of a tracked order as a list row. onCreateViewHolder inflates
 * TrackerListItemBinding without attaching it, and ItemViewHolder.bind reads the title, size and
 * toppings from the Item, using the view's context, into three text views.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TrackerListItemBinding
import base.BaseListAdapter
import com.quavebex.dominos.io.models.tracker.Item

/**
 * The lines of the tracked order: each with its name, size and topping changes.
 */
class TrackerItemsAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ItemViewHolder(TrackerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ItemViewHolder(override val binding: TrackerListItemBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any?, position: Int) {
            // Null or any value that is not an Item returns before anything is set, so a recycled
            // row keeps its earlier text.
            val line = item as? Item ?: return
            val context = itemView.context
            binding.titleText.text = line.getTitle(context)
            binding.subtitleText.text = line.getSize(context)
            binding.valueText.text = line.getToppings(context)
        }
    }
}
