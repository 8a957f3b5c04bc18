package com.quavebex.dominos.io.repositories.profile.coupon

/**
 * Loads the customer's coupons.
 */
class CouponListAction : CouponAction()
