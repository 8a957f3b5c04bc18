/*
 * Shows StoreTime options as list rows and reports the picked one through a PublishSubject. Each
 * holder inflates an option row, grays it out when the time is closed, and shows a localized label
 * for the "NOW" entry. A click emits the item only when it is open, and a PublishSubject does not
 * replay, so a host must subscribe before the user clicks.
 */
package com.quavebex.dominos.custom.viewgroup.timepicker

import io.reactivex.subjects.PublishSubject
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.address.stores.StoreTime
import app.binding.SpinnerOptionBinding
import dominos.main.R
import app.misc.setOnThrottledClick

class TimeOptionsAdapter : BaseListAdapter() {

    /**
     * Each click on an open row calls onNext, so repeated clicks emit the same item again.
     */
    val subject: PublishSubject<StoreTime> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = SpinnerOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return TimeOptionViewHolder(
            view
        )
    }

    inner class TimeOptionViewHolder(itemView: SpinnerOptionBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, adapterPosition: Int) {
            // The cast expects StoreTime or null; any other item type throws ClassCastException.
            bindItem(item as StoreTime?, adapterPosition)
        }

        fun bindItem(item: StoreTime?, adapterPosition: Int) {
            val res = itemView.resources

            with(binding as SpinnerOptionBinding) {
                optionText.apply {
                    // The color is reset first because holders are reused; without it a recycled
                    // row that was closed would stay gray.
                    setTextColor(res.getColor(R.color.colorPrimaryDark, null))
                    visibility = View.VISIBLE
                    if (item != null && item.isStoreTimeClosed) {
                        setTextColor(itemView.resources.getColor(R.color.gray_dark, null))
                    }
                    // Only the exact string "NOW" is mapped; a null item leaves the text null.
                    text = if (item?.time == "NOW") {
                        resources.getString(R.string.time_picker_now)
                    } else {
                        item?.time
                    }

                    // Closed times are shown but cannot be picked
                    setOnThrottledClick {
                        if (item != null && !item.isStoreTimeClosed) {
                            subject.onNext(item)
                        }
                    }
                }
            }
        }
    }
}
