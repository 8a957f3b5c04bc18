/*
 * Presents an up-sell offer in a dialog: a snapping product list, an optional quantity stepper,
 * and accept and decline buttons, all filled from one UpSellCheckOut parcelable that newInstance
 * stores. bindArguments sets the texts, installs the list and wires the buttons. Scrolling records
 * the snapped product in selectedProduct, and the stepper writes the quantity back into the
 * parcelable. Accept copies quantity and code into selectedProduct and emits it, while decline
 * emits an empty string on cancelSubject.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.UpsellCheckoutBinding
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.basket.SelectedUpSellProduct
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.UpSellCheckOutProduct
import com.quavebex.dominos.ui.main.adapters.checkout.UpsellAdapter
import dominos.main.R
import io.reactivex.subjects.PublishSubject

class UpSellDialog : DialogFragment(), View.OnScrollChangeListener {

    val cancelSubject = PublishSubject.create<String>()

    val selectedProductSubject = PublishSubject.create<SelectedUpSellProduct>()

    private lateinit var binding: UpsellCheckoutBinding

    private val checkoutAdapter by lazy { UpsellAdapter() }

    /**
     * One instance is reused: the scroll listener and the accept button both write into it, and
     * the accept button emits this same object.
     */
    private val selectedProduct = SelectedUpSellProduct()

    private val snapHelper: SnapHelper = PagerSnapHelper()

    private var products: List<UpSellCheckOutProduct> = ArrayList()

    private fun setUpRecycler() {
        snapHelper.attachToRecyclerView(binding.itemsRecycler)
        binding.itemsRecycler.setOnScrollChangeListener(this)
        // The adapter receives a copy of the list, and the field keeps the original for position
        // lookups in onScrollChange.
        binding.itemsRecycler.adapter = checkoutAdapter.apply { setItems(products.toList()) }
    }

    private fun setQuantity(product: UpSellCheckOut?) {
        // Parsed once. Both click handlers capture this local and keep it in step with
        // product.quantity, and a missing quantity starts the count at 0.
        var quantity = product?.quantity?.toInt() ?: 0
        with(binding.quantityContainer) {
            closeButton.setOnThrottledClick(300) {
                // The minus step stops at 1: from "2" one tap gives "1", and more taps change
                // nothing. From 0 the count can only go up.
                if (quantity > 1) {
                    quantity--
                    product?.quantity = quantity.toString()
                    refreshQuantity(product)
                }
            }
            backButton.setOnThrottledClick(300) {
                quantity++
                product?.quantity = quantity.toString()
                refreshQuantity(product)
            }
            titleText.text = product?.quantity
        }
    }

    private fun bindArguments(args: Bundle?) {
        args?.run {
            this.getParcelable<UpSellCheckOut>(PRODUCTS_ARG)?.let { product ->
                binding.priceText.text = product.title
                binding.totalText.text = product.description
                binding.getItButton.text = product.buttonAcceptTitle
                binding.cancelButton.text = product.buttonDeclineTitle
                // products is replaced, and the recycler set up, only when the parcelable carries
                // a list.
                product.products?.let { products = it;setUpRecycler() }
                if (FeatureFlags.isQuantityHidden()) {
                    binding.quantityContainer.root.isVisible = false
                }
                // The stepper is wired only for isEvery offers; otherwise product.quantity is sent
                // unchanged on accept.
                if (product.isEvery) setQuantity(product)
                binding.getItButton.setOnThrottledClick {
                    // Reads product.quantity at tap time, so changes made by the stepper are
                    // included.
                    selectedProduct.quantity = product.quantity
                    selectedProduct.code = product.code
                    selectedProductSubject.onNext(selectedProduct)
                    dismiss()
                }
                binding.cancelButton.setOnThrottledClick {
                    dismiss()
                    cancelSubject.onNext("")
                }
            }
        }
    }

    private fun refreshQuantity(product: UpSellCheckOut?) {
        with(binding.quantityContainer) {
            titleText.text = product?.quantity // refresh only quantity text
        }
    }

    override fun getTheme() = R.style.DominosMaterialAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog closes only through its buttons, since nothing in this class resets this
        // flag.
        isCancelable = false
        binding = UpsellCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val layoutManager = binding.itemsRecycler.layoutManager
        val snapView = snapHelper.findSnapView(layoutManager)
        val position = snapView?.let { layoutManager?.getPosition(it) }
        // When no view is snapped, the first product is recorded. The accept button emits whatever
        // was last recorded here.
        selectedProduct.selectedProduct = products[position ?: 0]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArguments(arguments)
    }

    companion object {
        private var PRODUCTS_ARG = "upSell_products"

        fun getTag(): String {
            return TAG
        }

        var TAG = "UpSellDialogCheckout"

        /**
         * A null offer is stored as it is. bindArguments then finds nothing under PRODUCTS_ARG and
         * leaves the texts and buttons unconfigured.
         */
        fun newInstance(
            upSellCheckOut: UpSellCheckOut?
        ): UpSellDialog {
            val fragment = UpSellDialog()
            val bundle = Bundle()
            bundle.putParcelable(PRODUCTS_ARG, upSellCheckOut)
            fragment.arguments = bundle
            return fragment
        }
    }
}
