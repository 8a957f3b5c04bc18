/*
 * Shows suggested products as rows with an image, a name and a default price, and emits the
 * product whose button is tapped on productSubject. The image is loaded through Glide and the
 * price is formatted with a euro template string.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SuggestionItemBinding
import app.misc.setOnClick
import base.BaseListAdapter
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SuggestionAdapter : BaseListAdapter() {

    val productSubject = PublishSubject.create<Product>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
        SuggestionViewHolder(SuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class SuggestionViewHolder(suggestionItemBinding: SuggestionItemBinding) : BaseViewHolder(suggestionItemBinding) {
        override fun bind(item: Any?, position: Int) {
            bindProduct(item as Product?, position)
        }

        fun bindProduct(item: Product?, position: Int) {
            val b = binding as SuggestionItemBinding

                // Loads without animation or transformation and keeps both the original and the
                // decoded image in the disk cache; a null item or URL leaves the placeholder
                // showing.
                Glide.with(itemView.context)
                    .load(item?.imageUrl)
                    .placeholder(R.drawable.ic_placeholder_menu_icon)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(b.image)

            b.text.text = item?.name
            // The result of findDefaultPrice fills the euro template's argument.
            b.button.text = b.button.context.getString(R.string.template_euro_string, item?.findDefaultPrice())

            // With a null item the button does nothing when tapped.
            b.button.setOnClick {
                if (item != null) {
                    productSubject.onNext(item)
                }
            }
        }
    }
}
