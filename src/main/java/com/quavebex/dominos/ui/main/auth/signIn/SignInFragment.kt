package com.quavebex.dominos.ui.main.auth.signIn

import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.ui.base.BaseSignUpActivity
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import app.binding.SignInFragmentBinding
import dominos.main.R
import validation.text
import validation.validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Sign In screen.
 *
 * Single-purpose responsibilities:
 * - MVP contract implementation for sign-in flow.
 * - Screen lifecycle coordination and UI event wiring.
 */
class SignInFragment :
    BaseSignUpActivity<SignInFragmentBinding, SignInView, SignInViewModel>(),
    SignInView {

    // ========================================================================
    // PROPERTIES
    // ========================================================================

    private val viewModel: SignInViewModel by viewModel()

    private var openFromGame: Boolean = false
    private var openFromLoyalty: Boolean = false

    // ========================================================================
    // LIFECYCLE OVERRIDES
    // ========================================================================

    override fun shouldExpandOnShow(): Boolean = true

    // ========================================================================
    // INITIALIZATION METHODS
    // ========================================================================

    /**
     * Binds LiveData observers from ViewModel.
     */
    private fun observeViewModel() {
        val model = viewModel
        val liveData = model.getLiveData()
        // Observers use this fragment as lifecycle owner, so they stop when it is destroyed.
        liveData.data.observe(this, model.authResult)
        liveData.networkState.observe(this, model.stateResult)
    }

    /**
     * Wires email/password field validation and submit button state.
     */
    private fun setupValidation() {
        val binding = binding ?: return

        val emailValid = binding.userNameInput.validator(getString(R.string.validation_email_invalid)) {
            // Input is trimmed before matching, and the request trims again, so surrounding spaces
            // never fail validation or reach the server.
            Patterns.EMAIL_ADDRESS.matcher(it.toString().trim()).matches()
        }

        val passwordValid = binding.passwordInput.validator(getString(R.string.validation_password_invalid)) {
            // A whitespace-only password counts as empty.
            it.toString().trim().isNotEmpty()
        }

        // combineLatest emits only after both validators have emitted once, so until then the
        // button keeps its layout default. Results move to the main thread because isEnabled
        // touches a view.
        val formValid = Flowables.combineLatest(emailValid, passwordValid) { isEmailValid, isPasswordValid ->
            isEmailValid && isPasswordValid
        }
                .observeOn(AndroidSchedulers.mainThread())

        // The error callback logs instead of leaving the stream without an error handler, which
        // RxJava would rethrow as a crash.
        disposables.add(
                formValid.subscribe(
                        { enabled -> binding.registerButton.isEnabled = enabled },
                        { e -> Timber.e(e) })
        )
    }

    /**
     * Sets click behavior for all interactive UI elements in the screen.
     */
    private fun setupClickListeners() {
        setupButtons()

        binding?.let { b ->
            b.submitButton.setOnThrottledClick {
                // This acts as a return from any nested screen: it clears the child back stack,
                // scrolls to the top, restores the footer and the sign-in title.
                taskManager?.clearBackStack(childFragmentManager)
                binding?.scrollView?.scrollTo(0, 0)
                setLoadingState(false)
                setTitle(resources.getString(R.string.signInButtonTitle))
            }

            b.signInButton.setOnThrottledClick {
                binding?.scrollView?.let { sv ->
                    hideKeyboardFor(sv)
                }
                resetViewState()
            }

            b.forgotPasswordText.setOnThrottledClick {
                // The nested container must be visible before the forgot-password fragment is
                // placed into it.
                setLoadingState(true)
                showForgotPasswordScreen()
            }

            b.registerButton.setOnThrottledClick {
                signIn(
                        SignInRequest(
                                email = binding?.userNameInput?.text?.trim(),
                                password = binding?.passwordInput?.text?.trim(),
                        )
                )
            }

            // The sign-up link (R.id.signUp) opens the sign-up sheet.
            b.errorText.setOnThrottledClick {
                resetViewState()
                taskManager?.showSignUp(openFromLoyalty)
            }

            // LinkMovementMethod makes link spans in this text clickable.
            b.orText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
    }

    /**
     * Configures the social sign-in buttons.
     */
    private fun setupButtons() {
        setupSocialSignIn()

        binding?.let { b ->
            b.continueButton.setOnThrottledClick { onContinueClicked() }
            b.appleButton.setOnThrottledClick { onAppleSignInClicked() }
            b.phoneLabel.setOnThrottledClick { onPhoneSignInClicked() }
        }
    }

    // ========================================================================
    // UI HELPER METHODS
    // ========================================================================

    /**
     * Hides the banner.
     */
    private fun hideBannerAndReset() {
        hideBanner()
    }

    /**
     * Hides the banner view. The sign-in layout has no banner of its own: the view it hides is the
     * country picker (R.id.spinner), which nothing on this screen fills.
     */
    private fun hideBanner() {
        binding?.countrySpinner?.isVisible = false
    }

    /**
     * Switches between the nested-screen controls and the footer.
     */
    private fun setLoadingState(loading: Boolean) {
        // loading = true shows the nested container, the submit and close buttons, and hides the
        // footer. false does the reverse. The submit button is re-enabled either way.
        binding?.let { b ->
            b.fragmentContainer.isVisible = loading
            b.submitButton.isVisible = loading
            b.submitButton.isEnabled = true
            b.closeButton.isVisible = loading
        }

        setFooterVisible(!loading)
    }

    /**
     * Shows or hides the bottom footer content area.
     */
    private fun setFooterVisible(visible: Boolean) {
        binding?.contentContainer?.isVisible = visible
    }

    /**
     * Updates screen title text.
     */
    private fun setTitle(title: String) {
        binding?.subtitleText?.text = title
    }

    // ========================================================================
    // BUSINESS LOGIC METHODS
    // ========================================================================

    /**
     * Submits the sign-in request to the ViewModel.
     */
    private fun signIn(signInRequest: SignInRequest) {
        viewModel.signIn(signInRequest)
    }

    /**
     * Displays forgot password screen and binds request submission callback.
     */
    private fun showForgotPasswordScreen() {
        val title = resources.getString(R.string.forgot_password_title)
        setTitle(title)

        val forgotFragment = ForgotPasswordFragment().also {
            it.requestSubject
                    .doOnNext(::handleForgotPasswordRequest)
                    .subscribe()
        }

        taskManager?.showForgotPassword(childFragmentManager, forgotFragment, R.id.nestedContainer)
    }

    /**
     * Displays the consent screen in the nested container.
     */
    private fun showConsentScreen() {
        setLoadingState(true)
        consentDialog?.let { dialog ->
            taskManager?.showSignUpConsent(
                    childFragmentManager,
                    dialog,
                    R.id.nestedContainer,
                    true
            )
        }
    }

    /**
     * Opens the open-email screen for a forgot password request received from the nested fragment.
     */
    private fun handleForgotPasswordRequest(request: ForgotPasswordRequest) {
        val openEmailFragment = ForgotPasswordOpenEmailFragment()
        // The pending request is set through the class before navigation, and a new fragment is
        // created for each request.
        ForgotPasswordOpenEmailFragment.setPendingRequest(request)

        taskManager?.showForgotPasswordEmail(
                childFragmentManager,
                openEmailFragment,
                R.id.nestedContainer
        )
    }

    // ========================================================================
    // PRESENTER (MVP)
    // ========================================================================

    /**
     * Returns the screen's ViewModel.
     */
    override fun createPresenter(): SignInViewModel = viewModel

    // ========================================================================
    // VIEWBINDING
    // ========================================================================

    /**
     * Inflates and returns screen binding for this fragment.
     */
    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
    ): SignInFragmentBinding = SignInFragmentBinding.inflate(inflater, container, false)

    // ========================================================================
    // LIFECYCLE
    // ========================================================================

    /**
     * Initializes UI wiring, observers and click listeners once view is ready,
     * then reads the launch flags from the arguments.
     */
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setupValidation()
        setupClickListeners()
        hideBannerAndReset()
        setTitle(resources.getString(R.string.signInButtonTitle))
        // A missing bundle or key gives false, so a plain launch ends on the home screen.
        openFromGame = arguments?.getBoolean("open_from_game") ?: false
        openFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
    }

    // ========================================================================
    // ERROR HANDLING
    // ========================================================================

    /**
     * Displays generic authentication/error message in UI.
     */
    override fun showSignInError(errorMessage: String) {
        errorDisplay?.showMessage(errorMessage)
    }

    /**
     * Displays the error message.
     */
    override fun showSocialError(error: String) {
        errorDisplay?.showMessage(error)
    }

    /**
     * Stores social registration context and prepares the consent screen.
     */
    override fun navigateSocialRegister(socialProvider: String, accessToken: String) {
        super<SignInView>.navigateSocialRegister(socialProvider, accessToken)
        val consent = com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment().also {
            com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment.accessToken = accessToken
            com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment.socialProvider = socialProvider
        }
        consentDialog = consent
        // consentDialog is assigned before submitCase so that bindConsentFlow and
        // showConsentScreen find it if the consent response arrives from this call; both do
        // nothing with the dialog while it is null.
        viewModel.submitCase("")
    }

    /**
     * Navigates to the appropriate screen after sign-in succeeded.
     */
    override fun onSignInSuccess(signInResponse: SignInResponse) {
        super<SignInView>.onSignInSuccess(signInResponse)
        navigateAfterSignIn()
    }

    /**
     * Navigates to verification flow for email confirmation.
     */
    override fun showVerification() {
        super<SignInView>.showVerification()
        // The email is read from the edit text and trimmed, matching the value sent at
        // sign-in.
        val email = binding?.userNameEditText?.text?.toString()?.trim()
        taskManager?.showVerification(SignUpRequest(email = email), sendAgain = true)
    }

    override fun showRenewPassword(response: SignInResponse) {
        super<SignInView>.showRenewPassword(response)
    }

    override fun showConsentError(error: String?) {
        super<SignInView>.showConsentError(error)
    }

    override fun onRenewPasswordSuccess() {
        super<SignInView>.onRenewPasswordSuccess()
    }

    /**
     * Stores the social login type and navigates onward.
     */
    override fun onSocialSignIn(signInType: String) {
        super<SignInView>.onSocialSignIn(signInType)
        progressDisplay?.setSocialLoginType(signInType)
        navigateAfterSignIn()
    }

    /**
     * Signs in with the token received from a social provider.
     */
    override fun socialSignIn(type: String, token: String?) {
        super.socialSignIn(type, token)
        // A null token is sent as an empty string rather than skipping the request.
        viewModel.socialSignIn(type, SocialSignInRequest(token ?: ""))
    }

    // ========================================================================
    // CONSENT UI HANDLING
    // ========================================================================

    /**
     * Stores the consent response and shows the consent screen.
     */
    override fun showConsent(consentResponse: ConsentResponse?) {
        super<SignInView>.showConsent(consentResponse)
        this.consentResponse = consentResponse
        bindConsentFlow()
        showConsentScreen()
    }

    /**
     * Binds consent dialog actions and deferred navigation handlers.
     * Called after consent data is received from ViewModel.
     */
    private fun bindConsentFlow() {
        // Without a consent dialog no handlers are bound, but showConsentScreen still switches the
        // screen into the nested state.
        val consentFragment = consentDialog ?: return

        // Request and response are handed to the consent fragment through the class, not the
        // instance, before any of its subjects are subscribed.
        SignUpConsentFragment.signUpRequest = this.signUpRequest
        SignUpConsentFragment.consentResponse = this.consentResponse

        consentFragment.getSignUpSubject()
                .doOnNext {
                    // The request is read before resetViewState runs, so verification gets the
                    // value held when the event fired.
                    val request = this.signUpRequest
                    resetViewState()
                    // Navigation uses the consent fragment's own navigator, not this screen's.
                    consentFragment.taskManager?.showVerification(request)
                }
                .subscribe()

        consentFragment.getTermsClickSubject()
                .doOnNext {
                    resetViewState()
                    consentFragment.taskManager?.showSignInWithoutAccount()
                }
                .subscribe()

        consentFragment.getPrivacySubject()
                .doOnNext {
                    resetViewState()
                    consentFragment.taskManager?.showHomeScreen()
                }
                .subscribe()
    }

    /**
     * Navigates user after successful auth based on launch context flags.
     */
    private fun navigateAfterSignIn() {
        resetViewState()
        when {
            openFromGame -> taskManager?.showGame()
            // openFromGame is checked first, so when both flags are set the game screen wins. The
            // loyalty case only posts an empty result under key "38" for a fragment-result
            // listener and does not navigate itself.
            openFromLoyalty -> setFragmentResult("38", bundleOf())
            else -> taskManager?.showHomeScreen()
        }
    }

    /**
     * Resets UI to default state and hides the keyboard.
     */
    override fun resetViewState() {
        super.resetViewState()
        // The submit button only supplies a window token for hiding the keyboard.
        binding?.submitButton?.let { hideKeyboardFor(it) }
    }
}
