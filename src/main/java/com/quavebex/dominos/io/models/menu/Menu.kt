package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * The menu of a store for one order method and time.
 */
class Menu : BaseResponse() {
    @Expose @SerializedName("menuCategories")
    var menuCategories: MutableList<MenuCategory?>? = null

    @Expose @SerializedName("pansizes")
    var pansizes: PanSizes? = null

    @Expose @SerializedName("toppingGroups")
    var toppingGroups: List<ToppingsGroup?>? = null

    @Expose @SerializedName("rules")
    var rules: Rules? = null

    @Expose @SerializedName("filter")
    var filter: Filter? = null

    @Expose @SerializedName("showProductPrices")
    var showProductPrices: Boolean = false

    @Expose @SerializedName("half")
    var half: Half? = null

    @Expose @SerializedName("combos")
    var combos: MenuCombo? = null

    @Expose @SerializedName("upSell")
    var upSell: UpSell? = null

    class PanSizes(
        @Expose @SerializedName("combined")
        val combined: List<Combined?>? = null,
        @Expose @SerializedName("pans")
        val pans: List<Pan?>? = null,
        @Expose @SerializedName("sizes")
        val sizes: List<Size?>? = null
    )

    class Rules(
        // Lets a swapped default topping go uncharged.
        @Expose @SerializedName("allowChange")
        val allowChange: Boolean? = null,
        // Lets a delivery be paid by card at the door.
        @Expose @SerializedName("mpos")
        val mpos: Boolean? = null
    )

    class Filter(
        @Expose @SerializedName("title")
        val title: String? = null,
        @Expose @SerializedName("data")
        val data: List<Data?>? = null
    )

    /**
     * The offers made while ordering: the swaps and the inline up-sells, and how many of each one
     * session may show. A counter left out (or 0) shows none of that kind.
     */
    class UpSell(
        @Expose @SerializedName("data")
        val data: UpSellData? = null,
        // Swap offers one session may show.
        @Expose @SerializedName("swapCounter")
        val swapCounter: Int? = null,
        // Times one swap may be offered again on the same menu page; 0 or less sets no such limit.
        @Expose @SerializedName("repetitiveCounter")
        val repetitiveCounter: Int? = null,
        // Whether inline up-sells show on the product screen (more than 0) or not.
        @Expose @SerializedName("inlineCounter")
        val inlineCounter: Int? = null,
        // Sent with the basket when the checkout up-sell is taken.
        @Expose @SerializedName("upsellCounter")
        val upsellCounter: Int? = null
    )

    class UpSellData(
        // Ready products offered in place of another product.
        @Expose @SerializedName("swaps")
        val swaps: List<FixedProductSwap?>? = null,
        // Pizzas offered in another pan size (e.g. medium to large).
        @Expose @SerializedName("modifiers")
        val modifiers: List<ModifierSwap?>? = null,
        // Toppings offered on the product screen of a category's products.
        @Expose @SerializedName("inline")
        val inline: List<InlineUpSell?>? = null
    ) {
        // The product that the swap with this id puts in the basket.
        fun findForFixedProductSwapAndGetProductId(swapId: String?): String? =
            swaps?.find { it?.swap?.id == swapId }?.swapProductId
    }

    class FixedProductSwap(
        @Expose @SerializedName("productId")
        val productId: String? = null,
        @Expose @SerializedName("swapProductId")
        val swapProductId: String? = null,
        @Expose @SerializedName("swap")
        val swap: SwapProduct? = null
    )

    class ModifierSwap(
        @Expose @SerializedName("categoryId")
        val categoryId: String? = null,
        @Expose @SerializedName("pansizeId")
        val pansizeId: String? = null,
        @Expose @SerializedName("swapPansizeId")
        val swapPansizeId: String? = null,
        @Expose @SerializedName("swap")
        val swap: SwapProduct? = null
    )

    class InlineUpSell(
        @Expose @SerializedName("categoryId")
        val categoryId: String? = null,
        // The pan sizes it is offered in; none given means every one.
        @Expose @SerializedName("pansizeIds")
        val pansizeIds: List<String>? = null,
        @Expose @SerializedName("product")
        val product: InlineAddProduct? = null
    )
}
