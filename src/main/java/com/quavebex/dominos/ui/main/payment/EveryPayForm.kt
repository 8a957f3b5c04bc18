/*
 * Holds the JSON that the 3-D Secure page posts back, parsed by Gson, and is passed as a
 * Parcelable in the result intent.
 */
package com.quavebex.dominos.ui.main.payment

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EveryPayForm(
    @Expose @SerializedName("response")
    private val response: String?,
    @Expose @SerializedName("token")
    private val token: String?,
    @Expose @SerializedName("uuid")
    private val uuid: String?,
    @Expose @SerializedName("msg")
    private val msg: Message?,
) : Parcelable {

    fun getToken(): String? = token

    /**
     * A missing response and any value other than "success" both count as failure.
     */
    fun isSuccess() = response != null && response == "success"

    fun hasResponse() = response != null
}
