package com.quavebex.dominos.ui.main.menu.products

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import base.BaseBindingFragment
import app.binding.ProductListFragmentBinding
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.basket.addProduct as addBasketProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.findHalfAndHalfProducts
import com.quavebex.dominos.io.models.menu.findProductStarter
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.ui.main.adapters.products.ProductsAdapter
import com.quavebex.dominos.ui.main.dialog.SwapProductDialog
import dominos.main.R
import com.quavebex.dominos.io.models.menu.Data
import app.menu.filter.FilterManager
import app.menu.filter.FilterManager.FilterListener
import kotlin.Comparator
import menu.BasketController
import menu.MenuController
import app.misc.click
import org.koin.android.ext.android.inject
import appcontext.ContextSource
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProductsFragment() : BaseBindingFragment<ProductListFragmentBinding>(), FilterListener {

  private var categoryIndex: Int? = null
  private val presenter: FilterManager by inject()
  private val menuState: MenuController by inject()
  private val basketManager: BasketController by inject()
  private val swapResolver: ContextSource by inject()

  private val productsAdapter by lazy { ProductsAdapter(menuState) }

  /**
   * categoryIndex is set only through this constructor. With the no-arg one, no products render
   * and no filter listener is registered.
   */
  constructor(position: Int): this() {
    categoryIndex = position
  }

  private fun addProduct(product: Product) {
    basketManager.basket.addBasketProduct(BasketProduct(product))
    // Tells the target fragment that the basket changed, with manual_update set to false.
    targetFragment?.onActivityResult(
      18,
      Activity.RESULT_OK,
      Intent().apply { putExtra("manual_update", false) }
    )
  }

  private fun setupObservers() {
    categoryIndex?.let { presenter.putListener(it, this) }
    productsAdapter.apply {
      productClicks.doOnNext { product ->
        when(product.isCustomizable) {
          true -> {
            screenNavigator()?.showProductWithoutPan(targetFragment, product)

          }
          else -> {
            swapResolver.findSwapProduct(menuController.menu, product, basketManager.basket.basketProducts).also { swap ->
              val swaps = swapResolver.countSwaps(swap, currentPosition())
              when {
                // The swap dialog appears only when a swap exists and countSwaps reports more than
                // zero; otherwise the product goes straight to the basket.
                swap != null && swaps > 0 -> showSwapDialog(product, swap)
                else -> {
                  addProduct(product)
                }
              }
            }
          }
        }
      }.subscribe()

      customizeRequests.doOnNext {
        screenNavigator()?.showHome()
      }.subscribe()
    }


    // Clears the pending product
    when {
      menuState.pendingProduct != null -> {
        menuState.pendingProduct?.also { p ->
          val action: () -> Unit = {
            when(p.isCustomizable) {
              true -> screenNavigator()?.showProductWithoutPan(targetFragment, p)
            }
          }
        }
        menuState.pendingProduct = null
      }
    }

  }

  /**
   * My-pizza entries are always dropped because they appear as the separate header card. Vegan
   * categories keep the menu's order, and the others are sorted by their sorting field.
   */
  private fun getCategoryProducts() = categoryIndex?.let { index ->
    menuState.menu.menuCategories?.get(index)?.let { category ->
      when {
        category.isVeganCategory -> category.products?.filter { it?.isMyPizza != true }?.toMutableList()
        else -> category.products?.filter { it?.isMyPizza != true }?.sortedWith(SortingComparator())?.toMutableList()
      }
    }
  }

  /**
   * compareValues puts null products and null sorting values before any set value.
   */
  private class SortingComparator : Comparator<Product?> {
    override fun compare(p0: Product?, p1: Product?) =
      compareValues(p0?.sorting, p1?.sorting)
  }

  private fun renderProducts(products: List<Product?>?, isFiltering: Boolean = false) {
    binding?.apply {
      val model = categoryIndex?.let { menuState.menu.menuCategories?.get(it) }
      secondItem?.apply {
        // Shown only for pizza categories that include a my-pizza product, and only while no
        // filter is active.
        root.visibility = if(model?.isPizzaCategory == true && model.hasMyPizza == true && !isFiltering) VISIBLE else GONE
        val item = model?.products?.firstOrNull { it?.isMyPizza == true }
        if(root.visibility == VISIBLE) {
          Glide.with(requireContext())
            .load(item?.imageUrl)
            .dontAnimate()
            .dontTransform()
            .placeholder(R.drawable.ic_product_placeholder)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(iconImage)
          subtitleText.text = item?.name
          titleText.text = item?.description
        }
        // In read-only mode the action button is hidden and tapping the card leads home instead of
        // opening the product.
        actionButton.visibility = if(menuState.isReadOnly) GONE else VISIBLE
        when(menuState.isReadOnly) {
          false -> root.click {
            item?.also {
              screenNavigator()?.showProductWithoutPan(targetFragment, it)
            }
          }
          else -> root.click {
            screenNavigator()?.showHome()
          }
        }
      }

      firstItem?.apply {
        root.visibility = if(model?.isPizzaCategory == true
          && menuState.let { it.hasHalfAndHalf } && !isFiltering)
          VISIBLE else GONE

        if (root.visibility == VISIBLE) {
          val ctx = iconImage.context
          val item = menuState.menu.half
          item?.image_url?.also { url ->
            Glide.with(ctx)
              .load(url)
              .dontAnimate()
              .placeholder(R.drawable.ic_product_placeholder)
              .dontTransform()
              .centerCrop()
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .into(iconImage)
          } ?: run {
            // The bundled icon and strings are used when the menu has no half entry or no image
            // url.
            iconImage.setImageResource(R.drawable.ic_half_and_half)
          }
          subtitleText.text = item?.title ?: getString(R.string.half_and_half_title)
          titleText.text = item?.description ?: getString(R.string.half_and_half_description)
        }
        actionButton.visibility = if(menuState.isReadOnly) GONE else VISIBLE
        when(menuState.isReadOnly) {
          false -> {
            root.click {
              screenNavigator()?.showHalfAndHalf(targetFragment, findHalfAndHalfProducts(menuState.menu))
            }
          }
          else -> root.click {
            screenNavigator()?.showHome()
          }
        }
      }
      productList?.apply {
        adapter = productsAdapter
      }
    }
    // A null list leaves the adapter's current items in place.
    products?.also { productsAdapter.submitList(it) }
  }

  private fun showSwapDialog(product: Product, swap: SwapProduct) {
    val d = SwapProductDialog.newInstance(swap).apply {
      // Confirming adds the starter found through the upsell data, with an empty id passed when
      // there is no match; if no starter resolves, nothing is added.
      confirmSubject.doOnNext {
        val upSell = menuState.menu.upSell
        val mod = findProductStarter(
          getCategoryByProductId(menuState.menu, product.id), upSell?.data?.findForFixedProductSwapAndGetProductId(swap.id)
            ?: "", menuState.menu
        )
        mod?.also { addProduct(it) }
      }.subscribe()
      // Dismissing the dialog still adds the product that was originally clicked.
      dismissSubject.doOnNext {
        addProduct(product)
      }.subscribe()
    }
    d.show(childFragmentManager, SwapProductDialog.TAG)
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ProductListFragmentBinding.inflate(inflater, parent, false)

  override fun onContentReady() {
    super.onContentReady()
    renderProducts(getCategoryProducts())
    setupObservers()
  }

  override fun onFiltersChanged(filters: List<Data?>?) {
    super.onFiltersChanged(filters)
    val filteredOutAll = presenter.collectSortedProducts(getCategoryProducts(), filters)
    // When filtering leaves nothing, the whole category is shown again, but the two header cards
    // stay hidden while any filter is selected.
    renderProducts(if(filteredOutAll.size > 0) filteredOutAll else getCategoryProducts(), presenter.hasSelectedFilters(filters))
    hideProgress()
  }
}
