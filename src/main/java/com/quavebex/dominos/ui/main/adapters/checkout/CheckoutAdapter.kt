/*
 * Shows the checkout basket as a list with four kinds of row: combos, basket products, dependent
 * products and extra products. All four rows inflate the same item layout and differ only in what
 * they show and which buttons they wire. Quantity buttons change the bound model object directly
 * and update the count on screen, then announce the change through the public PublishSubjects.
 * When a line cannot be reduced further, the row does not delete it; it emits the position or the
 * object so a subscriber decides what happens next. The row kind that getItemViewType picks must
 * match the holder that onCreateItemViewHolder builds, because each holder casts its item with as?
 * and shows empty fields on a mismatch.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import app.binding.ProductCheckoutItemBinding
import app.binding.ToolbarBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.DependentProduct
import com.quavebex.dominos.io.models.basket.ExtraProduct
import com.quavebex.dominos.io.models.basket.offerDescription
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import menu.BasketController
import menu.MenuController
import base.BaseListAdapter
import base.BaseListAdapter.BaseViewHolder
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CheckoutAdapter(
    val basketController: BasketController,
    val menuController: MenuController,
) : BaseListAdapter() {

    /**
     * Emits a row's adapter position each time a dependent product whose remRemoveFunc is true is
     * bound, so a rebind or scroll emits it again.
     */
    val quantitySubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits true after every quantity change that was actually applied to a basket product, combo
     * or dependent product, never after a declined removal.
     */
    val checkedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries the bound position of a basket product whose checkRemove returned false, so a
     * subscriber can handle a decrease the row would not apply itself.
     */
    val positionSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Carries a combo whose remove() returned false when its minus button was pressed.
     */
    val comboSubject: PublishSubject<ComboObject> = PublishSubject.create()
    /**
     * Carries a dependent product whose quantity fell below 1 and whose remRemoveFunc is not true;
     * its quantity has already been lowered by then.
     */
    val dependentSubject: PublishSubject<DependentProduct> = PublishSubject.create()
    /**
     * Carries an extra product just before its row is taken off the list by the close button.
     */
    val extraSubject: PublishSubject<ExtraProduct> = PublishSubject.create()


    /**
     * Every branch inflates the same binding without attaching it to the parent. An unknown view
     * type falls back to DependentViewHolder, which matches the else branch of getItemViewType.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            CHECKOUT_VIEW_COMBO -> ComboViewHolder(
                ProductCheckoutItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            CHECKOUT_VIEW_PRODUCT -> BasketProductViewHolder(
                ProductCheckoutItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            CHECKOUT_VIEW_DEPENDENT -> DependentViewHolder(
                ProductCheckoutItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            CHECKOUT_VIEW_EXTRA -> ExtraViewHolder(
                ProductCheckoutItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> DependentViewHolder(
                ProductCheckoutItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    // Takes a line out of the list shown; the basket itself is left to the subscribers.
    fun removeItem(item: Any?) {
        // indexOf matches with equals and finds the first equal item, so an item that is no longer
        // listed leaves the list and the animation untouched.
        val position = items.indexOf(item).takeIf { it >= 0 } ?: return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * The type checks run in order, and anything that is not a combo, basket product or extra,
     * including null, is drawn as a dependent row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is ComboObject ->
                CHECKOUT_VIEW_COMBO
            items[position] is BasketProduct ->
                CHECKOUT_VIEW_PRODUCT
            items[position] is ExtraProduct ->
                CHECKOUT_VIEW_EXTRA
            else -> CHECKOUT_VIEW_DEPENDENT

        }
    }

    /**
     * The companion functions read dependentProduct at click time to find the matching basket
     * entry and to redraw the count, so it must hold the item of the latest bind; only bind can
     * set it.
     */
    inner class DependentViewHolder(override val binding: ProductCheckoutItemBinding) :
        BaseViewHolder(binding) {

        var dependentProduct: DependentProduct? = null
            private set

        override fun bind(item: Any?, position: Int) {
            // Any other item type gives null here, and every field below then falls back to null
            // text and default colours.
            dependentProduct = item as? DependentProduct

            // This runs on every bind, so the same position can be emitted many times while the
            // row stays in the list.
            if (dependentProduct?.remRemoveFunc == true) {
                quantitySubject.onNext(position)
            }

            binding.productCheckoutContainer.run {
                removeIcon.isVisible = false
                iconView.isVisible = false
                priceText.text = dependentProduct?.productName
                subtitleText.isVisible = false
                titleText.apply {
                    text = dependentProduct?.offerDescription
                    // A null or empty textColor falls back to blue_dark; any other value goes
                    // through Color.parseColor, which throws IllegalArgumentException if it cannot
                    // parse the string.
                    setTextColor(
                        dependentProduct?.textColor?.takeIf { it.isNotEmpty() }
                            ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.blue_dark)
                    )
                }

                strikeThroughPrice.apply {
                    // The old price is hidden only when it exists and equals the current price.
                    // When oldPrice is null the view stays visible but its text is null.
                    isVisible = !(dependentProduct?.oldPrice != null &&
                        dependentProduct?.oldPrice == dependentProduct?.price)
                    text = dependentProduct?.oldPrice?.let { context.getString(R.string.template_euro, it) }
                }
                quantityText.text = dependentProduct?.price?.let { quantityText.context.getString(R.string.template_euro, it) }
                includedSelection.run {
                    // When remQuantityFunc is true, both plus and minus are hidden, and
                    // refreshDependentQuantity also hides the count.
                    val canNotChangeQuantity = dependentProduct?.remQuantityFunc == true
                    closeButton.run {
                        isVisible = !canNotChangeQuantity
                        // Each bind sets a new listener with a 300 ms throttle, so a recycled view
                        // acts on this holder's current product. The close button lowers the
                        // quantity and the back button raises it.
                        setOnThrottledClick(300) {
                            onQuantityClick(this@CheckoutAdapter, this@DependentViewHolder,
                                includedSelection, false)
                        }
                    }

                    refreshDependentQuantity(this, this@DependentViewHolder)

                    backButton.run {
                        isVisible = !canNotChangeQuantity
                        setOnThrottledClick(300) {
                            onQuantityClick(this@CheckoutAdapter, this@DependentViewHolder,
                                includedSelection, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Extra rows have no count: the close button removes the line, and the back button and count
     * text are hidden.
     */
    inner class ExtraViewHolder(override val binding: ProductCheckoutItemBinding) :
        BaseViewHolder(binding) {

        var extraProduct: ExtraProduct? = null
            private set

        override fun bind(item: Any?, position: Int) {
            extraProduct = item as? ExtraProduct
            binding.productCheckoutContainer.run {
                removeIcon.isVisible = false
                iconView.isVisible = false
                priceText.text = extraProduct?.productName
                subtitleText.isVisible = false
                titleText.apply {
                    text = extraProduct?.offerDescription
                }

                strikeThroughPrice.apply {
                    isVisible = !(extraProduct?.oldPrice != null &&
                        extraProduct?.oldPrice != extraProduct?.price)
                    text = extraProduct?.oldPrice?.let { context.getString(R.string.template_euro, it) }
                }
                quantityText.text = extraProduct?.price?.let { quantityText.context.getString(R.string.template_euro, it) }
                includedSelection.run {
                    closeButton.run {
                        setOnThrottledClick(300) {
                            // The extra is emitted before the row goes, and removeItem looks the
                            // line up by the item captured at bind time, so an earlier removal
                            // that shifted positions does not remove the wrong row.
                            extraProduct?.run { extraSubject.onNext(this) }
                            removeItem(item)
                        }
                    }
                    titleText.isVisible = false
                    backButton.isVisible = false
                }
            }
        }
    }

    /**
     * A single pizza shows its image in removeIcon, can show the party-cut checkbox, and reports
     * declined decreases through positionSubject.
     */
    inner class BasketProductViewHolder(override val binding: ProductCheckoutItemBinding) :
        BaseViewHolder(binding) {

        private var basketProduct: BasketProduct? = null

        override fun bind(item: Any?, position: Int) {
            basketProduct = item as? BasketProduct

            val product = basketProduct?.product
            basketProduct?.isMultipleProduct()
            val isHalfAndHalf = basketProduct?.isHalfAndHalf == true
            // Half-and-half lines are never treated as a single pizza even if isPizza is true, so
            // they keep the generic icon and no checkbox.
            val isSinglePizza = (basketProduct?.isPizza(menuController.menu) == true) && !isHalfAndHalf

            binding.run {
                productCheckoutContainer.run {
                    removeIcon.isVisible = isSinglePizza
                    iconView.isVisible = !isSinglePizza
                    selectCheckBox.isVisible =
                        FeatureFlags.isEnabled() && isSinglePizza
                    // The old listener is cleared before isChecked is set. A recycled view still
                    // carries the listener of the product it showed before, which would otherwise
                    // rewrite that product's comments.
                    selectCheckBox.setOnCheckedChangeListener(null)
                    // Only a comment that is exactly "Party-Cut" ticks the box; any other comment
                    // leaves it unticked.
                    selectCheckBox.isChecked = basketProduct?.comments == "Party-Cut"
                    selectCheckBox.setOnCheckedChangeListener { checkBox, checked ->
                        setPartyCut(checkBox, checked)
                    }
                    // Single pizzas load the product image into removeIcon; half-and-half lines
                    // load a local drawable into iconView; all other lines load the product image
                    // into iconView.
                    Glide.with(itemView.context)
                        .apply {
                            when {
                                isSinglePizza -> {
                                    this.load(product?.imageUrl)
                                        .placeholder(R.drawable.ic_product_placeholder)
                                        .dontAnimate()
                                        .dontTransform()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(removeIcon)
                                }
                                else -> {
                                    this.load(if (isHalfAndHalf) R.drawable.ic_half_and_half else product?.imageUrl)
                                        .placeholder(R.drawable.ic_product_placeholder)
                                        .dontAnimate()
                                        .dontTransform()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(iconView)
                                }
                            }
                        }

                    priceText.text = basketProduct?.productName
                    subtitleText.apply {
                        val description: String? = when {
                            // For half-and-half, the subtitle walks from the first sub-product's
                            // spec whose id is in the line's ids, to its default pan, then to the
                            // combined entry and then to the size. If any step is missing, the
                            // description is null and the subtitle is hidden. For example, size
                            // "Large" and pan name "Thin" give "Large Thin".
                            isHalfAndHalf -> basketProduct?.products?.takeIf { it.isNotEmpty() }?.let { sub ->
                                val firstProduct = sub[0]
                                val filteredSpec = firstProduct?.specs?.find {
                                    basketProduct?.ids?.contains(it?.id) == true
                                }
                                val defaultPan = filteredSpec?.let {
                                    it.findDefaultPan(menuController.menu)
                                }
                                val combined =
                                    defaultPan?.findSelectedCombined(menuController.menu)
                                val rawSize = combined?.findSize(menuController.menu)
                                val size = rawSize?.sizeName

                                if (filteredSpec == null || defaultPan == null ||
                                    combined == null || size == null
                                ) {
                                    null
                                } else {
                                    val panProduct = sub[0]
                                    val panSpec = panProduct?.specs?.find {
                                        basketProduct?.ids?.contains(it?.id) == true
                                    }
                                    // A null panName also gives a null description, even when
                                    // every earlier step was found.
                                    val panName = panSpec?.findDefaultPan(menuController.menu)?.panName
                                    panName?.let { "$size $it" }
                                }
                            }

                            else -> basketProduct?.description
                        }
                        // The subtitle is hidden for both null and empty descriptions, so only
                        // non-empty text takes up space.
                        isVisible = description.isNullOrEmpty().not()
                        text = description
                    }

                    titleText.text =
                        basketProduct?.run { extraInformation(binding.productCheckoutContainer.titleText.context, menuController.menu) }

                    strikeThroughPrice.apply {
                        isVisible = basketProduct?.showOldPrice == true
                        text =
                            basketProduct?.oldPrice?.let { context.getString(R.string.template_euro, it.toDouble()) }
                    }
                    quantityText.text =
                        basketProduct?.newPrice?.let { quantityText.context.getString(R.string.template_euro, it.toDouble()) }

                    includedSelection.run {
                        closeButton.run {
                            setOnThrottledClick(300) {
                                // The position captured at bind time is what positionSubject
                                // receives if the decrease is declined.
                                onQuantityClick(this@CheckoutAdapter, position, includedSelection, false)
                            }
                        }

                        refreshBasketQuantity(this)

                        backButton.run {
                            setOnThrottledClick(300) {
                                onQuantityClick(this@CheckoutAdapter, position, includedSelection, true)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unticking writes an empty string, which replaces any comment the line had, not just
         * "Party-Cut".
         */
        private fun setPartyCut(button: CompoundButton, checked: Boolean) {
            basketProduct?.comments = if (checked) "Party-Cut" else ""
        }

        /**
         * Adding always applies. Removing applies only when checkRemove allows it; otherwise the
         * line and its count stay as they are, and only the position is emitted.
         */
        private fun onQuantityClick(
            adapter: CheckoutAdapter,
            position: Int,
            quantityControls: ToolbarBinding,
            isAdding: Boolean
        ) {
            if (isAdding) {
                basketProduct?.add()
                refreshBasketQuantity(quantityControls)
                adapter.checkedSubject.onNext(true)
            } else {
                if (basketProduct?.checkRemove() == true) {
                    basketProduct?.remove()
                    refreshBasketQuantity(quantityControls)
                    adapter.checkedSubject.onNext(true)
                } else {
                    adapter.positionSubject.onNext(position)
                }
            }
        }

        private fun refreshBasketQuantity(quantityControls: ToolbarBinding) {
            quantityControls.titleText.text = basketProduct?.quantity
        }
    }

    /**
     * A combo row shows the combo image and title, and sends a declined decrease through
     * comboSubject.
     */
    inner class ComboViewHolder(override val binding: ProductCheckoutItemBinding) :
        BaseViewHolder(binding) {

        var combo: ComboObject? = null
            private set

        override fun bind(item: Any?, position: Int) {
            combo = item as? ComboObject

            binding.run {
                productCheckoutContainer.run {
                    removeIcon.isVisible = false
                    iconView.isVisible = true
                    // The checkbox is hidden unless the feature flag is on and at least one
                    // product in the combo is a pizza.
                    selectCheckBox.isVisible = false
                    selectCheckBox.setOnCheckedChangeListener(null)
                    if (FeatureFlags.isEnabled()) {
                        combo?.basketProducts?.forEach { product ->
                            if (product != null && product.isPizza(menuController.menu)) {
                                selectCheckBox.isVisible = true
                                // Each pizza product replaces the previous listener, so the box
                                // writes only to the last pizza in basketProducts. Its checked
                                // state is not set from the comments here.
                                selectCheckBox.setOnCheckedChangeListener { checkBox, checked ->
                                    setPartyCut(product, checkBox, checked)
                                }
                            }
                        }
                    }
                    Glide.with(itemView.context)
                        .load(combo?.combo?.imageUrl)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconView)
                    priceText.text = combo?.combo?.title
                    titleText.apply {
                        text = combo?.extraInformation(context, menuController.menu)
                    }
                    strikeThroughPrice.apply {
                        isVisible = combo?.showOldPrice == true
                        // The old-price text is only written when oldPrice is not null; visibility
                        // depends on showOldPrice alone.
                        combo?.oldPrice?.let { text = context.getString(R.string.template_euro, it.toDouble()) }
                    }
                    quantityText.text =
                        combo?.price?.let { quantityText.context.getString(R.string.template_euro, it.toDouble()) }

                    includedSelection.run {
                        closeButton.run {
                            setOnThrottledClick(300) {
                                // These View extensions are called on itemView, but they only use
                                // the holder's combo and binding; the View receiver is not read.
                                itemView.changeQuantity(false)
                            }
                        }

                        itemView.refreshQuantity()

                        backButton.run {
                            setOnThrottledClick(300) {
                                itemView.changeQuantity(true)
                            }
                        }
                    }
                }
            }
        }

        private fun setPartyCut(product: BasketProduct, button: CompoundButton, checked: Boolean) {
            product.comments = if (checked) "Party-Cut" else ""
        }

        fun View.refreshQuantity() {
            binding.productCheckoutContainer.run {
                includedSelection.run {
                    titleText.text = combo?.quantity
                }
            }

        }

        /**
         * The if/else is returned as an expression, which is why the type is Unit?. The count and
         * checkedSubject change only when add runs or remove() returns true; a false remove()
         * leaves the count unchanged and hands the combo to comboSubject.
         */
        fun View.changeQuantity(isAdding: Boolean): Unit? {
            return if (isAdding) {
                combo?.add()
                refreshQuantity()
                checkedSubject.onNext(true)
            } else {
                if (combo?.remove() == true) {
                    refreshQuantity()
                    checkedSubject.onNext(true)
                } else {
                    combo?.run {
                        comboSubject.onNext(this)
                    }
                }

            }
        }

    }

    /**
     * These constants link getItemViewType to onCreateItemViewHolder and must stay distinct.
     */
    companion object {
        const val CHECKOUT_VIEW_COMBO = 0
        const val CHECKOUT_VIEW_PRODUCT = 1
        const val CHECKOUT_VIEW_DEPENDENT = 2
        const val CHECKOUT_VIEW_EXTRA = 3

        /**
         * Dependent-row clicks go through here, passing the holder so the product is read when the
         * click happens rather than when the row was bound.
         */
        private fun onQuantityClick(
            adapter: CheckoutAdapter,
            holder: DependentViewHolder,
            quantityControls: ToolbarBinding,
            isAdding: Boolean
        ): Unit? = changeDependentQuantity(adapter, holder, quantityControls, isAdding)

        /**
         * Works on basketController.basket.dependentItems, not on the holder's object, and matches
         * entries by equals. If dependentItems is null, nothing happens and the result is null.
         */
        private fun changeDependentQuantity(
            adapter: CheckoutAdapter,
            holder: DependentViewHolder,
            quantityControls: ToolbarBinding,
            isAdding: Boolean
        ): Unit? {
            return if (isAdding) {
                // Every entry equal to the holder's product is raised by one, and the redraw and
                // checkedSubject run once per match. A null quantity stays null.
                adapter.basketController.basket.dependentItems?.let {
                    it.forEach { product ->
                        if (product == holder.dependentProduct) {
                            product?.run {
                                quantity = quantity?.plus(1)
                            }
                            refreshDependentQuantity(quantityControls, holder)
                            adapter.checkedSubject.onNext(true)
                        }
                    }
                }
            } else {
                // Only the first equal entry is lowered. For example, a quantity of 3 becomes 2,
                // the count shows 2 and checkedSubject emits. A quantity of 1 becomes 0 and goes
                // to dependentSubject with no redraw.
                adapter.basketController.basket.dependentItems?.let { items ->
                    items.find { it == holder.dependentProduct }
                        ?.let { newProduct ->
                            newProduct.quantity = newProduct.quantity?.minus(1)
                            // A quantity that is null after the decrease counts as 0, so it also
                            // takes the below-1 branch.
                            if (newProduct.quantity ?: 0 < 1) {
                                // When remRemoveFunc is true, the quantity may drop to 0 or below
                                // and is still redrawn and reported as a normal change.
                                if (holder.dependentProduct?.remRemoveFunc != true) {
                                    return@let holder.dependentProduct?.run {
                                        adapter.dependentSubject.onNext(this)
                                    }
                                }
                            }
                            refreshDependentQuantity(quantityControls, holder)
                            adapter.checkedSubject.onNext(true)
                        }

                }
            }
        }

        /**
         * The count comes from the holder's own object, not the basket entry changed above. It is
         * hidden when remQuantityFunc is true, and a null quantity gives null text.
         */
        private fun refreshDependentQuantity(
            quantityControls: ToolbarBinding,
            holder: DependentViewHolder
        ) {
            quantityControls.run {
                titleText.apply {
                    isVisible = holder.dependentProduct?.remQuantityFunc != true
                    text = holder.dependentProduct?.quantity?.toString()
                }
            }
        }

    }


}
