/*
 * Shows the profile coupon list inside a tab. It switches between the list and an empty state, and
 * keeps a count badge on the coupons tab of the optional TabLayout. Loads start through
 * fetchCoupons on the view model from onCreate, onResume and pull-to-refresh, but only while the
 * fragment is started and visible. Once the view is ready, the fragment observes three LiveData
 * streams of the view model. Their observers call back into this fragment through the
 * ProfileCouponsView methods, such as showCoupons and showError.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.binding.ProfileCouponFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.profile.coupons.CouponAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.ProfileTabsAdapter

/**
 * tabLayout may be null, in which case every badge update below is skipped by the safe calls.
 */
class ProfileCouponsFragment(private val tabLayout: TabLayout? = null) :
    BaseFragment<ProfileCouponFragmentBinding, ProfileCouponsView, ProfileCouponsViewModel>(),
    ProfileCouponsView {

    private val profileCouponsViewModel: ProfileCouponsViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileCouponFragmentBinding =
        ProfileCouponFragmentBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileCouponsViewModel = profileCouponsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCouponsIfVisible()
    }

    override fun onRefresh() {
        loadCouponsIfVisible()
    }

    private fun observeViewModel() = createPresenter().run {
        couponLiveData.run {
            (data as LiveData<Any>).observe(
                this@ProfileCouponsFragment,
                profileObserver
            )
            (networkState as LiveData<Any>).observe(
                this@ProfileCouponsFragment,
                couponsObserver
            )
        }
        (authLiveData.data as LiveData<Any>).observe(this@ProfileCouponsFragment, authObserver)
    }

    /**
     * Both conditions must hold, so a fragment that is hidden or not yet started sends no request,
     * and a refresh in that state does nothing.
     */
    private fun loadCouponsIfVisible() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            createPresenter().fetchCoupons()
        }
    }

    private val couponsAdapter by lazy {
        CouponAdapter()
    }

    private fun setUpRecyclerView() {
        binding?.couponRecycler?.adapter = couponsAdapter
        couponsAdapter.getCouponClicks().doOnNext { coupon ->
            CouponClickHandler.onCouponClick(coupon)
        }.subscribe()
    }

    private object CouponClickHandler {
        fun onCouponClick(coupon: Coupon) {
            // No action on coupon clicks
        }
    }

    /**
     * An empty list is not submitted, so the adapter keeps whatever it last showed; showCoupons
     * handles the empty case itself.
     */
    private fun submitCoupons(coupons: List<Coupon?>) {
        if (coupons.size > 0) {
            couponsAdapter.submitList(coupons)
        }
    }

    private fun updateTabCount(count: Int) {
        // The badge is removed and recreated so the number lands on a fresh badge, e.g. 3 coupons
        // shows 3. An empty response removes the badge in showCoupons.
        tabLayout?.getTabAt(ProfileTabsAdapter.COUPONS.position())?.removeBadge()
        tabLayout?.getTabAt(ProfileTabsAdapter.COUPONS.position())?.orCreateBadge?.number = count
    }

    private fun showContent() {
        binding?.cardContainer?.visibility = View.VISIBLE
        binding?.emptyContainer?.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding?.emptyContainer?.visibility = View.VISIBLE
        binding?.cardContainer?.visibility = View.GONE
    }

    /**
     * Results that arrive while the fragment is not started or not visible are dropped without
     * touching the views or the badge. For example, 3 coupons show the card container, fill the
     * adapter and set the badge to 3, while a null or empty list shows the empty container and
     * removes the badge.
     */
    override fun showCoupons(profileCouponResponse: ProfileCouponResponse) {
        super.showCoupons(profileCouponResponse)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            clearBackStack()

            // Check if coupons are empty
            if (profileCouponResponse.coupons.isNullOrEmpty()) {
                showEmptyState()
                tabLayout?.getTabAt(ProfileTabsAdapter.COUPONS.position())?.removeBadge()
            } else {
                showContent()
                // coupons is non-null here because the isNullOrEmpty check above was false.
                submitCoupons(profileCouponResponse.coupons!!)
                updateTabCount(profileCouponResponse.coupons!!.size)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setUpRecyclerView()
        enableRefresh()
    }

    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            loadCouponsIfVisible()
        }
    }

    /**
     * BaseFragment and ProfileCouponsView both provide showError, so Kotlin requires the explicit
     * super<BaseFragment> call; the interface version is empty.
     */
    override fun showError(error: String) {
        super<BaseFragment>.showError(error)
        clearBackStack()
        snackbarHelper?.showSnackbar(error)
    }
}
