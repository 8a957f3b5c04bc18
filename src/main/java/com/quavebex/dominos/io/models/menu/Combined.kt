package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Joins a pan and a size under the pansizeId that specs name.
 */
data class Combined(
    @Expose @SerializedName("pansizeId")
    val pansizeId: String? = null,
    @Expose @SerializedName("pan")
    val pan: String? = null,
    @Expose @SerializedName("size")
    val size: String? = null
)
