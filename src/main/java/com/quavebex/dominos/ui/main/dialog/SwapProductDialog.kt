package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.d_2
import com.bumptech.glide.b_2
import com.quavebex.dominos.io.models.menu.SwapProduct
import app.binding.UpsellBinding
import dominos.main.R
import io.reactivex.subjects.a_2
import app.misc.setOnThrottledClick

/**
 * Shows one swap product and reports the user's choice through confirmSubject or dismissSubject.
 */
class SwapProductDialog : d_2() {

    val confirmSubject = a_2.h<String>()
    val dismissSubject = a_2.h<Boolean>()

    companion object {

        private val tag = "UpSellDialog"
        private val swapProductKey = "swap_product"
        fun getTag(): String {
            return tag
        }

        // The product travels in the arguments bundle so the dialog can rebuild it after the
        // fragment is recreated.
        fun newInstance(product: SwapProduct): SwapProductDialog {
            val fragment = SwapProductDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(swapProductKey, product)
            }
            return fragment
        }
    }

    override fun o1(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?): View {
        u1(false)
        binding = UpsellBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        populateFromArguments(arguments)
    }

    private lateinit var binding: UpsellBinding

    private fun populateFromArguments(bundle: Bundle?) {
        // With no product in the arguments, the texts and image keep their layout defaults, but
        // both buttons are still wired.
        val swapProduct: SwapProduct? = bundle?.getParcelable(swapProductKey)

        swapProduct?.let {
            binding.productTitle.text = it.title
            binding.productDescription.text = it.description
            binding.getItButton.text = it.buttonTitle
            // Loads the product image, showing a placeholder until it is ready
            b_2.t(requireContext())
                .u(it.img)
                .Z(R.drawable.ic_product_placeholder)
                .h()
                .i()
                .g(c2.a_2.a)
                .z0(binding.productImage)
        }

        binding.closeBtn.setOnThrottledClick {
            dismissSubject.onNext(true)
            k1()
        }

        binding.getItButton.setOnThrottledClick {
            // Confirmation carries no product data; subscribers only get the event.
            confirmSubject.onNext("")
            k1()
        }
    }
}
