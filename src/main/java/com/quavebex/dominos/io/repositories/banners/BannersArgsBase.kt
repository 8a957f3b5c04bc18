/*
 * Declares an empty sealed type with no members, so Kotlin's sealed-class rules limit which
 * classes can extend it.
 */
package com.quavebex.dominos.io.repositories.banners

sealed class BannersArgsBase
