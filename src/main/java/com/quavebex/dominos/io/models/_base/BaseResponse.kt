package com.quavebex.dominos.io.models._base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The envelope every answer of the API carries next to its own fields. The server answers HTTP 200
 * and tells failures through these fields.
 */
open class BaseResponse : Parcelable {
    @Expose @SerializedName("isSuccess")
    var isSuccess: Boolean = false

    @Expose @SerializedName("error")
    var error: ErrorModel? = null

    @Expose @SerializedName("warning")
    var warning: ErrorModel? = null

    @Expose @SerializedName("showError")
    var showError: Boolean = false

    @Expose @SerializedName("showWarning")
    var showWarning: Boolean = false

    @Expose @SerializedName("needsManualLogin")
    var needsManualLogin: Boolean = false

    @Expose @SerializedName("needsAutoLogin")
    var needsAutoLogin: Boolean = false

    // Top-level text for the user, used before error.visible where both may come.
    @Expose @SerializedName("visible")
    var visible: String? = null

    // What the client must do next, e.g. "AUTO_LOGIN".
    @Expose @SerializedName("action")
    var action: String? = null

    // The order needs a call from the store.
    @Expose @SerializedName("mustCall")
    var mustCall: Boolean = false

    @Expose @SerializedName("message")
    var message: String? = null

    val containsError: Boolean
        get() = error != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
