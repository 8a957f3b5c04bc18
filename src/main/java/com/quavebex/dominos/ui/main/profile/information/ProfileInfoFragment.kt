/*
 * Shows a profile information screen: a list of pages, an optional allergens button and a set of
 * contact controls whose visibility follows FeatureFlags. onViewReady registers the view model's
 * observers, sets up the page list and attaches the contact click handlers. onResume and onRefresh
 * ask the view model to load, and the result comes back through the ProfileInfoView callbacks.
 * showPages binds the links and fills the adapter, while showError shows a snackbar; both clear
 * the back stack first. Page clicks and the allergens button both open a web dialog through
 * lifecycleHelper.
 */
package com.quavebex.dominos.ui.main.profile.information

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.binding.ProfileInfoBinding
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.profile.info.PageAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.misc.DialerLauncher
import app.misc.ExternalIntentLauncher
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick

class ProfileInfoFragment : BaseFragment<ProfileInfoBinding, ProfileInfoView, ProfileInfoViewModel>(), ProfileInfoView {

    /**
     * Koin supplies this instance, and createPresenter returns it, so every call in the fragment
     * works on the same view model.
     */
    private val profileViewModel: ProfileInfoViewModel by viewModel()

    /**
     * The adapter is created once for each fragment instance and then reattached to each new
     * binding in setupRecycler.
     */
    private val pagesAdapter: PageAdapter by lazy {
        PageAdapter()
    }

    /**
     * The fragment itself is the lifecycle owner for all three observers, so delivery stops when
     * the fragment is destroyed.
     */
    private fun observeViewModel() {
        val viewModel = createPresenter()

        val profileRepo: RepoResponse = viewModel.profileLiveData
        profileRepo.data.observe(this, viewModel.profileObserver)
        profileRepo.networkState.observe(this, viewModel.requestStateObserver)

        viewModel.authLiveData.data.observe(this, viewModel.authObserver)
    }

    /**
     * Returns nothing; the loaded profile reaches the UI only through profileObserver, which calls
     * showPages or showError.
     */
    private fun refreshProfile() {
        createPresenter().loadProfile()
    }

    private fun setupRecycler() {
        binding?.productsRecycler?.adapter = pagesAdapter
        // Each clicked page opens a web dialog with no links and false as the flag; the
        // subscription is not kept.
        pagesAdapter.getPageClicks().doOnNext { page ->
            lifecycleHelper?.showWebDialog(page, null, false)
        }.subscribe()
    }

    /**
     * Every handler is throttled, and the three chat-style controls pass 300 as the interval. The
     * back button's handler asks for location permission only while the fragment is attached to an
     * activity, since activity is null otherwise.
     */
    private fun setupSocialLinks() {
        binding?.phoneIcon?.setOnThrottledClick { ExternalIntentLauncher.openFacebook(requireContext(), "https://www.facebook.com/ExamplePizzeria") }
        binding?.emailIcon?.setOnThrottledClick { ExternalIntentLauncher.openAccount(requireContext(), "examplepizzeria") }
        binding?.arrowImage?.setOnThrottledClick { ExternalIntentLauncher.openProfile(requireContext(), "ExamplePizzeria") }
        binding?.backButton?.setOnThrottledClick {
            activity?.let {
                createPresenter().requestLocationPermission(it)
            }
        }

        binding?.avatarImage?.setOnThrottledClick { DialerLauncher.dial(requireContext(), "15550") }

        binding?.closeImage?.setOnThrottledClick(300) {
            ExternalIntentLauncher.openChat(requireContext(), "")
        }

        binding?.profileImage?.setOnThrottledClick(300) {
            ExternalIntentLauncher.openMessaging(requireContext(), "")
        }

        binding?.editImage?.setOnThrottledClick(300) {
            ExternalIntentLauncher.openConversation(requireContext(), "")
        }

    }

    private fun bindLinks(links: Links?) {

        // The flag-driven visibility is set before the null check on links, so it applies even
        // when links is null.
        binding?.profileNameText?.visibility = if (FeatureFlags.isPhoneEnabled()) View.VISIBLE else View.GONE
        binding?.avatarImage?.visibility = if (FeatureFlags.isPhoneEnabled()) View.VISIBLE else View.GONE


        binding?.closeImage?.visibility = if (FeatureFlags.isChatEnabled()) View.VISIBLE else View.GONE
        binding?.profileImage?.visibility = if (FeatureFlags.isChatEnabled()) View.VISIBLE else View.GONE
        binding?.editImage?.visibility = if (FeatureFlags.isChatEnabled()) View.VISIBLE else View.GONE

        if (links == null) {
            binding?.addButton?.isVisible = false
            return
        }

        // For example, if links is present but allergens is null, the button stays hidden. If
        // allergens is set, the button shows its title and opens a web dialog with links and true
        // as the flag.
        if (links.allergens != null) {
            binding?.addButton?.text = links.allergens?.title
            binding?.addButton?.isVisible = true
            binding?.addButton?.isEnabled = true

            binding?.addButton?.setOnThrottledClick {
                lifecycleHelper?.showWebDialog(null, links, true)
            }
        } else {
            binding?.addButton?.isVisible = false
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Observers are registered before onResume triggers the first load.
        observeViewModel()
        setupRecycler()
        setupSocialLinks()
        // Shown while at least one contact channel is enabled
        binding?.arrowImage?.isVisible = FeatureFlags.isSocialEnabled() || FeatureFlags.isPhoneEnabled() || FeatureFlags.isChatEnabled()
    }

    override fun setClickable(clickable: Boolean) {
        // Only true has an effect; false leaves the screen unchanged.
        if (clickable) {
            lifecycleHelper?.showProfileInfoStores()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileInfoBinding = ProfileInfoBinding.inflate(inflater, container, false)

    override fun showPages(pages: PagesResponse) {
        // Runs the base handling, then clears the back stack before binding new data.
        super.showPages(pages)
        clearBackStack()

        bindLinks(pages.links)

        // When pages is null, the adapter keeps whatever items it already holds.
        pages.pages?.let { result ->
            addPagesToAdapter(result)
        }
    }

    private fun addPagesToAdapter(result: List<Page?>) {
        // An empty list is ignored rather than clearing the adapter, so the items from the last
        // load stay visible.
        if (result.isNotEmpty()) {
            pagesAdapter.setItems(result)
        }
    }

    override fun createPresenter(): ProfileInfoViewModel = profileViewModel

    override fun onRefresh() {
        super.onRefresh()
        // A refresh goes through the same load path as a resume.
        refreshProfile()
    }

    override fun onResume() {
        super.onResume()
        // A new load is started on every resume, so returning to the screen refetches the pages.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            refreshProfile()
        }
    }

    override fun showError(error: String) {
        // Both supertypes provide showError, so the qualified super picks BaseFragment's version.
        super<BaseFragment>.showError(error)
        clearBackStack()
        snackbarHelper?.showError(error)
    }
}
