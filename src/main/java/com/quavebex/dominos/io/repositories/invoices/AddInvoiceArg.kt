/*
 * Invoice argument that asks InvoiceRepository to add the wrapped invoice.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice

open class AddInvoiceArg(val invoice: Invoice): InvoiceArg() {

}
