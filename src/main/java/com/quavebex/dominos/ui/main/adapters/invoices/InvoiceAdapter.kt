/*
 * Lists invoices, each with a checkbox and a remove button, and publishes two streams:
 * selectSubject for checkbox changes and clickSubject for remove taps. bindInvoice keeps each
 * Invoice's isSelected in step with its checkbox, so the item objects themselves hold the
 * selection.
 */
package com.quavebex.dominos.ui.main.adapters.invoices

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import base.BaseListAdapter.BaseViewHolder
import app.binding.CheckoutInvoiceItemBinding
import com.quavebex.dominos.io.models.basket.Invoice
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject

class InvoiceAdapter : BaseListAdapter() {
    val clickSubject = PublishSubject.create<Invoice>()
    val selectSubject = PublishSubject.create<Invoice>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CheckoutInvoiceItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return InvoiceViewHolder(binding)
    }

    inner class InvoiceViewHolder(itemView: CheckoutInvoiceItemBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindInvoice(item as Invoice?, position)
        }

        fun bindInvoice(item: Invoice?, position: Int) = with(itemView) {
            val binding = binding as CheckoutInvoiceItemBinding
            binding.apply {
                checkBox.apply {
                    // Clearing the listener first stops the programmatic isChecked below from
                    // firing a listener left on this reused holder by an earlier item.
                    setOnCheckedChangeListener(null)
                    isChecked = item?.isSelected == true
                    setOnCheckedChangeListener { _, isChecked ->
                        item?.isSelected = isChecked
                        notifySelection(item)
                    }
                }
                setOnClick {
                    // A row tap toggles the checkbox, which runs the listener above, so it also
                    // updates isSelected and emits on selectSubject.
                    checkBox.isChecked = !checkBox.isChecked
                }
                // Joins VAT and company name with " - " only when both are present: vat 123 with
                // companyName Acme gives "123 - Acme", an empty or null name gives "123", and a
                // null vat gives just the name.
                amount.text =
                    (item?.vat
                        ?.let { vat -> vat + "${item.companyName?.takeIf { it.isNotEmpty() }?.let { " - " } ?: ""}" } ?: "") + (item?.companyName
                        ?: "")
                removeButton.setOnThrottledClick(150L) {
                    item?.let { invoice -> clickSubject.onNext(invoice) }
                }
            }
        }

        private fun notifySelection(invoice: Invoice?) {
            invoice?.let { selectSubject.onNext(it) }
        }
    }
}
