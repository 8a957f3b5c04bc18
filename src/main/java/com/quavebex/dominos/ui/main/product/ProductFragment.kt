/*
 * Shows one menu product in a bottom sheet where the user picks a size, a dough (pan) and
 * toppings, sees the price update, and then adds the product to the basket or hands the edited
 * product back to the fragment that opened the sheet. onViewReady loads the product's existing
 * toppings into selectedToppings first and then builds the views in a fixed order, because the
 * chosen size decides which pans are offered and the chosen pan decides the spec used for toppings
 * and price. The size, pan and topping adapters report choices through subjects. Each handler
 * updates shared state (sizeAdapter.selectedIndexData, panAdapter.selectedPan, the product's
 * selectedSpec, selectedToppings) and then recomputes the price through calculatePriceText.
 * Results reach targetFragment through onActivityResult with request codes 17 and 18 before the
 * sheet dismisses itself.
 */
package com.quavebex.dominos.ui.main.product

import app.binding.ProductDetailsBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.InlineAddProduct
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.calculateSelectedPrice
import com.quavebex.dominos.io.models.menu.convertToToppings
import com.quavebex.dominos.io.models.menu.findAvailablePanSizes
import com.quavebex.dominos.io.models.menu.findAvailablePans
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findPan
import com.quavebex.dominos.io.models.menu.findPanIdentifier
import com.quavebex.dominos.io.models.menu.findProductCategory
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import com.quavebex.dominos.io.models.menu.findSizes
import com.quavebex.dominos.io.models.menu.findTopDetails
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.menu.hasPanSizes
import com.quavebex.dominos.io.models.menu.showSizes

import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.SwapProductDialog

import dominos.main.R

import dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.base.MvpView

import kotlin.math.roundToInt

import menu.BasketController
import menu.MenuController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import appcontext.ContextSource
import app.misc.FeatureFlags.ToggleFlags
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * A non-null pan fixes the spec used for toppings and hides both the size list and the dough
 * picker. A non-null selectedPosition puts the sheet in edit mode, where it returns the product to
 * targetFragment instead of adding it to the basket.
 */
class ProductFragment(private val product: Product, private val pan: Pan?, private val selectedPosition: Int?) : BaseBottomSheetDialogFragment<ProductDetailsBinding, MvpView, ProductViewModel>() {
    private val productViewModel: ProductViewModel by viewModel()
    private val menuController: MenuController by inject()
    private val basketController: BasketController by inject()
    private val contextSource: ContextSource by inject()
    private val sizeAdapter by lazy { SizeAdapter() }
    /**
     * Built lazily from the constructor's product, so setupSizes, setupSizesAndPans and
     * updatePanSelection all share one adapter and one selectedPan.
     */
    private val panAdapter by lazy { ProductPanAdapter(product, menuController) }
    /**
     * Set only in setupToppings, so it stays null when the product hides its toppings, and every
     * use goes through a safe call.
     */
    private var toppingsAdapter: ProductToppingsAdapter? = null
    /**
     * Toppings the user has chosen. Price text, basket entries and the returned product are all
     * built from this list, and onToppingChanged keeps at most one entry per id by removing the
     * old entry before adding the new one.
     */
    private var selectedToppings = mutableListOf<Topping?>()
    /**
     * Filled only by toggleInlineTopping, which replaces by id, so each id appears at most once.
     * It is sent back with the product in edit mode.
     */
    private var inlineToppings = mutableListOf<Topping?>()

    /** Only for the framework, which rebuilds a shown sheet after its activity is recreated. */
    constructor() : this(Product(half = null), null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework rebuilt has lost what it was built with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductDetailsBinding {
        return ProductDetailsBinding.inflate(inflater, container, false)
    }

    fun getProduct(): Product {
        return product
    }

    fun getSelectedPosition(): Int? {
        return selectedPosition
    }

    override fun createPresenter(): ProductViewModel {
        return productViewModel
    }

    override fun onViewReady() {
        super.onViewReady()

        // initPresenter only calls createPresenter, which returns the injected view model.
        initPresenter()
        setupButtons()

        // Must run before setupViews, because setupSizes may already compute a price, and that
        // price counts selectedToppings.
        loadConvertedToppings()
        setupViews()
    }

    /**
     * Target offset for scrollBy: the summed heights of the blocks above the toppings list. A view
     * that is missing counts as 0.
     */
    private fun getContentHeight(): Int {
        val sizesHeight = binding?.body?.sizesRecycler?.height ?: 0
        val pansHeight = binding?.body?.productSizesAndPans?.root?.height ?: 0
        val upSellHeight = binding?.body?.recyclerUpSell?.height ?: 0
        val descriptionHeight = binding?.body?.labelDescription?.height ?: 0
        return pansHeight + sizesHeight + upSellHeight + descriptionHeight
    }

    /**
     * Order matters. setupSizes sets the size position that setupSizesAndPans reads. Both set
     * panAdapter.selectedPan, which setupToppings uses as its spec.
     */
    private fun setupViews() {
        setupInfo()
        setupSizes()
        setupSizesAndPans()
        setupToppings()
    }

    private fun setupInfo() {
        // Only the container's visibility depends on hasInfo. Name and description are set in
        // either case.
        binding?.body?.layoutOrder?.apply {
            visibility = if (product.hasInfo) View.VISIBLE else View.GONE

            binding?.body?.labelProduct?.text = product.name
            binding?.body?.labelDescription?.text = product.description
        }
    }

    private fun setupSizesAndPans() {
        binding?.body?.productSizesAndPans?.card?.apply {
            // Uses the same condition as setupSizes, so the size list and the dough card are shown
            // or hidden together.
            visibility = if (product.showSizes(menuController.menuContent()) && pan == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (this.visibility == View.VISIBLE) {
                setOnClick { updateDoughVisibility() }
                setOnClick { updateDoughVisibility() }

                binding?.body?.productSizesAndPans?.recycler?.apply {
                    val panAdapter = this@ProductFragment.panAdapter
                    // Starts from the default pan of the product's selected spec. The size-based
                    // update below may then replace it.
                    panAdapter.product?.selectedSpec?.findDefaultPan(panAdapter.menuController.menuContent())?.let { panAdapter.selectedPan = it }

                    val position = sizeAdapter.selectedIndexData.value
                    if (position != null && panAdapter.product != null) {
                        (sizeAdapter.getItem(position) as Size?)?.findAvailablePans(panAdapter.menuController.menuContent(), panAdapter.product)
                                ?.let { updatePanSelection(it) }
                    }

                    // Each pan tap stores the pan, writes the matching spec back to the product so
                    // the price and basket use it, and refreshes the price and up-sell.
                    panAdapter.selectionSubject
                            .doOnNext { pan ->
                                panAdapter.selectedPan = pan
                                panAdapter.product?.selectedSpec = panAdapter.selectedSpec
                                setPriceText(calculatePriceText())
                                panAdapter.notifyDataSetChanged()
                                checkInlineUpSells()
                            }
                            .subscribe()
                    adapter = panAdapter
                }
            }

            // Runs even when the card is hidden, and flips the dough list from its current state,
            // in the same way as a tap on the card.
            updateDoughVisibility()
        }
    }

    private fun setupSizes() {
        binding?.body?.sizesRecycler?.apply {
            visibility = if (product.showSizes(menuController.menuContent()) && pan == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (this.visibility == View.VISIBLE) {
                val sizeAdapter = this@ProductFragment.sizeAdapter

                // A missing size list becomes an empty one, so both loops below do nothing and
                // index 0 is selected.
                val payload = product.findSizes(menuController.menuContent()) ?: mutableListOf()
                sizeAdapter.append(payload)

                // Size of the product's current choice, found through its selected spec's default
                // pan and that pan's combined entry. It is null whenever any step of that chain is
                // null.
                val currentSize = product.selectedSpec?.findDefaultPan(menuController.menuContent())?.findSelectedCombined(menuController.menuContent())?.findSize(menuController.menuContent())

                // Used when neither loop below finds a match, so the first size is selected.
                var selectedIndex = 0

                // With any of these flags, preselect the size that matches the default pan
                if (ToggleFlags.isDominosMode() || ToggleFlags.highlightSizesForSelectedPan() || ToggleFlags.highlightSizesForDefaultPan() ||
                                ToggleFlags.overrideProductSpecPans()
                ) {
                    // If the default spec gives no pan, the first combined pan size of the menu is
                    // used, and an empty list gives no pan at all.
                    var currentPan = product.findDefaultSpec()?.findDefaultPan(menuController.menuContent())

                    if (currentPan == null) {
                        currentPan = menuController.menuContent().pansizes?.combined?.let {
                            if (it.isEmpty()) {
                                null
                            } else {
                                it[0]?.findPan(menuController.menuContent())
                            }
                        }
                    }

                    val spec = currentPan?.findSelectedCombined(menuController.menuContent())

                    // Each item whose size equals the pan's size updates the pans and price, so
                    // the last match decides the index. For sizes [S, M, L] where M matches,
                    // selectedIndex becomes 1.
                    payload.forEachIndexed { index, item ->
                        if (item?.size == spec?.size) {
                            val size = (sizeAdapter.getItem(index) as Size?)
                            size?.let { currentSize ->
                                val foundPans = currentSize.findAvailablePans(menuController.menuContent(), product)
                                foundPans?.let { pans -> updatePanSelection(pans) }
                            }

                            setPriceText(calculatePriceText())
                            selectedIndex = index
                        }
                    }
                }

                // The size of the product's selected spec wins over the flag based one
                payload.forEachIndexed { index, item ->
                    if (item == currentSize) {
                        selectedIndex = index
                    }
                }

                // Must be set before the size subscription and before setupSizesAndPans, which
                // both read this value to find the selected size.
                sizeAdapter.selectedIndexData.value = selectedIndex

                // A tap stores the new index, recomputes which pans fit that size, refreshes
                // toppings and price, and rechecks the up-sell.
                sizeAdapter.selectedIndexSubject
                        .doOnNext { position ->
                            sizeAdapter.selectedIndexData.value = position
                            sizeAdapter.notifyDataSetChanged()

                            (sizeAdapter.getItem(position) as Size?)?.findAvailablePans(menuController.menuContent(), product)?.let { updatePanSelection(it) }
                            toppingsAdapter?.notifyDataSetChanged()
                            setPriceText(calculatePriceText())
                            checkInlineUpSells()
                        }
                        .subscribe()
                adapter = sizeAdapter
            }
        }
    }

    /**
     * Chooses the pan for the selected size and loads pansPayload into panAdapter. It does nothing
     * when no size index is stored yet.
     */
    private fun updatePanSelection(pansPayload: List<Pan?>) {
        val position = sizeAdapter.selectedIndexData.value ?: return

        (sizeAdapter.getItem(position) as Size?)?.let { selectedSize ->
            val availablePanSizes = selectedSize.findAvailablePanSizes(menuController.menuContent())

            var fitPansForShowingDough = false

            if (!availablePanSizes.isNullOrEmpty()) {
                // Looks for a pan size of the chosen size that has the same dough identifier as
                // the pan that is selected now.
                for (combined in availablePanSizes) {
                    val sameIdentifier = panAdapter.selectedPan?.findSelectedCombined(menuController.menuContent())?.findPanIdentifier() == combined?.findPanIdentifier()

                    if (sameIdentifier) {
                        fitPansForShowingDough = true
                        break
                    }
                }
            }

            if (fitPansForShowingDough) {
                val currentCombined = panAdapter.selectedPan?.findSelectedCombined(menuController.menuContent())
                val currentPanSize = currentCombined?.findSize(menuController.menuContent())?.size
                // True when the current pan already belongs to the chosen size. Otherwise the size
                // changed, and a pan with the same dough is looked up in pansPayload.
                val fitSizesForShowingDough = currentPanSize == selectedSize.size

                if (fitSizesForShowingDough) {
                    // Both this branch and the one below fall back to the first entry of
                    // pansPayload, so they rely on it having at least one pan.
                    panAdapter.selectedPan = (panAdapter.product?.selectedSpec?.findDefaultPan(panAdapter.menuController.menuContent())) ?: pansPayload[0]
                    panAdapter.product?.selectedSpec = panAdapter.selectedSpec
                } else {
                    // Keep the dough of the current pan for the new size
                    val currentIdentifier = currentCombined?.findPanIdentifier()
                    // For example, with a medium pan of one dough selected and large chosen, this
                    // picks the large pan whose combined entry has the same identifier.
                    panAdapter.selectedPan = pansPayload.find { pan -> pan?.findSelectedCombined(panAdapter.menuController.menuContent())?.findPanIdentifier() == currentIdentifier } ?: pansPayload[0]

                    panAdapter.product?.selectedSpec = panAdapter.selectedSpec
                }

                panAdapter.append(pansPayload)
                updateSelectionLabel()
                // The dough list keeps its current visibility on this path, and only the subtitle
                // label is refreshed.
                return
            }
        }

        // No pan of the new size has the current dough, so the first pan is taken and the dough
        // list is forced open below.
        if (pansPayload.isNotEmpty()) {
            panAdapter.selectedPan = pansPayload[0]
            panAdapter.product?.selectedSpec = panAdapter.selectedSpec
            panAdapter.append(pansPayload)
        }

        updateDoughVisibility(true)
    }

    private fun updateSelectionLabel() {
        val label = binding?.body?.productSizesAndPans?.subtitleText

        // An empty label when no pan is selected.
        label?.text = (panAdapter.selectedPan?.let { panAdapter.selectedPan?.panName } ?: "")
    }

    /**
     * With update true the dough list is forced open, the subtitle is hidden and the arrow is set
     * to 270 degrees. Otherwise the list toggles and the arrow turns by 180 degrees.
     */
    private fun updateDoughVisibility(update: Boolean = false) {
        binding?.body?.productSizesAndPans?.apply {
            recycler.visibility = if (update || recycler.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Reads the visibility assigned just above, so the subtitle always shows the opposite
            // of the list. For example, an open list closes and its subtitle appears.
            subtitleText.visibility = if (update || recycler.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

            arrowIcon.apply { rotation = if (update) 270f else rotation + 180 }
            updateSelectionLabel()
        }
    }

    private fun setupToppings() {
        binding?.body?.toppings?.apply {
            visibility = if (product.showMaterials) View.VISIBLE else View.GONE

            if (this.visibility == View.VISIBLE) {
                val toppingGroups = menuController.menuContent().toppingGroups

                // A pan passed in wins over the adapter's choice. This is why setupViews runs
                // setupSizesAndPans first.
                val spec = if (pan == null) {
                    panAdapter.selectedPan?.findSelectedCombined(menuController.menuContent())
                } else {
                    pan.findSelectedCombined(menuController.menuContent())
                }

                val showProductPrices = menuController.menuContent().showProductPrices

                val adapter = ProductToppingsAdapter(menuController, toppingGroups, product, spec, showProductPrices)
                toppingsAdapter = adapter
                // Starts from the quantities stored on the product, not from selectedToppings.
                adapter.append(buildToppingGroups(this@ProductFragment))

                // Selection events may be rejected by onToppingChanged when the limit is reached.
                // The price is recomputed either way.
                adapter.selectionSubject.doOnNext { (topping, radioBtn) ->
                    onToppingChanged(topping, radioBtn)
                    setPriceText(calculatePriceText())
                }?.subscribe()

                // Toppings reported here move to inlineToppings and are taken out of
                // selectedToppings.
                adapter.toppingSubject.doOnNext { topping ->
                    toggleInlineTopping(topping)
                    selectedToppings.remove(selectedToppings.find { it?.id == topping.id })
                    setPriceText(calculatePriceText())
                }?.subscribe()

                // A quantity change scrolls the sheet to the content height plus the distance
                // reported by the adapter.
                adapter.quantitySubject.doOnNext { scrollDistance ->
                    scrollBy(scrollDistance)
                }?.subscribe()

                this.adapter = adapter
            }
            // Runs whether or not the toppings are shown, as long as the toppings view exists.
            checkInlineUpSells()
        }
    }

    /**
     * Builds the adapter's groups from the category's toppings, sorted by their sorting value,
     * each copied with the product's stored quantity or "0.0". They are grouped by type in the
     * order each type first appears. For example, types [sauce, cheese, sauce] give two groups:
     * both sauces, then the cheese.
     */
    private fun buildToppingGroups(productFragment: ProductFragment): MutableList<MutableList<Topping?>> {
        val items = mutableListOf<MutableList<Topping?>>()

        productFragment.product.findProductCategory(productFragment.menuController.menuContent())?.toppings
                ?.sortedBy { it?.sorting }
                ?.map { topping ->
                    val id = productFragment.product.productToppings?.find { it?.id == topping?.id }?.quantity ?: "0.0"
                    topping?.copy(quantityString = id)
                }
                ?.groupBy { it?.type }
                ?.forEach { (_, toppings) -> items.add(toppings.toMutableList()) }

        return items
    }

    private fun checkInlineUpSells() {
        binding?.body?.recyclerUpSell?.let {
            // Both the up-sell product and the count come from contextSource. A null product or a
            // count of 0 or less hides the block.
            val inlineProduct = contextSource.upSellInlineProducts(menuController.menuContent(), product)

            val inline = contextSource.showInline(progressDisplay)

            if (inlineProduct == null || inline <= 0) {
                setInlineVisibility(false)
                return
            }

            setInlineVisibility(true)

            binding?.body?.titleUpSell?.text = inlineProduct.title

            if (ToggleFlags.showUpSellInlineProductDescription()) {
                binding?.body?.inlineDescription?.visibility = View.VISIBLE
                binding?.body?.inlineDescription?.text = inlineProduct.description
            }

            binding?.body?.buttonAdd?.apply {
                this.text = inlineProduct.buttonTitle

                // Each call sets the click action again, so the button always adds the inline
                // product found most recently.
                setOnThrottledClick { addInlineProduct(inlineProduct) }
            }
        }
    }

    private fun toggleInlineTopping(topping: Topping) {
        inlineToppings.find { it?.id == topping.id }?.let { inlineToppings.remove(it) }
        inlineToppings.add(topping)
    }

    private fun addInlineProduct(inlineProduct: InlineAddProduct) {
        // A new inline topping starts with quantity "1.00" before its details are copied from the
        // product's category.
        var toppings = Topping(inlineProduct.topping, quantityString = "1.00")

        // Take the topping details from the category of the product
        menuController.menuContent().getCategoryByProductId(product.id)?.let { category -> toppings = toppings.findTopDetails(category) ?: Topping() }

        // An already selected topping is updated instead of added again
        val found = selectedToppings.find { it?.id == toppings.id }

        val selected = if (found != null) {
            // For a topping that is already selected, contextSource works out the changed entry
            // from the existing one.
            contextSource.inlineTopping(menuController.menuContent(), found)
        } else {
            toppings
        }

        // onToppingChanged counts a new topping against the limit and stores it.
        selected?.let { onToppingChanged(it) }

        // Built after onToppingChanged runs, so the groups show what it kept.
        val modified = mutableListOf<ProductTopping>()
        // Snapshot of selectedToppings as id and quantity pairs, passed to updateToppingGroups so
        // the adapter's quantities match the stored ones.
        selectedToppings.forEach { topping ->
            modified.add(ProductTopping(id = topping?.id, quantity = topping?.quantityString))
        }

        setPriceText(calculatePriceText())
        updateToppingGroups(modified)

        // The up-sell block is hidden after one use until checkInlineUpSells shows it again.
        setInlineVisibility(false)
    }

    private fun loadConvertedToppings() {
        // Find category and put required relationship with product
        product.findCategory(menuController.menuContent())?.let {
            // selectedToppings is replaced only when both the category and the conversion give a
            // result. Otherwise it stays empty.
            product.productToppings?.convertToToppings(it, menuController.menuContent().toppingGroups?.filterNotNull())?.let {
                selectedToppings = it.toMutableList()
            }
        }
    }

    private fun setupButtons() {
        // This flag picks which of the two image views is shown and receives the product image.
        val posNegative = ToggleFlags.isDominosMode()

        binding?.iconPos?.visibility = if (posNegative) View.VISIBLE else View.GONE
        binding?.productImageNegative?.visibility = if (!posNegative) View.VISIBLE else View.GONE

        (if (posNegative) binding?.iconPos else binding?.productImageNegative)
                ?.let {
                    Glide.with(requireContext())
                            .load(product.imageUrl)
                            .placeholder(R.drawable.ic_product_placeholder)
                            .dontAnimate()
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it)
                }

        binding?.layoutEdit?.apply {
            // Exactly one of the edit card and the price card is shown, because one needs a
            // selectedPosition and the other needs it to be null.
            root.visibility = if (selectedPosition != null) View.VISIBLE else View.GONE

            if (root.visibility == View.VISIBLE) {
                label.text = getString(R.string.select)
                button.visibility = View.INVISIBLE

                card.setOnThrottledClick {
                    targetFragment?.let {
                        val intent = Intent()
                        // The returned copy carries both topping lists, and the position tells the
                        // caller which entry to replace.
                        intent.putExtra("selected_product", product.copy(selectedToppings, inlineToppings))
                        selectedPosition?.let { position -> intent.putExtra("selected_pos", position) }

                        // Request code 17 is delivered straight to targetFragment. With no target
                        // fragment, the sheet only dismisses.
                        it.onActivityResult(17, Activity.RESULT_OK, intent)
                    }
                    dismiss()
                }
            }
        }

        binding?.dismiss?.setOnThrottledClick { dismiss() }

        binding?.productPriceCard?.apply {
            root.visibility = if (selectedPosition == null) View.VISIBLE else View.GONE

            if (root.visibility == View.VISIBLE) {
                button.apply {
                    visibility = if (!menuController.menuContent().showProductPrices && pan != null) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                    visibility = if (!menuController.menuContent().showProductPrices) View.INVISIBLE else View.VISIBLE
                }

                // Shows the product's default price until a size, pan or topping change calls
                // calculatePriceText.
                setPriceText(getString(R.string.template_euro_string, product.findDefaultPrice()))

                card.setOnThrottledClick {
                    onAddToBasket()
                }
            }
        }
    }

    /**
     * contextSource decides from the menu, the product and the current basket whether a swap is
     * offered. A swap is offered only when it returns modifiers and a count above 0.
     */
    private fun onAddToBasket() {
        val modifiers = contextSource.findModifiers(menuController.menuContent(), product, basketController.menuContent().basketProducts)
        val override = contextSource.override(modifiers, progressDisplay)

        if (modifiers != null && override > 0) {
            showSwapDialog(modifiers)
        } else {
            addProductToBasket(panAdapter.selectedSpec)
        }
    }

    private fun showSwapDialog(modifiers: SwapProduct?) {
        val dialog = SwapProductDialog.newInstance(modifiers)

        // Both subjects are subscribed before the dialog is shown. Confirming adds the product
        // with the spec returned by insertSwap, and closing the dialog adds it with the current
        // pan's spec.
        dialog.confirmSubject.doOnNext {
            contextSource
                    .insertSwap(menuController.menuContent(), modifiers?.id, product, panAdapter.selectedSpec, Spec())
                    .also { addProductToBasket(it) }
        }.subscribe()

        dialog.dismissSubject.doOnNext { addProductToBasket(panAdapter.selectedSpec) }.subscribe()
        dialog.show(childFragmentManager, SwapProductDialog.getTag())
    }

    /**
     * Builds the basket entry in the same way as calculatePriceText, so the added product matches
     * the price shown. Products without pan sizes carry no spec.
     */
    private fun addProductToBasket(currentSpec: Spec?) {
        val basket = basketController.menuContent()
        val toppings = mutableListOf<ProductTopping>()
        toppings.addAll(selectedToppings.map { ProductTopping(id = it?.id, quantity = it?.quantityString) })

        basket.addProduct(if (product.hasPanSizes(menuController.menuContent())) {
            BasketProduct(product, currentSpec, toppings, menuController.menuContent())
        } else {
            BasketProduct(product, toppings)
        })

        // Request code 18 with manual_update false goes to targetFragment before the sheet
        // dismisses.
        targetFragment?.onActivityResult(18, Activity.RESULT_OK, Intent().apply { putExtra("manual_update", false) })

        dismiss()

        // Same call as in onResume, but with an extra true argument after the product is added.
        initLoaderHelper()?.productClick(product, menuController.menuContent(), true)
    }

    override fun shouldExpandOnDrag(): Boolean {
        return true
    }

    private fun setInlineVisibility(visible: Boolean) {
        binding?.body?.recyclerUpSell?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun initPresenter() {
        createPresenter()
    }

    override fun onResume() {
        super.onResume()

        initLoaderHelper()?.productClick(product, menuController.menuContent())
    }

    private fun scrollBy(scrollDistance: Int) {
        // For example, content heights of 300, 200, 0 and 100 and a distance of 150 scroll to y
        // 750. A total of 0 scrolls nothing.
        val margin = getContentHeight() + scrollDistance

        if (margin == 0) {
            return
        }

        // Posted so that it runs after the pending layout pass, when the heights read above apply.
        binding?.scroll?.post {
            binding?.scroll?.fling(1000)
            binding?.scroll?.smoothScrollTo(0, margin)
        }
    }

    private fun setPriceText(text: String) {
        binding?.productPriceCard?.button?.text = text
    }

    /**
     * Also shows or hides the price button as a side effect. It returns an empty string when the
     * menu hides product prices.
     */
    private fun calculatePriceText(): String {
        if (menuController.menuContent().showProductPrices) {
            binding?.productPriceCard?.button?.visibility = View.VISIBLE

            val toppings = mutableListOf<ProductTopping>()
            toppings.addAll(selectedToppings.map { topping -> ProductTopping(id = topping?.id, quantity = topping?.quantityString) })

            // Products with pan sizes are priced with the spec of the selected pan. Others are
            // priced from their toppings only.
            val basketProduct = when (product.hasPanSizes(menuController.menuContent())) {
                true -> BasketProduct(product, panAdapter.selectedSpec, toppings, menuController.menuContent())
                false -> BasketProduct(product, toppings)
            }

            return getString(R.string.template_euro, product.calculateSelectedPrice(basketProduct, toppings, menuController.menuContent()))
        } else {
            binding?.productPriceCard?.button?.visibility = View.INVISIBLE
            return ""
        }
    }

    /**
     * Rebuilds the groups in the same way as buildToppingGroups, but takes quantities from
     * modified instead of from the product, and uses the adapter's own product and menuController.
     */
    private fun updateToppingGroups(modified: List<ProductTopping?>) {
        toppingsAdapter?.apply {
            val items = mutableListOf<MutableList<Topping?>>()

            this.product
                    .findProductCategory(this.menuController.menuContent())?.toppings
                    ?.sortedBy { it?.sorting }
                    ?.map { topping ->
                        val target = modified.find { it?.id == topping?.id }
                        topping?.copy(quantityString = target?.quantity ?: "0.0")
                    }
                    ?.groupBy { it?.type }
                    ?.forEach { (_, toppings) -> items.add(toppings.toMutableList()) }

            append(items)
        }
    }

    private fun onToppingChanged(topping: Topping, radioBtn: CompoundButton? = null) {
        val itemToSelect = selectedToppings.find { it?.id == topping.id }
        // By default the change counts as one more topping. For example, 2 selected toppings give
        // a total of 3.
        var total = selectedToppings.size + 1

        // A changed quantity counts the rounded quantities of all selected toppings
        if (itemToSelect != null && itemToSelect.quantityString.toDouble() != topping.quantityString.toDouble()) {
            // When the quantity of a stored topping changes, the total becomes the sum of rounded
            // quantities with the new one substituted. For example, A 1.0 and B 2.0 with B changed
            // to 3.0 give 1 + 3 = 4.
            total = selectedToppings.sumBy {
                when (it?.id == topping.id) {
                    true -> topping.quantityString.toDouble().roundToInt()
                    false -> it?.quantityString?.toDouble()?.roundToInt() ?: 0
                }
            }
        }

        if (product.getHasReachedMax(total)) {
            showMaxToppingsDialog()

            // A rejected increase restores the stored quantity on the passed topping itself. A
            // rejected new selection is reset to "0.0" and its radio button is unchecked.
            if (topping.quantityString.toDouble() > 1.0) {
                itemToSelect?.quantityString?.let { topping.quantityString = it }
            } else {
                topping.quantityString = "0.0"
                radioBtn?.isChecked = false
            }

            toppingsAdapter?.notifyDataSetChanged()

            return
        }

        selectedToppings.find { it?.id == topping.id }?.let { selectedToppings.remove(it) }
        // A copy is stored, so later in-place changes to the passed topping, like the ones made
        // above, do not reach the stored entry.
        selectedToppings.add(topping.copy())
    }

    private fun showMaxToppingsDialog() {
        val title = getString(R.string.reached_max_toppings)
        val content = getString(R.string.reached_max_toppings_msg)
        val negative = resources.getString(R.string.cancel)
        val positive = resources.getString(R.string.ok)

        GenericBottomDialog.newInstance(title, content, negative, positive, false).show(childFragmentManager, GenericBottomDialog.getTag())
    }
}
