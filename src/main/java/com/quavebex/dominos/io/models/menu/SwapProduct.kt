package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product offered in place of one in the basket.
 */
@Parcelize
class SwapProduct(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("buttonTitle")
    val buttonTitle: String? = null,
    @Expose @SerializedName("img")
    val img: String? = null
) : Parcelable
