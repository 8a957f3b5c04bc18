/*
 * The envelope alone, serving as the parent of StoresResponse.
 */
package com.quavebex.dominos.io.models.address.stores

import com.quavebex.dominos.io.models._base.BaseResponse

open class BaseStoresResponse : BaseResponse()
