package com.quavebex.dominos.io.models.web

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * A page of the side menu; content is HTML.
 */
class WebLawsResponse : BaseResponse() {
    @Expose @SerializedName("title")
    var title: String? = null

    @Expose @SerializedName("content")
    var content: String? = null
}
