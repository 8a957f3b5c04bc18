/*
 * Renders menu products as list rows and reports user actions through two Rx subjects. For each
 * row the view holder looks up the product's category in the controller's menu to choose between
 * the half image used for pizza categories and the plain image. It then fills in the text, price,
 * add button and tag badges. Pressing the add button fills in any missing toppings from the
 * category and emits the product on productClicks. When the controller hides add buttons, a tap on
 * the row emits on customizeRequests instead.
 */
package com.quavebex.dominos.ui.main.adapters.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ProductMenuItemBinding
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick
import base.BaseListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.fillProductToppingsFromCategoryToppings
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findCategoryByOriginId
import com.quavebex.dominos.io.models.menu.findCategoryToppings
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.isAvailable
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import menu.MenuController
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * When forceVisible is true, every row hides its price text, whatever the product.
 */
class ProductsAdapter(val menuController: MenuController, val forceVisible: Boolean = false) : BaseListAdapter() {

    /**
     * Emits the product whose add button was pressed, after its category and product toppings have
     * been filled in.
     */
    val productClicks: PublishSubject<Product> = PublishSubject.create<Product>()
    /**
     * Emits true for a whole-row tap, and only when the controller reports the add buttons as
     * hidden.
     */
    val customizeRequests: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BaseViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = ProductMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(itemView: ProductMenuItemBinding) : BaseListAdapter.BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            // A null item binds a row with null text and default visibilities; an item of any
            // other type throws ClassCastException.
            val product = item as Product?
            bindProduct(product, position)
        }

        fun bindProduct(product: Product?, position: Int) {
            val binding = this.binding as ProductMenuItemBinding
            // The feature flag chooses how the category is found; a null product or a category
            // that is not found both count as not a pizza.
            val isPizzaCategory = if (FeatureFlags.useCategoryOriginId()) {
                product?.findCategoryByOriginId(menuController.menu)?.isPizzaCategory() ?: false

            } else {
                product?.findCategory(menuController.menu)?.isPizzaCategory() ?: false
            }
            // Exactly one of the two image views is visible, and it is the one Glide loads into.
            binding.productBinding.imageHalf.visibility = if (isPizzaCategory) View.VISIBLE else View.GONE
            binding.productBinding.image.visibility = if (isPizzaCategory) View.GONE else View.VISIBLE

            if (isPizzaCategory) {

                // The signature is keyed on modificationStamp, with 0L when it is null, so a new
                // stamp makes Glide load a fresh disk cache entry; skipping the memory cache makes
                // every bind read from disk or network.
                Glide.with(itemView.context)
                        .load(product?.imageUrl)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(product?.modificationStamp ?: 0L))
                        .skipMemoryCache(true)
                        .into(binding.productBinding.imageHalf)
            } else {

                Glide.with(itemView.context)
                        .load(product?.imageUrl)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(product?.modificationStamp ?: 0L))
                        .skipMemoryCache(true)
                        .into(binding.productBinding.image)
            }

            binding.productBinding.name.text = product?.name
            binding.productBinding.description.text = product?.description

            menuController.isAddButtonHidden()
            // A product with isMyPizza null or false shows its price unless forceVisible is set.
            val shouldHide = when {
                product?.isMyPizza == true -> true
                forceVisible -> true
                else -> false
            }
            binding.productBinding.priceText.visibility = if (shouldHide) View.GONE else View.VISIBLE

            // For customizable products the euro-formatted default price is wrapped in the "from"
            // template; otherwise it is shown with the euro template alone.
            binding.productBinding.priceText.text = if (product?.isCustomizable == true)
                binding.productBinding.priceText.context.getString(R.string.from_template, binding.productBinding.priceText.context.getString(R.string.template_euro_string, product?.findDefaultPrice()))
            else binding.productBinding.priceText.context.getString(R.string.template_euro_string, product?.findDefaultPrice())

            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift.
            binding.productBinding.addButton.visibility = if (menuController.isAddButtonHidden()) View.INVISIBLE else View.VISIBLE
            // A null product leaves the button enabled.
            binding.productBinding.addButton.isEnabled = product?.isAvailable() ?: true

            binding.productBinding.addButton.text = if (binding.productBinding.addButton.isEnabled) {
                if (product?.isCustomizable == true) binding.productBinding.addButton.context.getString(R.string.select_menu)
                else binding.productBinding.addButton.context.getString(R.string.select_menu)
            } else binding.productBinding.addButton.context.getString(R.string.unavailable)

            // Customizable products get the longer throttle interval, 1000 against 300.
            binding.productBinding.addButton.setOnThrottledClick(if (product?.isCustomizable == true) 1000 else 300) {
                product?.let {
                    val category = it.findCategory(menuController.menu)
                    // A filter category has its toppings recomputed through the controller, which
                    // changes the shared category object before the product is emitted.
                    if (category?.isFilter == true) {
                        // A special category-filtered product
                        category.toppings = it.findCategoryToppings(menuController)
                    }

                    // Toppings are copied from the category only when the product has none, so
                    // toppings already set are kept.
                    if (product.productToppings == null)
                        product.fillProductToppingsFromCategoryToppings(category)

                    productClicks.onNext(it)
                }
            }

            // Tags
            val productTag = product?.tag
            // Badges show only when a tag exists.
            binding.productBinding.newBadge.visibility = if (productTag?.isNewProduct == true) View.VISIBLE else View.GONE
            binding.productBinding.vegetarianBadge.visibility = if (productTag?.isVegetarian == true) View.VISIBLE else View.GONE
            binding.productBinding.spicyBadge.visibility = if (productTag?.isSpicy == true) View.VISIBLE else View.GONE
            binding.productBinding.fastingBadge.visibility = if (productTag?.isFasting == true) View.VISIBLE else View.GONE

            // With the add buttons hidden, a click on the whole item is reported instead
            if (menuController.isAddButtonHidden()) {
                // This listener is set only while add buttons are hidden; the bind never clears
                // it.
                itemView.setOnThrottledClick {
                    customizeRequests.onNext(true)
                }
            }
        }
    }
}
