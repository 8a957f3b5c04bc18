/*
 * Binds country entries to list rows and reports taps as a stream. createItemViewHolder inflates
 * one CountryCodeItemBinding per row. bind casts the untyped list item to CountryCode, and
 * bindCountry fills the emoji-and-name and code texts. It then attaches a throttled click that
 * pushes that row's CountryCode into subject.
 */
package com.quavebex.dominos.ui.main.adapters.countryCode

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import base.BaseListAdapter.BaseViewHolder
import app.binding.CountryCodeItemBinding
import com.quavebex.dominos.io.models.countryCode.CountryCode
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject

class CountryCodeAdapter : BaseListAdapter() {
    /**
     * Hot stream with no replay, so only subscribers attached before a tap see it; a null item
     * emits nothing.
     */
    val subject = PublishSubject.create<CountryCode>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BaseViewHolder {
        val binding = CountryCodeItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CountryCodeViewHolder(binding)
    }

    inner class CountryCodeViewHolder(itemView: CountryCodeItemBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindCountry(item as CountryCode?, position)
        }

        fun bindCountry(item: CountryCode?, position: Int) = with(itemView) {
            // This is the holder's own binding; it must be a CountryCodeItemBinding or the
            // cast throws.
            val binding = binding as CountryCodeItemBinding
            binding.apply {
                countryDialCodeText.text = "${item?.emoji} ${item?.name}"
                countryCodeText.text = item?.code
                setOnThrottledClick {
                    item?.let { subject.onNext(it) }
                }
            }
        }
    }
}
