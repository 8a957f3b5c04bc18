/*
 * Drives the check-out sheet. onViewReady registers LiveData observers, wires the adapters' click
 * streams, then asks the presenter for the basket calculation, profile, consents, coupons,
 * invoices and cards; the answers land in the CheckoutView overrides. The basket held by
 * basketRepository is the shared state: click handlers edit it in place, and most edits are
 * followed by recalculate(), whose answer rebuilds the lines, coupons and total. Placing an order
 * passes placeOrder's checks, then pay() picks PayPal, EveryPay or another method. PayPal and card
 * entry come back through onActivityResult before createOrder writes the payment fields into the
 * basket and submits it.
 */
package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import app.binding.CheckoutDialogBinding
import app.misc.setOnThrottledClick
import com.braintreepayments.api.PaymentMethodNonce
import com.quavebex.dominos.controllers.payment.payPal.PayPalActivity
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.basket.updateTransientInfo
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.ui.main.payment.EveryPayForm
import dominos.main.R
import order.OrderRepository
import resource.Resource

/**
 * The check-out sheet opened from the menu's basket bar: it lists the basket, coupons, invoices,
 * consents and payment methods, and places the order. A created order goes back to the target
 * fragment under request code 19.
 */
class CheckoutFragment : CheckoutBaseFragment() {

    /**
     * Sent as invoiceId with the order. It is set when a row is picked and cleared when the
     * invoice switch is turned off.
     */
    private var selectedInvoice: Invoice? = null

    /**
     * True only while pay() waits for a new EveryPay card to finish the order. A card added from
     * the method list resets it, so that card is saved without placing the order.
     */
    private var payOnCardAdded = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CheckoutDialogBinding =
        CheckoutDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        // Observers go up before the loads below. setupViews works through binding?.apply, so it
        // does nothing while the binding is null.
        observeViewModel()
        setupViews()
        // Starts six loads at once, one for each section of the sheet. The calculation uses the
        // basket currently held by basketRepository.
        createPresenter().apply {
            calculateBasket(basketRepository.basket)
            loadProfileDetail()
            updateConsent(CONSENT_CASE)
            loadCoupons()
            loadInvoices()
            loadCards()
        }
    }

    /**
     * Each cast is unchecked, so a value of the wrong type fails only when its handler reads it.
     * Basket data has two observers, basketHandler and upSellHandler, and both receive each basket
     * answer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() = createPresenter().apply {
        (getAuthLiveData().data as LiveData<AuthResponse>).observe(this@CheckoutFragment, authHandler)
        (getBasketLiveData().data as LiveData<BasketResponse>).observe(this@CheckoutFragment, basketHandler)
        (getBasketLiveData().data as LiveData<BasketResponse>).observe(this@CheckoutFragment, upSellHandler)
        (getBasketStateLiveData().networkState as LiveData<Resource<*>>).observe(this@CheckoutFragment, basketStateHandler)
        (getProfileDetailLiveData().data as LiveData<ProfileResponse>).observe(this@CheckoutFragment, profileDetailHandler)
        (getProfileDetailLiveData().networkState as LiveData<Resource<*>>).observe(this@CheckoutFragment, profileDetailStateHandler)
        (getCouponLiveData().data as LiveData<ProfileResponse>).observe(this@CheckoutFragment, couponHandler)
        (getCouponLiveData().networkState as LiveData<Resource<*>>).observe(this@CheckoutFragment, couponStateHandler)
        (getCardsLiveData().data as LiveData<ProfileResponse>).observe(this@CheckoutFragment, paymentMethodsHandler)
        (getCardLiveData().data as LiveData<ProfileResponse>).observe(this@CheckoutFragment, payPalHandler)
        (getCardsLiveData().networkState as LiveData<Resource<*>>).observe(this@CheckoutFragment, cardHandler)
        (getInvoicesLiveData().data as LiveData<InvoiceResponse>).observe(this@CheckoutFragment, invoicesHandler)
        (getInvoicesLiveData().networkState as LiveData<Resource<*>>).observe(this@CheckoutFragment, invoicesStateHandler)
        (getConsentLiveData().data as LiveData<ConsentResponse>).observe(this@CheckoutFragment, consentHandler)
    }

    private fun setupViews() = binding?.apply {
        closeButton.setOnThrottledClick { dismiss() }
        headerBinding.cardView.setOnThrottledClick { taskManager?.showCheckoutUserInfo(this@CheckoutFragment) }
        showContact()

        // Basket lines: a quantity change recalculates, a line that would drop to none asks first.
        summaryBinding.recyclerView.adapter = cardAdapter
        // Any quantity change in a line triggers a fresh calculation of the whole basket.
        cardAdapter.checkedSubject.doOnNext { recalculate() }.subscribe()
        cardAdapter.positionSubject.doOnNext { position ->
            val line = cardAdapter.getItem(position)
            // When products plus combos total one or fewer, removal is refused through the
            // last-product dialog. Otherwise, confirming removes the line and declining
            // recalculates.
            if (isLastLine()) showLastProductDialog({}, this@CheckoutFragment)
            else showRemoveProductDialog({ removeLine(line) }, { recalculate() })
        }.subscribe()
        // Combos follow the same rule as product lines, passing the combo object to removeLine.
        cardAdapter.comboSubject.doOnNext { combo ->
            if (isLastLine()) showLastProductDialog({}, this@CheckoutFragment)
            else showRemoveProductDialog({ removeLine(combo) }, { recalculate() })
        }.subscribe()

        // Coupons: typed in by code or picked from the account's coupons; a tap on one in the basket takes it off.
        noticeBinding.recycler.adapter = checkoutAdapter
        checkoutAdapter.couponSubject.doOnNext {
            // Membership uses Coupon equality: a tapped coupon already in the basket is removed
            // and any other is added. Either way the basket is recalculated.
            if (it in basketRepository.getCoupons()) basketRepository.removeCoupon(it) else basketRepository.addCoupon(it)
            recalculate()
        }.subscribe()
        noticeBinding.inputEdit.setOnEditorActionListener { input, actionId, _ ->
            val code = input.text?.toString()?.trim().orEmpty()
            // Returning false leaves other actions and empty input to the default handling, and
            // the field keeps its text.
            if (actionId != EditorInfo.IME_ACTION_DONE || code.isEmpty()) return@setOnEditorActionListener false
            input.text = null
            addCoupon(Coupon(code = code))
            true
        }

        // Invoices: the switch asks for one; then the saved ones, or the button to add the first,
        // show. A row edits or picks one.
        paymentBinding.recyclerView.adapter = invoiceAdapter
        // Sets visibility from the switch before any invoices load; with the list still empty, at
        // most the add-first button shows.
        showInvoices()
        // Visibility is recomputed on every flip. Turning the switch off also drops the pick, so
        // no invoice is sent.
        paymentBinding.toggleSwitch.setOnCheckedChangeListener { _, checked ->
            showInvoices()
            if (!checked) selectedInvoice = null
        }
        // Both buttons open an empty invoice form; only a row tap passes an invoice to edit.
        paymentBinding.firstButton.setOnThrottledClick { taskManager?.showInvoice(this@CheckoutFragment) }
        paymentBinding.secondButton.setOnThrottledClick { taskManager?.showInvoice(this@CheckoutFragment) }
        invoiceAdapter.clickSubject.doOnNext { taskManager?.showInvoice(this@CheckoutFragment, it) }.subscribe()
        // A picked row becomes the invoice that createOrder sends.
        invoiceAdapter.selectSubject.doOnNext { selectedInvoice = it }.subscribe()

        // Suggestions are added to the basket as they are.
        statusBinding.listRecycler.adapter = itemAdapter
        statusBinding.rootLayout.visibility = View.GONE
        itemAdapter.productSubject.doOnNext {
            // The product is added in place to the repository's basket. If basketProducts is null
            // nothing is added, but the basket is still recalculated.
            basketRepository.basket.basketProducts?.add(BasketProduct(it))
            recalculate()
        }.subscribe()

        // Sections the calculation fills only when the store offers them.
        toolbarBinding.recyclerView.adapter = paymentAdapter
        toolbarBinding.rootLayout.visibility = View.GONE
        footerSectionBinding.itemList.adapter = productAdapter
        footerSectionBinding.rootLayout.visibility = View.GONE
        priceBinding.contactLessCard.visibility = View.GONE

        // Payment methods: the list follows the order type and the menu rules.
        deliveryBinding.recycler.adapter = paymentMethodAdapter
        // Filled at once from getPaymentMethods(false); saved EveryPay cards arrive later through
        // showEveryPayMethods.
        paymentMethodAdapter.setItems(getPaymentMethods(false).orEmpty())
        paymentMethodAdapter.paymentMethodSubject.doOnNext { selectPaymentMethod(it) }.subscribe()
        paymentMethodAdapter.everyPayCardSubject.doOnNext {
            // A picked saved card is the one whose token pay() sends.
            everyPayCard = it
            cardSelected = true
        }.subscribe()
        paymentMethodAdapter.addCardSubject.doOnNext {
            // Cleared so a card added from the list is only saved; pay() sets it when it needs a
            // card to finish the order.
            payOnCardAdded = false
            loyaltyRepository.openAddCard(this@CheckoutFragment)
        }.subscribe()

        // Consents: ticking one that asks for confirmation opens its dialog.
        totalBinding.recyclerView.adapter = signupAdapter
        // Only ticking opens the dialog; unticking passes silently.
        signupAdapter.getConsentChanges().doOnNext { if (it.ticked) showConsentDialog(it, signupAdapter) }.subscribe()

        footerBinding.primaryButton.text = getString(R.string.checkout_complete_btn)
        // Each throttled tap runs placeOrder's checks from the start.
        footerBinding.primaryButton.setOnThrottledClick { placeOrder() }
    }

    /**
     * Always sends the whole basket held by basketRepository, never a single line.
     */
    private fun recalculate() = createPresenter().calculateBasket(basketRepository.basket)

    /**
     * Null lists count as zero. One product and no combos gives 1, so that is the last line; one
     * product and one combo gives 2, so neither is.
     */
    private fun isLastLine() = (basketRepository.basket.basketProducts?.size ?: 0) + (basketRepository.basket.comboObjects?.size ?: 0) <= 1

    private fun removeLine(line: Any?) {
        // The item sits in only one of the two lists; remove on the other list finds nothing and
        // changes nothing.
        basketRepository.basket.basketProducts?.remove(line)
        basketRepository.basket.comboObjects?.remove(line)
    }

    private fun addCoupon(coupon: Coupon) {
        basketRepository.addCoupon(coupon)
        recalculate()
    }

    private fun selectPaymentMethod(method: PaymentMethod) {
        // Marks only the chosen method as selected and clears every other one through its
        // _isSelected value; a method whose _isSelected is null is skipped.
        paymentMethodAdapter.methods.forEach { it?._isSelected?.value = it == method }
        // Leaving EveryPay forgets any picked card, so a later EveryPay choice needs a card picked
        // again.
        if (!method.isEveryPay()) {
            everyPayCard = null
            cardSelected = false
        }
        paymentEnabled = true
    }

    private fun showContact() = binding?.headerBinding?.apply {
        // In delivery mode the title shows the address; otherwise it shows the selected store.
        titleText.text = if (addressRepository.isDeliveryMode()) addressRepository.address?.fullAddressName
        else addressRepository.selectedStore?.storeName
        // Missing and empty parts are dropped before joining: first name "Ann", an empty last name
        // and phone "123" give "Ann · 123".
        footerText.text = listOfNotNull(profileRepository.profileDetail?.firstName, profileRepository.profileDetail?.lastName, getContactPhone())
            .filter { it.isNotEmpty() }.joinToString(" · ")
        subtitleText.text = basketRepository.comment
    }

    private fun showInvoices() = binding?.paymentBinding?.apply {
        // Reads the adapter's count, so this must run after the list is set. With the switch off
        // all three are hidden. With it on and saved invoices present, the list and firstButton
        // show; with none saved, only secondButton shows.
        val saved = invoiceAdapter.itemCount > 0
        recyclerView.visibility = if (toggleSwitch.isChecked && saved) View.VISIBLE else View.GONE
        firstButton.visibility = if (toggleSwitch.isChecked && saved) View.VISIBLE else View.GONE
        secondButton.visibility = if (toggleSwitch.isChecked && !saved) View.VISIBLE else View.GONE
    }

    private fun isBelowMinimum(): Boolean {
        // No calculation yet, or a non-numeric minimum, means the order is not blocked.
        val calculated = basketRepository.calculatedResponse ?: return false
        val minimum = calculated.minimumTotal?.toDoubleOrNull() ?: return false
        // A missing or non-numeric total counts as 0.0. With minimum "10", a total of "8.50"
        // blocks the order, and so does no total at all.
        return (calculated.basketTotal?.toDoubleOrNull() ?: 0.0) < minimum
    }

    /**
     * The checks run in this order: minimum order, required consents, contact phone, then the
     * up-sell offer once; only then is the chosen payment method used.
     */
    private fun placeOrder() {
        if (isBelowMinimum()) {
            showMinimumOrderWarning()
            return
        }
        // Every required unticked consent gets its error flag, and the whole list redraws.
        // consents is null before showConsent, and then this check passes.
        val missing = consents.orEmpty().filter { it.required && !it.ticked }
        if (missing.isNotEmpty()) {
            missing.forEach { it.showError = true }
            signupAdapter.notifyDataSetChanged()
            return
        }
        if (!hasContactPhone()) {
            // The dialog's callback re-runs every check, not just pay().
            showPhoneDialog { placeOrder() }
            return
        }
        if (upSellEnabled) {
            // Cleared before the basket is saved, so any later pass goes straight to pay().
            upSellEnabled = false
            createPresenter().saveBasket(basketRepository.basket)
            return
        }
        pay()
    }

    private fun pay() {
        // Uses the first method getPaymentMethods(true) returns; if that is null or empty, the tap
        // does nothing.
        val method = getPaymentMethods(true)?.firstOrNull() ?: return
        when {
            // For PayPal only a token is requested here; the order is created later in
            // onActivityResult from the returned nonce.
            method.isPayPal() -> createPresenter().loadPayPalToken()
            // With a picked card, the order goes out with that card's token. Without one, the
            // add-card screen opens, and payOnCardAdded makes its result place the order.
            method.isEveryPay() -> everyPayCard?.let { createOrder(method, it.token) } ?: run {
                payOnCardAdded = true
                loyaltyRepository.openAddCard(this)
            }
            else -> createOrder(method, null)
        }
    }

    private fun createOrder(method: PaymentMethod, token: String?) {
        basketRepository.basket.apply {
            // Writes the payment fields into the shared basket itself, so they stay on it after
            // this call.
            paymentMethod = method.paymentMethod.key
            paymentToken = token
            comment = basketRepository.comment
            // Null when the invoice switch is off or no row was picked.
            invoiceId = selectedInvoice?.invoiceId
        }
        createPresenter().createOrder(basketRepository.basket)
    }

    /**
     * Looks in the current list first, then in the default methods. first() throws
     * NoSuchElementException when neither list has a match.
     */
    private fun methodOf(isWanted: (PaymentMethod) -> Boolean) =
        getPaymentMethods(false)?.firstOrNull(isWanted) ?: getDefaultPaymentMethods().first(isWanted)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled PayPal or add-card screen reloads the cards; any other cancelled request
            // is ignored.
            if (requestCode == PAY_PAL || requestCode == OrderRepository.ADD_CARD) onPaymentCancelled()
            return
        }
        when (requestCode) {
            // The new card is always saved, but the order is placed only when pay() was waiting
            // for it. A result without a token does nothing.
            OrderRepository.ADD_CARD -> data?.getParcelableExtra<EveryPayForm>("everypay_response")?.getToken()?.let { token ->
                createPresenter().addEveryPayCard(AddEveryPayCardRequest().apply { this.token = token })
                if (payOnCardAdded) createOrder(methodOf { it.isEveryPay() }, token)
            }
            // The nonce's string becomes the payment token of a PayPal order.
            PAY_PAL -> data?.getParcelableExtra<PaymentMethodNonce>("paypal_nonce")?.let {
                createOrder(methodOf { it.isPayPal() }, it.string)
            }
            // Code 35 refreshes the profile request and the header text.
            35 -> {
                updateProfileRequest()
                showContact()
            }
            21 -> createPresenter().loadInvoices()
        }
    }

    // ----------------------- CheckoutView -----------------------

    override fun showCalculatedBasket(response: CalculatedResponse) {
        // Stored first, since isBelowMinimum and the PayPal price read this response.
        basketRepository.updateCalculatedResponse(response)
        // The stored valid coupons stay unchanged when the response's list is null.
        response.validCoupons?.let { basketRepository.updateValidCoupons(it) }
        basketRepository.basket.updateTransientInfo(addressRepository.currentMenu, response)
        // Lines are rebuilt from the basket, products before combos, after updateTransientInfo has
        // applied the menu and response to them.
        cardAdapter.setItems(basketRepository.basket.basketProducts.orEmpty() + basketRepository.basket.comboObjects.orEmpty())
        // Despite its name, this call refreshes the coupon list against the new basket.
        showEmptyBasket()
        binding?.footerBinding?.actionText?.text = getString(R.string.template_euro_string, response.basketTotal)
    }

    /** Lists the account's coupons with those of the basket, so each shows whether it is applied. */
    override fun showEmptyBasket() {
        // Reads the last coupon answer directly. Before one arrives, or if it is of another type,
        // only the basket's coupons show.
        val owned = (createPresenter().getCouponLiveData().data.value as? ProfileCouponResponse)?.coupons.orEmpty()
        val applied = basketRepository.getCoupons()
        // Basket coupons come first, and owned ones with the same code are left out: applied A
        // with owned A and B gives A, B.
        checkoutAdapter.setItems(applied + owned.filter { coupon -> applied.none { it?.code == coupon?.code } })
    }

    override fun showProfile(profile: ProfileDetail) {
        profileRepository.setProfileDetail(profile)
        showContact()
    }

    override fun showConsent(consentResponse: ConsentResponse) {
        // Null entries are dropped; placeOrder checks these for unticked required consents.
        consents = consentResponse.options?.filterNotNull()
        signupAdapter.setItems(consents.orEmpty())
    }

    override fun showItems(items: List<*>) {
        invoiceAdapter.setItems(items)
        // Recomputed so the list or the add-first button matches the new count.
        showInvoices()
    }

    override fun showEveryPayMethods(response: EveryPayPaymentMethodsResponse) {
        // A null cards value is passed on as null; otherwise the adapter gets its own mutable
        // copy.
        paymentMethodAdapter.setEveryPayCards(response.cards?.toMutableList())
    }

    override fun onPayPalResponse(response: EveryPayPayPalResponse) {
        // The price extra is the calculated total, or null if no calculation has arrived.
        val intent = Intent(requireContext(), PayPalActivity::class.java)
            .putExtra("token", response.token)
            .putExtra("price", basketRepository.calculatedResponse?.basketTotal)
        startActivityForResult(intent, PAY_PAL)
    }

    override fun showUpSell(response: UpSellCheckOutResponse) {
        // No offer means paying straight away; otherwise payment waits for the dialog's callback.
        val offer = response.upSellCheckOut ?: return pay()
        showUpSellDialog(offer) { pay() }
    }

    override fun onOrderCreated(orderId: CreatedOrder) {
        // Reports request code 19 with an empty intent. With no target fragment, nobody is told,
        // but the sheet still closes.
        targetFragment?.onActivityResult(19, Activity.RESULT_OK, Intent())
        dismiss()
    }

    /** A payment page closed unpaid: the order waits, and the up-sell is not offered again. */
    override fun onPaymentCancelled() {
        // Only the cards reload; the basket and the chosen method stay as they were.
        createPresenter().loadCards()
    }

    override fun showMessage(message: String) {
        // Empty messages are ignored.
        if (message.isNotEmpty()) errorDisplay?.showError(message)
    }

    /**
     * Prompts go to the same error display as messages.
     */
    override fun showPrompt(prompt: String) = showMessage(prompt)

    override fun hideProgress() {
        // Empties the invoice list, so with the switch on only the add-first button shows.
        invoiceAdapter.setItems(emptyList())
        showInvoices()
    }

    override fun onProfileUpdated() {
        showContact()
    }

    companion object {
        /**
         * Passed to updateConsent when the sheet opens.
         */
        private const val CONSENT_CASE = "checkout"
        /**
         * Request code of the PayPal screen, matched in onActivityResult.
         */
        private const val PAY_PAL = 26
    }
}
