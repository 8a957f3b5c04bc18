/*
 * Shows a non-cancelable dialog for one SwapProduct and reports the user's choice over two RxJava
 * subjects. newInstance parcels the product into the arguments bundle, and once the view exists
 * the product is read back to fill the title, description, button label and image. The close
 * button pushes true to dismissSubject and the confirm button pushes an empty string to
 * confirmSubject, and each then dismisses the dialog. Callers must subscribe before a click,
 * because PublishSubject does not replay earlier events.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.menu.SwapProduct
import app.binding.UpsellBinding
import dominos.main.R
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SwapProductDialog : DialogFragment() {

    /**
     * Emits an empty string once per confirm click; the product itself is not sent.
     */
    val confirmSubject = PublishSubject.create<String>()
    val dismissSubject = PublishSubject.create<Boolean>()

    companion object {

        private val tag = "UpSellDialog"
        private val swapProductKey = "swap_product"
        fun getTag(): String {
            return tag
        }

        fun newInstance(product: SwapProduct?): SwapProductDialog {
            val fragment = SwapProductDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(swapProductKey, product)
            }
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?): View {
        // Back presses and taps outside do not close the dialog, so the two buttons are the only
        // ways to close it.
        isCancelable = false
        binding = UpsellBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // binding is assigned in onCreateView, which runs before this callback, so it is ready
        // when the views are filled.
        populateFromArguments(arguments)
    }

    private lateinit var binding: UpsellBinding

    private fun populateFromArguments(bundle: Bundle?) {
        val swapProduct: SwapProduct? = bundle?.getParcelable(swapProductKey)

        // When the arguments hold no product, the views keep their layout defaults, but both
        // buttons are still wired below.
        swapProduct?.let {
            binding.productTitle.text = it.title
            binding.productDescription.text = it.description
            binding.getItButton.text = it.buttonTitle
            // Loads the product image, showing a placeholder until it is ready
            Glide.with(requireContext())
                .load(it.img)
                .placeholder(R.drawable.ic_product_placeholder)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.productImage)
        }

        binding.closeBtn.setOnThrottledClick {
            dismissSubject.onNext(true)
            dismiss()
        }

        binding.getItButton.setOnThrottledClick {
            confirmSubject.onNext("")
            dismiss()
        }
    }
}
