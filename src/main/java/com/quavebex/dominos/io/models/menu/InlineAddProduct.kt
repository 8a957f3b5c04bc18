package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A topping offered on the product screen; topping is its id.
 */
class InlineAddProduct(
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("buttonTitle")
    val buttonTitle: String? = null,
    @Expose @SerializedName("topping")
    val topping: String? = null
)
