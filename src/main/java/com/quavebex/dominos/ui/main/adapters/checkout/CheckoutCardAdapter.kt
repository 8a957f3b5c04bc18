/*
 * Lists saved payment cards at checkout and keeps at most one chosen through the items' own
 * isSelected and isPreSelected flags. Binding draws the card and emits pre-selected cards on
 * cardSubject. Tapping a checkbox clears both flags on every item, marks the tapped card, emits it
 * and rebinds the whole list, so the checkboxes are redrawn from the flags.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CheckoutCardItemBinding
import app.misc.PaymentHelper
import app.misc.setOnClick
import com.quavebex.dominos.io.models.profile.EveryPayCard
import io.reactivex.subjects.PublishSubject
import base.BaseListAdapter
import java.util.Locale

class CheckoutCardAdapter : BaseListAdapter() {

    val cardSubject: PublishSubject<EveryPayCard> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CheckoutCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutCardViewHolder(binding)
    }

    inner class CheckoutCardViewHolder(itemView: CheckoutCardItemBinding) : BaseViewHolder(itemView) {

        override fun onBindData(o: Any?, i: Int) {
            bindCard(o as EveryPayCard?, i)
        }

        /**
         * Clears isPreSelected too, so a card that was pre-selected is not emitted again when the
         * list is rebound after a tap.
         */
        private fun deselectAllCards(){
            for (o in items) {
                (o as EveryPayCard?)?.isSelected = false
                (o as EveryPayCard?)?.isPreSelected = false
            }
        }

        fun bindCard(card: EveryPayCard?, i: Int) {
            card?.let { card ->

                (binding as CheckoutCardItemBinding).let { binding ->
                    val type = PaymentHelper.toCardType(card.type?.lowercase(Locale.getDefault()))
                    val iconRes: Int = PaymentHelper.getCardIconRes(type)
                    binding.cardIcon.background = itemView.resources.getDrawable(iconRes, null)
                    binding.cardTitle.text = card.name
                    binding.cardSubtitle.text = PaymentHelper.maskCardNumber(card.lastDigit)

                    // Checked state comes only from the model flags, so the checkbox is rewritten
                    // on every bind and a recycled view cannot keep another card's state.
                    binding.selectCheckBox.isChecked = (card.isSelected == true || card.isPreSelected == true)
                    // Runs on every bind, so a pre-selected card is emitted again each time it is
                    // rebound, until a tap clears its flag.
                    if (card.isPreSelected == true) {
                        cardSubject.onNext(card)
                    }

                    binding.selectCheckBox.setOnClick {
                        // Example: A is pre-selected and B is tapped; A loses both flags, B
                        // becomes selected and is emitted, and the rebind shows only B checked
                        // without emitting A.
                        deselectAllCards()
                        // Mark card as selected
                        card.isSelected = true
                        // Notify listener
                        cardSubject.onNext(card)
                        // Notify adapter
                        this@CheckoutCardAdapter.notifyDataSetChanged()
                    }
                }

            }
        }

    }

}
