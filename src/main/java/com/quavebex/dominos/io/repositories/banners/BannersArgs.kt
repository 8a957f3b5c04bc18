package com.quavebex.dominos.io.repositories.banners

/**
 * Loads the banners.
 */
class BannersArgs : BannersArgsBase()
