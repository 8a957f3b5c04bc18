package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.d_2
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import app.binding.UpdateProfileBinding
import dominos.main.R
import io.reactivex.subjects.a_2
import navigation.ScreenNavigator
import app.misc.AppUtils
import app.misc.setOnClick
import validation.validator

class UpdateProfilePhoneDialog : d_2() {

    companion object {
        private val tag = "UpdateProfilePhoneDialog"
        fun getTag(): String {
            return tag
        }
    }


    override fun o1(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    private val disposables = uc.a_2()

    val acceptSubject = a_2.h<String>()
    val cancelSubject = a_2.h<Boolean>()

    private lateinit var binding: UpdateProfileBinding
    private var phoneNumber: String? = null

    /**
     * The accept button is enabled only while both validators pass; the second check always
     * returns true, so in practice the phone check alone decides.
     */
    private fun bindPhoneValidation() {
        val validPhone = with(binding.phoneInput) {
            validator(
                errorMessage = getString(R.string.validation_phone_invalid),
                monitorBlank = true
            ) {
                // Stored before the check, so phoneNumber holds the latest trimmed text even when
                // it is invalid; the disabled accept button keeps that value from being sent.
                phoneNumber = it.trim().toString()
                phoneNumber?.isNotEmpty() ?: false && AppUtils.isValidLength(phoneNumber!!)
            }
        }

        val differentUser = with(binding.emptyInput) {
            validator(
                errorMessage = getString(R.string.validation_phone_invalid),
                monitorBlank = false
            ) {
                it.trim().toString()
                true
            }
        }

        val validationStream =
            qc.f_2.d(validPhone, differentUser,
                gb.b_2 { result1: Boolean, result2: Boolean ->
                    result1 && result2
                }).l(tc.a_2.a())

        disposables.c(
            validationStream.r(
                { isAllDataValid ->
                    binding.acceptButton.isEnabled = isAllDataValid
                },
                { throwable ->
                    af.a_2.a.c(throwable)
                }
            )
        )
    }

    // Resolved lazily from the dependency container
    val viewModel: ScreenNavigator by lazy {
        ke.a_2.a(this).c().e<ScreenNavigator>(ScreenNavigator::class, null, null)
    }


    private fun showCountryCode(countryCode: CountryCode) {
        // The label is the emoji, the code and a drop-down arrow, separated by single spaces.
        binding.countryCodeTitle.text = countryCode.emoji + " " + countryCode.code + " ▼"
    }

    private fun showDefaultCountryCode(){
        // If no country code is found for "GR", the label and the picker button are both hidden.
        val countryCode = AppUtils.findCountryCode(requireContext(), "GR")
        if (countryCode != null) {
            showCountryCode(countryCode)
        }
        binding.countryCodeTitle.visibility = if (countryCode != null) View.VISIBLE else View.GONE
        binding.countryCodeButton.visibility = if (countryCode != null) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?): View? {
        u1(false)
        binding = UpdateProfileBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!disposables.f()) {
            disposables.d()
        }
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindPhoneValidation()
        showDefaultCountryCode()
        binding.headerCancelButton.setOnClick {
            k1()
            cancelSubject.onNext(true)
        }

        binding.cancelButton.setOnClick {
            k1()
            cancelSubject.onNext(true)
        }

        binding.acceptButton.setOnClick {
            k1()
            // Only the phone number is emitted; the selected country code is shown but never sent.
            // If the validator has not run yet, nothing is emitted.
            phoneNumber?.let { it1 ->
                acceptSubject.onNext(it1)
            }
        }
        binding.countryCodeButton.setOnClick {
            viewModel.showCountryCodePicker(object : CountryCodeFragment.OnCountrySelectedListener {
                override fun onCountrySelected(countryCode: CountryCode?) {
                    // A null selection is ignored and the current label stays.
                    countryCode?.let {
                        showCountryCode(it)
                    }
                }
            })
        }
    }
}
