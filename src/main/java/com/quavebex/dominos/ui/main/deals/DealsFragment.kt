package com.quavebex.dominos.ui.main.deals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.addCombo
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.Tag
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findOfferProducts
import com.quavebex.dominos.io.models.menu.isPizza
import app.binding.DealsDialogBinding
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import logging.DebugLog
import menu.BasketController
import menu.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ViewUtils
import app.misc.onClick
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.lifecycle.LiveData
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.basket.BasketResponse
import resource.Resource

class DealsFragment : BaseBottomSheetDialogFragment<DealsDialogBinding, DealsView, DealsViewModel>(), DealsView {
    private var combo: Combo? = null
    private val viewModel: DealsViewModel by viewModel()
    private val menuController: MenuController by inject()
    private val basketStore: BasketController by inject()
    private val stepFilled = mutableMapOf<Int, Boolean>()
    /**
     * hasExtraCustomStep is read once, on first access; a combo set later does not reach the
     * adapter.
     */
    private val adapter: DealsStepAdapter by lazy {
        DealsStepAdapter(
            menuController,
            combo?.hasExtraCustomStep == true,
        )
    }

    companion object Factory {
        fun newInstance(combo: Combo): DealsFragment {
            return DealsFragment().apply {
                val bundle = Bundle()
                // This key must match the one read in setupViews.
                bundle.putParcelable("arg_combp", combo)
                arguments = bundle
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DealsDialogBinding {
        return DealsDialogBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): DealsViewModel {
        return viewModel
    }

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        // setupViews must run first: it reads the combo from the arguments, and the lazy adapter,
        // first touched in setupRecyclerView, captures hasExtraCustomStep only once.
        setupViews()
        setupHeaderView()
    }

    override fun shouldExpandOnDrag(): Boolean {
        return true
    }

    private fun findFirstIncompleteStep(): Int {
        // mutableMapOf keeps insertion order, so this returns the lowest index still marked false.
        stepFilled.forEach { (i, b) ->
            if (b.not() && stepFilled.isNotEmpty()) {
                return i
            }
        }
        return -1
    }

    private fun nextIncompleteStep(): Int {
        return if (hasIncompleteSteps()) {
            findFirstIncompleteStep()
        } else {
            -1
        }
    }

    private fun hasIncompleteSteps(): Boolean {
        return stepFilled.containsValue(false)
    }

    private fun setupRecyclerView(header: View): View {
        binding?.content?.stepsList?.apply {
            adapter = this@DealsFragment.adapter.apply {
                setPopulates(combo?.steps ?: mutableListOf())
                changeSubject.doOnNext { index ->
                    val step = this@DealsFragment.adapter.getItem(index) as Step? ?: return@doOnNext
                    step.selectedProduct?.also { product ->
                        if (product.isHalf) return@doOnNext
                        taskManager?.openProductOptions(
                            this@DealsFragment,
                            product,
                            index,
                        )
                    }
                }.subscribe()
                selectSubject.doOnNext { pair -> openStepSelection(pair.first, pair.second) }.subscribe()
                addSubject.doOnNext {
                    updateItem(it)
                    updateBasket()
                }.subscribe()
            }
        }
        initStepStates()
        return header
    }

    private fun setupHeaderView() {
        binding?.content?.infoLayout?.also { header ->
            val h: View = bindComboInfo(header)
            setupRecyclerView(h)
        }
    }

    private fun bindComboInfo(header: View): View {
        binding?.content?.also {
            header.isVisible = combo?.hasInfo ?: false
            it.titleText.text = combo?.title ?: ""
            it.descriptionText.text = combo?.description ?: ""
            it.termsText.text = combo?.terms ?: ""
        }
        return header
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        viewModel.apply {
            basketStatus.apply {
                (data as LiveData<BasketResponse>).observe(this@DealsFragment, basketResult)
                (networkState as LiveData<Resource<*>>).observe(this@DealsFragment, resourceResult)
            }
            (authStatus.data as LiveData<AuthResponse>).observe(
                this@DealsFragment,
                authResult,
            )
        }
    }

    // Returns null while any regular (non-extra) step still has no product chosen.
    private fun buildCombo(): ComboObject? {
        // Extra steps may stay empty; every other step needs either a product or a half-and-half
        // product before a combo is built.
        val notEmptySteps = (adapter.getItems() as List<Step?>).filter { it?.isExtraStep != true }
        if (notEmptySteps.any {
                it?.selectedProduct == null && it?.halfAndHalfBasketProduct == null
            }
        ) {
            return null
        }
        return combo?.let { buildComboObject(it) }?.apply {
            // One step can add both its selected product and its half-and-half product.
            (adapter.getItems() as List<Step?>).forEach { step ->
                step?.selectedProduct?.let { product ->
                    val selectedBasketProduct = BasketProduct(
                        product,
                        product.selectedSpec ?: product.findDefaultSpec(),
                        menuController.getMenu(),
                    )
                    addProduct(selectedBasketProduct)
                }
                step?.halfAndHalfBasketProduct?.let {
                    addProduct(it)
                }
            }
        }
    }

    private fun buildComboObject(combo: Combo): ComboObject {
        return ComboObject(combo).apply {
            quantity = "1"
        }
    }

    // Marks every step position as not yet filled; the adapter's trailing non-step items are left out.
    private fun initStepStates() {
        val fillerSteps = if (ViewUtils.hasExtraListItem()) 2 else 1
        // The range is inclusive: with 5 adapter items and one filler, keys 0 through 4 are
        // marked.
        for (i in 0..adapter.itemCount.minus(fillerSteps)) {
            stepFilled[i] = false
        }
    }

    private fun setupViews() {
        combo = arguments?.getParcelable("arg_combp")
        binding?.comboImage?.also { ivThumb ->
            Glide.with(requireContext())
                .load(combo?.imageUrl)
                .placeholder(R.drawable.ic_placeholder_menu_icon)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivThumb)
        }
        binding?.closeButton?.onClick {
            dismiss()
        }
        binding?.addButton?.addCard?.onClick {
            submitCombo()
        }
    }

    private fun submitCombo() {
        val combo = buildCombo() ?: return
        basketStore.getBasket().addCombo(combo)

        // Tells the target fragment, under request 18, that the combo was added, with
        // manual_update false.
        targetFragment?.onActivityResult(
            18,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("manual_update", false)
            },
        )
        dismiss()
    }

    private fun openStepSelection(step: Int, section: String?) {
        if (step == -1) {
            return
        }
        // Opening a step drops it from the map, so hasIncompleteSteps and nextIncompleteStep stop
        // counting it; entries are never set to true.
        stepFilled.remove(step)
        taskManager?.openDealProducts(
            this,
            getStepProducts(step),
            step,
            section = section,
        )
    }

    private fun setHalfAndHalfProduct(step: Int, product: BasketProduct?) {
        (adapter.getItem(step) as Step?)?.apply {
            halfAndHalfBasketProduct = product
        }
        adapter.notifyDataSetChanged()
        updateBasket()
    }

    private fun setSelectedProduct(step: Int, product: Product?) {
        (adapter.getItem(step) as Step?)?.apply {
            selectedProduct = product
        }
        adapter.notifyDataSetChanged()
        // Auto-advance only happens for multi-step combos when the changed step is not the
        // adapter's last item; once every step has been opened, -1 makes openStepSelection return
        // early.
        if ((combo?.steps?.size ?: 0) > 1 && step < (adapter.getItems() as List<Step?>).size - 1) {
            openStepSelection(nextIncompleteStep(), null)
        }
        updateBasket()
    }

    private fun updatePrice(price: String?) {
        val header = binding?.addButton
        if (price != null) {
            setPriceText(price)
            header?.addCard?.visibility = View.VISIBLE
            binding?.unavailableButton?.buttonLayout?.visibility = View.GONE
        } else {
            header?.addCard?.visibility = View.GONE
            binding?.unavailableButton?.buttonLayout?.visibility = View.VISIBLE
        }
    }

    private fun setPriceText(price: String) {
        binding?.addButton?.priceText?.also {
            it.text = getString(R.string.template_euro, price.toDouble())
        }
    }

    override fun updateBasket(response: CalculatedResponse) {
        if (!response.combos.isNullOrEmpty()) {
            // Only the first returned combo's price is shown; a null or empty list shows the
            // unavailable button.
            updatePrice(response.combos?.get(0)?.currentPrice)
        } else {
            updatePrice(null)
        }
    }

    private fun updateBasket() {
        val comboObject = buildCombo()
        if (comboObject != null) {
            // Prices are calculated on a fresh Basket, so the user's basket only changes in
            // submitCombo.
            val calcBasket = Basket()
            calcBasket.addCombo(comboObject)
            createPresenter().addToBasket(calcBasket)
        } else {
            DebugLog.d("comboObject is null")
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )
        // Only OK results of the product picker (16), product options (17) and half step (22).
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == 16 || requestCode == 17 || requestCode == 22)
        ) {
            if (requestCode == 22) {
                data?.extras?.apply {
                    // Bundle.getInt returns 0 when the key is missing, so a missing position
                    // updates step 0.
                    val position = getInt("selected_pos")
                    val basketProduct: BasketProduct? =
                        getParcelable(
                            "half_deal_product",
                        )
                    setHalfAndHalfProduct(
                        position,
                        basketProduct,
                    )
                }
                return
            }

            data?.apply {
                extras?.apply {
                    val position = getInt("selected_pos")
                    val product: Product? = getParcelable("selected_product")
                    setSelectedProduct(position, product)
                }
            }
        }
    }

    private fun getStepProducts(step: Int): MutableList<Product> {
        return try {
            val pos = step
            val stepProductsWithOffers =
                menuController.getMenu().findOfferProducts(adapter.getItem(pos) as Step).toMutableList()
            // The half option is appended only when the step's products are pizzas and the combo
            // allows halves.
            if (menuController.getMenu().isPizza(stepProductsWithOffers) &&
                combo?.allowHalf == true
            ) {
                stepProductsWithOffers
                    .add(
                        Product(menuController.getMenu().half).apply {
                            available = true
                            tag = Tag()
                        }.copy(),
                    )
            }
            stepProductsWithOffers
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            arrayListOf()
        }
    }
}
