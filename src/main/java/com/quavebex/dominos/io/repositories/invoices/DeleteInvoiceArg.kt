/*
 * Invoice argument that asks InvoiceRepository to delete the wrapped invoice.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice

open class DeleteInvoiceArg(val invoice: Invoice): InvoiceArg() {
}
