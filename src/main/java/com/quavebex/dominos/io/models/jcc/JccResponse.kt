/*
 * A response type that adds no fields or methods of its own to BaseResponse.
 */
package com.quavebex.dominos.io.models.jcc

import com.quavebex.dominos.io.models._base.BaseResponse

class JccResponse : BaseResponse()
