/*
 * Lists stores, optionally split under section titles, and emits the store a user taps.
 * getItemViewType always answers TYPE_STORE, and onCreateViewHolder goes straight to
 * createItemViewHolder, so StoreSectionViewHolder is built for every row. That holder shows a
 * title on rows 0 and 3 while the shared pickUpEnabled flag is on. It then fills name, distance
 * and address and sends the store into storeSelectedSubject on a throttled click.
 */
package com.quavebex.dominos.ui.main.adapters.addresses.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.address.stores.Store
import app.binding.ListItemStoreBinding
import dominos.main.R
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject

class StoresAdapter : BaseListAdapter() {

    //store selected events
    private val mStoreSubject: PublishSubject<Store> = PublishSubject.create()

    private val TYPE_STORE = 1

    val storeSelectedSubject: PublishSubject<Store>
        get() = mStoreSubject

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        if (viewType == TYPE_STORE) {

            val binding = ListItemStoreBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return StoreSectionViewHolder(binding)


        } else {
            val binding = ListItemStoreBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return StoreViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_STORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    inner class StoreViewHolder(itemViewBinding: ListItemStoreBinding) :
        BaseViewHolder(itemViewBinding) {

        override fun bind(item: Any?, position: Int) {
            bindStore(item as Store?, position)
        }

        fun bindStore(store: Store?, position: Int) {

        }

    }

    inner class StoreSectionViewHolder(itemViewBinding: ListItemStoreBinding) :
        BaseViewHolder(itemViewBinding) {

        override fun bind(item: Any?, position: Int) {
            bindStore(item as Store?, position)
        }

        fun bindStore(store: Store?, position: Int) {
            val binding = binding as ListItemStoreBinding

            if (store != null) {
                // Titles are fixed to positions 0 and 3, so the first title heads rows 0 to 2 and
                // the second heads row 3 onward; with pickUpEnabled off, no row gets a title.
                if (pickUpEnabled && (position == 0 || position == 3)) {

                    binding.sectionTitleContainer.visibility = View.VISIBLE

                    when (position) {
                        0 -> {
                            binding.distanceText.text = itemView.context.getString(R.string.addresses_pick_up_near_title_stores)
                        }
                        3 -> {
                            binding.distanceText.text = itemView.context.getString(R.string.addresses_pick_up_title_stores)
                        }
                    }

                } else {
                    // Hiding is required because holders are recycled, and a row reused from
                    // position 0 would otherwise keep its title.
                    binding.sectionTitleContainer.visibility = View.GONE
                }

                binding.ratingText.text = store.storeName + " "
                val km = store.distance;
                binding.nameText.text = store.valueOfDistance
                binding.priceText.text = store.fullAddress

                itemView.setOnThrottledClick {
                    mStoreSubject.onNext(store)
                }
            }
        }

    }


    companion object {

        /**
         * Lives in the companion, so one value is shared by every StoresAdapter and read at bind
         * time; a change affects only rows bound afterwards.
         */
        var pickUpEnabled: Boolean = true
    }
}
