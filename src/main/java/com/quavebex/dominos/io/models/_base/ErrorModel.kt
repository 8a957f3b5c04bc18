package com.quavebex.dominos.io.models._base

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The error or warning object of a response; visible is the text meant for the user.
 */
@Parcelize
data class ErrorModel(
    @Expose @SerializedName("visible")
    val visible: String? = null
) : Parcelable
