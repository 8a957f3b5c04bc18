package com.quavebex.dominos.io.models.menu

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import dominos.main.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("customizable")
    val customizable: Boolean? = null,
    @Expose @SerializedName("max_toppings")
    val maxToppings: Int? = null,
    @Expose @SerializedName("exhausted")
    val exhausted: Boolean? = null,
    @Expose @SerializedName("available")
    var available: Boolean? = null,
    @Expose @SerializedName("customise_mandatory")
    val customiseMandatory: Boolean? = null,
    @Expose @SerializedName("available_message")
    val availableMessage: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("tags")
    var tag: Tag? = null,
    @Expose @SerializedName("filter_tags")
    val filterTag: List<String>? = arrayListOf(),
    @Expose @SerializedName("upsell")
    val upsell: Int? = null,
    @Expose @SerializedName("specs")
    var specs: List<Spec?>? = arrayListOf(),
    @Expose @SerializedName("toppings")
    var productToppings: List<ProductTopping?>? = arrayListOf(),
    @Expose @SerializedName("image_url")
    val imageUrl: String? = null,
    @Expose @SerializedName("default_spec_id")
    val defaultSpecId: String? = null,
    @Expose @SerializedName("m_stamp")
    val modificationStamp: String?,
    @Expose @SerializedName("large_image_url")
    val largeImageUrl: String? = null,
    var sorting: Int = 0,
    var selectedSpec: Spec? = null,
    var selectedToppings: List<ProductTopping?>? = arrayListOf(),
    var isHalf: Boolean = false,
    var originCategoryId: String? = null
) : Parcelable {

    // Half-built products use sorting -1.
    constructor(half: Half?) : this(
        name = half?.title,
        customizable = true,
        description = half?.description,
        imageUrl = half?.image_url,
        modificationStamp = null,
        sorting = -1
    ) {
        // isHalf is true only when a Half was given.
        isHalf = half != null
    }

    // This is not written to the parcel, so selection does not survive parcelling.
    @IgnoredOnParcel
    var _isSelected: MutableLiveData<Boolean>? = MutableLiveData()

    fun descriptionInfo(context: Context, menu: Menu): SpannableStringBuilder {
        val result = SpannableStringBuilder().append(doughDescription(context, menu) ?: "")
        // The plain description is added only after a dough line, so with no dough text the result
        // is empty.
        if (result.isNotEmpty()) result.append("\n").append(description)
        return result
    }

    fun doughDescription(context: Context, menu: Menu): SpannableString? {
        // Reads spec, then pan, combined and size; any null link gives "". A size "Large" with pan
        // "Thin" yields "Large Thin".
        val doughDescriptionRaw = (selectedSpec ?: findDefaultSpec(this))
            ?.let { findDefaultPan(it, menu) }
            ?.let { findSelectedCombined(it, menu) }
            ?.let { findSize(it, menu) }
            ?.sizeName?.plus(" ")
            ?.plus((selectedSpec ?: findDefaultSpec(this))?.let { findDefaultPan(it, menu) }?.panName ?: "")
            ?: ""

        return if (doughDescriptionRaw.isNotEmpty()) {
            SpannableString(doughDescriptionRaw).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_dark)),
                    0,
                    doughDescriptionRaw.length,
                    0
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    doughDescriptionRaw.length,
                    0
                )
            }
        } else null
    }

    val hasInfo: Boolean
        get() = !name.isNullOrEmpty() || !description.isNullOrEmpty()

    fun isCustomizable(): Boolean {
        // Only an explicit false in customiseMandatory blocks customising; null still allows it.
        return customizable == true && exhausted != true && customiseMandatory != false
    }

    fun copy(): Product {
        val copySpecs = arrayListOf<Spec?>()
        val copyProductToppings = arrayListOf<ProductTopping?>()
        // Each spec and topping goes into a new list through its own copy(); selectedSpec and
        // selectedToppings stay shared.
        specs?.forEach { copySpecs.add(it?.copy()) }
        productToppings?.forEach { copyProductToppings.add(it?.copy()) }
        return this.copy(specs = copySpecs, productToppings = copyProductToppings)
    }

    // Drops unselected toppings from the current ones, then adds or replaces the selected ones by id.
    fun copy(
        selectedToppings: List<Topping?>,
        unSelectedToppings: List<Topping?>
    ): Product {
        val copySpecs = arrayListOf<Spec?>()
        val copyProductToppings = arrayListOf<ProductTopping?>()
        val copySelectedToppings = arrayListOf<ProductTopping?>()
        specs?.forEach { copySpecs.add(it?.copy()) }
        productToppings?.forEach { copyProductTopping ->
            if (unSelectedToppings.any { selectedTopping -> selectedTopping?.id == copyProductTopping?.id }) {
                return@forEach
            }
            // This relies on ProductTopping equality to skip an entry that matches one already
            // kept.
            if (copyProductToppings.contains(copyProductTopping?.copy())) return@forEach
            copyProductToppings.add(copyProductTopping?.copy(quantity = copyProductTopping.quantity?.toDouble().toString()))
        }
        selectedToppings.forEach { selectedTopping ->
            val data = ProductTopping(
                id = selectedTopping?.id,
                quantity = selectedTopping?.quantityString
            )
            if (copyProductToppings.isNotEmpty()) {
                if (copyProductToppings.find {
                        // The selected quantity is normalised the same way, so "1" matches a kept
                        // "1.0" and the topping is left as it is.
                        it?.id == data.id && it?.quantity == data.quantity?.toDouble()?.toString()
                    } != null) {
                    return@forEach
                }
            }
            val product = ProductTopping(
                id = selectedTopping?.id,
                quantity = selectedTopping?.quantityString
            )
            // Otherwise any kept topping with the same id is removed and the new one goes to the
            // end of the list.
            copyProductToppings.find { it?.id == product.id }
                ?.let { copyProductToppings.remove(it) }
            copyProductToppings.add(product)
        }
        // selectedToppings is always reset to an empty list here.
        return this.copy(
            specs = copySpecs,
            productToppings = copyProductToppings,
            selectedToppings = copySelectedToppings
        )
    }

    val showMaterials: Boolean
        get() {
            return !this.productToppings.isNullOrEmpty()
        }

    fun isMyPizza(): Boolean {
        val listIds = listOf("435", "1215", "1362", "1271", "990")
        val listNames = listOf("Направи пица по твой вкус", "My Pizza")
        return id in listIds || name in listNames
    }

    fun hasTag(filterTagId: String): Boolean {
        return this.filterTag?.find { it == filterTagId } != null
    }

    fun getHasReachedMax(i: Int): Boolean {
        // A maxToppings of 0 means no limit; with max 3, i = 4 returns true and i = 3 returns
        // false. A null max counts as 0 here, so any i above 0 has reached it.
        return if (maxToppings != 0) i > (maxToppings ?: 0) else false
    }

    fun isSelected(): LiveData<Boolean> {
        // With no backing value, each call returns a new false LiveData that never changes.
        return _isSelected ?: MutableLiveData(false).distinctUntilChanged()
    }
}
