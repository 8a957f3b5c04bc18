/*
 * Runs add, edit and delete requests for an invoice through the invoice repository and turns their
 * results into calls on the attached view. Each operation wraps the invoice in its own arg type
 * and passes it to load. The exposed observers send repository output to the private handlers.
 * When a failed result calls for auto login, the same operation is wrapped in a closure and sent
 * through withAuthentication. The auth handler runs that closure once an AutoSignInResponse
 * arrives without error.
 */
package com.quavebex.dominos.ui.main.invoice

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.InvoiceStatusType
import com.quavebex.dominos.io.repositories.invoices.AddInvoiceArg
import com.quavebex.dominos.io.repositories.invoices.DeleteInvoiceArg
import com.quavebex.dominos.io.repositories.invoices.EditInvoiceArg
import com.quavebex.dominos.io.repositories.invoices.InvoiceArg
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class InvoiceAddEditViewModel(private val context: Context,
                              private val authRepository: AuthRepository,
                              private val invoicesRepository: InvoiceRepository) : BaseViewModel<InvoiceView>() {

    /**
     * A getter, so each access reads the repository's current response object rather than a copy
     * stored here.
     */
    val authLiveData get() = authRepository.response
    /**
     * Each observer is created once per view model, so every access returns the same Observer
     * instance.
     */
    val authResponseObserver: Observer<AuthResponse> = Observer { handleAuthResponse(it) }
    val invoiceResponseObserver: Observer<InvoiceResponse> = Observer { handleInvoiceResponse(it) }
    val invoiceLiveData get() = invoicesRepository.response
    val resultObserver: Observer<Resource<InvoiceArg>> = Observer { handleInvoiceResult(it) }

    /**
     * Both live data sources are told the view model is gone before the base class cleanup runs.
     */
    override fun onCleared() {
        invoiceLiveData.viewModelCleared()
        authLiveData.viewModelCleared()
        super.onCleared()
    }

    fun addInvoice(invoice: Invoice) = invoicesRepository.load(context, AddInvoiceArg(invoice))

    /**
     * Starts an auto sign-in request that carries [function] to run afterwards.
     */
    fun withAuthentication(function: () -> Unit) {
        // The closure travels inside the request and returns as AutoSignInResponse.function, which
        // handleAuthResponse invokes.
        authRepository.load(context, AutoSignInRequest(function))
    }

    fun deleteInvoice(invoice: Invoice) = invoicesRepository.load(context, DeleteInvoiceArg(invoice))

    fun editInvoice(invoice: Invoice) = invoicesRepository.load(context, EditInvoiceArg(invoice))

    private fun InvoiceAddEditViewModel.handleInvoiceResponse(response: InvoiceResponse) {
        // Manual login releases view resources, and responses needing auto login are skipped.
        // Otherwise the status type picks the view setter, with a null success treated as false.
        if (response.needsManualLogin) view?.releaseResources()
        else if (!response.needsAutoLogin) {
            val type = response.invoiceStatus
            when (type) {
                // For example, ADD with success null calls setRetryEnabled(false).
                InvoiceStatusType.ADD -> view?.setRetryEnabled(type.success ?: false)
                InvoiceStatusType.EDIT -> view?.setInvoiceEnabled(type.success ?: false)
                InvoiceStatusType.DELETE -> view?.setLoading(type.success ?: false)
                else -> {
                }
            }
        }
    }

    private fun InvoiceAddEditViewModel.handleAuthResponse(response: AuthResponse) {
        // Any other AuthResponse subtype is ignored, and the stored function runs only when
        // neither manual login nor an error is reported.
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) view?.releaseResources()
            else if (!response.containsError) response.function.invoke()
        }
    }

    private fun InvoiceAddEditViewModel.handleInvoiceResult(resource: Resource<InvoiceArg>) {
        // LOADING calls onSuccess then showBusy, FAILED clears the busy state and then inspects
        // the error by arg type, and every other status just clears the busy state.
        when (resource.status) {
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                val arg = resource.data
                when (arg) {
                    is AddInvoiceArg -> {
                        val error = resource.error
                        error?.let {
                            // Checks run in a fixed order: auto login, then connection error, then
                            // a generic message. A true result returns from the whole handler at
                            // once, since let is inline, so no message is shown.
                            if (it.runOnAutoLogin { withAuthentication { addInvoice(arg.invoice) } }) return
                            if (it.runOnConnectionError { showLoading() }) return
                            // Falls back to the errors_retry string when no message can be
                            // derived. A null error shows nothing.
                            view?.apply { showError(it.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)) }
                        }
                    }
                    is EditInvoiceArg -> {
                        val error = resource.error
                        error?.let {
                            // Same sequence as the add branch, but the retry after sign-in
                            // re-issues editInvoice.
                            if (it.runOnAutoLogin { withAuthentication { editInvoice(arg.invoice) } }) return
                            if (it.runOnConnectionError { showLoading() }) return
                            view?.apply { showError(it.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)) }
                        }
                    }
                    is DeleteInvoiceArg -> {
                        val error = resource.error
                        error?.let {
                            // Same sequence again, re-issuing deleteInvoice after sign-in.
                            if (it.runOnAutoLogin { withAuthentication { deleteInvoice(arg.invoice) } }) return
                            if (it.runOnConnectionError { showLoading() }) return
                            view?.apply { showError(it.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)) }
                        }
                    }
                    else -> {
                        // Reached when data is null or another arg type, so hideBusy and
                        // onStartLoading run a second time.
                        hideBusy()
                        onStartLoading()
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }
}
