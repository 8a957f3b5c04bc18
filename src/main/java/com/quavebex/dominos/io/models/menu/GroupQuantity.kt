/*
 * One quantity a topping group can be chosen in, kept as text, with its title.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupQuantity(
    @Expose @SerializedName("quantity")
    val quantity: String? = null,
    @Expose @SerializedName("title")
    val title: String? = null
)
