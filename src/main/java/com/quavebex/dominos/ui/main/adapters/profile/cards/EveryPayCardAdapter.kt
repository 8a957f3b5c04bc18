package com.quavebex.dominos.ui.main.adapters.profile.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.profile.EveryPayCard
import app.binding.ProfileCardBinding
import io.reactivex.subjects.PublishSubject
import app.misc.PaymentHelper
import misc.setOnThrottledClick
import java.util.Locale

class EveryPayCardAdapter : BaseListAdapter() {

  /**
   * Card taps and delete taps go to separate streams, so subscribers can tell opening a card apart
   * from removing it.
   */
  private val cardClicks = PublishSubject.create<EveryPayCard>()
  private val deleteClicks = PublishSubject.create<EveryPayCard>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CardViewHolder(binding)
  }

  inner class CardViewHolder(itemBinding: ProfileCardBinding) :
      BaseViewHolder(itemBinding) {
    override fun onBindData(data: Any?, position: Int) {
      bindCard(data as EveryPayCard?, position)
    }

    fun bindCard(card: EveryPayCard?, position: Int) {
      val binding = binding as ProfileCardBinding

      // A null card binds nothing, and the views keep whatever they showed before.
      card?.let { creditCard ->

        binding.profileImage.setBackground(
            itemView.resources.getDrawable(
                PaymentHelper.toCardIconRes(
                    PaymentHelper.toCardType(creditCard.type?.lowercase(Locale.getDefault()))),
                null))
        binding.nameText.visibility =
            if (!creditCard.name.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.nameText.text = creditCard.name
        binding.detailText.text = PaymentHelper.toMaskedCard(creditCard.lastDigit)
        // Both handlers are set again on each bind, so a tap emits the card now bound to this row.
        itemView.setOnThrottledClick { getCardClicks().onNext(creditCard) }
        binding.closeButton.setOnThrottledClick { getDeleteClicks().onNext(creditCard) }
      }
    }
  }

  fun getDeleteClicks(): PublishSubject<EveryPayCard> = deleteClicks

  fun getCardClicks(): PublishSubject<EveryPayCard> = cardClicks
}
