/*
 * Fieldless BaseResponse subclass; everything it carries comes from BaseResponse.
 */
package com.quavebex.dominos.io.models.sbis

import com.quavebex.dominos.io.models._base.BaseResponse

class SBISDeleteCardResponse : BaseResponse()
