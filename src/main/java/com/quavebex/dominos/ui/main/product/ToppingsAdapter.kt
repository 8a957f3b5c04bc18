/*
 * Shows a product's toppings as checkbox rows. A topping's quantityString holds its selection: a
 * value above zero means selected and "0.0" means not. Checking a row sets the quantity from the
 * group's quantity of one, and a popup on a selected row lets the user change it. Each change goes
 * through notifyToppingChanged, which emits the topping, recomputes the extra price of all
 * selected toppings and signals a check or a deselection. Unit prices come from currentSpec, which
 * resolves a spec from the product, the menu and this adapter's combined.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import base.BaseListAdapter
import app.binding.ListItemMaterialBinding
import app.misc.FeatureFlags
import app.misc.setOnClick
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.GroupQuantity
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.ToppingsGroup
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.findToppingDefaultPrice
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import menu.MenuController
import kotlin.math.roundToInt

/**
 * Lists the [Topping]s of a product so that they and their quantities can be selected.
 *
 * @constructor instantiates a ToppingsAdapter.
 * @property toppingSubject emits a topping whenever its selection or quantity changes
 */
class ToppingsAdapter(
        val menuController: MenuController,
        val product: Product,
        combined: Combined?,
        val isExtraEnabled: Boolean
) : BaseListAdapter() {

    /**
     * Only this class can reassign it. currentSpec falls back to it when no combined can be
     * derived from the menu.
     */
    var combined: Combined? = combined
        private set
    /**
     * Receives a topping with its button when a row is checked or a quantity is picked from the
     * popup. When null, these events go nowhere.
     */
    var checkedEvents: PublishSubject<Pair<Topping, CompoundButton>>? = null
    /**
     * Supplies the quantity choices and the sauce flag. While it is null, rows act as plain
     * checkboxes and no quantity titles are found.
     */
    var toppingsGroup: ToppingsGroup? = null
    /**
     * Receives a topping when it is unchecked, and each other sauce cleared when one sauce is
     * checked.
     */
    var deselectedToppings: PublishSubject<Topping>? = null
    val toppingSubject: PublishSubject<Topping> = PublishSubject.create()

    // pass the total extra price when selecting a Topping
    // we don't care about what the topping is
    val priceSubject: PublishSubject<Double> = PublishSubject.create()

    /**
     * A null topping or a null quantityString counts as 0.0, so "0.0" is left out and "2.0" is
     * kept.
     */
    val selectedToppings: List<Topping?>
        get() = (getItems() as List<Topping?>).filter { topping ->
            topping?.quantityString?.toDouble() ?: 0.0 > 0
        }.toList()

    fun hasSelectedQuantities(): Boolean {
        return selectedToppings.isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ToppingViewHolder(
                ListItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ToppingViewHolder(itemView: ListItemMaterialBinding) : BaseViewHolder(itemView) {
        override fun onBindItem(o: Any?, position: Int) {
            val topping = o as Topping?
            onBindData(topping, position)
        }

        /**
         * Recycled views are rebound here, so every visible property of the row is set again from
         * the topping.
         */
        fun onBindData(topping: Topping?, position: Int) {
            val isSelected = topping?.quantityString?.toDouble() ?: 0.0 > 0

            val itemBinding = binding as ListItemMaterialBinding

            itemBinding.checkBox.setButtonDrawable(
                    if (isSauceGroup) R.drawable.selector_radio_button
                    else R.drawable.selector_check_box
            )
            // An unavailable topping is struck through and disabled, and the check listener below
            // is not attached for it.
            itemBinding.checkBox.shouldStrikeThrough = topping?.available != true
            itemBinding.checkBox.isEnabled = topping?.available == true

            itemBinding.checkBox.text = topping?.name
            // The listener is removed before isChecked is restored, so rebinding does not run
            // handleCheckChanged or emit events.
            itemBinding.checkBox.setOnCheckedChangeListener(null)
            itemBinding.checkBox.isChecked = isSelected
            if (itemBinding.checkBox.isEnabled) {
                itemBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    handleCheckChanged(this@ToppingsAdapter, topping, itemBinding, isChecked, buttonView)
                }
            }

            itemBinding.itemTitle.visibility = if (isExtraEnabled) View.VISIBLE else View.GONE
            // Shows the per-unit topping price of the current spec, or an empty string when no
            // spec or price resolves.
            itemBinding.itemTitle.text = itemBinding.itemTitle.context.getString(
                    R.string.template_euro_string,
                    currentSpec(this@ToppingsAdapter)?.toppingPrice ?: ""
            )

            // For a selected row, finds the group quantity whose number equals the topping's
            // quantity and shows its title. The value is the rounded quantity times the unit
            // price, so "2.0" at 1.5 shows 3.0.
            details@ run {
                val details = itemBinding.quantitiesSelection
                details.visibility = if (isSelected) View.VISIBLE else View.GONE
                if (details.visibility == View.VISIBLE) {
                    details.setQuantityVisible(false)
                    val quantities: List<GroupQuantity?>? = toppingsGroup?.quantities
                    quantities?.let { it ->
                        val topQt = it.firstOrNull { q -> topping?.quantityString?.toDouble() == q?.quantity?.toDouble() }
                        topQt?.let { t ->
                            details.setQuantityTitle(t.title ?: "")
                            details.setQuantityValue(
                                topping?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.times(
                                        selectedToppingPrice(
                                                this@ToppingsAdapter
                                        )
                                ) ?: 0.0)
                        }
                    }
                }
            }

            // The popup lists the non-null group quantities. A pick without a quantity falls back
            // to "1.0". A pick is reported as a check, so checkedEvents receives it.
            itemBinding.quantitiesSelection.setOnClick {
                val details = itemBinding.quantitiesSelection
                val quantities: List<GroupQuantity?>? = toppingsGroup?.quantities
                with(details) { details.showQuantityPopup(
                        quantities?.filterNotNull()
                ) { groupQuantity ->
                    topping?.quantityString = groupQuantity.quantity ?: "1.0"
                    details.setQuantityValue(
                            topping?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.times(
                                    selectedToppingPrice(this@ToppingsAdapter)
                            ) ?: 0.0)
                    notifyToppingChanged(topping, this@ToppingsAdapter, true, itemBinding.checkBox)
                } }
            }
        }
    }

    /**
     * A sauce group uses radio-button drawables, and handleCheckChanged allows only one sauce at a
     * time.
     */
    val isSauceGroup: Boolean
        get() {
            val group = toppingsGroup
            return group != null && group.isSauce
        }

    companion object {
        /**
         * toInt truncates, so both "1.0" and "1.5" match here.
         */
        private fun findQuantityOfOne(list: List<GroupQuantity?>?): GroupQuantity? {
            return list?.firstOrNull { it?.quantity?.toDouble()?.toInt() == 1 }
        }

        /**
         * Takes the default pan of the product's selected spec and that pan's selected combined.
         * If neither yields one, it uses the adapter's combined, then looks up the product's spec
         * for it.
         */
        private fun currentSpec(toppingsAdapter: ToppingsAdapter): Spec? {
            val menu = toppingsAdapter.menuController.menu
            val mSpec = toppingsAdapter.product.selectedSpec?.let { it.findDefaultPan(menu) }
            var combined: Combined? =
                mSpec?.let { mSpec.findSelectedCombined(menu) }
            if (combined == null) {
                combined = toppingsAdapter.combined
            }
            return toppingsAdapter.product.findSelectedSpec(combined)
        }

        /**
         * Yields 0.0 when no spec or price resolves, which makes every charge computed from it
         * zero.
         */
        private fun selectedToppingPrice(toppingsAdapter: ToppingsAdapter): Double {
            return currentSpec(toppingsAdapter)?.toppingPrice?.toDouble() ?: 0.0
        }

        /**
         * Adds up, over the selected toppings, what the user pays beyond the product itself.
         */
        private fun calculateExtraPrice(toppingsAdapter: ToppingsAdapter): Double {
            var amount = 0.0
            for (topping in toppingsAdapter.selectedToppings) {
                val price = topping?.let {
                    it.findToppingDefaultPrice(toppingsAdapter.menuController.menu)
                }
                // A topping whose default price in the menu is zero costs nothing. A null price
                // does not cause a skip.
                if (price != null) {
                    if (price.toDouble() == 0.0) {
                        continue
                    }
                }
                val extra =
                        if (toppingsAdapter.product.productToppings?.find { it?.id == topping?.id } == null)
                            topping?.quantityString?.toDouble()?.roundToInt()?.toDouble()
                                ?.times(selectedToppingPrice(toppingsAdapter)) ?: 0.0
                        else {
                            // top up the price if you select more quantities of an existing topping
                            val a1 = topping?.quantityString?.toDouble()?.roundToInt() ?: 0
                            val a2 = toppingsAdapter.product.productToppings?.find { it?.id == topping?.id }?.quantity?.toDouble()?.roundToInt() ?: 0
                            // For a topping the product already has, a larger quantity is charged
                            // only for the units beyond the product's own. With an own quantity of
                            // 1, a selection of 2 and a price of 1.5, that is 2 × 1.5 − 1 × 1.5 = 1.5.
                            if (a1 > a2) {
                                val tmp = topping?.quantityString?.toDouble()?.roundToInt()
                                        ?.toDouble()?.times(selectedToppingPrice(toppingsAdapter))
                                if (tmp != null) {
                                    val p =
                                            selectedToppingPrice(
                                                    toppingsAdapter
                                            )
                                    tmp - a2 * p
                                } else 0.0
                            } else {
                                // quantities up to the product's own add nothing
                                continue
                            }
                        }
                amount += extra
            }

            // A negative sum is clamped to 0.0.
            return if (amount > 0) amount else 0.0
        }

        /**
         * Applies a checkbox toggle to the topping's quantity and the row's quantity details, then
         * reports it through notifyToppingChanged.
         */
        private fun handleCheckChanged(toppingsAdapter: ToppingsAdapter, topping: Topping?, itemBinding: ListItemMaterialBinding, isChecked: Boolean, compoundButton: CompoundButton) {
            if (toppingsAdapter.isSauceGroup) {
                if (isChecked) {
                    // only one sauce can be selected: clear all the others
                    for (t in listItems(toppingsAdapter) as List<Topping?>) {
                        if (t?.id == topping?.id) {
                            t?.let { setToppingQuantity(it, isChecked, toppingsAdapter) }
                        } else {
                            t?.quantityString = "0.0"
                            t?.let {
                                toppingsAdapter.deselectedToppings?.onNext(it)
                            }
                        }
                    }
                    // The adapter is refreshed so that the cleared sauces show as unchecked.
                    toppingsAdapter.notifyDataSetChanged()
                    toggleExtra(itemBinding, toppingsAdapter, topping, isChecked)
                    notifyToppingChanged(topping, toppingsAdapter, isChecked, compoundButton)
                    toppingsAdapter.notifyDataSetChanged()
                } else {
                    // With the flag off, unchecking a sauce only ticks the box again, with no
                    // change to the quantity and no events.
                    if (FeatureFlags.isSauceDeselectionEnabled()) {
                        topping?.let { setToppingQuantity(it, isChecked, toppingsAdapter) }
                        toggleExtra(itemBinding, toppingsAdapter, topping, isChecked)
                        notifyToppingChanged(topping, toppingsAdapter, isChecked, compoundButton)
                    } else itemBinding.checkBox.isChecked = true
                }
            } else {
                // For a non-sauce topping, an uncheck is reported as a deselection rather than as
                // a checked event.
                topping?.let { setToppingQuantity(it, isChecked, toppingsAdapter) }
                toggleExtra(itemBinding, toppingsAdapter, topping, isChecked)
                notifyToppingChanged(topping, toppingsAdapter, isChecked, compoundButton)
            }
        }

        /**
         * A checked topping takes the group's quantity-of-one value, or "1.0" when there is none.
         * An unchecked topping gets "0.0".
         */
        private fun setToppingQuantity(topping: Topping, isSelected: Boolean, toppingsAdapter: ToppingsAdapter) {
            topping.quantityString = if (isSelected) toppingsAdapter.toppingsGroup?.quantities?.let {
                findQuantityOfOne(
                        it
                )
            }?.quantity ?: "1.0"
            else "0.0"
        }

        /**
         * Shows the quantity details only when the topping is selected. The title and value are
         * set only if the group has a quantity of one, with value = rounded quantity × unit price.
         */
        private fun toggleExtra(itemBinding: ListItemMaterialBinding, toppingsAdapter: ToppingsAdapter, topping: Topping?, isSelected: Boolean) {
            val details = itemBinding.quantitiesSelection
            details.visibility = if (isSelected) View.VISIBLE else View.GONE
            val quantities: List<GroupQuantity?>? = toppingsAdapter.toppingsGroup?.quantities
            findQuantityOfOne(quantities)?.let { quantity1 ->
                details.setQuantityTitle(quantity1.title ?: "")
                val value = topping?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.times(selectedToppingPrice(
                        toppingsAdapter
                )) ?: 0.0
                details.setQuantityValue(value)
            }
        }

        /**
         * Order of events: first the topping itself, then the extra price recomputed over all
         * selected toppings, then either checkedEvents (isForcingCB true) or deselectedToppings.
         */
        private fun notifyToppingChanged(topping: Topping?, toppingsAdapter: ToppingsAdapter, isForcingCB: Boolean, buttonView: CompoundButton) {
            if (topping != null) {
                toppingsAdapter.toppingSubject.onNext(topping)
            }
            toppingsAdapter.priceSubject.onNext(
                    calculateExtraPrice(
                            toppingsAdapter
                    )
            )
            if (isForcingCB) {
                topping?.let { toppingsAdapter.checkedEvents?.onNext(it to buttonView) }
            } else topping?.let { toppingsAdapter.deselectedToppings?.onNext(it) }
        }

        /**
         * Callers cast the result to a list of toppings.
         */
        private fun listItems(adapter: ToppingsAdapter) =
                adapter.getItems()
    }
}
