package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoyaltyHistoryItemBinding
import app.misc.setOnThrottledClick
import base.BaseListAdapter
import com.quavebex.dominos.io.models.loyalty.History
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The loyalty history: what each entry was for, its date and the points it added or took.
 * Reads History's date, points and description, as the backend sends them.
 */
class LoyaltyHistoryAdapter : BaseListAdapter() {

    private val clicks = PublishSubject.create<History>()

    fun itemClicks(): Observable<History> = clicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        HistoryViewHolder(LoyaltyHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class HistoryViewHolder(override val binding: LoyaltyHistoryItemBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any?, position: Int) {
            val entry = item as? History ?: return
            binding.titleText.text = entry.description
            binding.subtitleText.text = entry.date
            binding.valueText.text = entry.points
            itemView.setOnThrottledClick { clicks.onNext(entry) }
        }
    }
}
