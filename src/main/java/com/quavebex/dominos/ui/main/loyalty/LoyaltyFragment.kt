/*
 * Drives a loyalty enrolment screen that switches between an enrolment panel with a privacy
 * consent switch and a sign-in/sign-up panel, depending on whether progressDialog reports a
 * logged-in user. On each visible resume it asks the view model for consent, profile detail and
 * profile info. The LoyaltyView callbacks copy name and phone into one long-lived
 * ProfileDetailUpdateRequest and seed its gdpr map from the consent options. The enrol button
 * sends that accumulated request only when the switch is on, so showProfile and showConsent must
 * have run first for it to carry data. A fragment result under "38" re-requests consent, and
 * publishEnrolResult posts one under "39" when the screen was opened as the enrol tab.
 */
package com.quavebex.dominos.ui.main.loyalty

import androidx.lifecycle.LiveData
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import resource.Resource
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import app.binding.LoyaltyFragmentBinding
import app.misc.setOnClick
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyFragment : BaseFragment<LoyaltyFragmentBinding, LoyaltyView, LoyaltyViewModel>(), LoyaltyView {

    /**
     * Resolved lazily through Koin. createPresenter returns this same instance, so the observers
     * and the load calls all talk to one view model.
     */
    private val viewModelDelegate: LoyaltyViewModel by viewModel()

    /**
     * Options from the last accepted showConsent call. The list stays null until then, and the
     * enroll click then submits the request without marking any privacy options.
     */
    private var consents: MutableList<Consent?>? = null

    private var moreTermsLink: String? = null

    /**
     * Read from the "enrol_tab" argument. It decides whether consent results switch panels here or
     * hand off to showProfileTab(4), and whether publishEnrolResult posts anything.
     */
    private var enrolTab = false

    /**
     * Mirrors the consent switch and is the only gate on the enroll button's submit path.
     */
    private var privacyChecked = false

    /**
     * One instance for the fragment's life, filled piece by piece by the callbacks. If its gdpr
     * map is null, the ?.put calls do nothing and the consent flags are dropped.
     */
    private var profileUpdateRequest = ProfileDetailUpdateRequest()

    /**
     * Used when the privacy option is already ticked on the enrol tab, so neither panel is shown.
     */
    private fun hideSections() {
        binding?.enrollContainer?.visibility = View.GONE
        binding?.signContainer?.visibility = View.GONE
    }

    override fun onPrepare() {
        super.onPrepare()

        setMessage("")
        setSubtitle("")
        setToolbarTint(R.drawable.ic_dominos_pizza_logo_white)
        setTitleColor(R.drawable.ic_drawer_badge)
    }

    override fun onViewReady() {
        super.onViewReady()

        // A missing arguments bundle or key yields false, which sends consent results to the
        // profile tab instead.
        enrolTab = arguments?.getBoolean("enrol_tab") ?: false

        // Observers are bound before any other setup so that responses to later loads reach this
        // fragment.
        bindViewModelObservers()
        setupMessages()
        setupClickListeners()
        hideBusy()
        setupActivityUi()
    }

    private fun bindViewModelObservers() {
        createPresenter().apply {

            // Each unchecked cast narrows the view model's LiveData to the concrete response type.
            // Observation uses the fragment itself as the lifecycle owner.
            with(authLoadState) {
                (data as LiveData<AuthResponse>).observe(this@LoyaltyFragment, authObserver)
            }

            with(consentLoadState) {
                (data as LiveData<ConsentResponse>).observe(this@LoyaltyFragment, consentObserver)
                (networkState as LiveData<Resource<*>>).observe(this@LoyaltyFragment, consentStateObserver)
            }

            with(profileDetailLoadState) {
                (data as LiveData<ProfileResponse>).observe(this@LoyaltyFragment, profileDetailObserver)
                (networkState as LiveData<Resource<*>>).observe(this@LoyaltyFragment, profileDetailStateObserver)
            }

            with(profileInfoLoadState) {
                (data as LiveData<ProfileResponse>).observe(this@LoyaltyFragment, profileInfoObserver)
                (networkState as LiveData<Resource<*>>).observe(this@LoyaltyFragment, profileInfoStateObserver)
            }
        }
    }

    /**
     * Joins ten string resources, each fully bold and coloured red or dark blue. All but parts 8
     * and 10 get a trailing space so the words don't run together. Each span runs from 0 to the
     * piece's length, so it covers that space too.
     */
    private fun buildTopMessage() {
        val builder = SpannableStringBuilder()

        val str1 = SpannableString("${resources.getString(R.string.loyalty_top_message_1)} ")
        str1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, str1.length, 0)
        str1.setSpan(StyleSpan(Typeface.BOLD), 0, str1.length, 0)

        val str2 = SpannableString("${resources.getString(R.string.loyalty_top_message_2)} ")
        str2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str2.length, 0)
        str2.setSpan(StyleSpan(Typeface.BOLD), 0, str2.length, 0)

        val str3 = SpannableString("${resources.getString(R.string.loyalty_top_message_3)} ")
        str3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, str3.length, 0)
        str3.setSpan(StyleSpan(Typeface.BOLD), 0, str3.length, 0)

        val str4 = SpannableString("${resources.getString(R.string.loyalty_top_message_4)} ")
        str4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str4.length, 0)
        str4.setSpan(StyleSpan(Typeface.BOLD), 0, str4.length, 0)

        val str5 = SpannableString("${resources.getString(R.string.loyalty_top_message_5)} ")
        str5.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, str5.length, 0)
        str5.setSpan(StyleSpan(Typeface.BOLD), 0, str5.length, 0)

        val str6 = SpannableString("${resources.getString(R.string.loyalty_top_message_6)} ")
        str6.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str6.length, 0)
        str6.setSpan(StyleSpan(Typeface.BOLD), 0, str6.length, 0)

        val str7 = SpannableString("${resources.getString(R.string.loyalty_top_message_7)} ")
        str7.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str7.length, 0)
        str7.setSpan(StyleSpan(Typeface.BOLD), 0, str7.length, 0)

        val str8 = SpannableString(resources.getString(R.string.loyalty_top_message_8))
        str8.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, str8.length, 0)
        str8.setSpan(StyleSpan(Typeface.BOLD), 0, str8.length, 0)

        val str9 = SpannableString("${resources.getString(R.string.loyalty_top_message_9)} ")
        str9.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str9.length, 0)
        str9.setSpan(StyleSpan(Typeface.BOLD), 0, str9.length, 0)

        val str10 = SpannableString(resources.getString(R.string.loyalty_top_message_10))
        str10.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, str10.length, 0)
        str10.setSpan(StyleSpan(Typeface.BOLD), 0, str10.length, 0)

        // Two line breaks after part 1 set it apart as a heading line. Parts 2 to 10 run on as a
        // single paragraph.
        builder
            .append(str1)
            .append("\n")
            .append("\n")
            .append(str2)
            .append(str3)
            .append(str4)
            .append(str5)
            .append(str6)
            .append(str7)
            .append(str8)
            .append(str9)
            .append(str10)

        binding?.topTitle?.text = builder
    }

    /**
     * Same technique with four parts: only part 3 is red, and only parts 2 and 3 get a trailing
     * space.
     */
    private fun buildBottomMessage() {
        val builder = SpannableStringBuilder()

        val str1 = SpannableString(resources.getString(R.string.loyalty_bottom_message_1))
        str1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str1.length, 0)
        str1.setSpan(StyleSpan(Typeface.BOLD), 0, str1.length, 0)

        val str2 = SpannableString("${resources.getString(R.string.loyalty_bottom_message_2)} ")
        str2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str2.length, 0)
        str2.setSpan(StyleSpan(Typeface.BOLD), 0, str2.length, 0)

        val str3 = SpannableString("${resources.getString(R.string.loyalty_bottom_message_3)} ")
        str3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, str3.length, 0)
        str3.setSpan(StyleSpan(Typeface.BOLD), 0, str3.length, 0)

        val str4 = SpannableString(resources.getString(R.string.loyalty_bottom_message_4))
        str4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, str4.length, 0)
        str4.setSpan(StyleSpan(Typeface.BOLD), 0, str4.length, 0)

        builder
            .append(str1)
            .append(str2)
            .append(str3)
            .append(str4)

        binding?.bottomTitle?.text = builder
    }

    private fun setupMessages() {
        buildTopMessage()
        buildBottomMessage()

        // This adds underline to the view's other paint flags instead of replacing
        // them.
        binding?.termsTitle?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // Sets the sign-up button label from code rather than leaving the layout's own text.
        val registerLabel = resources.getString(R.string.loyalty_register)
        binding?.signUpButton?.text = registerLabel
    }

    private fun setupClickListeners() {
        binding?.signInButton?.setOnClick {
            lifecycleHelper?.showSignIn(
                openFromLoyalty = true
            )
        }

        binding?.signUpButton?.setOnClick {
            lifecycleHelper?.showSignUp(
                openFromLoyalty = true
            )
        }

        // The method reference fits OnCheckedChangeListener's (CompoundButton, Boolean) signature,
        // so the switch state flows straight into privacyChecked.
        binding?.consentSwitch?.setOnCheckedChangeListener(this::onPrivacyToggled)

        binding?.enrollButton?.setOnClick {
            // With the switch on, every privacy-more option is forced to true in gdpr, overriding
            // the ticked value seeded by showConsent, and then the whole request is sent. With it
            // off, no request is made and only the enrolment panel is re-shown.
            if (privacyChecked) {
                consents?.forEach {
                    if (it?.isPrivacyMore == true) {
                        profileUpdateRequest.gdpr?.put(it.checkbox, true)
                    }
                }
                submitProfileUpdate()
            } else {
                showContent()
            }
        }

        binding?.termsTitle?.setOnClick {
            // Until showPages has stored a link, taps on the terms title do nothing.
            moreTermsLink?.let {
                lifecycleHelper?.showWebBottomSheet(null, it, true)
            }
        }
    }

    /**
     * The button stays clickable when unchecked. The background colour is the only visual cue, and
     * the click handler does the real gating.
     */
    private fun onPrivacyToggled(btn: CompoundButton?, isChecked: Boolean) {
        privacyChecked = isChecked
        if (isChecked) {
            binding?.enrollButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_dark))
        } else {
            binding?.enrollButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray))
        }
    }

    /**
     * Enrolment panel for logged-in users; the sign-in panel is hidden.
     */
    private fun showContent() {
        binding?.enrollContainer?.visibility = View.VISIBLE
        binding?.signContainer?.visibility = View.GONE
    }

    /**
     * Sign-in/sign-up panel for logged-out users.
     */
    private fun showPlaceholder() {
        binding?.enrollContainer?.visibility = View.GONE
        binding?.signContainer?.visibility = View.VISIBLE
    }

    private fun submitProfileUpdate() {
        viewModelDelegate.updateProfileDetail(profileUpdateRequest)
    }

    // LoyaltyView callbacks

    override fun showMessage(error: String) {
        // Messages are ignored on this screen.
        return
    }

    override fun showPages(pages: PagesResponse) {
        // Calls that arrive below STARTED are dropped, not deferred, so the link keeps its earlier
        // value or stays null.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            moreTermsLink = pages.links.moreTerms?.link
        }
    }

    override fun showProfile(profileDetail: ProfileDetail) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Null profile fields become empty strings, so these three request fields are never
            // null after this runs.
            profileUpdateRequest.firstName = profileDetail.firstName ?: ""
            profileUpdateRequest.lastName = profileDetail.lastName ?: ""
            profileUpdateRequest.contactPhone = profileDetail.contactPhone ?: ""
        }
    }

    override fun publishEnrolResult() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && enrolTab) {
            // Posts an empty bundle and only on the enrol tab. In the other case nothing is sent.
            setFragmentResult("39", bundleOf())
        }
    }

    /**
     * For each option, ticked is stored in gdpr under its checkbox key, and options without a key
     * are skipped. For example, options A(checkbox "a", ticked) and P(privacy-more, unticked) give
     * gdpr {a: true, P's key: false}. The switch text then becomes P's description, and the
     * enrolment panel is shown on the enrol tab. With several privacy-more options, each acts in
     * turn and the last one decides the panels.
     */
    override fun showConsent(consent: ConsentResponse) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (progressDialog?.isLoggedIn() == true) {
                // Empties the previous list before the field is pointed at the new options.
                consents?.clear()
                consents = consent.options
                consent.options?.forEach { cs ->
                    cs?.checkbox?.let { profileUpdateRequest.gdpr?.put(it, cs.ticked) }

                    if (cs?.isPrivacyMore == true) {
                        if (!cs.ticked) {
                            binding?.consentSwitch?.text = cs.description
                            if (enrolTab) {
                                showContent()
                            } else {
                                lifecycleHelper?.showProfileTab(4)
                            }
                        } else {
                            if (enrolTab) {
                                hideSections()
                            } else {
                                lifecycleHelper?.showProfileTab(4)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LoyaltyFragmentBinding {
        // attachToParent is false because the fragment manager attaches the view itself.
        return LoyaltyFragmentBinding.inflate(inflater, parent, false)
    }

    override fun createPresenter(): LoyaltyViewModel {
        return viewModelDelegate
    }

    override fun showError(error: String) {
        // Errors are the only callback shown to the user, through the snackbar.
        snackbarHelper?.showError(error)
    }

    override fun showCode(error: String) {
        // Codes are ignored on this screen.
        return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before another screen posts "38". It only
        // re-requests consent when the user is logged in.
        setFragmentResultListener("38") { _, _ ->
            if (progressDialog?.isLoggedIn() == true) {
                viewModelDelegate.submitConsent("profile")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The isVisible check skips reloads while the fragment is hidden. Otherwise every resume
        // reloads the data.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            if (progressDialog?.isLoggedIn() == true) {
                viewModelDelegate.submitConsent("profile")
                viewModelDelegate.loadProfileDetail()
                // Shows the enrolment panel right away. A later showConsent may then hide it or
                // move to the profile tab.
                showContent()
            } else {
                showPlaceholder()
            }

            // Profile info is requested whether or not the user is logged in.
            viewModelDelegate.loadProfileInfo()
        }
    }
}
