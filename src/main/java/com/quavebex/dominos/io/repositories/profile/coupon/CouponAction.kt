/*
 * Root of the sealed hierarchy of actions that CouponRepository executes.
 */
package com.quavebex.dominos.io.repositories.profile.coupon

sealed class CouponAction
