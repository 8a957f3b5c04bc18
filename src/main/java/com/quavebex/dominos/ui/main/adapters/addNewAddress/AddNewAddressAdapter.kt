/*
 * Turns Places autocomplete predictions into list rows and reports the one the user taps.
 * BaseListAdapter asks createItemViewHolder for a holder. Each holder's bind casts the item to a
 * prediction, shows its full text and wires a throttled click. That click pushes the place id and
 * the same text into one adapter-wide subject, which callers read through predictionSubject.
 */
package com.quavebex.dominos.ui.main.adapters.addNewAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import com.google.android.libraries.places.api.model.AutocompletePrediction
import app.binding.AddressPredictionItemBinding
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject

class AddNewAddressAdapter : BaseListAdapter() {

    /**
     * Hot subject with no replay, so a tap reaches only observers subscribed at that moment.
     */
    private val mPredictionsSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val predictionSubject: PublishSubject<Pair<String, String>>
        get() = mPredictionsSubject

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val listItemAddressPredictionBinding =
            AddressPredictionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PredictionViewHolder(listItemAddressPredictionBinding)
    }

    inner class PredictionViewHolder(itemViewBinding: AddressPredictionItemBinding) :
        BaseViewHolder(itemViewBinding) {

        override fun bind(item: Any?, position: Int) {
            bindPrediction(item as AutocompletePrediction?, position)
        }

        fun bindPrediction(prediction: AutocompletePrediction?, position: Int) {
            val binding = binding as AddressPredictionItemBinding

            // Passing null to getFullText asks for no styling spans, and the same plain string is
            // both displayed and emitted on click.
            val fullText = prediction?.getFullText(null).toString()
            binding.addressText.text = fullText
            itemView.setOnThrottledClick {
                if (prediction != null) {
                    mPredictionsSubject.onNext(Pair(prediction.placeId, fullText))
                }
            }
        }

    }

    companion object

}
