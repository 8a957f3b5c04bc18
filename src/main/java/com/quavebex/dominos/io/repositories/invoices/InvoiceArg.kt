/*
 * Root of the closed argument types that InvoiceRepository's perform dispatches on.
 */
package com.quavebex.dominos.io.repositories.invoices

sealed class InvoiceArg
