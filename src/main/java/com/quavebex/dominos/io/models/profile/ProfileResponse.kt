/*
 * Open, fieldless subclass of BaseResponse that the profile responses here extend.
 */
package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

open class ProfileResponse : BaseResponse()
