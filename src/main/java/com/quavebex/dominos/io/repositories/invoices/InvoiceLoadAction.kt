package com.quavebex.dominos.io.repositories.invoices

/**
 * Loads the customer's invoices.
 */
class InvoiceLoadAction : InvoiceArg()
