/*
 * Gson model of a tracked order: every field is an optional string except items. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, and a missing key
 * leaves its property null. The three helpers read only orderMethod and orderStatus.
 */
package com.quavebex.dominos.io.models.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The order being tracked. orderStatus is one of NOORDER, S, P, O, Q, R, D, F.
 */
class Order(
    @Expose @SerializedName("orderStatus")
    val orderStatus: String? = null,
    // "delivery" or "takeaway".
    @Expose @SerializedName("orderMethod")
    val orderMethod: String? = null,
    @Expose @SerializedName("orderMethodTitle")
    val orderMethodTitle: String? = null,
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("total")
    val total: String? = null,
    @Expose @SerializedName("store")
    val store: String? = null,
    @Expose @SerializedName("paymentMethod")
    val paymentMethod: String? = null,
    @Expose @SerializedName("address")
    val address: String? = null,
    @Expose @SerializedName("deliveryTime")
    val deliveryTime: String? = null,
    @Expose @SerializedName("deliveryTimeRemaining")
    val deliveryTimeRemaining: String? = null,
    @Expose @SerializedName("items")
    val items: List<Item>? = null
) {
    /**
     * Exact, case-sensitive match: a null or differently cased method makes both isDelivery and
     * isTakeaway false.
     */
    fun isDelivery(): Boolean = orderMethod == "delivery"

    fun isTakeaway(): Boolean = orderMethod == "takeaway"

    /**
     * Null counts as no active order, and so does "NOORDER". Any other value counts as active,
     * even one outside the documented list.
     */
    fun hasActiveOrder(): Boolean = orderStatus != null && orderStatus != "NOORDER"
}
