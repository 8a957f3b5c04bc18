/*
 * Shows a bottom-sheet form for adding or editing a profile delivery address, writes each field's
 * trimmed text straight into the held ProfileAddress, and submits it through the view model.
 * Text-change streams validate every field, and their combined result sets formValid. A resolved
 * geocode sets locationResolved. Save checks both flags. In add mode with editable location
 * fields, saving first geocodes the address, then checks for a store at those coordinates, and
 * only then adds the address. Success callbacks return control to the parent fragment.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import androidx.lifecycle.LiveData
import resource.Resource
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import app.binding.AddressFormBaseBinding
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import java.util.concurrent.TimeUnit
import locale.LocaleManager
import logging.DebugLog
import app.misc.AppUtils
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.Flowable
import validation.setInputText
import validation.showValidation
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * setAddress and setFieldsEnabled must be called before onViewReady, since populateForm and the
 * validators read address and fieldsEnabled once the view is ready.
 */
class ProfileAddressDetailFragment
    : BaseBottomSheetDialogFragment<AddressFormBaseBinding, ProfileDetailView, ProfileDetailAddressViewModel>(), ProfileDetailView {

    // Edited in place by every validator lambda and by the geocode result; when null, field edits
    // are dropped and save does nothing.
    private var address: ProfileAddress? = null
    // Set true only by showGoogleResult and reset by the error callbacks; with fieldsEnabled
    // false, save needs this flag.
    private var locationResolved = false
    private var formValid = false
    private var fieldsEnabled = false
    // Holds the subscriptions of the current validator set; cleared whenever setupValidators runs
    // again and in onDestroyView.
    private val validatorDisposables = CompositeDisposable()

    private val viewModelDelegate: ProfileDetailAddressViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = AddressFormBaseBinding.inflate(inflater, container, false)

    override fun createPresenter() = viewModelDelegate

    // Observers are attached before the form is filled, so responses to requests made while
    // validating are already delivered.
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        populateForm()
        setupButtons()
    }

    // The profile address data stream gets two observers, profileEvents and addressEvents, so each
    // emission reaches both.
    private fun observeViewModel() {
        viewModelDelegate.apply {
            (googleLiveData.data as LiveData<BaseResponse>).observe(this@ProfileAddressDetailFragment, googleEvents)
            (profileAddressLiveData.data as LiveData<ProfileResponse>).observe(this@ProfileAddressDetailFragment, profileEvents)
            (profileAddressLiveData.data as LiveData<ProfileResponse>).observe(this@ProfileAddressDetailFragment, addressEvents)
            (profileAddressLiveData.networkState as LiveData<Resource<*>>).observe(this@ProfileAddressDetailFragment, stateEvents)
        }
    }

    private fun populateForm() {
        val context = requireContext()
        // Without a saved country code the lookup uses "GR"; a null lookup result hides both the
        // title and the picker button.
        val countries = address?.countryCode ?: "GR"
        val countryCode = AppUtils.findCountryCode(context, countries)
        countryCode?.let { updateCountryCode(it) }
        binding?.titleText?.visibility = if (countryCode != null) View.VISIBLE else View.GONE
        binding?.deleteButton?.visibility = if (countryCode != null) View.VISIBLE else View.GONE
        binding?.numberInput?.isEnabled = fieldsEnabled
        binding?.streetInput?.isEnabled = fieldsEnabled
        binding?.poCodeInput?.isEnabled = fieldsEnabled
        binding?.areaInput?.isEnabled = fieldsEnabled
        // Edit mode validates with blank fields flagged as errors straight away; add mode keeps
        // blank fields error-free until save re-runs setupValidators(true).
        if (address != null && address!!.isEditMode) {
            setupValidators(true)
            binding?.saveButton?.text = resources.getString(R.string.profile_add_address_update)
            address?.friendlyName?.let { binding?.nameInput?.setInputText(it) }
        } else {
            setupValidators()
            binding?.saveButton?.text = resources.getString(R.string.profile_add_address_save)
        }
        address?.phone?.let { binding?.phoneInput?.setInputText(it) }
        address?.floor?.let { binding?.floorInput?.setInputText(it) }
        address?.doorBell?.let { binding?.nameOfDoorBellInput?.setInputText(it) }
        address?.deliveryComments?.let { binding?.deliveryInstructionsInput?.setInputText(it) }
        address?.street?.let { binding?.streetInput?.setInputText(it) }
        address?.number?.let { binding?.numberInput?.setInputText(it) }
        address?.postalCode?.let { binding?.poCodeInput?.setInputText(it) }
        // The area input shows area when present and falls back to city, so an address with only a
        // city still fills the field.
        if (address?.area != null) {
            address?.area?.let { binding?.areaInput?.setInputText(it) }
        } else {
            address?.city?.let { binding?.areaInput?.setInputText(it) }
        }
    }

    // Writes the picked code back into address so it is saved with it, and shows the country's
    // emoji, the code and a down arrow as the title.
    private fun updateCountryCode(countryCode: CountryCode) {
        binding?.titleText?.let { hideKeyboardFor(it) }
        address?.countryCode = countryCode.code.toString()
        binding?.titleText?.text = countryCode.emoji + " " + countryCode.code + " \u25bc"
    }

    // Save re-creates the validators with blank checks on, which marks empty required fields, then
    // acts on the formValid value already held.
    private fun setupButtons() {
        binding?.saveButton?.setOnThrottledClick {
            address?.type = "3"
            setupValidators(true)
            if (address != null && address!!.isEditMode) {
                // Editing updates directly once the form is valid and the location is either
                // editable or already geocoded.
                if (formValid && (fieldsEnabled || locationResolved)) {
                    if (address != null)
                        createPresenter().updateAddress(address!!)
                }
            } else {
                if (formValid && (fieldsEnabled || locationResolved)) {
                    // With fields locked, the location came from geocoding while the number was
                    // typed, so the address is added at once; otherwise the add waits for geocode
                    // and store lookup.
                    if (!fieldsEnabled) {
                        if (address != null) {
                            createPresenter().addAddress(address!!)
                        }
                    } else {
                        address?.number?.let { requestGeocode(it) }
                    }
                }
            }
        }
        // This button opens the country-code picker; a null selection leaves the current code
        // unchanged.
        binding?.deleteButton?.setOnThrottledClick {
            taskManager?.showCountryCodePicker(object : CountryCodeFragment.OnCountrySelectedListener {
                override fun onCountryCodeSelected(code: CountryCode?) {
                    if (code != null)
                        updateCountryCode(code)
                }
            })
        }
    }

    // isLocationEditable sets monitorBlank for the name, phone, number, street, postal code and
    // area fields; floor, door bell and comments never show errors and always count as valid.
    private fun setupValidators(isLocationEditable: Boolean = false) {
        val binding = this.binding ?: return
        val disposables = validatorDisposables
        // Disposing the previous subscriptions keeps one set of listeners per field when save
        // calls this again.
        disposables.clear()

        // Each field shows its own error state and also feeds the overall form state.
        fun validateInput(
            inputLayout: TextInputLayout,
            errorMessage: String,
            monitorBlank: Boolean,
            isValid: (String) -> Boolean
        ): Flowable<Boolean> {
            // A layout with no EditText counts as valid so combineLatest still gets a value for
            // it.
            val textView = inputLayout.editText as? TextView ?: return Flowable.just(true)
            // textChanges emits the current text on subscribe, so every field is validated, and
            // address filled, right after setup, not just after typing.
            val observable = textView.textChanges()
                .map { text -> isValid(text.toString().trim()) }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(observable.subscribe(
                { valid ->
                    val input = textView.text.toString().trim()
                    // With monitorBlank false, an empty field shows no error but still reports
                    // invalid, for example a blank phone in add mode leaves formValid false.
                    if (input.isBlank() && !monitorBlank) {
                        inputLayout.showValidation(true, "")
                    } else {
                        inputLayout.showValidation(valid, errorMessage)
                    }
                    textView.typeface = Typeface.DEFAULT
                },
                { DebugLog.Logger.logError(it) }
            ))
            // This second subscription runs the map again, so isValid, and with it the address
            // writes and any geocode request, runs once for each subscriber.
            return observable.toFlowable(BackpressureStrategy.DROP)
        }

        val nameListener = validateInput(
            binding.nameInput,
            getString(R.string.validation_field_required),
            isLocationEditable
        ) { name ->
            address?.friendlyName = name
            name.isNotEmpty()
        }
        val phoneListener = validateInput(
            binding.phoneInput,
            getString(R.string.validation_phone_invalid),
            isLocationEditable
        ) { phone ->
            address?.phone = phone
            phone.isNotEmpty() && AppUtils.isValidLength(phone)
        }
        val floorListener = validateInput(
            binding.floorInput,
            getString(R.string.validation_field_required),
            false
        ) { floor ->
            address?.floor = floor
            true
        }
        val doorBellListener = validateInput(
            binding.nameOfDoorBellInput,
            getString(R.string.validation_field_required),
            false
        ) { doorBell ->
            address?.doorBell = doorBell
            true
        }
        val deliveryCommentsListener = validateInput(
            binding.deliveryInstructionsInput,
            getString(R.string.validation_field_required),
            false
        ) { comments ->
            address?.deliveryComments = comments
            true
        }
        val numberListener = validateInput(
            binding.numberInput,
            getString(R.string.validation_field_required),
            isLocationEditable
        ) { number ->
            address?.number = number
            // While location fields are locked, each debounced change to the number asks for a new
            // geocode using the stored street.
            if (!fieldsEnabled)
                requestGeocode(number)
            number.isNotEmpty()
        }
        val streetListener = validateInput(
            binding.streetInput,
            getString(R.string.validation_field_required),
            isLocationEditable
        ) { street ->
            address?.street = street
            street.isNotEmpty()
        }
        val postalCodeListener = validateInput(
            binding.poCodeInput,
            getString(R.string.validation_field_required),
            isLocationEditable
        ) { postalCode ->
            address?.postalCode = postalCode
            postalCode.isNotEmpty()
        }
        val areaListener = validateInput(
            binding.areaInput,
            getString(R.string.validation_field_required),
            isLocationEditable
        ) { area ->
            address?.area = area
            area.isNotEmpty()
        }

        // combineLatest emits only after all nine sources have emitted, which the initial text
        // values ensure; the form is valid only when every field is.
        val disposable = Flowable.combineLatest(
            nameListener,
            phoneListener,
            floorListener,
            doorBellListener,
            deliveryCommentsListener,
            numberListener,
            streetListener,
            postalCodeListener,
            areaListener
        ) { name: Boolean, phone: Boolean, floor: Boolean, doorBell: Boolean, deliveryComments: Boolean,
            number: Boolean, street: Boolean, postalCode: Boolean, area: Boolean ->
            name
                    && phone
                    && floor
                    && doorBell
                    && deliveryComments
                    && number
                    && street
                    && postalCode
                    && area
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Form validity is kept apart from the flag that showGoogleResult and the
                    // error callbacks set; save checks both.
                    formValid = it
                },
                {
                    DebugLog.Logger.logError(it)
                }
            )
        disposables.add(disposable)
    }

    // Stores the caller's object itself, so the validators change that same ProfileAddress.
    fun setAddress(address: ProfileAddress?) {
        this.address = address
    }

    fun setFieldsEnabled(isTempLocation: Boolean) {
        fieldsEnabled = isTempLocation
    }

    override fun onAddressAdded() {
        returnToParent()
    }

    override fun showAddError(error: String) {
        super.showAddError(error)
        errorDisplay?.showError(error)
    }

    // Nothing is sent when street is null. Null or empty city and postal code become empty text,
    // so street "Main", number "5", no city and postal code "12345" give "Main 5  12345". The
    // language falls back to "el".
    private fun requestGeocode(address: String) {
        this.address?.street?.let {
            val lang = LocaleManager.getLanguage(requireContext()) ?: "el"
            createPresenter().requestGoogleAddress(
                "$it $address ${this.address?.city?.takeIf { it.isNotEmpty() } ?: ""} ${this.address?.postalCode?.takeIf { it.isNotEmpty() } ?: ""}",
                getString(R.string.google_api_key),
                lang
            )
        }
    }

    // Only latitude, longitude and city are copied from the geocoded address; the street and
    // number the user typed are kept.
    override fun showGoogleResult(googleResponse: GoogleResponse) {
        super.showGoogleResult(googleResponse)
        googleResponse.setFromAddressComponents()
        val googleAddress = ProfileAddress(googleResponse)
        address?.latitude = googleAddress.latitude
        address?.longitude = googleAddress.longitude
        address?.city = googleAddress.city
        locationResolved = true
        // Only the editable-location add flow goes on to a store check, whose result arrives in
        // onStoreByCoords.
        if (fieldsEnabled) {
            createPresenter().submitStoreCoords(
                ProfileStoreCoordRequest().getStoreCoordRequest(
                    address?.latitude,
                    address?.longitude,
                    address?.latlng
                )
            )
        }
    }

    // A failed geocode blocks saving through locationResolved until a later lookup succeeds.
    override fun showGoogleError(error: String) {
        super.showGoogleError(error)
        locationResolved = false
    }

    fun showLocationError(error: String) {
        locationResolved = false
        errorDisplay?.showError(error)
    }

    // The address is added only when a store serves the coordinates; otherwise nothing further
    // happens here.
    override fun onStoreByCoords(storeByCoords: StoreByCoords) {
        super.onStoreByCoords(storeByCoords)
        if (storeByCoords.hasStore) {
            if (address != null)
                createPresenter().addAddress(address!!)
        }
    }

    override fun onAddressUpdated() {
        returnToParent()
    }

    // Disposes the text-change subscriptions before the views they watch are torn down.
    override fun onDestroyView() {
        validatorDisposables.clear()
        super.onDestroyView()
    }

    override fun showUpdateError(error: String) {
        super.showUpdateError(error)
        errorDisplay?.showError(error)
    }

    // Delivers RESULT_OK with an empty intent by calling the parent fragment's onActivityResult
    // directly with this fragment's targetRequestCode.
    private fun returnToParent() {
        val resultIntent = Intent()
        parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
    }
}
