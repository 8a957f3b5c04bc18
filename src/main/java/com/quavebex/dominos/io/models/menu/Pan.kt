package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A dough of the menu; pan is its id, matched against Combined.pan.
 */
@Parcelize
data class Pan(
    @Expose @SerializedName("pan")
    val pan: String? = null,
    @Expose @SerializedName("panName")
    val panName: String? = null,
    @Expose @SerializedName("panDescription")
    val panDescription: String? = null,
    @Expose @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Parcelable
