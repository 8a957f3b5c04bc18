/*
 * Payment methods answer that holds only the shared envelope's fields and nothing of its own.
 */
package com.quavebex.dominos.io.models.adyen.cards

import com.quavebex.dominos.io.models._base.BaseResponse

class AdyenPaymentMethodsResponse : BaseResponse()
