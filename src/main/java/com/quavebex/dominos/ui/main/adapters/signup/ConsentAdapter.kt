package com.quavebex.dominos.ui.main.adapters.signup

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.auth.Consent
import app.binding.SignUpConsentBinding
import io.reactivex.subjects.PublishSubject
import app.misc.FeatureFlags
import misc.setOnClick

class ConsentAdapter : BaseListAdapter() {

  private val consentChanges = PublishSubject.create<Consent>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val binding =
        SignUpConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ConsentViewHolder(binding)
  }

  inner class ConsentViewHolder(itemBinding: SignUpConsentBinding) : BaseViewHolder(itemBinding) {
    override fun onBindData(data: Any?, position: Int) {
      bindConsent(data as Consent?, position)
    }

    fun bindConsent(consent: Consent?, position: Int) {
      consent?.let {
        val binding = binding as SignUpConsentBinding

        binding.description.text = consent.description
        binding.errorTitle.visibility =
            if (consent.required && !consent.ticked && consent.showError) View.VISIBLE else View.GONE
        binding.errorTitle.text = consent.error
        binding.consentSwitch.setOnClick {
          // Unticking a required consent clears showError, so its error stays hidden until the
          // flag is set again.
          if (consent.required && consent.ticked) consent.showError = false
          consent.ticked = !consent.ticked
          // The changed consent is emitted, but the error label is only refreshed on the next
          // bind.
          getConsentChanges().onNext(consent)
        }

        binding.consentSwitch.isChecked = consent.ticked

        if (FeatureFlags.isHtmlSupported()) {

          // Descriptions starting with a link are shown as clickable HTML
          if (consent.description?.startsWith("https://") == true ||
              consent.description?.startsWith("http://") == true) {
            binding.description.text =
                Html.fromHtml(consent.description, Html.FROM_HTML_MODE_COMPACT)
            binding.description.movementMethod =  LinkMovementMethod.getInstance();
          }
        }
      }
    }
  }

  fun getConsentChanges(): PublishSubject<Consent> = consentChanges
}
