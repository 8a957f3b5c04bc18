/*
 * A menu size, keyed by size as Combined.size names it. isAvailable sits outside the constructor,
 * so data-class equals, hashCode and copy ignore it.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Size(
    @Expose @SerializedName("size")
    val size: String? = null,
    @Expose @SerializedName("sizeName")
    val sizeName: String? = null,
    @Expose @SerializedName("imageUrl")
    val imageUrl: String? = null
) {
    // Set by findAndSetAvailableSize; null until then.
    var isAvailable: Boolean? = null
}
