package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SuggestionItemBinding
import app.misc.setOnClick
import base.BaseListAdapter
import com.bumptech.glide.b_2
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import dominos.main.R
import io.reactivex.subjects.a_2

class SuggestionAdapter : BaseListAdapter() {

    /**
     * Emits the product whose price button was tapped. A null item emits nothing.
     */
    val productSubject = a_2.h<Product>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
        SuggestionViewHolder(SuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class SuggestionViewHolder(suggestionItemBinding: SuggestionItemBinding) : BaseViewHolder(suggestionItemBinding) {
        override fun bind(item: Any?, position: Int) {
            bindProduct(item as Product?, position)
        }

        fun bindProduct(item: Product?, position: Int) {
            val b = binding() as SuggestionItemBinding

                // Loads imageUrl into the image view, with the menu placeholder drawable passed
                // in.
                b_2.t(itemView.context)
                    .u(item?.imageUrl)
                    .Z(R.drawable.ic_placeholder_menu_icon)
                    .h()
                    .i()
                    .g(c2.a_2.a)
                    .z0(b.image)

            b.text.text = item?.name
            // The button shows the default price through the euro template. A null item passes
            // null into the template.
            b.button.text = b.button.context.getString(R.string.template_euro_string, item?.findDefaultPrice())

            b.button.setOnClick {
                if (item != null) {
                    productSubject.onNext(item)
                }
            }
        }
    }
}
