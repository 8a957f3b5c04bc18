/*
 * Shows the signed-in user's profile for editing, along with the privacy consents and a
 * password-change form, and sends the edits to ProfileDetailViewModel. onViewReady registers the
 * LiveData observers first. The view model then calls back through the ProfileDetailView methods
 * (showProfile, showConsent, showUpdateWarning and the error variants), and those callbacks fill
 * the views and request consents. As the user types, the field validators copy each trimmed input
 * into the shared updateRequest. Consent toggles from the adapter write into the same request's
 * gdpr map. The continue button reads formValid and consentRequired to decide between sending the
 * update and asking for confirmation first.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import resource.Resource
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import app.binding.ProfileDetailBinding
import dominos.main.R
import validation.isPasswordComplex
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import locale.LocaleManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import analytics.Analytics
import app.misc.AppUtils
import app.misc.FeatureFlags
import app.misc.PaymentHelper
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import validation.clearText
import validation.getInputText
import validation.validator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The fragment passes itself as the ProfileDetailView generic, so the base class can route
 * view-model callbacks back to the overrides below.
 */
class ProfileDetailFragment : BaseFragment<ProfileDetailBinding, ProfileDetailView, ProfileDetailViewModel>(),
    ProfileDetailView {

    /**
     * Set by showProfile. openInfoDialog needs it to be non-null, and showBirthdayPicker opens
     * only while its birthday is null.
     */
    private var profileDetail: ProfileDetail? = null
    /**
     * Written only by the combined name, last-name and phone validator. The continue button reads
     * it right after calling validateFields.
     */
    private var formValid = true
    /**
     * When this is false, continue shows the confirmation dialog instead of updating. showConsent
     * can only set it to true, while adapter toggles can set it either way.
     */
    private var consentRequired = true
    /**
     * Holds the confirmation of the last consent that has one. It persists between dialogs, so a
     * later list without confirmations still reuses the old text.
     */
    private var confirmationText: String? = null
    private var consents: MutableList<Consent?>? = null
    /**
     * Set by submitConsents so that the next showUpdateWarning shows the server message once,
     * instead of the success message and a reload.
     */
    private var pendingInfoMessage = false

    /**
     * These three flags mirror the check/dash icons drawn by the set*Indicator methods.
     * allIndicatorsMet reads them together.
     */
    private var minLengthMet = false
    private var complexityMet = false
    private var passwordsMatch = false
    private val viewModel by viewModel<ProfileDetailViewModel>()
    /**
     * One request object is reused for every submission. Fields written by earlier edits or
     * consent changes stay in it until they are overwritten.
     */
    private var updateRequest = ProfileDetailUpdateRequest()
    private val analytics: Analytics by inject()
    private val signupAdapter by lazy { ConsentAdapter() }

    override fun createPresenter(): ProfileDetailViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileDetailBinding {
        return ProfileDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Observers must exist before anything triggers a load. hideOptionalViews runs last because it
     * hides emailIcon and phoneIcon after configureViews has set them by language.
     */
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        configureViews()
        setupClickListeners()
        enableRefresh()
        setupConsentList()
        if (FeatureFlags.isMicrosoftLoginEnabled()) {
            hideOptionalViews()
        }
    }

    /**
     * A null message falls back to the local delete-account text.
     */
    override fun showDeleteWarning(message: String?) {
        super.showDeleteWarning(message)
        if (isUsable) {
            val msg = message ?: getString(R.string.profile_delete_account_local_message)
            snackbarHelper?.showMessage(msg)
        }
    }

    /**
     * The stored profile is bound into the inputs, and then consents are requested. validateFields
     * subscribes the validators, whose lambdas write the bound values into updateRequest. After
     * that, continue is enabled.
     */
    override fun showProfile(profileDetail: ProfileDetail) {
        super.showProfile(profileDetail)
        if (isUsable) {
            this.profileDetail = profileDetail
            binding?.birthdayEdt?.setText(profileDetail.birthday)
            setBusy(false)
            bindProfileDetail(profileDetail)
            loadProfileDetail()
            validateFields()
            binding?.continueButton?.isEnabled = true
        }
    }

    override fun showError(error: String) {
        if (isUsable) {
            snackbarHelper?.showMessage(error)
        }
    }

    /**
     * The consent list is replaced as a whole. Each option's checkbox key is written into gdpr
     * with its ticked state. For example, a required, ticked privacy option A plus an optional,
     * unticked B gives gdpr {A: true, B: false} and consentRequired true.
     */
    override fun showConsent(consent: ConsentResponse) {
        super.showConsent(consent)
        if (isUsable) {
            val binding = this.binding ?: return
            val includeBinding = binding.avatarInclude
            includeBinding.consentProgress.visibility = View.GONE
            includeBinding.privacySettingsTitle.visibility = View.VISIBLE
            includeBinding.privacySettingsCardView.visibility = View.VISIBLE
            includeBinding.privacySettingsTitle.text = consent.title

            consent.options?.let { options ->
                consents?.clear()
                this.consents = options

                for (model in options) {
                    if (model != null && model.required && model.ticked && model.isPrivacyData) {
                        consentRequired = true
                    }
                    val gdprMap = updateRequest.gdpr
                    // Options without a checkbox key, and a null gdpr map, leave the request
                    // unchanged.
                    model?.checkbox?.let { gdprMap?.put(it, model.ticked) }
                }
                updateConsentList(options)
            }
        }
    }

    /**
     * The progress spinner is hidden on failure too, so the privacy card still shows whatever the
     * adapter already holds.
     */
    override fun showConsentError(error: String) {
        super.showConsentError(error)
        if (isUsable) {
            binding?.avatarInclude?.consentProgress?.visibility = View.GONE
            binding?.avatarInclude?.privacySettingsTitle?.visibility = View.VISIBLE
            binding?.avatarInclude?.privacySettingsCardView?.visibility = View.VISIBLE
        }
    }

    /**
     * After a consent-only submission the server message is shown once. After a normal update, the
     * user sees the success text, the page scrolls to the top and the profile is fetched again.
     */
    override fun showUpdateWarning(message: String?) {
        super.showUpdateWarning(message)
        if (isUsable) {
            val msg = message ?: getString(R.string.profile_delete_account_local_message)
            if (pendingInfoMessage) {
                snackbarHelper?.showMessage(msg)
                pendingInfoMessage = false
            } else {
                snackbarHelper?.showMessage(getString(R.string.profile_info_customer_successful))
                binding?.scrollView?.scrollTo(0, 0)
                reloadProfile()
            }
        }
    }

    /**
     * Fields are re-validated so that their errors show, and continue stays disabled until a later
     * showProfile enables it.
     */
    override fun showProfileError(error: String) {
        super.showProfileError(error)
        if (isUsable) {
            validateFields()
            snackbarHelper?.showMessage(error)
            binding?.continueButton?.isEnabled = false
        }
    }

    /**
     * Every resume fetches the profile again and empties the three password fields.
     */
    override fun onResume() {
        super.onResume()
        if (isUsable) {
            reloadProfile()
            setPasswordHints()
        }
    }

    /**
     * Each LiveData is cast to its concrete payload type so that the view model's typed observers
     * can attach with this fragment as lifecycle owner.
     */
    private fun observeViewModel() {
        (viewModel.profileLiveData.data as LiveData<ProfileResponse>).observe(this, viewModel.profileObserver)
        (viewModel.profileLiveData.networkState as LiveData<Resource<Any>>).observe(this, viewModel.stateObserver)
        (viewModel.consentLiveData.data as LiveData<ConsentResponse>).observe(this, viewModel.consentObserver)
        (viewModel.authLiveData.data as LiveData<AuthResponse>).observe(this, viewModel.authObserver)
    }

    /**
     * Continue starts disabled and is enabled only by showProfile.
     */
    private fun configureViews() {
        binding?.continueButton?.isEnabled = false
        binding?.avatarInclude?.retryButton?.visibility = View.VISIBLE
        binding?.titleText?.visibility = if (FeatureFlags.isFacebookLoginEnabled()) View.VISIBLE else View.GONE
        binding?.headerLayout?.visibility = if (FeatureFlags.isFacebookLoginEnabled()) View.VISIBLE else View.GONE

        val socialIcon = getSocialIconRes()
        // Containers are swapped only when a social login flag is on and the login type maps to an
        // icon. With "facebook", the phone and details layouts are hidden and the footer shows the
        // facebook drawable. An unknown type yields null and keeps the normal layouts.
        val hideContainers = isSocialLogin() && socialIcon != null

        binding?.phoneLayout?.visibility = if (hideContainers) View.GONE else View.VISIBLE
        binding?.detailsLayout?.visibility = if (hideContainers) View.GONE else View.VISIBLE
        binding?.footerInclude?.container?.visibility = if (hideContainers) View.VISIBLE else View.GONE

        if (socialIcon != null) {
            binding?.footerInclude?.image?.setBackgroundResource(socialIcon)
        }

        binding?.closeIcon?.visibility = if (FeatureFlags.isFacebookLoginEnabled()) View.VISIBLE else View.GONE

        binding?.nameInput?.typeface = Typeface.DEFAULT
        binding?.phoneInput?.typeface = Typeface.DEFAULT
        binding?.addressInput?.typeface = Typeface.DEFAULT

        // With "en", emailIcon is shown and phoneIcon hidden. Any other language does the reverse.
        setLanguageVisibility(LocaleManager.getLanguage(requireContext()) == "en")
    }

    private fun hideOptionalViews() {
        applyPhoneMarginConstraints()
        binding?.emailIcon?.visibility = View.GONE
        binding?.phoneIcon?.visibility = View.GONE
        binding?.editEmailButton?.visibility = View.GONE
        binding?.editPhoneButton?.visibility = View.GONE
    }

    /**
     * The current constraints of footerLayout are cloned, one connection is changed with a
     * space_medium margin, and the result is applied back, so all other constraints keep their
     * values.
     */
    private fun applyPhoneMarginConstraints() {
        val inset = resources.getDimension(R.dimen.space_medium).toInt()
        val layout = binding?.footerLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // Pins the bottom of the mobile input to the bottom of the info container
        constraintSet.connect(R.id.mobileInput, ConstraintSet.BOTTOM, R.id.infoContainer, ConstraintSet.BOTTOM, inset)
        constraintSet.applyTo(layout)
    }

    private fun isSocialLogin(): Boolean {
        return with(FeatureFlags) {
            isFacebookLoginEnabled() || isAppleLoginEnabled() || isMicrosoftLoginEnabled() ||
                    isGoogleLoginEnabled() || isMivitecLoginEnabled() || isBetssonLoginEnabled()
        }
    }

    /**
     * A missing progressDialog becomes an empty string, which falls through to null like any
     * unlisted type.
     */
    private fun getSocialIconRes(): Int? {
        return when (progressDialog?.getSocialLoginType() ?: "") {
            "googleplus" -> R.drawable.ic_google
            "facebook" -> R.drawable.ic_facebook_sign
            "windowslive" -> R.drawable.ic_windowslive
            else -> null
        }
    }

    /**
     * Adapter toggles feed back into consentRequired, gdpr and the adapter's own list. Unticking a
     * required privacy option clears consentRequired. Ticking any required option sets it.
     * Optional options leave it as it is.
     */
    private fun setupConsentList() {
        val rv: RecyclerView? = binding?.avatarInclude?.recyclerView
        rv?.adapter = signupAdapter

        val observable: Observable<Consent> = signupAdapter.getConsentChanges()
        val action = { model: Consent ->
            if (model.required && !model.ticked && model.isPrivacyData) {
                this.consentRequired = false
            } else if (model.required && model.ticked) {
                this.consentRequired = true
            }
            updateRequest.gdpr?.put(model.checkbox, model.ticked)
            val updatedList = model.replaceOptions(consents, model)
            updatedList?.let { updateConsentList(it) }
        }

        observable.doOnNext { action(it) }.subscribe()
        // If consents arrived before this setup ran, they are pushed to the adapter now.
        consents?.let { updateConsentList(it) }
    }

    /**
     * An empty list is ignored, so the adapter keeps its previous items.
     */
    private fun updateConsentList(consents: List<Consent?>) {
        if (isUsable && consents.isNotEmpty()) {
            // The adapter is not updated while the list is computing its layout
            if (binding?.avatarInclude?.recyclerView?.isComputingLayout == true) return
            signupAdapter.setItems(consents)
        }
    }

    private fun setupClickListeners() {
        binding?.scrollView?.apply {
            // Any scroll drops focus and hides the keyboard, so typing ends when the user scrolls.
            setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    binding?.scrollView?.clearFocus()
                    hideKeyboardFor(this)
                }
            )
        }

        binding?.editPhoneButton?.setOnThrottledClick {
            setLanguage("el")
            progressDialog?.setOpenProfile(true)
        }

        binding?.editEmailButton?.setOnThrottledClick {
            setLanguage("en")
            progressDialog?.setOpenProfile(true)
        }

        binding?.cancelButton?.setOnClick { logout() }
        // validateFields subscribes the validators again before formValid is read. A valid form
        // either sends the update or, when consentRequired is false, asks for confirmation with
        // the consents' confirmation text. An invalid form scrolls to the top, where the errors
        // are.
        binding?.continueButton?.setOnClick {
            validateFields()
            if (formValid) {
                if (consentRequired) updateProfile() else showDeleteAccountDialog(true, false)
            } else {
                binding?.scrollView?.scrollTo(0, 0)
            }
        }
        binding?.closeIcon?.setOnThrottledClick { openInfoDialog() }
        // Retry opens the dialog with the default delete message. Answering yes passes true to
        // submitConsents, which deletes the profile.
        binding?.avatarInclude?.retryButton?.setOnThrottledClick { showDeleteAccountDialog(false, true) }

        binding?.saveButton?.setOnThrottledClick {
            lifecycleHelper?.openCountryCodePicker(object : CountryCodeFragment.OnCountrySelectedListener {
                override fun onCountryCodeSelected(code: CountryCode?) {
                    // A null selection is ignored, which keeps the current country code.
                    if (code != null) setCountryCodeText(code)
                }
            })
        }

        // The layout is hidden, yet both it and birthdayEdt share one Calendar. A picked date is
        // therefore the starting date the next time the picker opens.
        binding?.emailLayout?.let { layout ->
            layout.visibility = View.GONE
            val calendar = Calendar.getInstance()
            val action = { showBirthdayPicker(calendar) }

            layout.setOnThrottledClick { action() }
            binding?.birthdayEdt?.setOnThrottledClick { action() }
        }
    }

    private fun updateProfile() {
        if (isUsable) viewModel.updateProfileDetail(updateRequest)
    }

    private fun openInfoDialog() {
        // Chat opens only after a profile has been loaded.
        profileDetail?.let { PaymentHelper.startChat(context, it) }
    }

    private fun setLanguageVisibility(isEnglish: Boolean) {
        binding?.emailIcon?.visibility = if (isEnglish) View.VISIBLE else View.GONE
        binding?.phoneIcon?.visibility = if (isEnglish) View.GONE else View.VISIBLE
    }

    /**
     * firstName goes to nameInput, lastName to phoneInput and contactPhone to addressInput. The
     * validators later read the same views back into the request.
     */
    private fun bindProfileDetail(detail: ProfileDetail) {
        binding?.emailText?.text = detail.email
        binding?.nameInput?.setText(detail.firstName.toString())
        binding?.phoneInput?.setText(detail.lastName.toString())
        binding?.addressInput?.setText(detail.contactPhone ?: "")

        // A missing country code defaults to "GR". If no CountryCode is found, nameText and
        // saveButton are hidden and the request's code is left unchanged.
        val code = AppUtils.findCountryCode(requireContext(), detail.countryCode ?: "GR")
        code?.let { setCountryCodeText(it) }

        binding?.nameText?.visibility = if (code != null) View.VISIBLE else View.GONE
        binding?.saveButton?.visibility = if (code != null) View.VISIBLE else View.GONE
    }

    /**
     * The code is written into updateRequest as well as shown as the emoji, the code and a
     * dropdown arrow.
     */
    private fun setCountryCodeText(code: CountryCode) {
        binding?.nameText?.let { hideKeyboardFor(it) }
        updateRequest.apply { countryCode = code.code.toString() }
        binding?.nameText?.text = "${code.emoji} ${code.code} ▼"
    }

    private fun validateFields() {
        bindFieldValidations()
        bindPasswordValidations()
    }

    private fun setComplexityIndicator(met: Boolean) {
        complexityMet = met
        binding?.termsCheck?.let { view ->
            val icon = if (met) R.drawable.ic_check else R.drawable.ic_dash
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    private fun setMinLengthIndicator(met: Boolean) {
        minLengthMet = met
        binding?.optInCheck?.let { view ->
            val icon = if (met) R.drawable.ic_check else R.drawable.ic_dash
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    private fun setPasswordsMatchIndicator(match: Boolean) {
        passwordsMatch = match
        binding?.marketingCheck?.let { view ->
            val icon = if (match) R.drawable.ic_check else R.drawable.ic_dash
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    /**
     * Confirmation counts as valid only when length, complexity and matching all hold, even though
     * two of these come from the new-password field.
     */
    private fun allIndicatorsMet(): Boolean =
        minLengthMet && complexityMet && passwordsMatch

    /**
     * Each validator lambda stores the trimmed text in updateRequest and returns whether it is
     * valid. combineLatest emits only after all three validators have emitted once, and formValid
     * is updated on the main thread.
     */
    private fun bindFieldValidations() {
        with(binding ?: return) {
            val nameValidator = nameLayout.validator(
                monitorBlank = true,
                errorMessage = getString(R.string.validation_field_required)
            ) {
                val text = it.toString().trim()
                updateRequest.apply { firstName = text }
                text.isNotEmpty()
            }

            val lastNameValidator = phoneLayout.validator(
                monitorBlank = true,
                errorMessage = getString(R.string.validation_field_required)
            ) {
                val text = it.toString().trim()
                updateRequest.apply { lastName = text }
                text.isNotEmpty()
            }

            val phoneValidator = addressLayout.validator(
                monitorBlank = true,
                errorMessage = getString(R.string.validation_phone_invalid)
            ) {
                val text = it.toString().trim()
                // An empty or whitespace-only phone fails before AppUtils.isValidPhone is
                // consulted, and the error is shown.
                val isValid = text.isNotEmpty() && AppUtils.isValidPhone(text)
                addressLayout.isErrorEnabled = !isValid
                updateRequest.apply { contactPhone = text }
                isValid
            }

            val formValidator = Flowables.combineLatest(
                nameValidator, lastNameValidator, phoneValidator
            ) { nameValid, lastNameValid, phoneValid ->
                nameValid && lastNameValid && phoneValid
            }

            disposables.add(
                formValidator.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { isValid -> formValid = isValid },
                        { error -> Timber.e(error) }
                    )
            )
        }
    }

    /**
     * The combined password result is not stored. The visible outcome is the three indicator
     * icons, and the subscription only logs errors.
     */
    private fun bindPasswordValidations() {
        with(binding ?: return) {
            val currentPasswordValidator = oldPasswordInput.validator(
                monitorBlank = false,
                errorMessage = getString(R.string.validation_password_invalid)
            ) {
                val text = it.toString().trim()
                updateRequest.apply { currentPassword = text }
                text.isNotEmpty()
            }

            val newPasswordValidator = newPasswordInput.validator(
                monitorBlank = false,
                errorMessage = getString(R.string.validation_password_invalid)
            ) {
                val text = it.toString().trim()
                updateRequest.apply { password = text }
                // Length must exceed 7, so an 8-character password such as "abc12345" meets the
                // minimum.
                setMinLengthIndicator(text.length > 7)
                setComplexityIndicator(isPasswordComplex(text))

                // Matching is re-checked from this field only once the confirm field has text, so
                // an empty confirm field keeps its dash.
                if (!updateRequest.confirmPassword.isNullOrEmpty()) {
                    setPasswordsMatchIndicator(
                        text.isNotEmpty() && text == newPasswordVerificationInput.getInputText()
                    )
                }
                // The new password is valid only when it is non-empty, at least 8 characters long
                // and complex.
                text.isNotEmpty() && minLengthMet && complexityMet
            }

            val confirmPasswordValidator = newPasswordVerificationInput.validator(
                monitorBlank = false,
                errorMessage = getString(R.string.validation_password_invalid)
            ) {
                val text = it.toString().trim()
                updateRequest.apply { confirmPassword = text }
                val passwordsMatch = text.isNotEmpty() && text == newPasswordInput.getInputText()
                setPasswordsMatchIndicator(passwordsMatch)
                // The confirm field's verdict depends on all three indicators, so a matching
                // confirmation still fails while the new password is too short or too simple.
                text.isNotEmpty() && allIndicatorsMet()
            }

            val passwordFormValidator = Flowables.combineLatest(
                currentPasswordValidator,
                newPasswordValidator,
                confirmPasswordValidator
            ) { current, new, confirm ->
                current && new && confirm
            }

            disposables.add(
                passwordFormValidator.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { error -> Timber.e(error) }
                    )
            )
        }
    }

    private fun loadProfileDetail() {
        // The spinner is shown even when the fragment is not usable. showConsent or
        // showConsentError hide it again.
        binding?.avatarInclude?.consentProgress?.visibility = View.VISIBLE
        if (this.isUsable) {
            viewModel.updateConsent("profile")
        }
    }

    private fun reloadProfile() {
        if (isUsable) viewModel.loadProfileDetail()
    }

    /**
     * Clearing the fields before resetting the hints leaves each password field showing only its
     * label after a resume.
     */
    private fun setPasswordHints() {
        binding?.oldPasswordInput?.let { it.clearText() }
        binding?.newPasswordInput?.let { it.clearText() }
        binding?.newPasswordVerificationInput?.let { it.clearText() }

        binding?.oldPasswordInput?.hint = resources.getString(R.string.profile_password)
        binding?.newPasswordInput?.hint = resources.getString(R.string.profile_new_password)
        binding?.newPasswordVerificationInput?.hint = resources.getString(R.string.profile_password_verify)
    }

    /**
     * Local loader state and analytics are cleared alongside the view model's logout.
     */
    private fun logout() {
        loaderHelper?.clear()
        viewModel.logout()
        analytics.clear()
        hideToolbar()
    }

    /**
     * confirmationText ends up as the last consent's confirmation. With shouldUpdate and no
     * confirmation ever seen, the message is null and no dialog appears.
     */
    private fun showDeleteAccountDialog(shouldUpdate: Boolean, submitConsent: Boolean) {
        consents?.forEach {
            if (it?.confirmation != null) {
                confirmationText = it.confirmation.toString()
            }
        }

        val message = if (shouldUpdate) confirmationText else getString(R.string.profile_delete_account_message)

        message?.let {
            snackbarHelper?.showDialog(
                it,
                R.string.yes,
                { dialog, _ ->
                    submitConsents(submitConsent)
                    dialog.dismiss()
                },
                R.string.no,
                { dialog, _ ->
                    viewModel.updateConsent("profile")
                    dialog.dismiss()
                }
            )
        }
    }

    /**
     * Every consent with a checkbox key is set to false in gdpr, and null keys are skipped. The
     * request then either deletes the profile or is sent as an update flagged for the one-off
     * message.
     */
    private fun submitConsents(shouldDelete: Boolean) {
        consents?.forEach {
            updateRequest.gdpr?.put(it?.checkbox ?: return@forEach, false)
        }
        if (shouldDelete) {
            viewModel.deleteProfile()
        } else {
            pendingInfoMessage = true
            updateProfile()
        }
    }

    private fun showBirthdayPicker(calendar: Calendar) {
        // The picker opens only for profiles without a birthday, and it starts at the calendar's
        // current date (today on first use).
        if (profileDetail?.birthday == null) {
            val callback = { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
                updateBirthdayText(calendar)
            }

            DatePickerDialog(
                requireContext(),
                callback,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    private fun updateBirthdayText(calendar: Calendar) {
        // The date is formatted as four-digit year, two-digit month and two-digit day separated by
        // slashes. The same string goes to the field and to the request.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val formatted = dateFormat.format(calendar.time)
        binding?.birthdayEdt?.setText(formatted)
        updateRequest.birthday = formatted
    }

    /**
     * Both conditions must hold: the lifecycle must be at least STARTED and the fragment visible.
     * Callbacks arriving after the view is hidden are therefore dropped.
     */
    private val isUsable: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible
}
