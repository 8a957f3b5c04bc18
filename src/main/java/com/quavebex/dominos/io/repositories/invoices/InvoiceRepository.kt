/*
 * Performs the invoice list, add, edit and delete calls on top of CoroutineRepoLiveData. fetchData
 * casts its argument to InvoiceArg, and perform dispatches on the subtype and awaits the matching
 * API call. It returns the response when the response needs login or succeeded, and throws
 * otherwise. A successful load also pushes the fetched invoices into MenuController.
 */
package com.quavebex.dominos.io.repositories.invoices

import android.content.Context

import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.InvoiceStatusType
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

import menu.MenuController

class InvoiceRepository (private val apiRepository: ApiInterface, val menuController: MenuController) : CoroutineRepoLiveData() {

  override suspend fun fetchData(context: Context, args: Any?): Any? {
    // Throws if args is null or is not an InvoiceArg.
    return perform(context, args as InvoiceArg)
  }

  protected suspend fun perform(context: Context, args: InvoiceArg):Any? = coroutineScope {
    when (args) {
      is InvoiceLoadAction -> {
        val results = apiRepository.getCustomerInvoicesAsync().await()
        // There is no error-flag branch here, unlike the game call. A failed response without a
        // login flag therefore throws with its visible error text or "Unknown".
        when {
          results.needsManualLogin -> results
          results.needsAutoLogin -> results
          results.isSuccess -> {
            // The controller is updated before the response is returned, so it already holds the
            // new list when callers see the result.
            menuController.updateInvoices(results.invoices)
            results
          }
          else -> throw IllegalArgumentException(results.error?.visible ?:  "Unknown")
        }
      }

      is AddInvoiceArg -> {
        val addInvoice: Deferred<InvoiceResponse> = apiRepository
            .addCustomerInvoiceAsync(args.invoice)

        val results = addInvoice.await()
        when {
          results.needsManualLogin -> results
          results.needsAutoLogin -> results
          results.isSuccess -> {
            // Marks the response with the operation that succeeded. The edit and delete branches
            // do the same with their own status type.
            results.invoiceStatus = InvoiceStatusType.ADD.apply { success = true }
            results
          }
          else -> throw IllegalArgumentException(results.error?.visible ?:  "Unknown")
        }
      }

      is EditInvoiceArg -> {
        val addInvoice = apiRepository
            .editCustomerInvoiceAsync(args.invoice)

        val results = addInvoice.await()
        when {
          results.needsManualLogin -> results
          results.needsAutoLogin -> results
          results.isSuccess -> {
            results.invoiceStatus = InvoiceStatusType.EDIT.apply { success = true }
            results
          }
          else -> throw IllegalArgumentException(results.error?.visible ?:  "Unknown")
        }
      }
      is DeleteInvoiceArg -> {
        val deleteInvoice: Deferred<InvoiceResponse> = apiRepository
            .deleteCustomerInvoiceAsync(args.invoice)
        val results = deleteInvoice.await()
        when {
          results.needsManualLogin -> results
          results.needsAutoLogin -> results
          results.isSuccess -> {
            results.invoiceStatus = InvoiceStatusType.DELETE.apply { success = true }
            results
          }
          else -> throw IllegalArgumentException(results.error?.visible ?:  "Unknown")
        }
      }

    }
  }

}
