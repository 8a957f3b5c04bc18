/*
 * Holds a titled group of combos, read by Gson from JSON with the combo list under "data", and
 * passes it between Android components as a Parcelable. writeToParcel emits the title, the image
 * URL, then the list as a presence int, its size and a presence int before each combo's own data.
 * Creator.createFromParcel reads that same order back and rebuilds the list as an ArrayList, with
 * a 0 presence flag giving null.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.collections.ArrayList

data class MenuCombo(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @Expose
    @SerializedName("data")
    val compos: MutableList<Combo?>? = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        val compos = compos
        if (compos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(compos.size)
            for (combo in compos) {
                if (combo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    combo.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MenuCombo> {
        override fun createFromParcel(parcel: Parcel): MenuCombo {
            val title = parcel.readString()
            val imageUrl = parcel.readString()
            var compos: ArrayList<Combo?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                compos = ArrayList(size)
                for (i in 0 until size) {
                    // A 0 flag marks a null entry with no combo data after it, so the next read is
                    // the next element's flag.
                    compos.add(if (parcel.readInt() == 0) null else Combo.CREATOR.createFromParcel(parcel))
                }
            }
            return MenuCombo(title, imageUrl, compos)
        }

        override fun newArray(size: Int): Array<MenuCombo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuCombo> = Creator()
    }
}
