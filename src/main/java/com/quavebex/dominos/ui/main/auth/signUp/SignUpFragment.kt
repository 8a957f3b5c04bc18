/*
 * Runs a sign-up form whose six input layouts each get a reactive validator that writes its
 * trimmed text into the shared signUpRequest and reports a Boolean. combineLatest merges these
 * into formValid, while the password validators also drive three check or dash indicator icons.
 * The sign-up click re-runs validation with blank fields flagged, then either shows the consent
 * child fragment or shows a retry toast. The consent fragment receives the request and consent
 * response through static fields, and its subjects route to taskManager sign-up or navigation.
 * onViewReady must read the loyalty flag before the listeners and validators are built, because
 * both depend on it.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.app.DatePickerDialog
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import app.binding.FragmentSignUpBinding

import app.misc.AppUtils
import app.misc.ExternalIntentLauncher
import app.misc.setOnThrottledClick

import validation.text
import validation.validator

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.ui.base.BaseSignUpActivity
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment

import dominos.main.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.PasswordRules
import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as its own SignUpView and uses the Koin-injected SignUpViewModel as its presenter.
 */
class SignUpFragment : BaseSignUpActivity<FragmentSignUpBinding, SignUpView, SignUpViewModel>(), SignUpView {

    private val viewModel by viewModel<SignUpViewModel>()

    /**
     * When true, the birthday field is shown and becomes required.
     */
    private var openedFromLoyalty = false
    /**
     * Holds the last combined result from the validation stream, written on the main thread.
     */
    private var formValid = false
    /**
     * The three password flags are set only through their setters, which keep each flag and its
     * indicator icon in step.
     */
    private var passwordsMatch = false
    private var passwordLengthValid = false
    private var passwordCharsValid = false
    /**
     * Refers to the current combineLatest subscription so a later validateFields call can dispose
     * it.
     */
    private var validationDisposable: Disposable? = null
    /**
     * Groups the three consent-fragment subscriptions so they are replaced together.
     */
    private var consentDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSignUpBinding.inflate(inflater, container, false)
    override fun createPresenter() = viewModel
    override fun shouldExpandOnDrag() = true

    /**
     * True only when the length, character and match rules all hold.
     */
    private val isPasswordRulesMet: Boolean
        get() = passwordLengthValid && passwordCharsValid && passwordsMatch

    ////// LIFE CYCLE \\\\\\

    override fun onViewReady() {
        super.onViewReady()
        // Defaults to false when there are no arguments or the key is absent. Read first: the
        // birthday field and its validator depend on it.
        openedFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
        // LiveData observers are registered before the consent fragment and listeners are set up.
        observeViewModel()
        clearConsent()
        consentDialog = SignUpConsentFragment()

        viewModel.submitCase("")
        setupClickListeners()
        validateFields()

        // The logo chosen depends on the same arguments bundle.
        binding?.logo?.let { AppUtils.setLoyaltyLogo(it, arguments) }
    }

    private fun observeViewModel() {
        val liveData = viewModel.getLiveData()
        // Both observers are tied to this fragment's lifecycle, so they stop when it is destroyed.
        liveData.data.observe(this, viewModel.authResult)
        liveData.networkState.observe(this, viewModel.stateResult)
    }

    ////// HELPER \\\\\\

    // Each field reports its own validity; the form is valid only when all of them are.
    private fun validateFields(monitorBlank: Boolean = false) {
        // Each call replaces the previous validation subscription in disposables.
        validationDisposable?.dispose()
        binding?.apply {
            disposables.add(
                Flowables.combineLatest(
                    emailLayout.validator(
                        errorMessage = getString(R.string.validation_field_empty),
                        monitorBlank = monitorBlank
                    ) {
                        val text = it.toString().trim()
                        signUpRequest.firstName = text
                        text.isNotEmpty()
                    },
                    nameLayout.validator(
                        errorMessage = getString(R.string.validation_field_empty),
                        monitorBlank = monitorBlank
                    ) {
                        val text = it.toString().trim()
                        signUpRequest.lastName = text
                        text.isNotEmpty()
                    },
                    dobLayout.validator(
                        errorMessage = getString(R.string.validation_field_empty),
                        monitorBlank = monitorBlank
                    ) {
                        val text = it.toString().trim()
                        this@SignUpFragment.signUpRequest.email = text
                        Patterns.EMAIL_ADDRESS.matcher(text).matches()
                    },
                    confirmLayout.validator(
                        errorMessage = getString(R.string.validation_field_empty),
                        monitorBlank = monitorBlank || openedFromLoyalty
                    ) {
                        val text = it.toString().trim()
                        this@SignUpFragment.signUpRequest.apply { birthDate = text }
                        // Outside loyalty this always reports valid, whatever the text.
                        !openedFromLoyalty || text.isNotEmpty()
                    },
                    passwordLayout.validator(
                        errorMessage = getString(R.string.validation_password_invalid),
                        monitorBlank = monitorBlank
                    ) {
                        val panel = it.toString().trim()
                        signUpRequest.password = panel
                        // Needs at least 8 characters: "abc12345" (8) passes, "abc1234" (7) fails.
                        setPasswordLengthValid(panel.length > 7)
                        setPasswordCharsValid(PasswordRules.hasValidCharacters(panel))
                        // The match indicator is re-checked only once the confirmation has text,
                        // so typing the password first leaves it unchanged.
                        if (!signUpRequest.confirmPassword.isNullOrEmpty()) {
                            // Compares the trimmed password with the confirmation field's current
                            // text.
                            val match = panel.isNotEmpty() && panel == phoneLayout.text
                            setPasswordsMatch(match)
                        }
                        // An empty password is invalid even before the length rule is considered.
                        panel.isNotEmpty() && passwordLengthValid && passwordCharsValid
                    },
                    phoneLayout.validator(
                        errorMessage = getString(R.string.validation_password_invalid),
                        monitorBlank = monitorBlank
                    ) {
                        val panel = it.toString().trim()
                        signUpRequest.confirmPassword = panel
                        val match = panel.isNotEmpty() && panel == passwordLayout.text
                        setPasswordsMatch(match)
                        // The confirmation is valid only when all password rules hold, not just
                        // the match.
                        panel.isNotEmpty() && isPasswordRulesMet
                    }
                ) { firstName, lastName, email, birthday, password, confirmPassword ->
                    firstName && lastName && email && birthday && password && confirmPassword
                }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ valid -> formValid = valid }) { throwable ->
                        Timber.e(throwable)
                    }.also { validationDisposable = it }
            )
        }
    }

    private fun setScrollVisible(value: Boolean) {
        binding?.scrollView?.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun setContentVisible(value: Boolean) {
        binding?.run {
            fragmentContainer.visibility = if (value) View.VISIBLE else View.GONE
            backButton.visibility = if (value) View.VISIBLE else View.GONE
            // The back button is always re-enabled, even when it is being hidden.
            backButton.isEnabled = true
            closeButton.visibility = if (value) View.VISIBLE else View.GONE
        }
        // The scroll form and the consent content are shown alternately, never both at once.
        setScrollVisible(!value)
    }

    private fun setPasswordLengthValid(value: Boolean) {
        val icon = (if (value) R.drawable.ic_check else R.drawable.ic_dash)
        passwordLengthValid = value
        binding?.termsCheckBox?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    private fun setPasswordCharsValid(value: Boolean) {
        val icon = (if (value) R.drawable.ic_check else R.drawable.ic_dash)
        passwordCharsValid = value
        binding?.marketingCheckBox?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    private fun setPasswordsMatch(value: Boolean) {
        passwordsMatch = value
        val icon = (if (value) R.drawable.ic_check else R.drawable.ic_dash)
        binding?.newsletterCheckBox?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    private fun hasConsentOptions() = consentResponse?.hasOptions()

    private fun setupBirthdayAndButtons() {
        unbindPresenter()
        binding?.run {
            googleButton.setOnThrottledClick { onBackClicked() }
            appleButton.setOnThrottledClick { onTermsClicked() }
            continueButton.setOnThrottledClick { onPrivacyClicked() }

            // The birthday is asked for, and required, only when opened from loyalty.
            confirmLayout.visibility = if (openedFromLoyalty) View.VISIBLE else View.GONE
            // One Calendar is shared by both click targets, so the picker reopens at the last
            // chosen date.
            val calendar = Calendar.getInstance()
            confirmLayout.setOnThrottledClick {
                openDatePicker(calendar)
            }
            birthdayEdt.setOnThrottledClick {
                openDatePicker(calendar)
            }
        }
    }

    private fun setupClickListeners() {
        setupBirthdayAndButtons()
        binding?.run {
            loginButton.setOnThrottledClick { hideLoading() }
            backButton.setOnThrottledClick {
                scrollView.scrollTo(0, 0)
                setContentVisible(false)
            }
            headerText.setOnThrottledClick {
                hideLoading()
                taskManager?.navigateBackTo()
            }
            signUpButton.setOnThrottledClick {
                // Passing true flags blank fields so the user sees which ones are missing.
                validateFields(true)
                if (isPasswordRulesMet && formValid) {
                    val options = hasConsentOptions()
                    // The consent step is shown only when the response actually offers options.
                    if (options == true) {
                        showConsent()
                    } else {
                        Toast.makeText(context, R.string.errors_retry, Toast.LENGTH_LONG).show()
                        viewModel.submitCase("")
                    }
                }
            }

            phoneLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ExternalIntentLauncher.hideKeyboard(scrollView)
                }
                // Returning false lets the default editor action handling still run.
                false
            }

            // Makes links inside the terms text respond to taps.
            termsText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openDatePicker(calendar: Calendar) {
        DatePickerDialog(
            requireContext(),
            onDateSet(calendar),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun onDateSet(calendar: Calendar) = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        updateBirthDate(calendar)
    }

    private fun updateBirthDate(calendar: Calendar) {
        // For example, 5 March 2001 becomes "2001/03/05".
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        binding?.birthdayEdt?.setText(dateFormat.format(calendar.time))
        // The request is updated directly, in addition to the field text.
        signUpRequest.birthDate = dateFormat.format(calendar.time)
    }

    ///// LOGIN \\\\\

    private fun observeConsentResults() {
        consentDialog?.apply {
            // These are static fields, so the values are shared with every SignUpConsentFragment
            // instance.
            SignUpConsentFragment.signUpRequest = this@SignUpFragment.signUpRequest
            SignUpConsentFragment.consentResponse = this@SignUpFragment.consentResponse
            // Disposing the earlier group keeps repeated consent responses from stacking duplicate
            // handlers.
            consentDisposable?.dispose()
            consentDisposable = CompositeDisposable(
            getSignUpSubject().doOnNext {
                val request = this@SignUpFragment.signUpRequest
                // Each handler hides the loading state and keyboard before acting on taskManager.
                this@SignUpFragment.hideLoading()
                taskManager?.signUp(request)
            }.subscribe(),
            getTermsClickSubject().doOnNext {
                this@SignUpFragment.hideLoading()
                taskManager?.navigateBackTo()
            }.subscribe(),
            getPrivacySubject().doOnNext {
                this@SignUpFragment.hideLoading()
                taskManager?.showMainAfterConsent()
            }.subscribe()
            ).also { this@SignUpFragment.disposables.add(it) }
        }
    }

    /////>>>> OVERRIDE \\\\\>>>>>>>

    override fun hideLoading() {
        // The keyboard is hidden using the back button's window before the base class hides the
        // progress state.
        binding?.backButton?.let { hideKeyboardFor(it) }
        super.hideLoading()
    }

    override fun onSocialSignIn(type: String) {
        hideLoading()
        progressDisplay?.setSocialLoginType(type)
        taskManager?.showMainAfterConsent()
    }

    override fun showSocialError(error: String) {
        errorDisplay?.showMessage(error)
    }

    override fun showSignUpError(error: String) {
        errorDisplay?.showMessage(error)
    }

    /**
     * The social token and provider are stored statically before the consent screen opens.
     */
    override fun navigateSocialRegister(socialType: String, token: String) {
        super.navigateSocialRegister(socialType, token)
        consentDialog.run {
            SignUpConsentFragment.accessToken = token
            SignUpConsentFragment.socialProvider = socialType
        }
        showConsent()
    }

    override fun socialSignIn(type: String, msg: String?) {
        super.socialSignIn(type, msg)
        // A null message is sent as an empty string.
        viewModel.socialSignIn(type, SocialSignInRequest(msg ?: ""))
    }

    private fun showConsent() {
        setContentVisible(true)
        consentDialog?.let {
            // The consent fragment is placed into nestedContainer through the child fragment
            // manager.
            taskManager?.showSignUpConsent(childFragmentManager, it, R.id.nestedContainer, true)
        }
    }

    override fun showConsent(response: ConsentResponse?) {
        super.showConsent(response)
        // The response is stored before subscribing, because observeConsentResults copies it into
        // the consent fragment.
        consentResponse = response
        observeConsentResults()
    }
}
