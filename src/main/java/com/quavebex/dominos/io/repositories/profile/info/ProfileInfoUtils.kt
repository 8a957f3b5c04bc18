/*
 * Sealed root for the profile info request types that PagesRepository dispatches on.
 */
package com.quavebex.dominos.io.repositories.profile.info

sealed class ProfileInfoUtils {
}
