/*
 * Holds a menu product read from JSON through Gson annotations and passed between Android
 * components as a Parcelable, with extension functions that resolve its specs, pans, sizes,
 * categories and toppings against a Menu. The price path starts at calculateSelectedPrice, which
 * picks a spec and asks toppingsToCalculatePrice which selected toppings are charged. That step
 * compares them with the default productToppings through getSingleSelectedToppings, and may waive
 * one through allowChangePriceCalculation. calculateToppingsPrice then sums each topping's
 * category price, or the spec's topping price, times its rounded quantity. The descriptions walk
 * spec to pan to combined to size, and the mutable fields selectedSpec and productToppings hold
 * the current choices.
 */
package com.quavebex.dominos.io.models.menu

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.misc.FeatureFlags.ToggleFlags
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import dominos.main.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import menu.MenuController
import utils.MathUtils

/**
 * The last five parameters have no Gson annotations and carry client-side state; modificationStamp
 * has no default, so every direct constructor call must pass it.
 */
@Parcelize
data class Product(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("customizable")
    val customizable: Boolean? = null,
    @Expose @SerializedName("max_toppings")
    val maxToppings: Int? = null,
    @Expose @SerializedName("exhausted")
    val exhausted: Boolean? = null,
    @Expose @SerializedName("available")
    var available: Boolean? = null,
    @Expose @SerializedName("customise_mandatory")
    val customiseMandatory: Boolean? = null,
    @Expose @SerializedName("available_message")
    val availableMessage: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("tags")
    var tag: Tag? = null,
    @Expose @SerializedName("filter_tags")
    val filterTag: List<String>? = arrayListOf(),
    @Expose @SerializedName("upsell")
    val upsell: Int? = null,
    @Expose @SerializedName("specs")
    var specs: List<Spec?>? = arrayListOf(),
    @Expose @SerializedName("toppings")
    var productToppings: List<ProductTopping?>? = arrayListOf(),
    @Expose @SerializedName("image_url")
    val imageUrl: String? = null,
    @Expose @SerializedName("default_spec_id")
    val defaultSpecId: String? = null,
    @Expose @SerializedName("m_stamp")
    val modificationStamp: String?,
    @Expose @SerializedName("large_image_url")
    val largeImageUrl: String? = null,
    var sorting: Int = 0,
    var selectedSpec: Spec? = null,
    var selectedToppings: List<ProductTopping?>? = arrayListOf(),
    var isHalf: Boolean = false,
    var originCategoryId: String? = null
) : Parcelable {

    // Fills only the text, the image and customizable from the Half, with sorting -1; every other
    // field keeps its default.
    constructor(half: Half?) : this(
        name = half?.title,
        customizable = true,
        description = half?.description,
        imageUrl = half?.image_url,
        modificationStamp = null,
        sorting = -1
    ) {
        // Runs after the primary constructor, so a null half gives a product with null texts and
        // isHalf false.
        isHalf = half != null
    }

    // Declared in the body, so it is not parceled, and data-class copies run this initializer and
    // get a fresh empty MutableLiveData.
    @IgnoredOnParcel
    var _isSelected: MutableLiveData<Boolean>? = MutableLiveData()

    // The description is appended only after a non-empty dough line, so with no dough text the
    // result is empty; for example "Large Thin" and "Cheese" give "Large Thin\nCheese".
    fun descriptionInfo(context: Context, menu: Menu): SpannableStringBuilder {
        val result = SpannableStringBuilder().append(doughDescription(context, menu) ?: "")
        if (result.isNotEmpty() && description != null) result.append("\n").append(description)
        return result
    }

    // Uses selectedSpec, or else the default spec, and joins size name, a space and pan name; a
    // missing size makes the whole chain "" and returns null, while a missing pan name leaves a
    // trailing space.
    fun doughDescription(context: Context, menu: Menu): SpannableString? {
        val doughDescriptionRaw = (selectedSpec ?: findDefaultSpec())
            ?.findDefaultPan(menu)
            ?.findSelectedCombined(menu)
            ?.findSize(menu)
            ?.sizeName?.plus(" ")
            ?.plus((selectedSpec ?: findDefaultSpec())?.findDefaultPan(menu)?.panName ?: "")
            ?: ""

        return if (doughDescriptionRaw.isNotEmpty()) {
            SpannableString(doughDescriptionRaw).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_dark)),
                    0,
                    doughDescriptionRaw.length,
                    0
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    doughDescriptionRaw.length,
                    0
                )
            }
        } else null
    }

    val hasInfo: Boolean
        get() = !name.isNullOrEmpty() || !description.isNullOrEmpty()

    // A null customizable fails, but a null exhausted or customiseMandatory passes.
    val isCustomizable: Boolean get() {
        return customizable == true && exhausted != true && customiseMandatory != false
    }

    // Builds new spec and topping lists from each element's copy(); selectedSpec and
    // selectedToppings still point to the same objects as this product.
    fun copy(): Product {
        val copySpecs = arrayListOf<Spec?>()
        val copyProductToppings = arrayListOf<ProductTopping?>()
        specs?.forEach { copySpecs.add(it?.copy()) }
        productToppings?.forEach { copyProductToppings.add(it?.copy()) }
        return this.copy(specs = copySpecs, productToppings = copyProductToppings)
    }

    // Drops unselected toppings from the current ones, then adds or replaces the selected ones by id.
    fun copy(
        selectedToppings: List<Topping?>,
        unSelectedToppings: List<Topping?>
    ): Product {
        val copySpecs = arrayListOf<Spec?>()
        val copyProductToppings = arrayListOf<ProductTopping?>()
        val copySelectedToppings = arrayListOf<ProductTopping?>()
        specs?.forEach { copySpecs.add(it?.copy()) }
        // Keeps each default topping unless its id appears among unSelectedToppings.
        productToppings?.forEach { copyProductTopping ->
            if (unSelectedToppings.any { selectedTopping -> selectedTopping?.id == copyProductTopping?.id }) {
                return@forEach
            }
            if (copyProductToppings.contains(copyProductTopping?.copy())) return@forEach
            // Normalises quantity through Double, so "2" is stored as "2.0".
            copyProductToppings.add(copyProductTopping?.copy(quantity = copyProductTopping.quantity?.toDouble()?.toString()))
        }
        selectedToppings.forEach { selectedTopping ->
            val data = ProductTopping(
                id = selectedTopping?.id,
                quantity = selectedTopping?.quantityString
            )
            // Skips a selected topping when a kept one already has its id and the same normalised
            // quantity, e.g. "1" matches "1.0".
            if (copyProductToppings.isNotEmpty()) {
                if (copyProductToppings.find {
                        it?.id == data.id && it?.quantity == data.quantity?.toDouble()?.toString()
                    } != null) {
                    return@forEach
                }
            }
            val product = ProductTopping(
                id = selectedTopping?.id,
                quantity = selectedTopping?.quantityString
            )
            // Otherwise any kept entry with the same id is replaced, and the new one keeps the raw
            // quantityString.
            copyProductToppings.find { it?.id == product.id }
                ?.let { copyProductToppings.remove(it) }
            copyProductToppings.add(product)
        }
        // The returned product gets a new, empty selectedToppings list.
        return this.copy(
            specs = copySpecs,
            productToppings = copyProductToppings,
            selectedToppings = copySelectedToppings
        )
    }

    val showMaterials: Boolean
        get() {
            return !this.productToppings.isNullOrEmpty()
        }

    // Matches on a fixed set of ids or one of two exact display names.
    val isMyPizza: Boolean get() {
        val listIds = listOf("435", "1215", "1362", "1271", "990")
        val listNames = listOf("Направи пица по твой вкус", "My Pizza")
        return id in listIds || name in listNames
    }

    fun hasTag(filterTagId: String): Boolean {
        return this.filterTag?.find { it == filterTagId } != null
    }

    // A maxToppings of 0 means no limit; a null limit is treated as 0 in the comparison, so any i
    // above 0 counts as reached. With a limit of 3, i = 4 is true and i = 3 is false.
    fun getHasReachedMax(i: Int): Boolean {
        return if (maxToppings != 0) i > (maxToppings ?: 0) else false
    }

    // The fallback applies only when _isSelected was set to null, and it yields false.
    fun isSelected(): LiveData<Boolean> {
        return _isSelected ?: MutableLiveData(false).distinctUntilChanged()
    }
}

/**
 * Mutates both lists: the first selected topping with a non-empty price is dropped and the rest
 * are appended. For example, A with no price, then B and C at "1.50", puts A and C into
 * otherToppings, so B is not charged.
 */
fun Product.allowChangePriceCalculation(otherToppings: MutableList<ProductTopping?>, selectedToppings: MutableList<ProductTopping?>, spec: Spec?, menu: Menu) {
    // first selected topping that is not free of charge
    val pricedSelectedTop = selectedToppings.find {
        this.getToppingPrice(it, spec, menu)?.isEmpty() != true
    }
    if (pricedSelectedTop != null) {
        selectedToppings.remove(pricedSelectedTop)
    }
    otherToppings.addAll(selectedToppings)
}

/**
 * The spec is found by matching spec id to the basket product's id; a missing or empty spec price
 * counts as "0.00". For example, "10.00" plus 2.50 of toppings gives 12.50.
 */
fun Product.calculateSelectedPrice(selectedProduct: BasketProduct, toppings: List<ProductTopping?>?, menu: Menu): Double? {
    val selectedSpec = this.specs?.find { it?.id == selectedProduct.id }
    val toppingsToCalculate = this.toppingsToCalculatePrice(toppings, selectedSpec, menu)
    val specPrice = if (selectedSpec?.price?.isNotEmpty() == true) selectedSpec.price ?: "0.00" else "0.00"
    return specPrice.toDouble() + (this.calculateToppingsPrice(toppingsToCalculate ?: arrayListOf(), selectedSpec, menu) ?: 0.0)
}

/**
 * Returns 0.0 when the product is in no category; each matched topping uses its own category
 * price, or else the spec's toppingPrice. The spec price is used only when the spec's own price is
 * non-empty. For example, price "1.20" at quantity "2.0" adds 2.40.
 */
fun Product.calculateToppingsPrice(toppings: List<ProductTopping?>, spec: Spec?, menu: Menu): Double? {
    var price = 0.0
    this.findCategory(menu)?.let { cat ->
        toppings.forEach { top ->
            cat.toppings?.forEach { toppingCategory ->
                if (toppingCategory?.id == top?.id) {
                    val specPrice = if (spec?.price?.isNotEmpty() == true) spec.toppingPrice?.toDouble() ?: 0.0 else 0.0
                    price += if (toppingCategory?.price?.isNotEmpty() == true) {
                        (toppingCategory?.price?.toDouble() ?: 0.0) * (top?.quantity?.toDouble()?.let { MathUtils.roundToInt(it) } ?: 0)
                    } else {
                        specPrice * (top?.quantity?.toDouble()?.let { MathUtils.roundToInt(it) } ?: 0)
                    }
                }
            }
        }
    }
    return price
}

/**
 * Replaces productToppings with the category's toppings (id and quantityString); a null category
 * leaves an empty list.
 */
fun Product.fillProductToppingsFromCategoryToppings(category: MenuCategory?) {
    val productTops = mutableListOf<ProductTopping>()
    category?.toppings?.forEach {
        val producTop = ProductTopping(it?.id, it?.quantityString)
        productTops.add(producTop)
    }

    this.productToppings = productTops
}

/**
 * Returns the first category whose products include this id.
 */
fun Product.findCategory(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find {
        it?.products?.any { prod -> prod?.id == this.id } == true
    }
}

fun Product.findCategoryByOriginId(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find { it?.id == this.originCategoryId }
}

fun Product.findCategoryToppings(menuController: MenuController?): MutableList<Topping?>? {
    return menuController?.menu?.let { this.findCategoryByOriginId(it) }?.toppings
}

/**
 * Finds the combined entry by pansizeId, then the pan with the same pan value. When no combined
 * entry matches, the comparison is against null and can match a pan whose pan is null.
 */
fun Spec.findDefaultPan(menu: Menu): Pan? {
    val set = menu.pansizes?.combined?.find { it?.pansizeId == this.pansizeId }
    return menu.pansizes?.pans?.find { set?.pan == it?.pan }
}

/**
 * When any of the three flags is on, the first spec's price is used; otherwise the default spec's
 * price. Both fall back to "0.00".
 */
fun Product.findDefaultPrice(): String {
    if(ToggleFlags.legacyPricing || ToggleFlags.specPricing || ToggleFlags.multiPan )
        return this.findMSpec()?.price ?: "0.00"
    else
        return this.findDefaultSpec()?.price ?: "0.00";
}

/**
 * Looks for defaultSpecId first, then takes the first spec; a null or empty list gives null.
 */
fun Product.findDefaultSpec(): Spec? {
    return this.specs?.find { it?.id == this.defaultSpecId } ?: this.specs?.takeIf { it.isNotEmpty() }?.first()
}

fun Product.findMSpec(): Spec? {
    return if ((this.specs?.size ?: 0) > 0)
        this.specs?.get(0)
    else
        null
}

fun Product.findProductCategory(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find {
        it?.products?.any { prod -> this.id == prod?.id } == true
    }
}

/**
 * Specs with no pan, or whose pan has no combined entry, are dropped; null specs give an empty
 * list.
 */
fun Product.findProductPanSizes(menu: Menu): List<Combined> {
    return this.specs?.mapNotNull {
        val pan = it?.findDefaultPan(menu)
        return@mapNotNull if (pan != null) {
            pan.findSelectedCombined(menu)
        }
        else {
            null
        }
    } ?: emptyList()
}

/**
 * Uses the receiver only for its id, so a null receiver matches a category whose id is null.
 */
fun MenuCategory?.findProductStarter(startProductId: String?, menu: Menu): Product? {
    return menu.menuCategories?.find { it?.id == this?.id }?.products?.find { it?.id == startProductId }
}

/**
 * A null combined matches a spec whose pansizeId is null before falling back to the default spec.
 */
fun Product.findSelectedSpec(combined: Combined?): Spec? {
    return this.specs?.find { it?.pansizeId == combined?.pansizeId } ?: findDefaultSpec()
}

fun Product.findSizes(menu: Menu): List<Size> {
    return (this.specs?.mapNotNull {
        val pan = it?.findDefaultPan(menu)
        val combined = pan?.findSelectedCombined(menu)
        combined?.findAndSetAvailableSize(menu)
    } ?: emptyList()).filterNotNull().toMutableList()
}

/**
 * Requires the category to have mCategory's id and to contain the product, then picks the
 * product's spec by specId.
 */
fun Spec.findSpec(mCategory: MenuCategory?, product: Product, specId: String?, menu: Menu): Spec? {
    return menu.menuCategories?.find { cat -> mCategory?.id == cat?.id && cat != null && cat.products?.any { product.id == it?.id } == true }
            ?.products?.find { product.id == it?.id }?.specs
            ?.find { it?.id == specId }
}

/**
 * Returns the category's topping data carrying this topping's quantityString.
 */
fun Topping.findTopDetails(category: MenuCategory): Topping? {
    return category.toppings?.find { it?.id == this.id }?.copy(quantityString = this.quantityString);
}

fun Topping.findToppingDefaultPrice(menu: Menu): String? {
    return menu.menuCategories?.find {
        it?.toppings?.any { topping -> topping?.id == this.id } == true
    }?.toppings?.find { it?.id == this.id }?.price
}

/**
 * A null quantity becomes "0.0".
 */
fun ProductTopping.findToppingDetails(category: MenuCategory): Topping? {
    return category.toppings?.find { it?.id == this.id }?.copy(quantityString = this.quantity ?: "0.0")
}

/**
 * Compares quantities as normalised doubles, so "1" and "1.0" both read "1.0".
 */
fun Topping.findToppingQuantityName(menu: Menu): String? {
    return menu.toppingGroups?.find { it?.type == this.type }?.quantities?.find { it?.quantity?.toDouble()?.toString() == this.quantityString.toDouble().toString() }?.title
}
/**
 * Missing parts leave empty strings, e.g. " Thin" when no size is found.
 */
fun Spec.getPanSpecDescription(menu: Menu): String {
    val pan = this.findDefaultPan(menu)
    val combined = pan?.findSelectedCombined(menu)
    val size = combined?.findSize(menu)
    val sizeDescription = size?.sizeName ?: ""
    val panDescription = pan?.panName ?: ""
    return "$sizeDescription $panDescription"
}

/**
 * Returns the part of the selection that differs from the defaults. A default topping chosen at a
 * higher quantity adds only the excess, e.g. default 1.0 and selected 2.0 give "1.0". A default at
 * the same or a lower quantity is left out.
 */
private fun Product.getSingleSelectedToppings(selectedToppings: List<ProductTopping?>?) : MutableList<ProductTopping?> {
    val singleSelectedTops = mutableListOf<ProductTopping?>()
    selectedToppings?.forEach { top ->
        // check top was added as free and quantity changed
        val topAddedWithPaidQuantity = this.productToppings?.any { selectedTop ->
            selectedTop?.id == top?.id && (top?.quantity?.toDouble() ?: 0.0) > (selectedTop?.quantity?.toDouble() ?: 0.0)
        } == true
        if (topAddedWithPaidQuantity) {
            // subtract free top quantity from new selected quantity
            val paidQuantity = top?.quantity?.toDouble() ?: 0.0
            val freeQuanity = this.productToppings?.find { selectedTop -> return@find selectedTop?.id == top?.id }?.quantity?.toDouble() ?: 0.0
            val remainingQuantityToPay = paidQuantity - freeQuanity
            singleSelectedTops.add(top?.copy(quantity = "$remainingQuantityToPay"))
        }
        // single selected toppings
        else {
            // check if top is existing in product defaultValues by id in this case dont add it to the singleList
            val singleSelectedTop = this.productToppings?.find { selectedTop -> return@find selectedTop?.id == top?.id }
            // Non-default toppings are added unchanged.
            if (singleSelectedTop == null)
                singleSelectedTops.add(top)
        }
    }
    return singleSelectedTops
}

/**
 * Returns "" when the product is in no category or the topping is not in it. Within a match, a
 * non-empty topping price overrides the spec's toppingPrice, and having neither also gives "".
 */
fun Product.getToppingPrice(top: ProductTopping?, pSpec: Spec?, menu: Menu): String? {
    val cat = menu.getCategoryByProductId(this.id) ?: return ""
    var price: String? = ""
    // the topping's own price takes precedence over the spec's topping price
    cat.toppings?.forEach {
        if (it?.id == top?.id) {
            price = if (pSpec?.toppingPrice?.isNotEmpty() == true)
                pSpec.toppingPrice
            else
                null
            if (it?.price?.isNotEmpty() == true)
                price = it.price
        }
    }
    return price ?: ""
}

/**
 * An empty spec list gives false. More than one spec in category "1" gives true without checking
 * pans, and otherwise the result depends on findProductPanSizes, which returns empty for null
 * specs.
 */
fun Product.hasPanSizes(menu: Menu): Boolean {
    return if (this.specs != null && this.specs?.size == 0)
        false
    else if (this.specs != null && this.specs!!.size > 1 && menu.getCategoryByProductId(this.id)?.id == "1")
        true
    else
        !this.findProductPanSizes(menu).isNullOrEmpty()
}


fun Product.isAvailable(): Boolean {
    return this.available == true
}

/**
 * Keeps the listed specs in the product's order; if none match or the list is null, the original
 * specs stay.
 */
fun Product.selectedSpecs(specs: List<String?>?): Product {
    val resultSpecs: MutableList<Spec?> = mutableListOf()
    this.specs?.forEach {
        if (specs?.contains(it?.id) == true) {
            resultSpecs.add(it)
        }
    }
    return this.copy(specs = if (resultSpecs.isEmpty()) this.specs else resultSpecs)
}

fun Product.showSizes(menu: Menu): Boolean {
   return this.hasPanSizes(menu)
}

/**
 * Product toppings missing from the category are dropped. A null quantity falls back to the group
 * quantity whose integer value is 1, or else "1.0".
 */
fun List<ProductTopping?>.convertToToppings(category: MenuCategory, toppingsGroups: List<ToppingsGroup>?): List<Topping> {
    val toppings = mutableListOf<Topping>()
    this.forEach { prodTop ->
        category.toppings?.find { prodTop?.id == it?.id }
                ?.let { topping ->
                    val quantity = prodTop?.quantity ?: toppingsGroups?.firstOrNull { top -> topping.type == top?.type }?.quantities?.find {
                        (it?.quantity?.toDouble()?.toInt() ?: 0) == 1
                    }?.quantity ?: "1.0"
                    toppings.add(topping.copy(quantityString = quantity))
                }
    }
    return toppings

}

/**
 * The charged toppings depend on the change policy, which needs both the menu rule and the flag.
 * With defaults A and B, selecting A, B and C leaves one single (C) and one added topping, so C is
 * charged. Selecting A and C also leaves C single but no added topping, so
 * allowChangePriceCalculation may waive C as a swap.
 */
fun Product.toppingsToCalculatePrice(slectedTops: List<ProductTopping?>?, pSpec: Spec?, menu: Menu): MutableList<ProductTopping?> {
    val toppingsToCalculate = mutableListOf<ProductTopping?>()
    val singleSelectedTops = this.getSingleSelectedToppings(slectedTops)
    val addedFreeToppings = (slectedTops?.size ?: 0) - (this.productToppings?.size ?: 0)
    // change policy enabled
    if (menu.rules?.allowChange == true && ToggleFlags.isChangeAllowed()
    ) {
        // all default toppings kept and nothing extra selected
        if (slectedTops != null && slectedTops.containsAll(this.productToppings
                        ?: arrayListOf()) && singleSelectedTops.isEmpty()) {
            //nothing to calculate
        }
        // customer replaced his selected free toppings
        else if (addedFreeToppings == singleSelectedTops.size)
            toppingsToCalculate.addAll(singleSelectedTops)
        // customer replaced his selected deficit toppings
        else {
            allowChangePriceCalculation(toppingsToCalculate, singleSelectedTops, pSpec, menu)
        }
    }
    // change policy disabled
    else {
        // With the policy off, every single selected topping is charged.
        toppingsToCalculate.addAll(singleSelectedTops)
    }
    return toppingsToCalculate
}
