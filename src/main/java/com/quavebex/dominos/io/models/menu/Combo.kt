/*
 * Models a menu combo that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree field by field on one layout:
 * six strings, then allowHalf with a presence flag, then steps with a presence flag, a count and a
 * presence flag per item. copy() returns a combo whose steps list is a new list built from each
 * step's copy(), so changing that list leaves the source combo's list alone.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Combo(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("terms") val terms: String? = null,
    @Expose @SerializedName("image_url") val imageUrl: String? = null,
    @Expose @SerializedName("repetition") val repetition: String? = null,
    @Expose @SerializedName("allow_half") val allowHalf: Boolean? = false,
    @Expose @SerializedName("steps") val steps: List<Step?>? = arrayListOf()
): Parcelable {
    val hasInfo: Boolean
        get() = title != null || description != null
    /**
     * True only when repetition, lowercased with the default locale, equals
     * RepetitionCombo.FROM.key; a null repetition gives false.
     */
    val hasExtraCustomStep: Boolean
        get() = repetition?.lowercase(Locale.getDefault()) ==
                RepetitionCombo.FROM.key

    fun copy(): Combo {
        val stepsCopy = arrayListOf<Step?>()
        steps?.forEach {
            stepsCopy.add(it?.copy())
        }

        // The named steps argument makes this call the generated data-class copy rather than this
        // no-argument overload, so it does not recurse.
        return copy(
            steps = stepsCopy
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(terms)
        parcel.writeString(imageUrl)
        parcel.writeString(repetition)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (allowHalf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowHalf) 1 else 0)
        }
        // For steps [A, null] the parcel gets 1, 2, then 1 followed by A's own data, then 0.
        if (steps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(steps.size)
            for (step in steps) {
                if (step == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    step.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Combo> {
        override fun createFromParcel(parcel: Parcel): Combo {
            val id = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            val terms = parcel.readString()
            val imageUrl = parcel.readString()
            val repetition = parcel.readString()
            // The second readInt runs only when the presence flag is nonzero, matching the write
            // side; for example, the values 1, 0 give false and a single 0 gives null.
            val allowHalf = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val steps = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Step?>(size)
                repeat(size) {
                    // Step.CREATOR must read exactly what Step.writeToParcel wrote, or every later
                    // field in this parcel is read from the wrong position.
                    list.add(if (parcel.readInt() == 0) null else Step.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Combo(id, title, description, terms, imageUrl, repetition, allowHalf, steps)
        }

        override fun newArray(size: Int): Array<Combo?> {
            return arrayOfNulls(size)
        }
    }
}
