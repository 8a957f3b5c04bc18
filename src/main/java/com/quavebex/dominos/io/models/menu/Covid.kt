/*
 * Holds the title, description, alert text, image and button labels of a COVID notice from JSON,
 * parcelled as seven strings in constructor order and read back in that same order. covidMessage
 * formats any message it is given and does not use the stored fields.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Covid(
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("alertMessage") val alertMessage: String?,
    @Expose @SerializedName("img") val img: String?,
    @Expose @SerializedName("alertTitle") val alertTitle: String?,
    @Expose @SerializedName("successBtn") val successBtn: String?,
    @Expose @SerializedName("CancelBtn") val cancelBtn: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(alertMessage)
        parcel.writeString(img)
        parcel.writeString(alertTitle)
        parcel.writeString(successBtn)
        parcel.writeString(cancelBtn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Covid> {
        override fun createFromParcel(parcel: Parcel): Covid {
            return Covid(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Covid?> {
            return arrayOfNulls(size)
        }
    }
    // Splits the message on "@" into a first line followed by bullet lines
    fun covidMessage(message: String) = try {
        // For "Stay safe@ Wear a mask @Wash hands" the result is "\nStay safe\n - Wear a mask\n -
        // Wash hands", and a message with no "@" becomes a newline plus the trimmed message.
        val stringBuilder = StringBuilder()
        val messagesStr = message.split("@").toTypedArray()
        stringBuilder.append("\n")
        stringBuilder.append(messagesStr[0].trim())
        for (i in 1 until messagesStr.size)
            // Padding the item with spaces and then trimming leaves only the item's own text, so
            // bullets are trimmed the same way as the first line.
            stringBuilder.append("\n - ${" ${messagesStr[i]} ".trim()}")
        stringBuilder.toString()
    } catch (error: Exception) {""}
}
