package com.quavebex.dominos.io.repositories.profile.info

/**
 * Loads the information pages.
 */
class ProfileInfoRequest : ProfileInfoUtils()
