@file:JvmName("CouponKt")

package com.quavebex.dominos.io.models.profile

val Coupon.containsError: Boolean
    get() = !couponError.isNullOrEmpty()

val Coupon.containsErrorOrWarning: Boolean
    get() = containsError || !couponWarning.isNullOrEmpty()

// The error wins over the warning when the server sends both.
val Coupon.errorOrWarning: String?
    get() = if (containsError) couponError else couponWarning
