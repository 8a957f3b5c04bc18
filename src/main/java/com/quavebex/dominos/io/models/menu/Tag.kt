package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The tags object of a product: the badges its menu row shows.
 */
@Parcelize
class Tag(
    @Expose @SerializedName("new")
    val isNewProduct: Boolean? = null,
    @Expose @SerializedName("vegetarian")
    val isVegetarian: Boolean? = null,
    @Expose @SerializedName("spicy")
    val isSpicy: Boolean? = null,
    @Expose @SerializedName("fasting")
    val isFasting: Boolean? = null
) : Parcelable
