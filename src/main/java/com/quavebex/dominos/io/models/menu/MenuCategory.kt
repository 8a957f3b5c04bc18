/*
 * Holds one menu category as mapped from JSON by Gson and passes it between Android components as
 * a Parcelable. fillFiltersPerCategory gathers the filter tags of the category's products and
 * hands them to setFilters, which fills filters from the menu's shared filter list. writeToParcel
 * and Creator.createFromParcel must write and read the fields in the same order, with a 0/1
 * presence int before each nullable list, list element and Boolean.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.collections.ArrayList
import kotlinx.parcelize.parcelableCreator

data class MenuCategory(
        @Expose
        @SerializedName("id")
        val id: String? = null,
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("products")
        var products: MutableList<Product?>? = mutableListOf(),
        @Expose
        @SerializedName("toppings")
        var toppings: MutableList<Topping?>? = mutableListOf(),

        @Expose
        @SerializedName("image_url")
        val imageUrl: String?,
        @Expose
        @SerializedName("large_image_url")
        val largeImageUrl: String?,
        @Expose
        @SerializedName("is_filter")
        val isFilter: Boolean? = null,
        var filters: MutableList<Data?>? = mutableListOf()
) : Parcelable {

    /**
     * Replaces filters with a new list: for each tag in list order, every entry of
     * menu.filter.data with that id gets sorting set to its position in the menu's list, and the
     * result of copy() is added. The menu's own entry is changed too, so a later call can
     * overwrite its sorting. A null filter or data list leaves filters empty.
     */
    private fun setFilters(list: List<String>, menu: Menu) {
        filters = mutableListOf()

        for (tag in list) {
            for ((index, data) in menu.filter?.data?.withIndex() ?: listOf()) {
                if (tag == data?.id) {
                    data?.sorting = index
                    filters?.add(data?.copy())
                }
            }
        }
    }

    /**
     * Collects each product's filterTag values once; a repeated tag is removed and appended again,
     * so order follows each tag's last occurrence. Example: products tagged [a, b] then [a] give
     * [b, a], so filters gets b's entries before a's.
     */
    fun fillFiltersPerCategory(menu: Menu) {
        val filterList = mutableListOf<String>()
        products?.forEach {
            it?.filterTag?.forEach { tag ->
                val newTag = filterList.find {
                    it == tag
                }

                if (newTag != null) {
                    filterList.remove(newTag)
                }

                filterList.add(tag)
            }
        }

        setFilters(filterList, menu)
    }

    /**
     * True when any product has isMyPizza set to true; a null or empty products list gives false.
     */
    val hasMyPizza: Boolean
        get() = products?.find {
            it?.isMyPizza == true
        } != null

    fun isPizzaCategory() = name == "Pizzas" || id == "1" || id == "1212"

    fun isVeganCategory() = name == "VEGAN" || id == "17"

    /**
     * Each nullable list is written as a presence int, its size, then for each element a 0/1 int
     * followed by that element's own parcel data; Creator reads this exact layout back, so any
     * field added, removed or reordered here must change there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Copies the var into a local so the null check smart-casts it for the rest of the block.
        val products = products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                if (product == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    product.writeToParcel(parcel, flags)
                }
            }
        }
        val toppings = toppings
        if (toppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toppings.size)
            for (topping in toppings) {
                if (topping == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    topping.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(imageUrl)
        parcel.writeString(largeImageUrl)
        // A Boolean takes two ints: presence, then 1 for true or 0 for false.
        val isFilter = isFilter
        if (isFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFilter) 1 else 0)
        }
        val filters = filters
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filters.size)
            for (data in filters) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MenuCategory> {
        /**
         * Passes the read values to the constructor by position, so the parameter order must match
         * the write order. A presence flag of 0 restores null rather than an empty list.
         */
        override fun createFromParcel(parcel: Parcel): MenuCategory {
            val id = parcel.readString()
            val name = parcel.readString()
            var products: ArrayList<Product?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                products = ArrayList(size)
                for (i in 0 until size) {
                    // Products are rebuilt through parcelableCreator, while toppings and filters
                    // use their classes' CREATOR fields.
                    products.add(if (parcel.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(parcel))
                }
            }
            var toppings: ArrayList<Topping?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                toppings = ArrayList(size)
                for (i in 0 until size) {
                    toppings.add(if (parcel.readInt() == 0) null else Topping.CREATOR.createFromParcel(parcel))
                }
            }
            val imageUrl = parcel.readString()
            val largeImageUrl = parcel.readString()
            val isFilter = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var filters: ArrayList<Data?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                filters = ArrayList(size)
                for (i in 0 until size) {
                    filters.add(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
                }
            }
            return MenuCategory(id, name, products, toppings, imageUrl, largeImageUrl, isFilter, filters)
        }

        override fun newArray(size: Int): Array<MenuCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuCategory> = Creator()
    }
}
