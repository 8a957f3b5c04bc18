/*
 * Shows a bottom sheet where the user edits name, phone, country code and order comment before
 * checkout, for either delivery or pickup. The three stores are resolved from Koin, and edits are
 * written straight into them: name to the profile detail, phone and country code to the selected
 * address in delivery mode or to the profile otherwise, and the comment to the basket controller.
 * onViewReady fills the fields before wiring validation, so the phone validator sees the mode and
 * the prefilled text is checked. The save path reports to the target fragment only when the
 * combined validity flag is true.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData

import app.binding.EditUserInfoBinding
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import resource.Resource
import validation.InputLayoutHelper
import validation.RxErrorSink
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import com.jakewharton.rxbinding4.widget.textChanges
import dominos.main.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import dialog.BaseBottomSheetDialogFragment
import menu.BasketController
import menu.MenuController
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.UserController
import timber.log.Timber
import app.misc.AppUtils
import app.misc.withThrottledClick
import java.util.concurrent.TimeUnit

class CheckoutEditUserInfoFragment : BaseBottomSheetDialogFragment<EditUserInfoBinding, CheckoutUserInfoView, CheckoutEditUserInfoViewModel>(), CheckoutUserInfoView {
    private val viewModel: CheckoutEditUserInfoViewModel by viewModel()

    /**
     * Resolved lazily from Koin on first use, so nothing is looked up until a view method reads
     * it.
     */
    private val commentStore: BasketController by lazy {
        getKoin().get()
    }

    private val addressStore: MenuController by lazy {
        getKoin().get()
    }

    private val profileStore: UserController by lazy {
        getKoin().get()
    }
    /**
     * Stays false until populateFields copies the mode from the menu controller; the phone
     * validator and applyCountryCode read it to pick which record to write.
     */
    private var isDelivery: Boolean = false
    override fun shouldExpandOnShow(): Boolean = true
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditUserInfoBinding {
        return EditUserInfoBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): CheckoutEditUserInfoViewModel  = viewModel

    override fun showError(error: String) {
        // Does nothing when errorDisplay is null.
        errorDisplay?.showError(error)

    }

    override fun showProgress() {

    }

    /**
     * Order matters: populateFields sets isDelivery and the initial texts, and setupValidation
     * then validates those texts as its first emissions.
     */
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        populateFields()
        setupClickListeners()
        setupValidation()
    }

    /**
     * Only checks for null, so an empty stored phone still counts as present.
     */
    private fun hasPhone(isDelivery: Boolean): Boolean = if (isDelivery) {
        addressStore.selectedAddress?.profileAddress?.phone != null
    } else {
        profileStore.profileDetail?.contactPhone != null
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        // Observes the presenter's auth, profile and network-state LiveData with this fragment as
        // lifecycle owner; the casts are unchecked and forward to authResult, profileResult and
        // resourceResult.
        with(createPresenter()) {
            (authStatus.data as LiveData<AuthResponse>).observe(this@CheckoutEditUserInfoFragment, authResult)
            with (profileDetailStatus) {
                (data as LiveData<ProfileResponse>).observe(this@CheckoutEditUserInfoFragment, profileResult)
                (networkState as LiveData<Resource<*>>).observe(this@CheckoutEditUserInfoFragment, resourceResult)
            }
        }
    }

    /**
     * Written only by the combined validity stream; stays false until all three fields have
     * emitted and passed.
     */
    private var isFormValid = false

    private fun setupValidation() {
        // Without a binding no validation is wired and isFormValid stays false.
        val binding = binding ?: return

        // Validates the layout's text on every change; a layout without an EditText counts as valid.
        fun setTextWatcher(layout: TextInputLayout, error: String, monitorBlank: Boolean, validate: (String) -> Boolean): Flowable<Boolean> {
            val textView: TextView = layout.editText ?: return Flowable.just(true)

            // RxBinding's textChanges emits the current text on subscribe, so prefilled values are
            // checked at once; the debounce means fast typing such as "A" then "An" within 100 ms
            // yields one result.
            return textView.textChanges()
                .map { edit ->
                    val string = edit.toString().trim()
                    validate(string)
                }
                    .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).apply { subscribe(
                        { valid: Boolean ->
                            if (textView.text.toString().trim().isBlank() && !monitorBlank) InputLayoutHelper.applyValidation(layout, true, "")
                            else InputLayoutHelper.applyValidation(layout, valid, error)
                            textView.typeface = Typeface.DEFAULT
                        },
                        RxErrorSink
                    ) }
            .toFlowable(BackpressureStrategy.DROP)
        }


        val first = with(binding.editUserInfoForm) {

            // The validator also stores the trimmed text, so the profile's first name tracks the
            // field as it is typed.
            setTextWatcher(firstNameInput, getString(R.string.validation_field_empty), true) {
                profileStore.profileDetail?.firstName = it
                it.isNotEmpty()
            }
        }
        val last = with(binding.editUserInfoForm) {

            setTextWatcher(lastNameInput, getString(R.string.validation_field_empty), true) {
                profileStore.profileDetail?.lastName = it
                it.isNotEmpty()
            }
        }
        val contact = with(binding.editUserInfoForm) {
            // Writes the phone to the address record in delivery mode or to the profile in pickup
            // mode, then requires non-empty text that AppUtils.isValidPhone accepts.
            setTextWatcher(phoneInput, getString(R.string.validation_phone_invalid), true) {
                if (isDelivery) addressStore.selectedAddress?.profileAddress?.phone = it
                else profileStore.profileDetail?.contactPhone = it
                it.isNotEmpty() && AppUtils.isValidPhone(it)
            }
        }
        // combineLatest emits only after all three sources have emitted; for example "Ann", "" and
        // a valid phone give false.
        val sub = Flowables.combineLatest(first, last, contact, FormValidityCombiner())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isFormValid = it }) { Timber.e(it) }
        // The sheet's disposables are RxJava 2; this RxJava 3 subscription is disposed with them.
        disposables.add(io.reactivex.disposables.Disposables.fromAction(sub::dispose))
    }
    /**
     * Returns true only when all three flags are true.
     */
    private class FormValidityCombiner : Function3<Boolean, Boolean, Boolean, Boolean> {
        override fun invoke(firstNameValid: Boolean, lastNameValid: Boolean, phoneValid: Boolean): Boolean {
            return firstNameValid && lastNameValid && phoneValid
        }
    }

    /**
     * Hides the keyboard, stores the code number as a string in the mode's record, then shows it
     * as emoji, code and a down arrow.
     */
    private fun applyCountryCode(code: CountryCode) {
        binding?.editUserInfoForm?.countryCodeText?.let { hideKeyboardFor(it) }
        if (isDelivery) addressStore.selectedAddress?.profileAddress?.countryCode = code.code.toString()
        else profileStore.profileDetail?.countryCode = code.code.toString()
        binding?.editUserInfoForm?.countryCodeText?.text = "${code.emoji} ${code.code} ▼"
    }

    private fun setupClickListeners() {
            binding?.backButton?.withThrottledClick {
                dismiss()
            }
            // The binding holds the cancelBtn view in saveButton and the saveBtn view in
            // cancelButton, so the "save" field dismisses and the "cancel" field sends the result.
            binding?.saveButton?.withThrottledClick {
                dismiss()
            }
            binding?.cancelButton?.withThrottledClick {
                // An invalid form makes this click do nothing, leaving the sheet open.
                if (isFormValid) dismissWithResult()
            }
            binding?.editUserInfoForm?.countryPickerButton?.withThrottledClick {
                // The picker is shown through taskManager, so nothing happens when it is null; a
                // null country selection is ignored.
                taskManager?.showCountryCodePicker(object : CountryCodeFragment.OnCountrySelectedListener {
                    override fun onCountryCodeSelected(country: CountryCode?) {
                        country?.let { applyCountryCode(it) }
                    }
                })
            }
    }

    private fun populateFields() {
        // Must run before the phone and country code lines below, which read isDelivery to pick
        // the record.
        isDelivery = addressStore.isDeliveryMode
        binding?.emailText?.text = if (isDelivery) getString(R.string.landing_delivery_to) else getString(R.string.landing_pickup_title)
        binding?.nameText?.text = if (isDelivery) addressStore.selectedAddress?.fullAddressName.orEmpty() else addressStore.selectedStore?.fullAddress.orEmpty()
        binding?.editUserInfoForm?.firstNameInput?.let {
            // Without a saved name, the field starts empty and fails the non-empty check.
            InputLayoutHelper.setText(it, profileStore.profileDetail?.firstName.orEmpty())
        }
        binding?.editUserInfoForm?.lastNameInput?.let {
            InputLayoutHelper.setText(it, profileStore.profileDetail?.lastName.orEmpty())
        }
        binding?.editUserInfoForm?.phoneInput?.let {
            // With no stored phone the field is left as laid out, and validation flags it as
            // invalid.
            if (hasPhone(isDelivery)) InputLayoutHelper.setText(it, if (isDelivery) addressStore.selectedAddress?.profileAddress?.phone.orEmpty() else profileStore.profileDetail?.contactPhone.orEmpty())
        }

        // Falls back to "GR" when the mode's record has no code; if findCountryCode finds no
        // match, no code is applied and both the label and the picker are hidden.
        val countryCodeStr = (if (isDelivery) addressStore.selectedAddress?.profileAddress?.countryCode else profileStore.profileDetail?.countryCode) ?: "GR"
        val matchedCode = AppUtils.findCountryCode(requireContext(), countryCodeStr)
        matchedCode?.let { applyCountryCode(it) }

        binding?.editUserInfoForm?.countryCodeText?.isVisible = matchedCode != null
        binding?.editUserInfoForm?.countryPickerButton?.isVisible = matchedCode != null
        // Hint: the saved comment if there is one; for delivery the default hint otherwise, for pickup blank
        binding?.editUserInfoForm?.searchBinding?.searchInput?.let { input ->
            input.hint = if (isDelivery) if (addressStore.selectedAddress?.profileAddress?.deliveryComments?.isNotEmpty() == true) addressStore.selectedAddress?.profileAddress?.deliveryComments else input.context.getString(R.string.checkout_comments_hint) else if (!commentStore.comment.isNullOrEmpty()) commentStore.comment else ""

            // The text is set before the watcher is attached, so loading the saved comment does
            // not call updateComment.
            input.setText(commentStore.comment)
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit is trimmed and saved to the basket controller, so the comment is
                    // kept even if the sheet is dismissed without saving.
                    s?.trim()?.toString()?.let { text ->
                        commentStore.updateComment(text)
                    }
                }
            })
        }

    }
    /**
     * The edited values are already in the stores, so the intent carries only the
     * "checkoutuserinfo" flag; the target gets request code 35 with RESULT_OK, and without a
     * target the sheet is just dismissed.
     */
    private fun dismissWithResult() {
        targetFragment?.let {
            val data = Intent().apply {
                putExtra("checkoutuserinfo", false)
            }
            it.onActivityResult(
                35,
                Activity.RESULT_OK,
                data
            )
        }
        dismiss()
    }
}
