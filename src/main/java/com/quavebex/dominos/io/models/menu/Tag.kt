package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tags object of a product; no caller reads its content.
 */
@Parcelize
class Tag : Parcelable
