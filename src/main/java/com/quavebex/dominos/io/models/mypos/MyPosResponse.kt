/*
 * A response type that adds no fields or methods to BaseResponse.
 */
package com.quavebex.dominos.io.models.mypos

import com.quavebex.dominos.io.models._base.BaseResponse

class MyPosResponse : BaseResponse()
