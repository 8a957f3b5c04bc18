package base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a plain list of items. A subclass makes its holders in onCreateViewHolder,
 * createItemViewHolder or onCreateItemViewHolder, and binds them in any one of the holder's bind
 * steps; each item is bound with its position.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<BaseListAdapter.BaseViewHolder>() {

    @get:JvmName("itemList")
    val items: MutableList<Any?> = mutableListOf()

    fun getItems(): MutableList<Any?> = items

    fun getItem(position: Int): Any? = items.getOrNull(position)

    /** Shows the given items in place of the current ones. */
    open fun setItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<Any?>) = setItems(list)
    fun setPopulates(list: List<Any?>) = setItems(list)
    fun setCards(list: List<Any?>) = setItems(list)

    /** Adds the given items after the current ones. */
    fun append(list: List<Any?>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createItemViewHolder(parent, viewType)

    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        onCreateItemViewHolder(parent, viewType)

    open fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        throw IllegalStateException("${javaClass.simpleName} makes no holder for view type $viewType")

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items.getOrNull(position), position)
    }

    /** A holder over an item's binding. Each bind step hands the item on to the next one. */
    abstract class BaseViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: Any?, position: Int) = onBindData(item, position)
        open fun onBindData(item: Any?, position: Int) = onBindItem(item, position)
        open fun onBindItem(item: Any?, position: Int) = bindItem(item, position)
        open fun bindItem(item: Any?, position: Int) = onBind(item, position)
        open fun onBind(item: Any?, position: Int) {}
    }
}
