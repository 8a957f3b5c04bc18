/*
 * Runs a bottom sheet where the user builds one product from two halves. A size and a dough are
 * picked in the sheet, and a product for each half is picked on other screens whose results come
 * back through onActivityResult. firstProduct and secondProduct hold the halves; each size or pan
 * change first passes checkSelectionConflict, which can clear halves that no longer fit once the
 * user confirms. Each change ends in addToBasket, which has the view model price a basket holding
 * only the combined product. updateBasket then shows that price, and confirming reports to the
 * target fragment and closes the sheet.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.basket.copyBasket
import com.quavebex.dominos.io.models.basket.extraInformation
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.findAvailablePanSizes
import com.quavebex.dominos.io.models.menu.findAvailablePans
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findPan
import com.quavebex.dominos.io.models.menu.findPanIdentifier
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.findSizes
import com.quavebex.dominos.io.models.menu.isAvailable
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.product.ProductPanAdapter
import com.quavebex.dominos.ui.main.product.SizeAdapter
import app.binding.HalfAndHalfDialogBinding
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import menu.BasketController
import menu.MenuController
import app.misc.FeatureFlags
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.LiveData
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.repositories.basket.BasketArgs
import resource.Resource

/**
 * availableProducts is the pool for both halves, and half mode reads its entry 0 for sizes and
 * pans; getFilteredProducts removes entries from this same list in half mode. selectedPosition is
 * only sent back when isHalfMode is true.
 */
class HalfAndHalfFragment(private val availableProducts: MutableList<Product?>, private val isHalfMode: Boolean, val selectedPosition: Int) : BaseBottomSheetDialogFragment<HalfAndHalfDialogBinding, HalfAndHalfView, HalfAndHalfViewModel>(), HalfAndHalfView {
    /**
     * A null half means that slot is still unselected; only updateSelectionView and the reset
     * dialog assign these two fields.
     */
    private var firstProduct: Product? = null
    private var secondProduct: Product? = null
    private val viewModel: HalfAndHalfViewModel by viewModel()
    private val menuHolder: MenuController by inject()
    private val basketManager: BasketController by inject()
    /**
     * Starts true and is flipped by the dough header's action button before being passed to
     * setDoughRecyclerVisible.
     */
    private var isExpanded: Boolean = true
    /**
     * Lists the sizes; its selectedIndexData holds the chosen size index that initDoughs and the
     * size taps read.
     */
    private val pansizeAdapter by lazy { SizeAdapter() }
    /**
     * Lists the doughs; its selectedPan is the current dough that the filters, the spec comparator
     * and selectedHalfSpec all read.
     */
    private val productAdapter: ProductPanAdapter by lazy { ProductPanAdapter(null, menuHolder) }

    /** Only for the framework, which rebuilds a shown sheet after its activity is recreated. */
    constructor() : this(mutableListOf(), false, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework rebuilt has lost what it was built with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = HalfAndHalfDialogBinding.inflate(inflater, container, false)

    override fun createPresenter() = viewModel

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setupClickListeners()
        initSelections()
    }

    override fun shouldExpandOnDrag(): Boolean {
        return true
    }

    private fun initSelections() {
        // The chain order matters: initSizes sets selectedIndexData (0 or a preselected index)
        // before initDoughs reads it to load the first pan list.
        binding?.footerBinding?.root?.let { footer ->
            bindHalfInfo(footer).let(::initSizes).let(::initDoughs)
        }
        // Both slots start empty, so the buttons read "select" and the product cards stay hidden
        // until a product comes back.
        updateSelectionView(true, null)
        updateSelectionView(false, null)
    }

    private fun bindHalfInfo(footer: View): View {
        val half = menuHolder.menu.half

        with(binding?.footerBinding) {
            // The footer shows only when half.hasInfo is true; a menu without half data hides it.
            footer.isVisible = half?.hasInfo == true
            this?.subtitleText?.text = half?.title.orEmpty()
            this?.titleText?.text = half?.description.orEmpty()
        }

        return footer
    }

    private fun initDoughs(footer: View): View {
        binding?.footerBinding?.emptyState?.run {
            arrowIcon.setOnClick { setDoughRecyclerVisible(false) }
            valueText.setOnClick { setDoughRecyclerVisible(false) }
            recycler.run {
                val recyclerAdapter = productAdapter
                // This block is skipped when no size index is set. In half mode each spec of the
                // first available product adds its default pan, with a null spec adding a null
                // entry; otherwise the pans come from the selected size.
                pansizeAdapter.selectedIndexData.value?.let {
                    if (isHalfMode) {
                        val panList = mutableListOf<Pan?>()
                        // Half mode expects at least one entry in availableProducts, since
                        // indexing an empty list throws IndexOutOfBoundsException.
                        val specs = availableProducts[0]?.specs ?: listOf()
                        specs.forEach {
                            panList.add(it?.let { spec -> spec.findDefaultPan(recyclerAdapter.menuController.menu) })
                        }
                        setPanList(panList)
                    } else {
                        val selectedSize = pansizeAdapter.getItem(it) as Size?
                        selectedSize?.let { selSize ->
                            selSize.findAvailablePans(recyclerAdapter.menuController.menu, null)?.let {
                                setPanList(it)
                            }
                        }
                    }
                }
                // On each pan tap, a true result from checkSelectionConflict applies the pan at
                // once. A false result means a reset dialog is open and the pan is applied only if
                // the user confirms. In both cases the list is redrawn and addToBasket reprices
                // the halves that are currently held.
                recyclerAdapter.selectionSubject.doOnNext { selectedPan ->
                    checkSelectionConflict(selectedPan) {
                        // Runs once the user has confirmed resetting the conflicting selection
                        applyPanSelection(selectedPan, recyclerAdapter)
                    }.let { continueSelection ->
                        if (continueSelection) {
                            applyPanSelection(selectedPan, recyclerAdapter)
                        }
                        productAdapter.notifyDataSetChanged()
                        addToBasket()
                    }
                }.subscribe()
                adapter = recyclerAdapter
            }
        }
        return footer
    }

    private fun applyPanSelection(selectedPan: Pan, recyclerAdapter: ProductPanAdapter) {
        productAdapter.selectedPan = (selectedPan)
        recyclerAdapter.product?.let {
            it.selectedSpec = productAdapter.selectedSpec
        }
        productAdapter.notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        // Three observers are wired: the basket data, the basket network state and the auth data,
        // each going to the matching handler from the presenter; the casts are unchecked.
        createPresenter().apply {
            (getBasketLiveData().data as LiveData<BasketResponse>).observe(this@HalfAndHalfFragment, getBasketResponseHandler())
            (getBasketLiveData().networkState as LiveData<Resource<BasketArgs>>).observe(this@HalfAndHalfFragment, getResultHandler())
            (getAuthLiveData().data as LiveData<AuthResponse>).observe(this@HalfAndHalfFragment, getAuthResponseHandler())
        }
    }

    private fun initSizes(footer: View): View {
        binding?.footerBinding?.recyclerView?.run {
            pansizeAdapter.run {
                // Half mode offers only the sizes of the first available product, while the normal
                // mode offers every size in the menu.
                val sizeList = if (isHalfMode) {
                    availableProducts[0]?.let { it.findSizes(menuHolder.menu) }
                } else {
                    menuHolder.menu.pansizes?.sizes
                }
                setItems(sizeList ?: listOf())
                // Index 0 is set even for an empty list, so initDoughs always finds a value.
                selectedIndexData.value = 0
                // When any preselection flag is on, the default pan is taken from the first
                // product's default spec, or else from the menu's first combined entry. Its
                // combined size then picks the index. For sizes [S, M, L] with a default pan of
                // size M, index 1 is selected, M's pans are loaded and addToBasket runs; with no
                // halves yet it only shows the button bar. If several entries match, the last one
                // stays selected.
                if (FeatureFlags.isSizePreselectionEnabled() || FeatureFlags.isPanPreselectionEnabled() || FeatureFlags.isComboPreselectionEnabled()) {
                    val productsSpec = availableProducts[0]
                    val size = productsSpec?.let { it.findDefaultSpec()?.let { it1 ->
                        it1.findDefaultPan(menuHolder.menu)
                    } } ?: menuHolder.menu.pansizes?.combined?.takeIf { it.isNotEmpty() }?.let {
                        it[0]?.let { it1 ->
                            it1.findPan(menuHolder.menu)
                        }
                    }
                    val selectedSize = size?.let { it.findSelectedCombined(menuHolder.menu) }
                    sizeList?.forEachIndexed { index, it ->
                        if (it?.size == selectedSize?.size) {
                            selectedIndexData.value = index
                            val selectedPanSize = pansizeAdapter.getItem(index) as Size?
                            selectedPanSize?.let { selSize ->
                                selSize.findAvailablePans(menuHolder.menu, null)?.let {
                                    setPanList(it)
                                }
                            }
                            addToBasket()
                        }
                    }
                }
                // A size tap follows the same conflict flow as a pan tap: it applies at once when
                // nothing clashes and waits for the dialog otherwise, and then reprices.
                selectedIndexSubject.doOnNext { selectedIndex ->
                    val selectedSize = pansizeAdapter.getItem(selectedIndex) as Size?
                    checkSelectionConflict(null, selectedSize) {
                        // Runs once the user has confirmed resetting the conflicting selection
                        applySizeSelection(this, selectedIndex)
                    }.let { continueSelection ->
                        if (continueSelection) {
                            applySizeSelection(this, selectedIndex)
                        }
                        addToBasket()
                    }
                }.subscribe()
            }
            adapter = pansizeAdapter
        }
        return footer
    }

    /**
     * setPanList keeps the current dough when the new size also offers a pan with the same
     * identifier, so switching size does not reset an unchanged dough.
     */
    private fun applySizeSelection(pansizeAdapter: SizeAdapter, selectedIndex: Int) {
        pansizeAdapter.selectedIndexData.value = selectedIndex
        pansizeAdapter.notifyDataSetChanged()

        val selectedSize = pansizeAdapter.getItem(selectedIndex) as Size?
        selectedSize?.let { selSize ->
            selSize.findAvailablePans(menuHolder.menu, null)?.let {
                setPanList(it)
            }
        }
    }

    private fun setupClickListeners() {
        binding?.headerImage?.let {
            Glide.with(requireContext())
                .load(menuHolder.menu.half?.image_url)
                .placeholder(R.drawable.ic_product_placeholder)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }

        // The floating button closes the sheet without building a product or sending a result.
        binding?.fab?.setOnThrottledClick {
            dismiss()
        }

        // The first tap turns isExpanded to false, which makes setDoughRecyclerVisible toggle the
        // list closed; the next tap passes true and forces it open.
        binding?.footerBinding?.emptyState?.actionButton?.setOnThrottledClick {
            isExpanded = !isExpanded

            setDoughRecyclerVisible(isExpanded)
        }

        // The confirm card is only visible after a price came back for two halves. Sorting moves
        // the spec that matches the selected dough to index 0, which is the spec id that
        // updateBasket matched the price against.
        binding?.includedBinding?.card?.setOnThrottledClick {
            firstProduct?.apply {
                val sortedSpecs = specs
                if (sortedSpecs != null && sortedSpecs.size > 1) {
                    specs = sortedSpecs.sortedWith(specComparator)
                }
            }
            secondProduct?.apply {
                val sortedSpecs = specs
                if (sortedSpecs != null && sortedSpecs.size > 1) {
                    specs = sortedSpecs.sortedWith(specComparator)
                }
            }

            val basketProduct = BasketProduct(firstProduct, secondProduct, selectedHalfSpec(), menuHolder.menu)

            // Outside half mode the product goes straight into the shared basket. In half mode it
            // is only handed back to the caller together with selectedPosition.
            if (!isHalfMode) {
                basketManager.basket.addProduct(basketProduct)
            }
            // With no target fragment no result is delivered, but the sheet still closes.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
                if (!isHalfMode) {
                    putExtra("manual_update", false)
                } else {
                    putExtra("selected_pos", selectedPosition)
                    putExtra("half_deal_product", basketProduct)
                }
            })
            dismiss()
        }
    }

    // The pan adapter has no product here: the halves take the first half's spec for the selected pan
    private fun selectedHalfSpec() = firstProduct?.findSelectedSpec(productAdapter.selectedPan?.findSelectedCombined(menuHolder.menu))

    // Specs whose default pan matches the selected pan come first
    private val specComparator = Comparator<Spec?> { o1, o2 ->
        val o2Combined = o2?.let { it.findDefaultPan(menuHolder.menu) }?.let { pan ->
            pan.findSelectedCombined(menuHolder.menu)
        }
        val o1Combined = o1?.let { it.findDefaultPan(menuHolder.menu) }?.let { pan ->
            pan.findSelectedCombined(menuHolder.menu)
        }

        val o2Equal = o2Combined == productAdapter.selectedPan?.let { pan ->
            pan.findSelectedCombined(menuHolder.menu)
        }
        val o1Equal = o1Combined == productAdapter.selectedPan?.let { pan ->
            pan.findSelectedCombined(menuHolder.menu)
        }

        // Booleans order false before true, so when only o1 matches the result is
        // false.compareTo(true) = -1 and o1 comes first. When both or neither match the result is
        // 0, and the stable sortedWith keeps their original order.
        o2Equal.compareTo(o1Equal)
    }

    /**
     * Pricing needs both halves. The basket from copyBasket is emptied and given only the combined
     * product, so the calculated result covers just this item.
     */
    private fun addToBasket() {
        if (firstProduct != null && secondProduct != null) {
            val productsSpec = basketManager.basket
            val newBasket = productsSpec.copyBasket()

            newBasket.basketProducts?.clear()

            firstProduct?.apply {
                val sortedSpecs = specs
                if (sortedSpecs != null && sortedSpecs.size > 1) {
                    specs = sortedSpecs.sortedWith(specComparator)
                }
            }
            secondProduct?.apply {
                val sortedSpecs = specs
                if (sortedSpecs != null && sortedSpecs.size > 1) {
                    specs = sortedSpecs.sortedWith(specComparator)
                }
            }

            val basketProduct = BasketProduct(firstProduct, secondProduct, selectedHalfSpec(), menuHolder.menu)

            newBasket.addProduct(basketProduct)
            createPresenter().addToBasket(newBasket)
        } else {
            // With a half missing, the button bar replaces the price card, which also hides a
            // price left over from an earlier pair.
            binding?.buttonBarBinding?.cardView?.isVisible = true
            binding?.includedBinding?.card?.isVisible = false
        }
    }

    /**
     * Returns the candidates offered to the product list screen: the products with a spec in the
     * pan size of the current dough.
     */
    private fun getFilteredProducts(): List<Product?> {
        if (isHalfMode) {
            // Remove half products that are not available; walk backwards so removals keep the indices valid
            for (i in availableProducts.indices.reversed()) {
                // Only products flagged isHalf are checked, and they are removed only when
                // isAvailable() returns false. The removal changes availableProducts itself, so
                // later calls no longer see those products.
                val availablePan = availableProducts[i]?.isHalf ?: false
                if (availablePan) {
                    val available = availableProducts[i]?.let { it.isAvailable() }
                    if (available == false) {
                        availableProducts.removeAt(i)
                    }
                }
            }
        }

        // Keeps a product when any of its specs has the pansizeId of the selected dough's combined
        // entry; the result is a new list.
        val filteredList = availableProducts.filter { product ->
            product?.specs?.any { spec ->
                spec?.pansizeId == productAdapter.selectedPan?.let {
                    it.findSelectedCombined(menuHolder.menu)
                }?.pansizeId
            } == true
        }

        return filteredList.toList()
    }

    private fun hasMatchingFirstSpec(selectedPan: Pan) = if (firstProduct == null) { true } else { // True when firstProduct has a spec for the selected pan size
        firstProduct?.specs?.any { spec ->
            spec?.pansizeId == selectedPan.let {
                it.findSelectedCombined(menuHolder.menu)
            }?.pansizeId
        } == true
    }

    private fun hasMatchingSecondSpec(selectedPan: Pan) = if (secondProduct == null) { true } else { // True when secondProduct has a spec for the selected pan size
        secondProduct?.specs?.any { spec ->
            spec?.pansizeId == selectedPan.let {
                it.findSelectedCombined(menuHolder.menu)
            }?.pansizeId
        } == true
    }

    // Pan Conflict Check
    private fun checkSelectionConflict(selectedPan: Pan? = null, selectedSize: Size? = null, continueSelection: () -> Unit): Boolean {
        // Returns true when the caller may apply the change at once: when there are no halves, no
        // argument, or both halves fit. Otherwise it opens the reset dialog and returns false. A
        // pan is checked against each half's spec pan sizes, and a size against the pan sizes
        // available for that size. Both halves failing clears both; one failing clears only that
        // half.
        if (firstProduct == null && secondProduct == null) {
            return true
        } else {
            if (selectedPan != null) {
                val selectedFirstPan = hasMatchingFirstSpec(selectedPan)
                val selectedSecondPan = hasMatchingSecondSpec(selectedPan)
                when {
                    !selectedFirstPan && !selectedSecondPan -> showResetDialog(continueSelection = continueSelection)
                    !selectedFirstPan -> showResetDialog(firstProd = true, continueSelection = continueSelection)
                    !selectedSecondPan -> showResetDialog(firstProd = false, continueSelection = continueSelection)
                    else -> return true
                }
            } else if (selectedSize != null) {
                val firstPan = hasAvailableFirstPans(selectedSize)
                val secondPan = hasAvailableSecondPans(selectedSize)
                when {
                    !firstPan && !secondPan -> showResetDialog(continueSelection = continueSelection)
                    !firstPan -> showResetDialog(firstProd = true, continueSelection = continueSelection)
                    !secondPan -> showResetDialog(firstProd = false, continueSelection = continueSelection)
                    else -> return true
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * A chosen first half counts as fitting only if one of its specs uses a pan size offered by
     * selectedSize; a null list of pan sizes makes it count as not fitting.
     */
    private fun hasAvailableFirstPans(selectedSize: Size): Boolean {
        // Get list of available pan sizes
        val availablePans = selectedSize.findAvailablePanSizes(menuHolder.menu)?.mapNotNull { it?.pansizeId }
        // Check the specs for the product
        val hasValidPan = firstProduct == null || firstProduct?.specs?.any { spec ->
            availablePans?.contains(spec?.pansizeId) == true
        } == true
        return hasValidPan
    }

    private fun hasAvailableSecondPans(selectedSize: Size): Boolean {
        // Get list of available pan sizes
        val availablePans = selectedSize.findAvailablePanSizes(menuHolder.menu)?.mapNotNull { it?.pansizeId }
        // Check the specs for the product
        val hasValidPan = secondProduct == null || secondProduct?.specs?.any { spec ->
            availablePans?.contains(spec?.pansizeId) == true
        } == true
        return hasValidPan
    }

    /**
     * Only the "yes" button reacts. "No" leaves the halves and the previous selection unchanged.
     * On "yes" the order is: clear the named halves (both when firstProd is null), apply the
     * pending change, redraw both slots, then reprice. After a clear, the reprice shows the button
     * bar.
     */
    private fun showResetDialog(firstProd: Boolean? = null, continueSelection: () -> Unit) {
        val title = getString(R.string.half_and_half)
        val message = getString(R.string.reset_selections_msg)
        val left = resources.getString(R.string.no)
        val right = resources.getString(R.string.yes)
        GenericBottomDialog.newInstance(title, message, left, right).apply {
            rightClickSubject.doOnNext {
                when {
                    firstProd == true -> { firstProduct = null }
                    firstProd == false -> { secondProduct = null }
                    firstProd == null -> { firstProduct = null
                                              secondProduct = null }
                }
                continueSelection.invoke()
                updateSelectionView(true, firstProduct)
                updateSelectionView(false, secondProduct)
                addToBasket()
            }.subscribe()
        }.show(childFragmentManager, GenericBottomDialog.getTag())
    }

    /**
     * shouldShow true always opens the list, hides the subtitle and sets the arrow to 270 degrees.
     * false toggles the list instead, shows the subtitle only when the list ends up closed, and
     * turns the arrow a further 180 degrees.
     */
    private fun setDoughRecyclerVisible(shouldShow: Boolean) {
        binding?.footerBinding?.emptyState?.run {
            val shouldHide = if (shouldShow) {
                true
            } else {
                !recycler.isVisible
            }
            recycler.isVisible = shouldHide
            subtitleText.isVisible = !(shouldShow || recycler.isVisible)
            arrowIcon.apply {
                if (shouldShow) {
                    rotation = 270F
                } else {
                    // For example, 270 becomes 450 when the list closes and 630 when it opens
                    // again; the angle keeps growing rather than wrapping.
                    rotation = rotation + 180F
                }
            }
            // The subtitle always holds the current dough name, even while hidden, and is empty
            // when no pan is selected.
            updatePanName()
        }
    }

    private fun updatePanName() {
        binding?.footerBinding?.emptyState?.subtitleText?.text = productAdapter.selectedPan?.panName.orEmpty()
    }

    /**
     * A non-empty list keeps the entry whose combined pan identifier equals that of the current
     * dough, or falls back to entry 0. With no current dough the compared value is null, so the
     * first entry whose identifier is also null is taken.
     */
    private fun setPanList(list: List<Pan?>) {
        if (list.size > 0) {
            productAdapter.selectedPan = (list.firstOrNull {
                it?.let { it.findSelectedCombined(productAdapter.menuController.menu) }?.let { it.findPanIdentifier() } == productAdapter.selectedPan?.let {
                    it.findSelectedCombined(productAdapter.menuController.menu)
                }?.let { it.findPanIdentifier() } } ?: list[0])

            productAdapter.setItems(list)
        }
        // The list is opened even when it is empty.
        setDoughRecyclerVisible(true)
    }

    private fun setPriceText(priceString: String) {
        binding?.includedBinding?.button?.text = priceString
    }

    /**
     * Writes the product into its slot and redraws that slot's header or footer button and product
     * card; passing null empties the slot.
     */
    private fun updateSelectionView(isFirstProduct : Boolean, product: Product?) {
        if (isFirstProduct) {
            firstProduct = product
        } else {
            secondProduct = product
        }
        with(binding?.footerBinding) {
            with(if(isFirstProduct) this?.headerButton else this?.footerButton) {
                this?.textView?.text = getString(if (isFirstProduct) R.string.selection_title_first  else R.string.selection_title_second )

                this?.button.apply {
                    this?.text = getString(if (product == null) R.string.select else R.string.change)

                    if (this == null) {
                        return@apply
                    }
                    setOnThrottledClick {
                        // The product list receives the filtered candidates, slot index 0 or 1 and
                        // the current dough; its answer arrives in onActivityResult.
                        taskManager?.showMenuProducts(this@HalfAndHalfFragment, getFilteredProducts(), if (isFirstProduct) 0 else 1, productAdapter.selectedPan)
                    }
                }

                this?.includedLayout.apply {
                    // The card is hidden for an empty slot, and the apply block stops there.
                    this?.root?.isVisible = product != null
                    if (product == null || this == null) {
                        return@apply
                    }
                    root.isVisible = true
                    context?.let {
                        Glide.with(it)
                            .load(product.imageUrl)
                            .placeholder(R.drawable.ic_product_placeholder)
                            .dontAnimate()
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(image)
                    }
                    name.text = product.name
                    description.text = with(description.context) {
                        // Prefers the extra information built from the product's toppings and
                        // falls back to the product description when that text is empty.
                        BasketProduct(product, product.productToppings).extraInformation(this, menuHolder.menu).ifEmpty { product.description }
                    }
                    addButton.apply {
                        text = getString(R.string.customize)
                        setOnThrottledClick {
                            // Reads the slot when the click happens, so a half replaced later is
                            // the one that is customized.
                            with (if (isFirstProduct) firstProduct else secondProduct) {
                                this?.let {
                                    taskManager?.showProduct(this@HalfAndHalfFragment, it, productAdapter.selectedPan, if (isFirstProduct) 0 else 1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the calculated product whose ids contain the first spec id of both halves. Because
     * both halves are sorted before pricing, this is the spec for the current dough. With no match
     * the price is null and updatePrice shows the button bar.
     */
    override fun updateBasket(response: CalculatedResponse) {
        val deal = response.calculatedBasketProducts?.firstOrNull {
            it?.ids?.contains(firstProduct?.specs?.get(0)?.id) == true &&
            it.ids?.contains(secondProduct?.specs?.get(0)?.id) == true
        }
        updatePrice(deal?.currentPrice)
    }

    private fun updatePrice(price: String?) {
        if (firstProduct != null && secondProduct != null && price != null) {
            // The price text is parsed as a float, so a non-numeric value throws
            // NumberFormatException.
            val priceString = getString(R.string.template_euro, price.toFloat())
            setPriceText(priceString)
            binding?.includedBinding?.card?.isVisible = true
            binding?.buttonBarBinding?.cardView?.isVisible = false
        } else {
            binding?.buttonBarBinding?.cardView?.isVisible = true
            binding?.includedBinding?.card?.isVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 16 counts only with RESULT_OK, while 17 is handled for any result code.
        // Intents without extras change nothing.
        if ((resultCode == Activity.RESULT_OK && requestCode == 16) || requestCode == 17) {
            data?.extras?.let {
                // Check if it is the first product
                val isFirstProduct = (it.getInt("selected_pos") == 0)
                // A missing product empties that slot.
                val changedProduct = data.extras?.getParcelable<Product> ("selected_product")
                // Update selection
                updateSelectionView(isFirstProduct, changedProduct)

                // Reprices the new pair, or shows the button bar when a half is still empty.
                addToBasket()
            }
        }
    }
}
