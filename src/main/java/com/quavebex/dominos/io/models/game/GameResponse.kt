package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class GameResponse : BaseResponse() {
    @Expose @SerializedName("data")
    var data: Result? = null

    // Whether the code played won, and the text to show.
    class Result(
        @Expose @SerializedName("isWin")
        val isWin: Boolean? = null,
        @Expose @SerializedName("message")
        val message: String? = null
    )
}
