/*
 * Holds the nested "msg" object of the EveryPay result, with status, code and message text, parsed
 * by Gson and passed along as a Parcelable.
 */
package com.quavebex.dominos.ui.main.payment

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    @Expose @SerializedName("status")
    private val status: String,
    @Expose @SerializedName("code")
    private val code: String,
    @Expose @SerializedName("message")
    private val message: String,
) : Parcelable
