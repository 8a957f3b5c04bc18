package com.quavebex.dominos.ui.main.profile.loyalty.history

import androidx.lifecycle.LiveData
import resource.Resource
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRequest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.adapter.LoyaltyHistoryAdapter
import app.binding.LoyaltyHistoryFragmentBinding
import com.quavebex.dominos.io.models.loyalty.History
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Profile page showing the loyalty history
 */
class ProfileLoyaltyHistoryFragment :
    BaseFragment<LoyaltyHistoryFragmentBinding, LoyaltyHistoryView, ProfileLoyaltyHistoryViewModel>(),
    LoyaltyHistoryView {

    /**
     * Create variable to be instantiated in a lazy manner
     */
    private val viewModel: Lazy<ProfileLoyaltyHistoryViewModel> = lazy {
        // The view model is only resolved on the first createPresenter call, and every later call
        // returns the same instance.
        getViewModel<ProfileLoyaltyHistoryViewModel>()
    }
    private val getAdapter: LoyaltyHistoryAdapter by lazy { LoyaltyHistoryAdapter() }

    /**
     * Subscribe view model observers
     */
    private fun observeViewModel() {
        val presenter = createPresenter()

        presenter.getLoyaltyState().run {
            // Both observers are bound to the fragment's lifecycle, so they stop receiving once it
            // is destroyed.
            (data as LiveData<LoyaltyResponse>).observe(this@ProfileLoyaltyHistoryFragment, presenter.loyaltyObserver)
            (networkState as LiveData<Resource<LoyaltyRequest>>).observe(this@ProfileLoyaltyHistoryFragment, presenter.stateObserver)
        }
        (presenter.getAuthState().data as LiveData<AuthResponse>).observe(this, presenter.authObserver)
    }

    /**
     * Sets up the recycler view that shows the history items
     */
    private fun setupRecyclerView() {
        // If the binding is null, the adapter is not attached and no items are shown.
        binding?.loyaltyHistoryList?.adapter = getAdapter
        // Item clicks trigger no action on this page
        getAdapter.itemClicks().doOnNext { }.subscribe()
    }

    /**
     * Update history adapter data with data from server.
     *
     * @param list History list data
     */
    private fun updateHistory(list: List<History>?) {
        // A null or empty list keeps whatever items the adapter already holds.
        if (list?.isNotEmpty() == true)
            getAdapter.setItems(list)
    }

    /**
     * Setup views
     */
    private fun setupViews() {
    }

    /**
     * Initialize class and listeners for view
     */
    override fun onViewReady() {
        super.onViewReady()
        // Observation is set up before loadHistory at the end of this method, so the response
        // reaches loyaltyObserver.
        observeViewModel()
        clearBackStack()
        setupViews()
        setupRecyclerView()

        // History is requested again every time the view becomes ready.
        createPresenter().loadHistory()
    }

    /**
     * Creates an instance of the binding
     *
     * @param inflater The layout inflater for inflating the layout resource file
     * @param container Parent view that the fragment's UI should be attached to
     * @return A new instance of the binding for this fragment
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoyaltyHistoryFragmentBinding {
        return LoyaltyHistoryFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Handles which presenter class to use when initializing view
     *
     * @return The new presenter for the view of BaseViewModel
     */
    override fun createPresenter(): ProfileLoyaltyHistoryViewModel {
        return viewModel.value
    }

    /**
     * Show history request response data
     *
     * @param loyaltyHistoryResponse Loyalty history response
     */
    override fun showHistory(loyaltyHistoryResponse: LoyaltyHistoryResponse) {
        // Responses that arrive before the fragment has started, or while it is hidden, are
        // dropped and not kept for later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (isVisible)
                updateHistory(loyaltyHistoryResponse.history)
        }
    }

    /**
     * Loyalty history errors are not shown on this page
     *
     * @param error Error message
     */
    override fun showError(error: String) {
    }
}
