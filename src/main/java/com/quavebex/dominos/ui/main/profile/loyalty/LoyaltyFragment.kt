/*
 * Shows the loyalty section of the profile and switches between an enrolment layout and a loyalty
 * layout based on the user's privacy consent. It also swaps the meter, history and referring
 * panels in a shared container using three tab buttons. On resume, or when a fragment result
 * arrives, a logged-in user's consent is requested from the view model. Consent data passed to
 * showConsent then either opens the enrolment panel, or reloads the profile and returns to the
 * meter tab. Page data passed to showPages supplies the FAQ and terms links, which open in a web
 * bottom sheet.
 */
package com.quavebex.dominos.ui.main.profile.loyalty

import androidx.lifecycle.LiveData
import resource.Resource
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import app.binding.FragmentProfileLoyaltyBinding
import app.misc.setOnClick
import com.google.android.material.button.MaterialButton
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyFragment : BaseFragment<FragmentProfileLoyaltyBinding, ProfileLoyaltyView, ProfileLoyaltyViewModel>(),
    ProfileLoyaltyView {

    private val viewModel: ProfileLoyaltyViewModel by viewModel()
    /**
     * Stays null until showPages stores a link. While it is null, clicks on faqText do nothing,
     * and termsLink behaves the same way.
     */
    private var faqLink: String? = null
    private var termsLink: String? = null

    private fun navigateToProfile() {
        // The consent request is skipped unless the fragment is at least STARTED, visible and
        // progressDialog reports a logged-in user. Calls made while the screen is hidden therefore
        // send no request.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            if (progressDialog?.isLoggedIn() == true) {
                createPresenter().submitConsent("profile")
            }
        }
    }

    private fun setSelectedButton(selectedButton: MaterialButton) {
        // All three tabs are reset to blue_dark with white text first, so only the chosen button
        // ends up highlighted in white with blue_dark text.
        resetButtonColors()
        selectedButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        selectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_dark))
    }

    private fun observeViewModel() {
        // Observers are bound to this fragment as lifecycle owner, and onViewReady calls this
        // once. The load-state fields are cast to LiveData so they can be observed.
        createPresenter().apply {
            profileLoadState.apply {
                (data as LiveData<ProfileResponse>).observe(this@LoyaltyFragment, profileResult)
                (networkState as LiveData<Resource<*>>).observe(this@LoyaltyFragment, infoState)
            }
            (authLoadState.data as LiveData<AuthResponse>).observe(this@LoyaltyFragment, authResult)
            consentLoadState.apply {
                (data as LiveData<ConsentResponse>).observe(this@LoyaltyFragment, consentResult)
                (networkState as LiveData<Resource<*>>).observe(this@LoyaltyFragment, consentState)
            }
        }
    }

    private fun showLoyaltyFragment() {
        lifecycleHelper?.showLoyaltyHistory(
            childFragmentManager,
            R.id.loyaltyContainer
        )
    }

    private fun showEnrollFragment() {
        lifecycleHelper?.showLoyaltyEnrol(
            R.id.loyaltyEnrollContainer,
            enrolTab = true,
        )
    }

    private fun closeLoyaltyFragment() {
        lifecycleHelper?.showLoyaltyMeter(
            childFragmentManager,
            R.id.loyaltyContainer
        )
    }

    private fun resetLoyaltyView() {
        // A return to the loyalty layout always reloads the profile and selects the meter tab,
        // whichever tab was active before.
        val viewModel = createPresenter()
        viewModel.loadProfile()
        showDefaultLoyaltyView()
    }

    private fun dismissLoyaltyFragment() {
        lifecycleHelper?.showLoyaltyReferring(
            childFragmentManager,
            R.id.loyaltyContainer
        )
    }

    private fun showDefaultLoyaltyView() {
        // The meter panel is the default, so its button is highlighted to match the panel placed
        // in loyaltyContainer.
        closeLoyaltyFragment()
        binding?.meterButton?.let { setSelectedButton(it) }
    }

    private fun setupClickListeners() {
        binding?.meterButton?.apply {
            // Each tab replaces the content of loyaltyContainer with its own panel and then
            // highlights itself.
            setOnClick {
                closeLoyaltyFragment()
                setSelectedButton(this)
            }
        }
        binding?.historyButton?.apply {
            setOnClick {
                showLoyaltyFragment()
                setSelectedButton(this)
            }
        }
        binding?.referringButton?.apply {
            setOnClick {
                dismissLoyaltyFragment()
                setSelectedButton(this)
            }
        }
        binding?.faqText?.apply {
            setOnClick {
                // Without a link from showPages the click is ignored, so no empty sheet opens.
                faqLink?.let {
                    lifecycleHelper?.showWebBottomSheet(null, it, true)
                }
            }
        }
        binding?.termsText?.apply {
            setOnClick {
                termsLink?.let {
                    lifecycleHelper?.showWebBottomSheet(null, it, true)
                }
            }
        }
    }

    private fun underlineLinks() {
        // The underline flag is added to the view's existing paint flags.
        binding?.faqText?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        binding?.termsText?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }

    // Shows the enrolment layout when the privacy consent is not ticked, the loyalty layout otherwise.
    private fun updateConsentVisibility(messageVisible: Boolean) {
        // Exactly one of the two layouts is visible. For example, ticked = false gives
        // messageVisible = true, so loyaltyLayout is hidden, enrollLayout is shown and the enrol
        // panel is loaded.
        binding?.loyaltyLayout?.isGone = messageVisible
        binding?.enrollLayout?.isGone = !messageVisible

        if (messageVisible) {
            showEnrollFragment()
        } else {
            resetLoyaltyView()
        }
    }

    private fun resetButtonColors() {
        binding?.meterButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_dark
            )
        )
        binding?.meterButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        binding?.historyButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_dark
            )
        )
        binding?.historyButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        binding?.referringButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_dark
            )
        )
        binding?.referringButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun onViewReady() {
        super.onViewReady()

        observeViewModel()

        clearBackStack()

        setupClickListeners()

        underlineLinks()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileLoyaltyBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // to the container.
        return FragmentProfileLoyaltyBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ProfileLoyaltyViewModel {
        return viewModel
    }

    override fun showMessage(error: String) {}

    override fun showPages(pages: PagesResponse) {
        // A page result that arrives while the fragment is not started or not visible is dropped,
        // so the links and their visibility stay as they were.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            binding?.faqText?.isGone = false
            binding?.termsText?.isGone = false
            faqLink = pages.links.moreFaq?.link
            termsLink = pages.links.moreTerms?.link
        }
    }

    fun showConsentError(error: String) {}

    override fun showConsent(consent: ConsentResponse) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            if (progressDialog?.isLoggedIn() == true) {
                // Null options are skipped, and only options with isPrivacyMore change the layout.
                // If several options match, each one calls updateConsentVisibility, so the last
                // match decides the final state.
                consent.options?.forEach {
                    it?.let {
                        if (it.isPrivacyMore) {
                            updateConsentVisibility(!it.ticked)
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is registered in onCreate so that a result delivered under key "39" before the
     * view exists still triggers the guarded consent refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Refresh the consent state whenever a result for this key is delivered.
        setFragmentResultListener("39") { _, _ -> navigateToProfile() }
    }

    override fun onResume() {
        super.onResume()

        // Each return to the foreground re-checks consent, so a consent change made elsewhere
        // updates the layout. The checks in navigateToProfile still apply.
        navigateToProfile()
    }
}
