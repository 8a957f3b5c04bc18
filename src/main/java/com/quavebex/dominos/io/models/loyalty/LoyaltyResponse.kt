/*
 * Open base that the loyalty responses extend; it adds nothing to BaseResponse.
 */
package com.quavebex.dominos.io.models.loyalty

import com.quavebex.dominos.io.models._base.BaseResponse

open class LoyaltyResponse : BaseResponse()
