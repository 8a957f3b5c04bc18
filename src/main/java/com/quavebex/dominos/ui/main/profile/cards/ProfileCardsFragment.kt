/*
 * Shows the user's saved EveryPay cards, lets them delete a card after confirming in a dialog, and
 * opens the screen for adding a card. onViewReady attaches the view model's observers before it
 * sets up the list and the add button. The view model then reports back through the
 * ProfileCardsView callbacks overridden here. A successful add or delete, a resume, a
 * pull-to-refresh or result code 23 each end in refreshCardsList, so the list is redrawn from a
 * fresh load.
 */
package com.quavebex.dominos.ui.main.profile.cards

import androidx.lifecycle.LiveData
import resource.Resource
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.binding.FragmentProfileCardsBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.EveryPayCard
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.profile.cards.EveryPayCardAdapter
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.payment.EveryPayForm
import dominos.main.R
import order.OrderRepository
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.get

class ProfileCardsFragment : BaseFragment<FragmentProfileCardsBinding, ProfileCardsView, ProfileCardsViewModel>(), ProfileCardsView {

    /**
     * Resolved from Koin on the first createPresenter call, so every presenter call below uses
     * this one view model instance.
     */
    private val viewModelLazy = lazy { getViewModel<ProfileCardsViewModel>() }
    /**
     * Used only to open the add-card screen from the save button.
     */
    private val routerLazy = lazy { get<OrderRepository>() }
    private val cardsAdapterLazy = lazy { EveryPayCardAdapter() }

    /**
     * One request object is kept and reused; each successful EveryPay result overwrites its token
     * before it is sent.
     */
    private val addCardRequest = AddEveryPayCardRequest()

    private val router: OrderRepository
        get() = routerLazy.value

    private val cardsAdapter: EveryPayCardAdapter
        get() = cardsAdapterLazy.value

    /**
     * Only the right (OK) button deletes, by the card's token; the result comes back through
     * profileLiveData as a ProfileDeleteCardResponse, which leads to onDeleteSuccess or
     * showCardError.
     */
    private fun onDeleteCardRequested(card: EveryPayCard) {
        val title = resources.getString(R.string.delete_card_title)
        val text = resources.getString(R.string.delete_card)
        val leftBtnText = resources.getString(R.string.cancel)
        val rightBtnText = resources.getString(R.string.ok)
        val deleteDialog = GenericBottomDialog.newInstance(
            title,
            text,
            leftBtnText,
            rightBtnText
        )
        // Cancel is subscribed with no action.
        deleteDialog.leftClickSubject.doOnNext {
            // nothing
        }.subscribe()
        deleteDialog.rightClickSubject.doOnNext {
            createPresenter().deleteEveryPayCard(DeleteEveryPayCardRequest(card.token))
        }.subscribe()
        deleteDialog.show(childFragmentManager, GenericBottomDialog.getTag())
    }

    private fun refreshCardsList() {
        createPresenter().refreshCards()
    }

    /**
     * The observers are view model fields and are attached with this fragment as lifecycle owner.
     * The data stream carries ProfileResponse subtypes, the network state carries loading and
     * failure resources, and the auth data carries auto sign-in results.
     */
    private fun observeViewModel() {
        createPresenter().apply {
            everyPayCardsStatus.apply {
                (data as LiveData<ProfileResponse>).observe(this@ProfileCardsFragment, profileLiveData)
                (networkState as LiveData<Resource<*>>).observe(this@ProfileCardsFragment, cardsLiveData)
            }

            (authStatus
                .data as LiveData<AuthResponse>).observe(this@ProfileCardsFragment, authLiveData)
        }
    }

    private fun setupCardsList() {
        // The adapter is attached before its click streams are subscribed; a delete click opens
        // the confirmation dialog.
        binding?.cardList?.adapter = cardsAdapter
        cardsAdapter.apply {
            getCardClicks().doOnNext {
            }.subscribe()
            getDeleteClicks().doOnNext { card ->
                onDeleteCardRequested(card)
            }.subscribe()
        }
    }

    /**
     * An empty list is not pushed to the adapter; showPaymentMethods sends that case to the empty
     * state instead.
     */
    private fun showCards(cards: List<EveryPayCard>) {
        if (cards.size > 0) {
            cardsAdapter.setCards(cards)
        }
    }

    private fun setupAddButton() {
        // The button is made visible on every view setup, whatever the card count.
        binding?.saveButton?.visibility = View.VISIBLE
        binding?.saveButton?.let {
            it.setOnThrottledClick {
                router.openAddCard(this)
            }
        }
    }

    /**
     * This pair and showEmptyState toggle rootLayout and contentLayout in opposite directions, so
     * exactly one of them is visible.
     */
    private fun showCardsContent() {
        binding?.rootLayout?.visibility = View.VISIBLE
        binding?.contentLayout?.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.rootLayout?.visibility = View.GONE
    }

    override fun onViewReady() {
        super.onViewReady()

        // Observers go first so that responses to later loads and refreshes reach this screen.
        observeViewModel()
        setupCardsList()
        setupAddButton()
        enableRefresh()
    }

    override fun onDeleteSuccess() {
        super.onDeleteSuccess()

        // The back stack is cleared before the list reloads.
        clearBackStack()
        refreshCardsList()
    }

    override fun showCardError(error: String) {
        super.showCardError(error)

        snackbarHelper?.showSnackbar(error)
    }

    override fun onAddCardSuccess() {
        super.onAddCardSuccess()

        refreshCardsList()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileCardsBinding {
        return FragmentProfileCardsBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ProfileCardsViewModel {
        return viewModelLazy.value
    }

    /**
     * Only RESULT_OK is handled, and other result codes are ignored. Code 25 expects an
     * EveryPayForm under "everypay_response". A card is added only when the form reports success
     * and carries a non-null token, so a failed form or a missing token leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                23 -> {
                    refreshCardsList()
                }
                25 -> {
                    val everyPayForm: EveryPayForm? = data?.getParcelableExtra("everypay_response")
                    if (everyPayForm != null && everyPayForm.isSuccess()) {
                        val token = everyPayForm.getToken()
                        if (token != null) {
                            addCardRequest.token = token
                            createPresenter().addEveryPayCard(addCardRequest)
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        refreshCardsList()
    }

    /**
     * Reloads when the screen resumes, such as after returning from the add-card screen, provided
     * the lifecycle is at least STARTED.
     */
    override fun onResume() {
        super.onResume()

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            refreshCardsList()
        }
    }

    /**
     * A null or empty cards list shows the empty state. For example, cards = [] goes to
     * showEmptyState and the adapter keeps its previous contents.
     */
    override fun showPaymentMethods(everyPayPaymentMethodsResponse: EveryPayPaymentMethodsResponse) {
        super.showPaymentMethods(everyPayPaymentMethodsResponse)

        (everyPayPaymentMethodsResponse.cards)?.let {
            if (it.isNotEmpty()) {
                showCardsContent()
                showCards(it)
            } else {
                showEmptyState()
            }
        } ?: run {
            showEmptyState()
        }
    }
}
