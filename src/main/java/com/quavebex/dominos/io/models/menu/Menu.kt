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
}
