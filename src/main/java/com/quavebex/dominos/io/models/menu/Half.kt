package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The half-and-half entry of the menu, shown as a product.
 */
data class Half(
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("image_url")
    val image_url: String? = null
) {
    val hasInfo: Boolean
        get() = !title.isNullOrEmpty() || !description.isNullOrEmpty()
}
