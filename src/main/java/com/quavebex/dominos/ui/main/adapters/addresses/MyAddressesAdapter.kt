/*
 * Shows saved addresses as rows and turns taps into two event streams, one for choosing an address
 * and one for editing it. Each row holder casts its item to MyAddress, fills the label, address
 * text and check state, and wires throttled clicks. Both subjects belong to the adapter, so every
 * row feeds the same two streams that callers observe through the public getters.
 */
package com.quavebex.dominos.ui.main.adapters.addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.address.MyAddress
import app.binding.MyAddressItemBinding
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject

class MyAddressesAdapter : BaseListAdapter() {

    //address selected events
    private val mSelectAdressSubject: PublishSubject<MyAddress> = PublishSubject.create()
    //address edit event
    private val mEditAdressSubject: PublishSubject<MyAddress> = PublishSubject.create()

    val addressSelectedSubject: PublishSubject<MyAddress>
        get() = mSelectAdressSubject

    val addressEditSubject: PublishSubject<MyAddress>
        get() = mEditAdressSubject

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val addressItemBinding =
            MyAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AddressViewHolder(addressItemBinding)
    }

    inner class AddressViewHolder(itemViewBinding: MyAddressItemBinding) :
        BaseViewHolder(itemViewBinding) {
        override fun bind(item: Any?, position: Int) {
            bindAddress(item as MyAddress?, position)
        }

        fun bindAddress(address: MyAddress?, position: Int) {

            val binding = binding as MyAddressItemBinding

            // A null item leaves the recycled row's previous texts and listeners as they were.
            if (address != null) {
                val mobileText = address.friendlyName
                // A null or empty store name both become an empty string, so a label reads like
                // "Home - " instead of showing null.
                val storeName = address.storeName.takeIf { it.orEmpty().isNotEmpty() } ?: ""
                binding.phoneText.text = "$mobileText - $storeName"

                binding.addressText.text = address.fullAddressName
                binding.checkBox.isChecked = address.isSelected

                // The row button and the checkbox emit the same selection event, and the checked
                // state shown comes from isSelected on each bind.
                binding.addressBtn.setOnThrottledClick { mSelectAdressSubject.onNext(address) }
                binding.checkBox.setOnThrottledClick { mSelectAdressSubject.onNext(address) }

                binding.editAddress.visibility = View.VISIBLE
                binding.editAddress.setOnThrottledClick {
                    mEditAdressSubject.onNext(address)
                }



            }

        }


    }

}
