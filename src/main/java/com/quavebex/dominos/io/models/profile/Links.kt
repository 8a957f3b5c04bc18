/*
 * Groups three MoreTerms links (allergens, terms and FAQ) and passes them as a hand-written
 * Parcelable. Each is written with writeParcelable and read back with readParcelable using the
 * MoreTerms class loader, in the order allergens, moreTerms, moreFaq. Changing the order on one
 * side only would swap the links.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each link is a title with its address, the shape of MoreTerms.
 */
data class Links(
    @Expose @SerializedName("allergens")
    val allergens: MoreTerms? = null,
    @Expose @SerializedName("moreTerms")
    val moreTerms: MoreTerms? = null,
    @Expose @SerializedName("moreFaq")
    val moreFaq: MoreTerms? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records a null link, which readParcelable then returns as null.
        parcel.writeParcelable(allergens, flags)
        parcel.writeParcelable(moreTerms, flags)
        parcel.writeParcelable(moreFaq, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links = Links(
            parcel.readParcelable(MoreTerms::class.java.classLoader),
            parcel.readParcelable(MoreTerms::class.java.classLoader),
            parcel.readParcelable(MoreTerms::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
    }
}
