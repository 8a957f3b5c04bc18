/*
 * Banners answer: the shared envelope plus the list of banners, which may be absent.
 */
package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class BannersResponse : BaseResponse() {
    @Expose @SerializedName("banners")
    var banners: List<Banner>? = null
}
