/*
 * Body of a game code submission; the code cannot be null.
 */
package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameCodeRequest(
    @Expose @SerializedName("code")
    val code: String
)
