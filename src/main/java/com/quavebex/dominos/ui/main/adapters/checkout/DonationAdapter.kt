/*
 * Shows donation options as buttons and reports taps through donationSubject. Each button's tint
 * and text colour come from the option's isSelected flag at bind time. The adapter never changes
 * isSelected itself, so a tap changes the colours only after the flag is updated elsewhere and the
 * item is rebound.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListItemDonationsBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.menu.DonationOption
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import base.BaseListAdapter

class DonationAdapter : BaseListAdapter() {

    val donationSubject: PublishSubject<DonationOption> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemDonationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationViewHolder(binding)
    }

    inner class DonationViewHolder(itemView: ListItemDonationsBinding) : BaseViewHolder(itemView) {

        override fun onBindData(o: Any?, i: Int) {
            bindDonation(o as DonationOption?, i)
        }

        fun bindDonation(option: DonationOption?, i: Int) {
            // A null item is left unbound, and the recycled view keeps whatever was drawn on it
            // before.
            option?.let { option ->
                val binding = (this.binding as ListItemDonationsBinding)

                // Title
                binding.donationBtn.text = option.value

                // Background
                if (option.isSelected) {
                    // Both the tint and the text colour are set in each branch, so a recycled
                    // button never keeps the other state's colours.
                    binding.donationBtn.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.blue_dark, null))
                    binding.donationBtn.setTextColor(itemView.resources.getColor(R.color.white, null))
                } else {
                    binding.donationBtn.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.gray_light, null))
                    binding.donationBtn.setTextColor(itemView.resources.getColor(R.color.black, null))
                }

                // Listeners
                binding.donationBtn.setOnThrottledClick {
                    // Emits the option exactly as it was bound. The subscriber decides what a tap
                    // does, for example changing which option is selected.
                    donationSubject.onNext(option)
                }
            }
        }
    }

}
