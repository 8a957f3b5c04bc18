/*
 * Renders each step of a deal as a row where the user picks a product, and can add one trailing
 * row with a button that appends extra steps. ProductSelectionViewHolder fills a step row from the
 * step's selected product or half-and-half product, resolving names, images, labels and badges
 * through the shared menu from menuController. Taps on rows do not change the list themselves but
 * emit the row position on the three public subjects, so an observer must handle selecting,
 * customizing and closing. Only the add button and updateItem change the list directly, by
 * appending a copied step or removing one.
 */
package com.quavebex.dominos.ui.main.deals

import app.binding.AddSelectionButtonBinding
import app.binding.DealsSelectionBinding
import app.misc.FeatureFlags.ToggleFlags
import app.misc.setOnThrottledClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.findAllCategoryNames
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findProducts
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import com.quavebex.dominos.io.models.menu.hasMoreThanOneCategory
import com.quavebex.dominos.io.models.basket.extraInformation
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import menu.MenuController
import base.BaseListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * When showExtraItem is true, one more row than the list holds is shown, and it is drawn with the
 * add-selection layout.
 */
class DealsStepAdapter(
    val menuController: MenuController,
    private val showExtraItem: Boolean
) : BaseListAdapter() {

    /**
     * Emits the bound row position when the row's customize button is tapped.
     */
    val changeSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits the bound row position and that step's category name (possibly empty) when the select
     * or change button is tapped.
     */
    val selectSubject: PublishSubject<Pair<Int, String>> = PublishSubject.create()
    /**
     * Emits the bound row position when an extra step's close button is tapped.
     */
    val addSubject: PublishSubject<Int> = PublishSubject.create()

    // -------------------------------------------------------------------------------------------
    // VIEW HOLDERS
    // -------------------------------------------------------------------------------------------

    inner class ProductSelectionViewHolder(itemView: DealsSelectionBinding) :
        BaseListAdapter.BaseViewHolder(itemView) {

        override fun onBindData(item: Any?, position: Int) = bindProductStep(item as Step?, position)

        fun bindProductStep(step: Step?, position: Int) {
            val menu = menuController.menu

            val view = binding as DealsSelectionBinding
            val titleText = view.titleText

            // Resolve step title
            titleText.text = if (step != null && step.comboProducts?.hasMoreThanOneCategory(menu) == true) {
                step.comboProducts.findAllCategoryNames(titleText.context, menu)
            } else if (ToggleFlags.isSimpleLabels() || ToggleFlags.isCompactLabels()) {
                titleText.context.getString(R.string.select) + " " + findCategoryName(step)
            } else {
                // Matches categories by the id of the first combo product; if no category matches
                // or its name is null, the generic select-product text is used.
                menu.menuCategories
                    ?.firstOrNull { category ->
                        category?.products?.any { it?.id == step?.comboProducts?.get(0)?.id } == true
                    }
                    ?.name
                    ?.let { name ->
                        titleText.context.getString(R.string.select_template, name)
                    }
                    ?: titleText.context.getString(R.string.select_product_template)
            }

            val selectedProduct = step?.selectedProduct
            val halfAndHalfBasketProduct = step?.halfAndHalfBasketProduct

            // Select / Change button
            view.selectButton.text = view.selectButton.context.getString(
                if (selectedProduct != null) R.string.change else R.string.select
            )

            // The click lambda captures position at bind time, so rows must be rebound whenever
            // earlier rows are removed.
            view.selectButton.setOnThrottledClick {
                selectSubject.onNext(Pair(position, findCategoryName(step)))
            }

            // Divider and product container visibility
            updateVisibilities(view, step)

            view.dividerView.visibility =
                if (selectedProduct != null || halfAndHalfBasketProduct != null) View.VISIBLE
                else View.GONE

            // Only extra steps, the ones created by the add button, show a close button.
            view.closeButton.apply {
                visibility =
                    if (step?.isExtraStep == true) View.VISIBLE
                    else View.GONE

                setOnThrottledClick { addSubject.onNext(position) }
            }

            // When the item view is not visible, the icon section is not rebound and keeps what
            // the previous bind left in it.
            if (itemView.visibility == View.VISIBLE) {
                val iconBinding = view.iconBinding

                // Load product / half-and-half image
                Glide.with(itemView.context)
                    .load(
                        if (halfAndHalfBasketProduct != null) R.drawable.ic_half_and_half
                        else if (step != null) selectedProduct?.imageUrl
                        else null
                    )
                    .placeholder(R.drawable.ic_product_placeholder)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(iconBinding.image)

                // Product name
                iconBinding.name.text =
                    if (halfAndHalfBasketProduct != null) halfAndHalfBasketProduct.productName
                    else if (step != null) selectedProduct?.name
                    else null

                // Pan + size label for half-and-half
                iconBinding.valueText.apply {
                    visibility =
                        if (halfAndHalfBasketProduct != null) View.VISIBLE
                        else View.GONE
                    // Yields null for anything other than a half-and-half product, so the hidden
                    // label is also cleared.
                    text = buildPanSizeLabel(halfAndHalfBasketProduct)
                }

                // Description / toppings info
                iconBinding.description.text =
                    if (halfAndHalfBasketProduct != null) {
                        halfAndHalfBasketProduct.extraInformation(
                            iconBinding.description.context, menu
                        )
                    } else {
                        // Prefers the extra information built from the selected product and its
                        // own toppings; if that is null or empty, the product's description info
                        // is shown instead.
                        selectedProduct
                            ?.let { product ->
                                BasketProduct(
                                    product,
                                    step.selectedProduct?.productToppings
                                ).extraInformation(iconBinding.description.context, menu, true)
                            }
                            ?.takeIf { it.isNotEmpty() }
                            ?: selectedProduct?.descriptionInfo(iconBinding.description.context, menu)
                    }

                // Customize button
                iconBinding.addButton.apply {
                    // Customizing is offered only for a customizable single product, never for a
                    // half-and-half one.
                    visibility =
                        if (selectedProduct?.isCustomizable == true && halfAndHalfBasketProduct == null)
                            View.VISIBLE
                        else
                            View.GONE
                    text = context.getString(R.string.customize)
                    setOnThrottledClick { changeSubject.onNext(position) }
                }

                // Product tags
                iconBinding.newBadge.visibility = View.GONE
                iconBinding.vegetarianBadge.visibility = View.GONE
                iconBinding.spicyBadge.visibility = View.GONE
                iconBinding.fastingBadge.visibility = View.GONE
                selectedProduct?.tag?.apply {
                    if (isNewProduct == true) iconBinding.newBadge.visibility = View.VISIBLE
                    if (isVegetarian == true) iconBinding.vegetarianBadge.visibility = View.VISIBLE
                    if (isSpicy == true) iconBinding.spicyBadge.visibility = View.VISIBLE
                    if (isFasting == true) iconBinding.fastingBadge.visibility = View.VISIBLE
                }
            }
        }

        // Walks the first product's matching spec to its default pan, that pan's selected
        // combination and its size, and returns null as soon as any link is missing. The label is
        // the size name, a space and the pan name, so a size named Large with a pan named Thin
        // gives "Large Thin".
        private fun buildPanSizeLabel(basketProduct: BasketProduct?): String? {
            basketProduct ?: return null
            val menu = menuController.menu
            val product = basketProduct.products?.takeIf { it.isNotEmpty() }?.get(0) ?: return null
            val spec = findMatchingSpec(product.specs, basketProduct) ?: return null
            val pan = spec.findDefaultPan(menu) ?: return null
            val combo = pan.findSelectedCombined(menu) ?: return null
            val size = combo.findSize(menu) ?: return null
            val sizeName = size.sizeName ?: return null
            return sizeName + " " + (basketProduct.products
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)
                ?.specs
                ?.firstOrNull { baseSpec ->
                    baseSpec?.id?.let { id ->
                        basketProduct.ids?.contains(id) == true
                    } ?: false
                }
                ?.findDefaultPan(menu)
                ?.panName ?: return null)
        }

        // Returns the first spec whose id appears in the basket product's ids, or null when specs
        // is null, no id matches, or the basket product has no ids.
        private fun findMatchingSpec(
            specs: List<Spec?>?,
            basketProduct: BasketProduct
        ): Spec? =
            specs?.firstOrNull { spec ->
                spec?.id?.let { basketProduct.ids?.contains(it) == true } ?: false
            }

        private fun updateVisibilities(binding: DealsSelectionBinding, step: Step?) {
            // A row counts as filled when it has either a selected product or a half-and-half
            // product.
            val visible = step?.selectedProduct != null || step?.halfAndHalfBasketProduct != null
            binding.dividerView.visibility =
                if (visible) View.VISIBLE else View.GONE
            binding.iconBinding.productContainer.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    inner class AddSelectionViewHolder(itemView: AddSelectionButtonBinding) :
        BaseListAdapter.BaseViewHolder(itemView) {

        /**
         * The step passed in here is items[0], supplied by onBindViewHolder, and it is used only
         * for the label and as the template for new steps.
         */
        override fun onBindData(item: Any?, position: Int) = bindStep(item as Step?, position)

        fun bindStep(step: Step?, position: Int) {
            val menu = menuController.menu

            val view = binding as AddSelectionButtonBinding

            // Enable button only when all non-extra steps have an item selected
            view.addSelectionButton.isEnabled =
                (items as List<Step?>)
                    .filter { it?.isExtraStep != true }
                    .all { it?.selectedProduct != null || it?.halfAndHalfBasketProduct != null }

            // Resolve button label
            view.addSelectionButton.text = when {
                ToggleFlags.isSimpleLabels() || ToggleFlags.isCompactLabels() ->
                    view.addSelectionButton.context.getString(R.string.add_to) + " " +
                            findCategoryName(step)

                else -> {
                    // Takes the category of the step's first product; findProducts must return at
                    // least one product, or indexing it fails.
                    val categoryName = step?.let { menu.findProducts(it)[0] }
                        ?.findCategory(menu)
                        ?.name

                    if (categoryName != null)
                        view.addSelectionButton.context.getString(
                            R.string.add_selection_template,
                            categoryName
                        )
                    else
                        view.addSelectionButton.context.getString(R.string.add_selection)
                }
            }

            view.addSelectionButton.setOnThrottledClick {
                // The copy, not the bound step, is cleared and marked as an extra step, so it
                // appears as a new empty row with a close button.
                val extraStep = step?.copy()
                    ?.apply {
                        selectedProduct = null
                        halfAndHalfBasketProduct = null
                        isExtraStep = true
                    }
                append(listOf(extraStep))
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // ADAPTER OVERRIDES
    // -------------------------------------------------------------------------------------------

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BaseViewHolder =
        if (viewType == 1) {
            // View type 1 is produced only for the trailing add row; every other position uses the
            // product selection layout.
            AddSelectionViewHolder(
                AddSelectionButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ProductSelectionViewHolder(
                DealsSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Adds one slot for the add-selection row when showExtraItem is true; for example, three steps
     * give four rows.
     */
    override fun getItemCount(): Int =
        super.getItemCount() + if (showExtraItem) 1 else 0

    /**
     * With three steps and showExtraItem true, position 3 equals items.size and gets type 1, while
     * positions 0 to 2 get type 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == items.size && showExtraItem) 1 else 0

    override fun onBindViewHolder(holder: BaseListAdapter.BaseViewHolder, position: Int) {
        // The add row has no list item of its own, so it is bound with items[0]; the list must be
        // non-empty whenever showExtraItem is true.
        if (showExtraItem && position == itemCount - 1) {
            holder.onBindData(items[0], position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Drops the extra step at position, whose close button was tapped.
     */
    fun updateItem(position: Int) {
        // The whole list is redrawn rather than just the removed row because every later row's
        // click lambdas captured old positions, and the add button's enabled state depends on all
        // steps.
        items.removeAt(position)
        notifyDataSetChanged()
    }

    companion object

    /**
     * Looks up the category of the first combo product and returns its name, or an empty string
     * when the step, its combo products, the category or the name is null.
     */
    private fun findCategoryName(step: Step?): String =
        step
            ?.comboProducts
            ?.get(0)
            ?.let { product -> product.findCategory(menuController.menu) }
            ?.name
            .orEmpty()
}
