/*
 * A bottom sheet that collects consent choices and an optional referral code, then sends either a
 * regular or a social sign-up through its view model. Its input comes from the companion object:
 * the request being built, the consent response, the social provider and the access token. When
 * the view is ready, the consent options are shown and their ticked states are copied into the
 * request's gdpr map. Adapter toggles and referral-code validation then keep the ticked flags up
 * to date, and the submit button checks those flags. View callbacks report results by emitting on
 * three PublishSubjects that callers can read through the getters.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import app.binding.SignupConsentBinding
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import logging.DebugLog
import app.misc.AppUtils
import app.misc.setOnClick
import validation.text
import validation.validator
import validation.ValidationRules
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignUpConsentFragment : BaseBottomSheetDialogFragment<SignupConsentBinding, SignUpConsentView, SignUpConsentViewModel>(), SignUpConsentView {

    /**
     * True only when every option marked required is ticked. It is set by recomputeRequired and
     * becomes true when there are no options.
     */
    private var requiredTicked = false

    /**
     * Flipped on each adapter toggle of a privacy-more option and set directly by setAllPrivacy.
     * It is only checked when a referral code is filled.
     */
    private var privacyTicked = false

    private var referralCodeFilled = false

    /**
     * Lets the first validator emission pass without changing referral state or re-rendering
     * options.
     */
    private var isInitialLoad = true

    private val termsClickSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Emits after a successful social sign-in, once the progress display has the provider type.
     */
    private val privacySubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Emits both when sign-up completes and when verification is shown.
     */
    private val signUpSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    private val viewModel by lazy { getViewModel<SignUpConsentViewModel>() }

    private val adapter by lazy { ConsentAdapter() }

    override fun createPresenter(): SignUpConsentViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SignupConsentBinding? = SignupConsentBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        bindClickListeners()
        bindTitle()
        setupOptions()
        // The gdpr map is seeded with each option's current ticked state, so a submit without any
        // toggle still sends every checkbox.
        updateGdprMap()
        recomputeRequired()
        setCollapsible(false)
    }

    override fun shouldExpandOnDrag(): Boolean = true

    override fun showError(errorMessage: String) {
        super<SignUpConsentView>.showError(errorMessage)
        errorDisplay?.showMessage(errorMessage)
    }

    override fun showSocialError(error: String) {
        super<SignUpConsentView>.showSocialError(error)
        errorDisplay?.showMessage(error)
    }

    override fun onSignUpComplete() {
        signUpSubject.onNext(true)
    }

    override fun onSocialSignSuccess(response: SocialSignResponse) {
        super<SignUpConsentView>.onSocialSignSuccess(response)
        progressDisplay?.setSocialLoginType(socialProvider)
        privacySubject.onNext(true)
    }

    override fun showVerification() {
        super<SignUpConsentView>.showVerification()
        signUpSubject.onNext(true)
    }

    override fun onStart() {
        super.onStart()
        binding?.contentLayout?.let {
            AppUtils.setVisibilityFromLoyalty(it, arguments)
        }
        // Runs on every onStart, and each call adds another validation subscription to
        // disposables.
        setupRefCodeValidation()
    }

    /**
     * Sets both required and ticked on every privacy-more option and writes each one into the gdpr
     * map. If there is no such option, privacyTicked stays unchanged.
     */
    private fun setAllPrivacy(state: Boolean) {
        consentResponse?.options?.forEach {
            if (it != null && it.isPrivacyMore) {
                it.required = state
                it.ticked = state
                privacyTicked = state
                updateGdprEntry(it)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            repoLiveData.apply {
                data.observe(this@SignUpConsentFragment, authObserver)
                networkState.observe(this@SignUpConsentFragment, loadResultObserver)
            }
        }
    }

    /**
     * Adding a pair to the map replaces any existing key. For example, {a=false} plus (a to true)
     * gives {a=true}. Options without a checkbox are skipped.
     */
    private fun updateGdprMap() {
        consentResponse?.options?.forEach {
            it?.checkbox?.let { checkBox ->
                signUpRequest.gdpr = signUpRequest.gdpr.orEmpty() + (checkBox to it.ticked)
            }
        }
    }

    private fun bindClickListeners() {
        binding?.linkText?.setOnClick {
            termsClickSubject.onNext(true)
        }
        binding?.submitButton?.setOnClick {
            // The social path is taken only when both the provider and the token are non-null.
            if (socialProvider == null || accessToken == null) {
                continueSignUp()
            } else {
                continueSocialSignUp()
            }
        }
    }

    private fun bindTitle() {
        binding?.titleText?.text = consentResponse?.title
    }

    /**
     * Both validators apply the same 12-character rule and are joined with AND. For example, "
     * ABCDEF123456 " trims to 12 characters and is valid.
     */
    private fun setupRefCodeValidation() {
        binding?.apply {
            // A referral code is valid once it has exactly 12 characters after trimming
            disposables.add(
                    ValidationRules.combine(
                            refCodeInput.validator(getString(R.string.validation_referral_code_length)) { it.toString().trim().length == 12 },
                            refCodeInput.validator(getString(R.string.validation_referral_code_length)) { it.toString().trim().length == 12 }
                    ) { t1, t2 -> t1 && t2 }
                            .subscribe({ valid ->
                                if (valid) {
                                    // A valid code makes every privacy-more option required and
                                    // ticked.
                                    setAllPrivacy(true)
                                }
                                if (!isInitialLoad) {
                                    // Any text counts as filled, even when it is invalid. For
                                    // example, "ABC" gives referralCodeFilled true while the code
                                    // is still invalid, so privacy must then be ticked.
                                    referralCodeFilled = valid || refCodeInput.text.isNotEmpty()
                                    // Clearing the input unticks the privacy-more options and
                                    // makes them optional again.
                                    if (refCodeInput.text.isEmpty()) {
                                        setAllPrivacy(false)
                                    }
                                    consentResponse?.options?.let { options ->
                                        showOptions(options)
                                    }
                                }
                                isInitialLoad = false
                            }, { DebugLog.error(it) })
            )
        }
    }

    private fun setupOptions() {
        binding?.recyclerView?.adapter = adapter
        // Each toggle flips privacyTicked for privacy-more options, updates the gdpr entry and
        // required flag, and then redraws whatever replaceOptions returns.
        adapter.getConsentChanges().doOnNext {
            if (it.isPrivacyMore) {
                privacyTicked = !privacyTicked
            }
            updateGdprEntry(it)
            recomputeRequired()
            it.replaceOptions(consentResponse?.options, it)?.let { options ->
                showOptions(options)
            }
        }.subscribe()
        consentResponse?.options?.let {
            showOptions(it)
        }
    }

    private fun showOptions(options: List<Consent?>) {
        // An empty list leaves the adapter showing its previous items.
        if (options.isNotEmpty()) {
            // Skip the update while the list is laying out
            if (binding?.recyclerView?.isComputingLayout == true) {
                return
            }
            adapter.setItems(options)
        }
    }

    /**
     * Flags every unticked required option, and every privacy-more option when a code is filled
     * but privacy is unticked. It scrolls to each flagged option in turn, so the last one ends up
     * in view.
     */
    private fun showRequiredErrors() {
        consentResponse?.options?.let { options ->
            options.forEachIndexed { index, consent ->
                if (consent != null && ((consent.required && !consent.ticked) || (consent.isPrivacyMore && referralCodeFilled && !privacyTicked))) {
                    consent.showError = true
                    binding?.recyclerView?.scrollToPosition(index)
                }
            }
            showOptions(options)
        }
    }

    private fun continueSignUp() {
        // Submission needs all required options ticked, and privacy ticked too when a referral
        // code is filled. For example, a filled code with privacyTicked false shows errors instead
        // of submitting.
        if (requiredTicked && (!referralCodeFilled || privacyTicked)) {
            signUpRequest.referralCode = binding?.refCodeInput?.text
            viewModel.signUp(signUpRequest)
        } else {
            showRequiredErrors()
        }
    }

    private fun continueSocialSignUp() {
        if (requiredTicked && (!referralCodeFilled || privacyTicked)) {
            val request = SocialSignUpRequest()
            request.accessToken = accessToken
            request.referralCode = binding?.refCodeInput?.text
            // The social request builds its gdpr data from the options through getGdpr, not from
            // signUpRequest.gdpr.
            request.gdpr = request.getGdpr(consentResponse?.options)
            viewModel.socialSignUp(socialProvider, request)
        } else {
            showRequiredErrors()
        }
    }

    private fun recomputeRequired() {
        // When there are no options, the null result falls back to true. For required options
        // [ticked, unticked], the result is false.
        requiredTicked = consentResponse?.options?.filter { it?.required == true }?.none { it?.ticked == false }
                ?: true
    }

    private fun updateGdprEntry(consent: Consent) {
        consent.checkbox?.let { signUpRequest.gdpr = signUpRequest.gdpr.orEmpty() + (it to consent.ticked) }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared consent and social state is cleared when the sheet is destroyed. Later calls then
        // see no options and take the regular sign-up path.
        consentResponse = null
        socialProvider = null
        accessToken = null
    }

    fun getTermsClickSubject(): PublishSubject<Boolean> = termsClickSubject

    fun getPrivacySubject(): PublishSubject<Boolean> = privacySubject

    fun getSignUpSubject(): PublishSubject<Boolean> = signUpSubject

    companion object {
        /**
         * Held in the companion object, so this state is shared by every instance of the sheet and
         * outlives any single one.
         */
        var signUpRequest: SignUpRequest = SignUpRequest()
        var consentResponse: ConsentResponse? = null
        var socialProvider: String? = null
        var accessToken: String? = null
    }
}
