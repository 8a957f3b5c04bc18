package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Where a banner leads in the menu: a category, a product or a combo, by id.
 */
class BannerLink(
    @Expose @SerializedName("itemType")
    val itemType: ItemType? = null,
    @Expose @SerializedName("itemId")
    val itemId: String? = null
) {
    val isSet: Boolean
        get() = itemType != null && itemId != null

    enum class ItemType {
        @SerializedName("category") CATEGORY,
        @SerializedName("product") PRODUCT,
        @SerializedName("combo") COMBO
    }
}
