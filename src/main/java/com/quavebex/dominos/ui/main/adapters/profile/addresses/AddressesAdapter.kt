/*
 * Shows saved profile addresses as rows and reports taps through two subjects: a row tap emits the
 * address on addressSelections, and the close button emits it on addressDeletions. Each row shows
 * the friendly name, display name, phone number and store name.
 */
package com.quavebex.dominos.ui.main.adapters.profile.addresses

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AddressListItemBinding
import app.misc.AppUtils
import app.misc.setOnThrottledClick
import base.BaseListAdapter
import com.quavebex.dominos.io.models.profile.ProfileAddress
import io.reactivex.subjects.PublishSubject

class AddressesAdapter : BaseListAdapter() {

    val addressSelections: PublishSubject<ProfileAddress> = PublishSubject.create()
    val addressDeletions: PublishSubject<ProfileAddress> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BaseViewHolder {
        val binding = AddressListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(itemView: AddressListItemBinding) : BaseListAdapter.BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            val item = item as ProfileAddress?
            bindAddress(item, position)
        }

        fun bindAddress(address: ProfileAddress?, position: Int) {
            // A null item returns early, so the recycled row keeps the text and listeners from its
            // previous bind.
            if (address == null) return

            val binding = this.binding as AddressListItemBinding
            binding.titleText.text = address.friendlyName
            binding.checkedOptionOne.text = address.displayName
            // The phone number gets a dialing prefix only when the address has a country code and
            // the lookup finds it; for example, code 30 and phone 2101234567 give "+30
            // 2101234567".
            binding.checkedOptionTwo.text = if (address.countryCode != null) {
                val countryCode = AppUtils.findCountryCode(itemView.context, address.countryCode ?: "GR")
                if (countryCode != null) {
                    "+" + countryCode.code + " " + address.phone
                } else address.phone
            } else address.phone
            binding.checkedOptionThree.text = address.storeName

            itemView.setOnThrottledClick {
                addressSelections.onNext(address)
            }

            binding.closeButton.setOnThrottledClick {
                addressDeletions.onNext(address)
            }
        }
    }
}
