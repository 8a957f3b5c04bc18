package com.quavebex.dominos.io.models.basket

/**
 * Which change of the invoices an answer is for; success is set once that change went through.
 */
enum class InvoiceStatusType {
    ADD,
    EDIT,
    DELETE;

    var success: Boolean? = null
}
