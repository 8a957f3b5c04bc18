/*
 * Lists the checkout payment methods and reports the user's choices through three RxJava
 * PublishSubjects: a picked method, a picked saved card, and a request to add a card. Saved
 * EveryPay cards arrive through setEveryPayCards, which flags the first card as preselected, hands
 * the list to the nested CheckoutCardAdapter and forwards that adapter's cardSubject into
 * everyPayCardSubject. Each row's logo, title and subtitle depend on the method type and on
 * whether MenuController reports a delivery order. Clicking a row's checkbox records whether the
 * EveryPay method was picked and redraws all rows, so the card list opens only under that method.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PaymentMethodItemBinding
import app.misc.setOnClick
import base.BaseListAdapter
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.profile.EveryPayCard
import dominos.main.R
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import menu.BasketController
import menu.MenuController

class PaymentMethodAdapter(
    val basketController: BasketController,
    val menuController: MenuController
) : BaseListAdapter() {

    /**
     * Set by checkbox clicks; when true the EveryPay row shows its card list, and when false every
     * row hides it.
     */
    private var showEveryPayCards = false
    val paymentMethodSubject = PublishSubject.create<PaymentMethod>()
    val everyPayCardSubject = PublishSubject.create<EveryPayCard>()
    val addCardSubject = PublishSubject.create<Boolean>()
    /**
     * Casts each adapter item back to PaymentMethod?, so an item of any other type throws
     * ClassCastException when this is read.
     */
    val methods: List<PaymentMethod?> get() = items.map { it as PaymentMethod? }
    /**
     * Starts empty and may become null through setEveryPayCards, in which case the nested adapter
     * keeps whatever cards it last received.
     */
    private var everyPayCards: MutableList<EveryPayCard>? = mutableListOf()

    // Adapter for the saved EveryPay cards shown under the card payment option
    private val viewModel by lazy { CheckoutCardAdapter() }
    /**
     * Kept so that a later setEveryPayCards can dispose the old forwarding subscription before
     * making a new one.
     */
    private var cardSubscription: Disposable? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PaymentMethodViewHolder(
            PaymentMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Preselection runs before binding, so the first card is already flagged when the list reaches
     * the nested adapter.
     */
    fun setEveryPayCards(cards: MutableList<EveryPayCard>?) {
        this.everyPayCards = cards
        preselectFirstCard()
        bindEveryPayCards()
    }

    /**
     * Flags only the first card; an empty or null list flags nothing, and flags already set on
     * other cards stay as they are.
     */
    private fun preselectFirstCard() {
        val cards = this.everyPayCards
        if (cards != null && cards.size > 0) {
            cards?.get(0)?.let {
                it.isPreSelected = true
            }
        }
    }

    private fun bindEveryPayCards() {
        everyPayCards?.let { viewModel.setCards(it) }

        // Disposing first leaves exactly one forwarding subscription after each call, so a single
        // card pick is emitted once and not once per call.
        cardSubscription?.dispose()
        cardSubscription = viewModel.cardSubject
            .doOnNext { everyPayCardSubject.onNext(it) }
            .subscribe()
    }

    inner class PaymentMethodViewHolder(
        itemView: PaymentMethodItemBinding
    ) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindPaymentMethod(item as PaymentMethod?, position)
        }

        fun bindPaymentMethod(item: PaymentMethod?, position: Int) {
            val b = binding as PaymentMethodItemBinding

            // POS and any unmatched type, EveryPay included, share the generic icon; a null item
            // also gets it.
            b.logo.setImageResource(
                if (item?.isCash() == true) {
                    R.drawable.ic_cash
                } else if (item?.isPos() == true) {
                    R.drawable.ic_generic
                } else if (item?.isPayPal() == true) {
                    R.drawable.ic_paypal
                } else {
                    R.drawable.ic_generic
                }
            )

            // Checked in order: EveryPay and PayPal get their own title whatever the order type;
            // any other method gets a delivery title (the POS variant for POS) on delivery, else
            // the takeaway title, so a null item on delivery shows the cash delivery title.
            b.amount.text =
                b.amount.context.getString(
                if (item?.isEveryPay() == true) {
                    menuController.isDelivery() == true
                    R.string.checkout_credit_title
                } else if (item?.isPayPal() == true) {
                    menuController.isDelivery() == true
                    R.string.checkout_paypal_title
                } else if (menuController.isDelivery() == true) {
                    if (item?.isPos() == true) {
                        R.string.checkout_cash_title_delivery_pos
                    } else {
                        R.string.checkout_cash_title_delivery
                    }
                } else {
                    R.string.checkout_cash_title_takeaway
                }
            )

            // A null item or an unmatched type falls to the else branch and shows the credit
            // subtitle for delivery or carryout; POS always shows its delivery subtitle.
            b.subtitle.text = b.subtitle.context.getString(
                when {
                    item?.isCash() == true -> {
                        if (menuController.isDelivery() == true) {
                            R.string.checkout_cash_subtitle_delivery
                        } else {
                            R.string.checkout_cash_subtitle_carryout
                        }
                    }
                    item?.isPos() == true -> {
                        R.string.checkout_pos_subtitle_delivery
                    }
                    item?.isPayPal() == true -> {
                        R.string.checkout_paypal_subtitle
                    }
                    else -> {
                        if (menuController.isDelivery() == true) {
                            R.string.checkout_credit_subtitle_delivery
                        } else {
                            R.string.checkout_credit_subtitle_carryout
                        }
                    }
                }
            )

            // Only the EveryPay row attaches the shared card adapter.
            if (item?.isEveryPay() == true) {
                b.methodsList.adapter = viewModel
            }

            // The card list shows only on the EveryPay row, and only after the user has picked
            // that method.
            b.methodsList.visibility =
                if (showEveryPayCards && item?.isEveryPay() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            b.root.visibility =
                if (showEveryPayCards && item?.isEveryPay() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // A null item or a null isSelected value leaves the box unchecked.
            b.checkBox.isChecked = item?.isSelected?.value == true
            // Updates showEveryPayCards, redraws every row so the card list opens or closes, then
            // emits the method; with a null item the click only closes the list.
            b.checkBox.setOnClick {
                showEveryPayCards = item?.isEveryPay() == true

                notifyDataSetChanged()

                if (item != null) {
                    paymentMethodSubject.onNext(item)
                }
            }

            // Emits true as a request to add a new card.
            b.selectButton.setOnClick { addCardSubject.onNext(true) }
        }
    }
}
