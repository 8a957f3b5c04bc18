/*
 * Shows a non-cancelable dialog that asks for a phone number, enables its accept button only while
 * the number passes validation, and reports the result over two RxJava subjects. Each change in
 * the phone field runs a validator that also stores the trimmed text in phoneNumber. That result
 * is combined with a second validator stream to turn the accept button on or off. Accept dismisses
 * the dialog and emits the stored number on acceptSubject, and either cancel button dismisses it
 * and emits true on cancelSubject. The country-code picker, opened through the ScreenNavigator,
 * only changes the code label that is shown.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import app.binding.UpdateProfileBinding
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import navigation.ScreenNavigator
import app.misc.AppUtils
import app.misc.setOnClick
import validation.validator
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import org.koin.android.ext.android.get
import timber.log.Timber

class UpdateProfilePhoneDialog : DialogFragment() {

    companion object {
        private val tag = "UpdateProfilePhoneDialog"
        fun getTag(): String {
            return tag
        }
    }


    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    /**
     * Holds the validation subscription and is disposed together with the view in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    val acceptSubject = PublishSubject.create<String>()
    val cancelSubject = PublishSubject.create<Boolean>()

    private lateinit var binding: UpdateProfileBinding
    private var phoneNumber: String? = null

    private fun bindPhoneValidation() {
        val validPhone = with(binding.phoneInput) {
            validator(
                errorMessage = getString(R.string.validation_phone_invalid),
                monitorBlank = true
            ) {
                // Side effect: keeps the last trimmed text seen here, so the accept click can emit
                // it without reading the field again.
                phoneNumber = it.trim().toString()
                // Valid only when the trimmed text is non-empty and AppUtils.isValidLength accepts
                // it.
                phoneNumber?.isNotEmpty() ?: false && AppUtils.isValidLength(phoneNumber!!)
            }
        }

        val differentUser = with(binding.emptyInput) {
            validator(
                errorMessage = getString(R.string.validation_phone_invalid),
                monitorBlank = false
            ) {
                it.trim().toString()
                // Always returns true, so this stream only has to emit for the button state to
                // follow validPhone.
                true
            }
        }

        // combineLatest waits until both validators have emitted once and then re-evaluates on
        // every change; results are moved to the main thread because they update a view.
        val validationStream =
            Flowable.combineLatest(validPhone, differentUser,
                BiFunction { result1: Boolean, result2: Boolean ->
                    result1 && result2
                }).observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            validationStream.subscribe(
                { isAllDataValid ->
                    binding.acceptButton.isEnabled = isAllDataValid
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
        )
    }

    // Resolved lazily from the dependency container
    val viewModel: ScreenNavigator by lazy {
        get<ScreenNavigator>()
    }


    private fun showCountryCode(countryCode: CountryCode) {
        binding.countryCodeTitle.text = countryCode.emoji + " " + countryCode.code + " ▼"
    }

    private fun showDefaultCountryCode(){
        val countryCode = AppUtils.findCountryCode(requireContext(), "GR")
        if (countryCode != null) {
            showCountryCode(countryCode)
        }
        // If no entry for "GR" is found, both the label and the picker button are hidden.
        binding.countryCodeTitle.visibility = if (countryCode != null) View.VISIBLE else View.GONE
        binding.countryCodeButton.visibility = if (countryCode != null) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?): View? {
        isCancelable = false
        binding = UpdateProfileBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindPhoneValidation()
        showDefaultCountryCode()
        binding.headerCancelButton.setOnClick {
            dismiss()
            cancelSubject.onNext(true)
        }

        binding.cancelButton.setOnClick {
            dismiss()
            cancelSubject.onNext(true)
        }

        // Emits only when the validator has set phoneNumber; the selected country code is not part
        // of the emitted value.
        binding.acceptButton.setOnClick {
            dismiss()
            phoneNumber?.let { it1 ->
                acceptSubject.onNext(it1)
            }
        }
        binding.countryCodeButton.setOnClick {
            viewModel.showCountryCodePicker(object : CountryCodeFragment.OnCountrySelectedListener {
                override fun onCountryCodeSelected(countryCode: CountryCode?) {
                    countryCode?.let {
                        showCountryCode(it)
                    }
                }
            })
        }
    }
}
