/*
 * A banner entry; bannerLink defaults to an empty BannerLink whose isSet is false, so a banner
 * built without a link still has one to check.
 */
package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Banner(
    @Expose @SerializedName("url")
    val url: String? = null,
    @Expose @SerializedName("modificationStamp")
    val modificationStamp: String? = null,
    // Set when tapping the banner opens its link.
    @Expose @SerializedName("action")
    val action: String? = null,
    @Expose @SerializedName("bannerLink")
    val bannerLink: BannerLink = BannerLink()
)
