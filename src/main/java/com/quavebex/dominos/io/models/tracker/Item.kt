/*
 * Models one ordered item, possibly a half-and-half pizza made of several Data entries, and builds
 * styled SpannableStringBuilder text for its size, title and toppings. getToppings walks each
 * entry and calls getDefaultToppings, which appends getExtraToppings, which in turn appends
 * getRemovedToppings. So the three topping groups come out in that fixed order for each entry.
 * Parcelling writes quantity, pan size, an entry count and then each Data, and the parcel
 * constructor reads them back in the same order.
 */
package com.quavebex.dominos.io.models.tracker

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import dominos.main.R
import text.styled
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(
    @Expose
    @SerializedName("quantity")
    val quantity: String? = "",
    @Expose
    @SerializedName("pan_size_title")
    val panSizeTitle: String? = "",
    @Expose
    @SerializedName("data")
    val `data`: List<Data> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<Data>(count).apply {
                repeat(count) { add(Data.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * Lists default toppings with each non-final one written as plus, name and comma, and the last
     * one bare; for defaults A, B, C this gives +A, +B, C.
     */
    private fun getDefaultToppings(context: Context, data: Data): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val stringBuilder = this
            (data.toppings?.`default`?.size?.minus(1)).let {
                data.toppings?.`default`?.forEachIndexed { index, topping ->
                    if (it == index)
                        stringBuilder.append(
                            topping.styled(Typeface.NORMAL,
                                context.resources.getDimension(R.dimen.text_x_small),
                                ContextCompat.getColor(context,
                                    R.color.black), 0)
                        )
                    else {
                        stringBuilder.append("+")
                            .append(topping.styled(Typeface.NORMAL,
                                context.resources.getDimension(R.dimen.text_x_small),
                                ContextCompat.getColor(context,
                                    R.color.black), 0)
                            ).append(", ")
                    }
                }
                stringBuilder.append(getExtraToppings(context, data))
            }
        }
    }

    private fun getExtraToppings(context: Context, data: Data): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            (data.toppings?.extra?.size?.minus(1) ?: -1).let {
                // Returning here also skips getRemovedToppings, so removed toppings appear only
                // for entries that have at least one extra.
                if (it < 0) return@apply
                if (it >= 0)
                    this.append("\n")
                // Extras are comma separated with no plus sign; extras X, Y yield a newline
                // followed by X, Y.
                data.toppings?.extra?.forEachIndexed { index, topping ->
                    if (it == index)
                        this.append(
                            topping.styled(Typeface.NORMAL,
                                context.resources.getDimension(R.dimen.text_x_small),
                                ContextCompat.getColor(context,
                                    R.color.black), 0)
                        )
                    else {
                        this.append(topping.styled(Typeface.NORMAL,
                            context.resources.getDimension(R.dimen.text_x_small),
                            ContextCompat.getColor(context,
                                R.color.black), 0)
                        ).append(", ")
                    }
                }
                this.append(getRemovedToppings(context, data))
            }
        }
    }

    private fun getRemovedToppings(context: Context, data: Data): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            (data.toppings?.removed?.size?.minus(1) ?: -1).let {
                if (it < 0) return@apply
                // Removed toppings start on a new line with a space-minus marker and use the red
                // color; removed O, P yield a newline, then -O, P.
                this.append("\n")
                if (it >= 0)
                    this.append(" -")
                data.toppings?.removed?.forEachIndexed { index, removed ->
                    if (it == index)
                        this.append(
                            removed.styled(Typeface.NORMAL,
                                context.resources.getDimension(R.dimen.text_x_small),
                                ContextCompat.getColor(context,
                                    R.color.red), 0)
                        )
                    else {
                        this.append(
                            removed.styled(Typeface.NORMAL,
                                context.resources.getDimension(R.dimen.text_x_small),
                                ContextCompat.getColor(context,
                                    R.color.red), 0)
                        ).append(", ")
                    }
                }
            }
        }
    }

    fun getSize(context: Context): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // A null pan size title becomes an empty string before styling, which uses bold,
            // text_x_small and blue_dark.
            this.append((panSizeTitle ?: "").styled(Typeface.BOLD,
                context.resources.getDimension(R.dimen.text_x_small),
                ContextCompat.getColor(context,
                    R.color.blue_dark), 0))
        }
    }

    fun getTitle(context: Context): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // More than one entry means half-and-half, titled with the half_and_half string;
            // otherwise the first entry's name is used, so the list must hold at least one entry
            // or data[0] throws.
            val isHalfAndHalf = data.size > 1
            this.append(
                (if (isHalfAndHalf) context.resources.getString(R.string.half_and_half) else data[0].name)
                    .styled(
                        Typeface.BOLD,
                        context.resources.getDimension(R.dimen.text_normal),
                        ContextCompat.getColor(context, R.color.black),
                        0
                    )
            )
        }
    }

    fun getToppings(context: Context): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val isHalfAndHalf = data.size > 1
            this@Item.data.forEach {
                // For half-and-half, each entry gets a header line of its title and bold name
                // before its toppings; with a single entry, only the topping lines are written.
                if (isHalfAndHalf) {
                    this.append("\n")
                        .append("${it.title}: ".styled(Typeface.NORMAL,
                            context.resources.getDimension(R.dimen.text_x_small),
                            ContextCompat.getColor(context, R.color.black), 0))
                        .append(it.name.styled(Typeface.BOLD,
                            context.resources.getDimension(R.dimen.text_x_small),
                            ContextCompat.getColor(context, R.color.black), 0))
                        .append("\n")
                }
                // Each entry's topping block ends with a newline, which separates consecutive
                // entries.
                this.append(getDefaultToppings(context, it))
                    .append("\n")
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quantity)
        parcel.writeString(panSizeTitle)
        // The count precedes the entries so the parcel constructor knows how many to read.
        parcel.writeInt(data.size)
        for (entry in data) {
            entry.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
