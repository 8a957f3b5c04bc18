/*
 * Shared base for the checkout bottom sheet. It holds the Koin-injected menu, basket, user and
 * order controllers, the checkout view model, and lazily built list adapters for subclasses to
 * use. It builds the payment-method lists, works out the contact phone by delivery or pickup mode,
 * and opens confirmation dialogs. Dialog answers arrive through subjects subscribed here, which
 * then update the basket, consents, switches or profile, or run the callbacks passed in. The phone
 * dialog stores the entered phone, and updateProfileRequest then fills the shared request object
 * and sends it through the presenter.
 */
package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.binding.CheckoutDialogBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Covid
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.EveryPayCard
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutCouponAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.DonationAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.PaymentMethodAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.SuggestionAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.TipsAdapter
import com.quavebex.dominos.ui.main.adapters.invoices.InvoiceAdapter
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellDialog
import com.quavebex.dominos.ui.main.dialog.UpdateProfilePhoneDialog
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import menu.BasketController
import menu.MenuController
import order.OrderRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.UserController

/**
 * Subclasses implement CheckoutView and pick up the helpers, adapters and state declared here; the
 * presenter they see is the view model returned by createPresenter.
 */
abstract class CheckoutBaseFragment : BaseBottomSheetDialogFragment<CheckoutDialogBinding, CheckoutView, CheckoutViewModel>(),
    CheckoutView {

    protected var cardSelected = false
    /**
     * Resolved lazily through Koin on first access; createPresenter hands out this same instance,
     * so updateProfileRequest talks to the fragment's view model.
     */
    private val viewModel: CheckoutViewModel by viewModel()
    protected val addressRepository: MenuController by inject()
    protected val basketRepository: BasketController by inject()
    protected val profileRepository: UserController by inject()
    protected val loyaltyRepository: OrderRepository by inject()

    protected var upSellEnabled = true

    /**
     * Each adapter is built on first access and then reused; the ones taking controllers share the
     * same injected basket, menu and user instances as this fragment.
     */
    protected val checkoutAdapter: CheckoutCouponAdapter by lazy { CheckoutCouponAdapter(basketRepository, profileRepository) }
    protected val paymentMethodAdapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter(basketRepository, addressRepository) }

    protected val itemAdapter: SuggestionAdapter by lazy { SuggestionAdapter() }
    protected val cardAdapter: CheckoutAdapter by lazy { CheckoutAdapter(basketRepository, addressRepository) }
    protected val invoiceAdapter: InvoiceAdapter by lazy { InvoiceAdapter() }
    protected val paymentAdapter: DonationAdapter by lazy { DonationAdapter() }
    protected val signupAdapter: ConsentAdapter by lazy { ConsentAdapter() }
    protected val productAdapter: TipsAdapter by lazy { TipsAdapter() }
    protected var paymentEnabled = false
    protected var consents: List<Consent>? = null
    /**
     * Only this class can replace the object; updateProfileRequest overwrites its fields in place,
     * so every update reuses one request instance.
     */
    protected var profileUpdateRequest = ProfileDetailUpdateRequest()
        private set
    protected var everyPayCard: EveryPayCard? = null
    protected var everyPayPayPalResponse: EveryPayPayPalResponse? = null

    /**
     * Returns a fresh two-entry list, PayPal first and EveryPay second, with no cash entry and no
     * selection set here.
     */
    protected fun getDefaultPaymentMethods(): List<PaymentMethod> {
        val paymentMethodList = arrayListOf<PaymentMethod>()
        paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.PAYPAL))
        paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.EVERYPAY))


        return paymentMethodList
    }

    /**
     * Blank counts as missing. In pickup mode only the profile phone is checked, whereas
     * getContactPhone also falls back to the address phone, so this can be false while that method
     * still returns a number.
     */
    protected fun hasContactPhone(): Boolean {
        return if (addressRepository.isDeliveryMode()) {
            addressRepository.address?.profileAddress?.phone.isNullOrBlank().not()
        } else {
            profileRepository.profileDetail?.contactPhone.isNullOrBlank().not()
        }
    }


    /**
     * Delivery mode uses only the delivery address phone; pickup prefers the profile phone and
     * then the address phone. With neither, the result is an empty string.
     */
    protected fun getContactPhone(): String {
        return if (addressRepository.isDeliveryMode()) {
            addressRepository.address?.profileAddress?.phone
        } else {
            profileRepository.profileDetail?.contactPhone ?: addressRepository.address?.profileAddress?.phone
        } ?: ""
    }


    /**
     * Always returns a list. With clear set, the list holds only the method currently selected in
     * the adapter (the same object) or, with none, a new cash entry. Otherwise a fresh list is
     * built and the adapter's selection is copied onto it by key. For example, with PayPal
     * selected and delivery mode without mpos, the result is cash, PayPal and EveryPay with PayPal
     * marked.
     */
    protected fun getPaymentMethods(clear: Boolean): List<PaymentMethod>? {
        val paymentMethodList = arrayListOf<PaymentMethod>()
        if (clear) {
            paymentMethodAdapter.methods.find { it?._isSelected?.value == true }
                ?.let { selected -> paymentMethodList.add(selected) }
                ?: paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.CASH))

        } else {
            paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.CASH))
            paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.PAYPAL))
            paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.EVERYPAY))
            // POS is offered only for delivery and only when the current menu rules set mpos to
            // true.
            if (addressRepository.isDeliveryMode() && addressRepository.currentMenu.rules?.mpos == true) {
                paymentMethodList.add(PaymentMethod(paymentMethod = PaymentVariations.POS))
            }

            // With no selection in the adapter, the key here is null, so an entry is marked only
            // if its own key is null.
            paymentMethodAdapter.methods.find { it?._isSelected?.value == true }?.paymentMethod?.key.let {
                paymentMethodList.firstOrNull { pay -> it == pay.paymentMethod.key }?._isSelected?.value = true
            }
        }
        // A list that already has a selected entry is returned as is, so the cash fallback below
        // never overrides a carried-over choice.
        if (paymentMethodList.isNotEmpty() && paymentMethodList.any { it._isSelected?.value == true }) return paymentMethodList

        /*if no payment method is selected - fall back to cash*/if (paymentMethodList.isNotEmpty()) {
            // Nothing is selected at this point, so cash becomes the default. If its _isSelected
            // holder is null, the list is returned with no selection.
            paymentMethodList.find { it.paymentMethod == PaymentVariations.CASH }?._isSelected?.value = true
        }
        return paymentMethodList
    }

    override fun createPresenter(): CheckoutViewModel {
        return viewModel
    }

    /**
     * Returns without showing anything when the consent is null or has no confirmation message for
     * the current consents list.
     */
    protected fun showConsentDialog(consent: Consent?, consentAdapter: ConsentAdapter) {
        val dialogTxt = consent?.getConfirmationMessage(consents)
        if (consent == null || dialogTxt == null) return

        val checkoutProdDialog = GenericBottomDialog.newInstance(
            getString(R.string.app_name), dialogTxt, resources.getString(R.string.cancel), resources.getString(R.string.ok),
            isCancelable = false
        )
        // Closing from the header and the left (cancel) button both untick the consent, and the
        // right (ok) button ticks it. The adapter is refreshed after each, so its checkbox follows the choice.
        checkoutProdDialog.headerCancelSubject.doOnNext {
            consent.ticked = false
            consentAdapter.notifyDataSetChanged()
        }.subscribe()
        checkoutProdDialog.leftClickSubject.doOnNext {
            consent.ticked = false
            consentAdapter.notifyDataSetChanged()
        }.subscribe()
        checkoutProdDialog.rightClickSubject.doOnNext {
            consent.ticked = true
            consentAdapter.notifyDataSetChanged()
        }.subscribe()
        checkoutProdDialog.show(childFragmentManager, GenericBottomDialog.TAG)
    }

    /**
     * Does nothing for a null item or while a dialog with the shared tag is added. Missing texts
     * become empty strings, and the switch follows the answer the same way the consent checkbox
     * does above.
     */
    protected fun showCovidDialog(item: Covid?, switchMaterial: SwitchMaterial) {
        item?.let {
            val dialog = childFragmentManager.findFragmentByTag(GenericBottomDialog.TAG)
            if (dialog == null || !dialog.isAdded) {
                val checkoutProdDialog = GenericBottomDialog.newInstance(
                    item.alertTitle ?: "", item.covidMessage(item.alertMessage ?: "") ?: "", item.cancelBtn ?: "",
                    item.successBtn ?: "", isCancelable = false
                )
                checkoutProdDialog.headerCancelSubject.doOnNext {
                    switchMaterial.isChecked = false
                }.subscribe()
                checkoutProdDialog.leftClickSubject.doOnNext {
                    switchMaterial.isChecked = false
                }.subscribe()
                checkoutProdDialog.rightClickSubject.doOnNext {
                    switchMaterial.isChecked = true
                }.subscribe()
                checkoutProdDialog.show(childFragmentManager, GenericBottomDialog.TAG)
            }
        }
    }

    /**
     * Only the ok button does anything here. The callback runs first, then the basket is cleared,
     * the target fragment gets an OK result flagged with manual_update, and this sheet is
     * dismissed.
     */
    protected fun showLastProductDialog(function: () -> Unit, fragment: Fragment) {
        val dialog = childFragmentManager.findFragmentByTag(GenericBottomDialog.TAG)
        if (dialog == null || !dialog.isAdded) {
            val checkoutProdDialog = GenericBottomDialog.newInstance(
                getString(R.string.checkout_last_product_title), getString(R.string.checkout_remove__last_prod_msg), resources.getString(R.string.cancel),
                resources.getString(R.string.ok)
            )
            checkoutProdDialog.rightClickSubject.doOnNext {
                function()
                basketRepository.clearBasket()
                // With no target fragment, no result is sent, but the basket is still cleared and
                // the sheet still closes.
                targetFragment?.onActivityResult(
                    18, Activity.RESULT_OK, Intent().apply {
                        putExtra("manual_update", true)
                    }
                )
                dismiss()
            }.subscribe()
            checkoutProdDialog.show(childFragmentManager, GenericBottomDialog.TAG)
        }
    }

    /**
     * Returns quietly when there is no calculated response or no minimum total. The minimum is
     * shown as a double in the template.
     */
    protected fun showMinimumOrderWarning() {
        val minReached = basketRepository.calculatedResponse?.minimumTotal
        if (minReached == null) return
        val dialog = childFragmentManager.findFragmentByTag(GenericBottomDialog.TAG)
        if (dialog == null || !dialog.isAdded) {
            val checkoutProdDialog = GenericBottomDialog.newInstance(
                getString(R.string.checkout_complete_btn),
                getString(R.string.checkout_minimum_order_warning_template, minReached.toDouble()), resources.getString(R.string.cancel),
                resources.getString(R.string.ok), false
            )
            // No subjects are subscribed, so neither button triggers any action from this
            // fragment.
            checkoutProdDialog.show(childFragmentManager, GenericBottomDialog.TAG)
        }
    }

    /**
     * Both callbacks run only on ok, and always in order: function, then function2. Cancel leaves
     * everything unchanged.
     */
    protected fun showRemoveProductDialog(function: () -> Unit, function2: () -> Unit) {
        val dialog = childFragmentManager.findFragmentByTag(GenericBottomDialog.TAG)
        if (dialog == null || !dialog.isAdded) {
            val checkoutProdDialog = GenericBottomDialog.newInstance(
                getString(R.string.checkout_remove_product_title), getString(R.string.checkout_remove_msg), resources.getString(R.string.cancel),
                resources.getString(R.string.ok)
            )

            checkoutProdDialog.rightClickSubject.doOnNext {
                function()
                function2()
            }.subscribe()
            checkoutProdDialog.show(childFragmentManager, GenericBottomDialog.TAG)
        }
    }

    /**
     * Looks for an existing dialog by the upsell dialog's own tag, not the shared one, so it can
     * open while a generic dialog is showing.
     */
    protected fun showUpSellDialog(upSellData: UpSellCheckOut?, function: () -> Unit) {
        val dialog = childFragmentManager.findFragmentByTag(UpSellDialog.TAG)
        if (dialog == null || !dialog.isAdded) {
            val checkoutProdDialog = UpSellDialog.newInstance(upSellData)
            checkoutProdDialog.selectedProductSubject.doOnNext {
                // A chosen product adds a coupon with its code, records the counter, and then adds
                // the product. A missing quantity or product id becomes an empty string.
                basketRepository.addCoupon(Coupon(code = it.code))

                // This is null when progressDisplay is absent.
                basketRepository.basket.usedCounter = progressDisplay?.getUpsellCheckoutCounter()?.toInt()
                basketRepository.basket.addProduct(BasketProduct(quantity = it.quantity ?: "", ids = arrayListOf(it.selectedProduct?.spedId ?: "")))
                function()
            }.subscribe()

            // Cancel also runs the callback, so the caller's next step happens whether or not a
            // product was picked.
            checkoutProdDialog.cancelSubject.doOnNext {
                function()
            }.subscribe()
            checkoutProdDialog.show(childFragmentManager, UpSellDialog.TAG)
        }
    }

    protected fun showPhoneDialog(function: () -> Unit) {
        // Looked up and shown in the parent fragment manager rather than the child one, so only a
        // phone dialog already open there prevents a second.
        val dialog = parentFragmentManager.findFragmentByTag(UpdateProfilePhoneDialog.getTag())
        if (dialog == null || !dialog.isAdded) {
            val checkoutProdDialog = UpdateProfilePhoneDialog()
            checkoutProdDialog.acceptSubject.doOnNext {
                // When profileDetail is null, the entered phone is not stored anywhere, and the
                // request built next falls back to the address phone.
                profileRepository.profileDetail?.contactPhone = it
                updateProfileRequest()
                function()
            }.subscribe()
            checkoutProdDialog.show(parentFragmentManager, UpdateProfilePhoneDialog.getTag())
        }
    }

    /**
     * Names come only from the profile and default to empty strings. Phone and country code fall
     * back to the delivery address values and then to empty, so a pickup user with no profile
     * phone sends the address phone.
     */
    protected fun updateProfileRequest() {
        profileUpdateRequest.firstName = profileRepository.profileDetail?.firstName ?: ""
        profileUpdateRequest.lastName = profileRepository.profileDetail?.lastName ?: ""
        profileUpdateRequest.contactPhone = profileRepository.profileDetail?.contactPhone ?: addressRepository.address?.profileAddress?.phone ?: ""
        profileUpdateRequest.countryCode = profileRepository.profileDetail?.countryCode ?: addressRepository.address?.profileAddress?.countryCode ?: ""
        createPresenter().updateProfileDetail(profileUpdateRequest)
    }
}
