/*
 * Invoice argument that asks InvoiceRepository to edit the wrapped invoice.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice

open class EditInvoiceArg(val invoice: Invoice): InvoiceArg() {
}
