package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The toppings of one type and the quantities they can be chosen in.
 */
data class ToppingsGroup(
    @Expose @SerializedName("type")
    val type: String? = null,
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("isSauce")
    val isSauce: Boolean = false,
    @Expose @SerializedName("quantities")
    val quantities: List<GroupQuantity?>? = null
)
