/*
 * A response type adding no fields or methods to BaseResponse.
 */
package com.quavebex.dominos.io.models.libra

import com.quavebex.dominos.io.models._base.BaseResponse

class LibraResponse : BaseResponse()
