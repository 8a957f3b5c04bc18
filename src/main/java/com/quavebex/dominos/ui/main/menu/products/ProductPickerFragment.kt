/*
 * Lists a given set of products and reports the one picked for a fixed position back to
 * targetFragment, using targetRequestCode. The constructor values are the only input, so a sheet
 * rebuilt through the no-argument constructor has nothing to show. Tapping an ordinary product
 * sends it back with the keys selected_product and selected_pos. Tapping a half product chains
 * into the half-and-half picker. A successful result from a screen opened here is forwarded the
 * same way, and the sheet then closes.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProductListDialogBinding
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.ui.main.adapters.products.ProductsAdapter
import dominos.main.R
import listbase.BaseListFragment
import menu.MenuController
import app.misc.setOnClick
import org.koin.android.ext.android.inject

class ProductPickerFragment(
    val products: MutableList<Product>,
    val position: Int,
    private val pan: Pan?,
    private val title: String?
) : BaseListFragment<ProductListDialogBinding>() {

    private val repository: MenuController by inject()

    /** Only for the framework, which rebuilds a shown sheet after its activity is recreated. */
    constructor() : this(mutableListOf(), 0, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework rebuilt has lost what it was built with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProductListDialogBinding = ProductListDialogBinding.inflate(inflater, container, false)

    private val adapter: ProductsAdapter by lazy { ProductsAdapter(repository, true) }

    override fun initViews() {
        super.initViews()
        // The title is only set when there are products. Without a given title, the first
        // product's category name fills the template.
        if (products.size > 0) {
            if (title != null) {
                binding?.titleText?.let {
                    it.text = getString(R.string.select_template, title)
                }
            } else binding?.titleText?.let {
                it.text = getString(
                    R.string.select_template,
                    products[0]?.findCategory(repository.menu)?.name
                )
            }
        }
        binding?.backButton?.setOnClick {
            close()
        }
        bindProducts()
    }

    private fun bindProducts() {
        binding?.productList?.adapter = adapter
        // sortedBy works on a copy, so the constructor's list keeps its order. Products with a
        // null sorting value come first.
        adapter.setItems(
            products.sortedBy { it?.sorting }
                .toMutableList()
        )
        adapter.productClicks.doOnNext {
            try {
                // A half product reopens the half-and-half picker with the remaining products
                if (it.isHalf) {
                    // This removes the item from the list the sheet was built with, so the next
                    // picker receives the rest of that same list.
                    products.remove(it)
                    navigator()?.showHalfAndHalf(targetFragment, products, true, position)
                } else
                    targetFragment?.onActivityResult(
                        targetRequestCode,
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("selected_product", it)
                            putExtra("selected_pos", position)
                        }
                    )
                close()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }.subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results, and any request code other than 17, are ignored.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                17 -> {
                    // The returned product is passed on with this sheet's own position, so the
                    // target sees the same keys as a direct pick. The product is null if the
                    // returned intent lacks it.
                    targetFragment?.onActivityResult(
                        targetRequestCode,
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("selected_pos", position)
                            putExtra(
                                "selected_product",
                                data?.extras?.getParcelable<Product>("selected_product")
                            )
                        }
                    )
                    close()
                }
            }
    }
}
