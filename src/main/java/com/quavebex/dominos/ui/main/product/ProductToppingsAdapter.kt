/*
 * Builds one collapsible row per toppings group of a product, each row holding a nested
 * ToppingsAdapter list of that group's toppings. On bind, a row finds its group by the first
 * topping's type, fills the title and hint, and routes clicks on the title, price, summary, hint
 * and arrow to the same expand/collapse toggle. It then subscribes to deselection and price
 * streams so the selection summary and price label stay current. Checked events from every row's
 * nested adapter go out through this adapter's selectionSubject, and quantitySubject reports a
 * row's top offset each time it is toggled.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import base.BaseListAdapter
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.ToppingType
import com.quavebex.dominos.io.models.menu.ToppingsGroup
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.findToppingDefaultPrice
import app.binding.ContentMaterialSelectionBinding
import dominos.main.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.math.roundToInt
import menu.MenuController
import app.misc.FeatureFlags
import app.misc.setOnClick

class ProductToppingsAdapter(
    val menuController: MenuController,
    val toppingsGroups: List<ToppingsGroup?>?,
    val product: Product,
    var combined: Combined?,
    private val showPrice: Boolean
) : BaseListAdapter() {

    /**
     * Every row's nested adapter publishes its checked events here (see the lazy setup below), so
     * one subscriber receives topping and button pairs from all groups.
     */
    val selectionSubject = PublishSubject.create<Pair<Topping, CompoundButton>>()
    val toppingSubject = PublishSubject.create<Topping>()
    /**
     * Despite the name, this carries the toggled row's top position in pixels, not a topping
     * quantity.
     */
    val quantitySubject = PublishSubject.create<Int>()

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BaseViewHolder {
        val binding =
            ContentMaterialSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToppingsGroupViewHolder(binding)
    }

    inner class ToppingsGroupViewHolder(itemView: ContentMaterialSelectionBinding) :
        BaseListAdapter.BaseViewHolder(itemView) {
        /**
         * Created on first use and then reused when the holder is rebound; it takes the value of
         * combined at that moment, so assigning combined later does not reach nested adapters that
         * already exist.
         */
        private val toppingAdapter by lazy {
            ToppingsAdapter(menuController, product, combined, false).apply {
                checkedEvents = this@ProductToppingsAdapter.selectionSubject
                deselectedToppings = this@ProductToppingsAdapter.toppingSubject
            }
        }

        private val bindDisposables = CompositeDisposable()

        override fun onBindData(item: Any?, i: Int) {
            // The bound item must be a list of toppings from one group; any other type fails this
            // cast with an exception.
            @Suppress("UNCHECKED_CAST")
            var items = item as MutableList<Topping?>?
            if (FeatureFlags.isToppingSortEnabled()) {
                // Toppings with a null name sort before named ones.
                items = items?.sortedBy { it?.name } as MutableList<Topping?>?
            }

            // The group type comes from the first topping only; a null or empty list gives a null
            // type, which then matches any group entry whose type is null.
            val toppingGroup = items.takeUnless { it.isNullOrEmpty() }?.get(0)?.type
            val group = toppingsGroups?.firstOrNull { it?.type == toppingGroup }
            val binding = binding as ContentMaterialSelectionBinding
            binding.title.run {
                // Title and hint receive the same text.
                text = groupTitle(group, { items }, itemView)
                setOnClick { toggleSelections(binding, this@ProductToppingsAdapter, this@ToppingsGroupViewHolder, group) }
            }
            binding.price.setOnClick { toggleSelections(binding, this@ProductToppingsAdapter, this@ToppingsGroupViewHolder, group) }
            binding.selections.setOnClick { toggleSelections(binding, this@ProductToppingsAdapter, this@ToppingsGroupViewHolder, group) }
            binding.hint.run {
                text = groupTitle(group, { items }, itemView)
                setOnClick { toggleSelections(binding, this@ProductToppingsAdapter, this@ToppingsGroupViewHolder, group) }
            }
            binding.arrow.setOnClick { toggleSelections(binding, this@ProductToppingsAdapter, this@ToppingsGroupViewHolder, group) }
            binding.materialRecycler.run {
                toppingAdapter.run {
                    toppingsGroup = group
                    items?.let { setItems(it) }
                    // Clearing first disposes the subscriptions from this holder's previous
                    // binding; without it, each rebind would stack another listener that still
                    // updates with an old group.
                    bindDisposables.clear()
                    bindDisposables.add(toppingSubject
                        .doOnNext { updateSelections(binding, this@ToppingsGroupViewHolder, group) }
                        .subscribe())

                    // A positive price is formatted with the euro template; zero or a negative
                    // value blanks the label.
                    bindDisposables.add(priceSubject
                        .doOnNext { d: Double -> updatePrice(binding, this@ProductToppingsAdapter, if (d > 0.0) context.getString(R.string.template_euro, d) else "") }
                        .subscribe())
                    adapter = toppingAdapter
                    // Both views are set directly here because the subjects only deliver events
                    // emitted after subscribing.
                    updateSelections(binding, this@ToppingsGroupViewHolder, group)
                    updatePrice(binding, this@ProductToppingsAdapter, computeGroupPrice(this@ToppingsGroupViewHolder, itemView, this@ProductToppingsAdapter))
                }
            }
        }

        /**
         * Uses the group's name in the select template if present, otherwise the label of the type
         * that ToppingType.findGroupType resolves from the first topping, otherwise an empty
         * string.
         */
        private fun groupTitle(group: ToppingsGroup?, element: () -> List<Topping?>?, view: View): String {
            return group?.name?.let { view.context.getString(R.string.select_template, it) }
                ?: ToppingType.findGroupType(element().takeUnless { it.isNullOrEmpty() }?.get(0)?.type)
                    ?.label?.let { view.context.getString(it) }
                ?: ""
        }

        // Sums the extra cost of the selected toppings beyond what the product already includes.
        private fun computeGroupPrice(aHolder: ToppingsGroupViewHolder, itemView: View, itemListener: ProductToppingsAdapter): String {
            var sum = 0.0
            // The charge here is the selected quantity less the included quantity. For example,
            // with a product quantity of "1", a selected quantity of "2" and a topping price of
            // 1.5, this adds 2 × 1.5 − 1 × 1.5 = 1.5.
            aHolder.toppingAdapter.selectedToppings.forEach { topping: Topping? ->
                val price = topping?.let { it.findToppingDefaultPrice(itemListener.menuController.menuData()) }
                // Toppings whose default price is known to be zero are skipped; a topping with no
                // known price is still charged.
                if (price == null || price.toDouble() != 0.0) {
                    val productTopping = itemListener.product.productToppings?.firstOrNull { it?.id == topping?.id }
                    val sumChanged = when (productTopping) {
                        // A topping not included in the product is charged for its whole quantity,
                        // rounded to the nearest whole number first, so "1.6" counts as 2
                        // portions.
                        null -> topping?.quantityString?.let { it.toDouble().roundToInt().toDouble() * selectedToppingPrice() } ?: 0.0
                        else -> {
                            val selectedQuantity = (topping?.quantityString
                                ?.let { it.toDouble().roundToInt() } ?: 0)
                            val productQuantity = itemListener.product.productToppings
                                ?.firstOrNull { it?.id == topping?.id }
                                ?.quantity
                                ?.let { it.toDouble().roundToInt() } ?: 0
                            // Keeping or lowering an included quantity costs nothing; no credit is
                            // given for removing it.
                            if (selectedQuantity > productQuantity) {
                                topping?.quantityString
                                    ?.let { it.toDouble().roundToInt().toDouble() * selectedToppingPrice() - productQuantity * selectedToppingPrice() } ?: 0.0
                            } else {
                                0.0
                            }
                        }
                    }
                    sum += sumChanged
                }
            }
            val s: String? = when {
                sum > 0.0 -> itemView.context.getString(R.string.template_euro, sum)
                else -> ""
            }
            // An empty string keeps the price label blank when nothing extra is charged.
            return s ?: ""
        }

        private fun toggleSelections(binding: ContentMaterialSelectionBinding, adapter: ProductToppingsAdapter, itemView: ToppingsGroupViewHolder, group: ToppingsGroup?) {
            // The summary visibility is derived from the list's new visibility, so this order
            // matters: opening the list hides the summary and closing it shows the summary.
            binding.materialRecycler.visibility =
                if (binding.materialRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.selections.visibility =
                if (binding.materialRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val arrow = binding.arrow
            // Each toggle adds 180 degrees, so the arrow flips and the rotation value keeps
            // growing.
            arrow.rotation = 180f + arrow.rotation
            // This sets the summary's visibility again, based on whether any quantities are
            // selected, and rebuilds its text.
            updateSelections(binding, itemView, group)
            adapter.quantitySubject.onNext(itemView.itemView.top)
        }

        private fun updateSelections(binding: ContentMaterialSelectionBinding, itemView: ToppingsGroupViewHolder, group: ToppingsGroup?) {
            val selectionsView = binding.selections
            val hasQuantities = itemView.toppingAdapter.hasSelectedQuantities()
            selectionsView.visibility = if (hasQuantities) View.VISIBLE else View.GONE
            // The summary lists each selected topping as its quantity title followed by its name,
            // joined by commas, for example "Extra Onion, Normal Ham".
            if (selectionsView.visibility == View.VISIBLE) {
                selectionsView.text = ""
                itemView.toppingAdapter.selectedToppings.forEachIndexed { index, topping ->
                    if (index > 0) {
                        binding.selections.append(", ")
                    }
                    // A quantity is matched by comparing numeric values, so "1" and "1.0" match;
                    // with the flag on, a quantity titled exactly "Normal" is shown without a
                    // title.
                    val s: String? = if (FeatureFlags.isNormalQuantityHidden()) {
                        val toppingsGroup = group?.quantities?.firstOrNull { it?.quantity?.toDouble() == topping?.quantityString?.toDouble() }
                        (if (toppingsGroup?.title == "Normal") null else toppingsGroup)?.title ?: ""
                    } else {
                        group?.quantities?.firstOrNull { it?.quantity?.toDouble() == topping?.quantityString?.toDouble() }?.title ?: ""
                    }
                    binding.selections.append("$s ${topping?.name}")
                }
            }
            // The hint appears only when no quantities are selected and topping sorting is
            // switched off.
            binding.hint.visibility = if (!itemView.toppingAdapter.hasSelectedQuantities() && !FeatureFlags.isToppingSortEnabled()) View.VISIBLE else View.GONE
        }
    }

    val isPriceVisible: Boolean
        get() = showPrice

    /**
     * The per-portion topping price comes from the selected spec, resolved through its default
     * pan's combined; if there is no spec, no pan or no match, the constructor's combined is used
     * instead, and a missing price gives 0.0.
     */
    private fun selectedToppingPrice(): Double {
        val productSpec: Spec? = product.selectedSpec
        val pan: Pan? = productSpec?.let { it.findDefaultPan(menuController.menuData()) }
        val selectedCombined: Combined? = pan?.let { it.findSelectedCombined(menuController.menuData()) } ?: combined

        val selectedSpec = product.findSelectedSpec(selectedCombined)
        return selectedSpec?.toppingPrice?.toDouble() ?: 0.0
    }

    private fun updatePrice(binding: ContentMaterialSelectionBinding, adapter: ProductToppingsAdapter, s: String?) {
        binding.price.run {
            // The text is set even when the label is hidden, so it is already current whenever
            // showPrice is true.
            visibility = if (adapter.isPriceVisible) View.VISIBLE else View.GONE
            text = s
        }
    }
}
