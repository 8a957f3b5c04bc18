/*
 * A bottom sheet for adding or editing an invoice's company details, where a non-null invoice
 * passed to the constructor switches it into edit mode. In edit mode it prefills five inputs,
 * shows the delete button and relabels the header and the save button. Save builds an Invoice from
 * the inputs and hands it to the presenter's add or edit call, while delete hands over one
 * carrying only the id. Five field validators are combined so save is enabled only when all of
 * them pass. Three view callbacks report back through the target fragment's onActivityResult with
 * code 21 and then dismiss the sheet.
 */
package com.quavebex.dominos.ui.main.invoice

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.binding.InvoiceAddEditBinding
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.repositories.invoices.InvoiceArg
import resource.Resource
import com.quavebex.dominos.io.models.basket.Invoice
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import validation.getText
import validation.setText
import validation.validator
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import app.misc.FeatureFlags
import app.misc.setOnThrottledClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * A null invoice means add mode; isEditing reads this property afresh on every call, including
 * inside click listeners.
 */
class InvoiceAddEditFragment(
    var invoice: Invoice? = null
) : BaseBottomSheetDialogFragment<InvoiceAddEditBinding,
        InvoiceView, InvoiceAddEditViewModel>(), InvoiceView {

    /**
     * Resolved lazily through Koin and returned from createPresenter, so the base class and this
     * fragment share one instance.
     */
    private val presenter: InvoiceAddEditViewModel by viewModel()

    override fun createPresenter(): InvoiceAddEditViewModel = presenter

    override fun shouldExpandOnShow(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InvoiceAddEditBinding {
        return InvoiceAddEditBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are attached and buttons wired before the fields are prefilled.
     */
    override fun onViewReady() {
        super.onViewReady()

        observeViewModel()
        setupButtons()

        binding?.headerTitle?.text = getString(
            if (isEditing()) R.string.checkout_edit_new_invoice
            else R.string.checkout_add_new_invoice
        )

        binding?.headerCancelButton?.setOnThrottledClickListener { dismiss() }

        setupValidation()

        //populate fields in case of edit behavior
        if (isEditing()) {
            binding?.invoiceContent?.apply {
                invoiceCompanyInput?.setText(invoice?.companyName.orEmpty())
                invoiceVatInput?.setText(invoice?.vat.orEmpty())
                invoiceTaxInput?.setText(invoice?.taxDept.orEmpty())
                invoiceActivityInput?.setText(invoice?.profession.orEmpty())
                invoiceCityInput?.setText(invoice?.companyAddress.orEmpty())
            }
        }
    }

    /**
     * Sends an Invoice rebuilt from the current input text, keeping the original id, with
     * invoice_deleted set to false.
     */
    override fun setInvoiceEnabled(enabled: Boolean) {
        targetFragment?.let {
            val intent = Intent().apply {
                putExtra(
                    "invoice", Invoice(
                        invoiceId = invoice?.invoiceId,
                        companyName = binding?.invoiceContent?.invoiceCompanyInput?.getText(),
                        companyAddress = binding?.invoiceContent?.invoiceCityInput?.getText(),
                        taxDept = binding?.invoiceContent?.invoiceTaxInput?.getText(),
                        vat = binding?.invoiceContent?.invoiceVatInput?.getText(),
                        profession = binding?.invoiceContent?.invoiceActivityInput?.getText()
                    )
                )
                putExtra("invoice_deleted", false)
            }
            // All three callbacks use code 21 with RESULT_OK, so the receiver tells them apart
            // only by the extras.
            it.onActivityResult(
                21,
                Activity.RESULT_OK,
                intent
            )
        }
        // Dismisses even when there is no target fragment, in which case nothing is reported.
        dismiss()
    }

    /**
     * Sends back the invoice this sheet was opened with, not the edited text, and flags it as
     * deleted; in add mode the invoice extra is null.
     */
    override fun setLoading(show: Boolean) {
        targetFragment?.let {
            val intent = Intent().apply {
                putExtra("invoice", invoice)
                putExtra("invoice_deleted", true)
            }
            it.onActivityResult(
                21,
                Activity.RESULT_OK,
                intent
            )
        }
        dismiss()
    }

    /**
     * Reports only invoice_deleted false, with no invoice extra.
     */
    override fun setRetryEnabled(enabled: Boolean) {
        targetFragment?.let {
            val intent = Intent().apply {
                putExtra("invoice_deleted", false)
            }
            it.onActivityResult(
                21,
                Activity.RESULT_OK,
                intent
            )
        }
        dismiss()
    }

    private fun setupButtons() {
        binding?.primaryButton?.apply {
            // Delete is shown only in edit mode, so its listener only ever runs with a non-null
            // invoice.
            visibility = if (isEditing()) View.VISIBLE else View.GONE
            setOnThrottledClickListener {
                presenter.deleteInvoice(
                    Invoice(invoiceId = invoice?.invoiceId)
                )
            }
        }

        binding?.secondaryButton?.apply {
            text = getString(
                if (isEditing()) R.string.profile_save
                else R.string.invoice_save_invoice
            )
            setOnThrottledClickListener {
                when {
                    // Both branches build the same Invoice from the inputs; in add mode invoiceId
                    // is null because invoice is null.
                    isEditing() -> presenter.editInvoice(
                        Invoice(
                            invoiceId = invoice?.invoiceId,
                            companyName = binding?.invoiceContent?.invoiceCompanyInput?.getText(),
                            companyAddress = binding?.invoiceContent?.invoiceCityInput?.getText(),
                            taxDept = binding?.invoiceContent?.invoiceTaxInput?.getText(),
                            vat = binding?.invoiceContent?.invoiceVatInput?.getText(),
                            profession = binding?.invoiceContent?.invoiceActivityInput?.getText()
                        )
                    )
                    else -> presenter.addInvoice(
                        Invoice(
                            invoiceId = invoice?.invoiceId,
                            companyName = binding?.invoiceContent?.invoiceCompanyInput?.getText(),
                            companyAddress = binding?.invoiceContent?.invoiceCityInput?.getText(),
                            taxDept = binding?.invoiceContent?.invoiceTaxInput?.getText(),
                            vat = binding?.invoiceContent?.invoiceVatInput?.getText(),
                            profession = binding?.invoiceContent?.invoiceActivityInput?.getText()
                        )
                    )
                }
            }
        }
    }

    private fun setupValidation() {
        binding?.invoiceContent?.apply {
            // combineLatest emits only after each of the five validators has emitted at least
            // once, then emits again on every later change; until the first emission the save
            // button keeps its initial state.
            disposables.add(
                Flowable.combineLatest(
                    invoiceCompanyInput.validator(
                        getString(R.string.validation_field_empty)
                    ) { it.toString().trim().isNotEmpty() },
                    invoiceVatInput.validator(
                        getString(R.string.validation_invoice_vat_length)
                    ) {
                        // Trimming applies first, so " 123456789 " passes as 9 characters, while
                        // "12345" fails when the flag is on and passes when it is off.
                        val vat = it.toString().trim()
                        // when the length check is enabled the VAT number must have exactly 9 characters
                        vat.isNotEmpty() && (!FeatureFlags.isVatLengthValidationEnabled() || vat.length == 9)
                    },
                    invoiceTaxInput.validator(
                        getString(R.string.validation_field_empty)
                    ) { it.toString().trim().isNotEmpty() },
                    invoiceActivityInput.validator(
                        getString(R.string.validation_field_empty)
                    ) { it.toString().trim().isNotEmpty() },
                    invoiceCityInput.validator(
                        getString(R.string.validation_field_empty)
                    ) { it.toString().trim().isNotEmpty() },
                    Function5 { validCompany: Boolean, validVat: Boolean, validTax: Boolean, validActivity: Boolean, validCity: Boolean ->
                        return@Function5 validCompany && validVat && validTax && validActivity && validCity
                    }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // True only when all five checks pass; errors in the stream are logged,
                        // and the button then stays in its last state.
                        binding?.secondaryButton?.isEnabled = it
                    }, { Timber.e(it) })
            )
        }
    }

    /**
     * The casts expose the presenter's data streams as LiveData; the fragment itself, not its view
     * lifecycle, is the owner, and the observers belong to the presenter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        presenter.apply {

            (authLiveData.data as LiveData<AuthResponse>).observe(this@InvoiceAddEditFragment, authResponseObserver)

            invoiceLiveData.apply {
                (data as LiveData<InvoiceResponse>).observe(this@InvoiceAddEditFragment, invoiceResponseObserver)
                (networkState as LiveData<Resource<InvoiceArg>>).observe(this@InvoiceAddEditFragment, resultObserver)
            }
        }
    }

    /**
     * Mode is decided solely by whether an invoice was supplied.
     */
    private fun isEditing(): Boolean {
        return invoice != null
    }
}
