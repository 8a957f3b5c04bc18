/*
 * Turns screen requests into fragment transactions through one FragmentNavigator built on the
 * constructor's FragmentManager. Most show methods build the screen fragment themselves and then
 * attach any of three things: a target fragment with a request code, a listener, or an arguments
 * bundle. Methods that take a FragmentManager and container id pass those on, so they can act on a
 * manager other than the constructor's. Most of the short methods near the end only call a show
 * method with fixed arguments. No state is held besides the manager and the navigator.
 */
package navigation

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoFragment
import com.quavebex.dominos.ui.main.deals.DealsFragment
import com.quavebex.dominos.ui.main.game.GameFragment
import com.quavebex.dominos.ui.main.game.rules.GameRulesFragment
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfFragment
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.landing.addresses.AddressesFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.menu.products.ProductPickerFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileTabsFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresFragment
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryFragment
import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterFragment
import com.quavebex.dominos.ui.main.profile.loyalty.referring.ReferringFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import com.quavebex.dominos.ui.main.web.bottomSheet.WebBottomSheetFragment
import com.quavebex.dominos.ui.main.web.dialog.WebDialogFragment
import com.quavebex.dominos.ui.main.web.fragment.WebViewFragment

import dominos.main.R

/**
 * Each method builds one screen and hands it to FragmentNavigator. Sheets and dialogs are tagged
 * with screenName, and nav-container screens with screenName.
 */
class ScreenNavigator(private val manager: FragmentManager) {

    /**
     * Built once from the constructor's manager, and every method below goes through it, including
     * those that also take a FragmentManager argument.
     */
    private val navigator = FragmentNavigator(manager)

    /**
     * The manager parameter shadows the class property, so showDialog gets the caller's manager,
     * tag and container rather than the constructor's manager; both trailing flags are true.
     */
    fun showBottomSheet(manager: FragmentManager, fragment: BottomSheetDialogFragment,
                        tag: String,
                        @IdRes containerId: Int) {
        navigator.showDialog(manager, fragment, null, containerId, tag, true, true)
    }

    /**
     * Unlike showBottomSheet, this takes no manager or container, and it tags the sheet with the
     * caller's tag instead of a screenName.
     */
    fun showBottomSheetWithTag(fragment: BottomSheetDialogFragment, tag: String) {
        navigator.showSheet(fragment, null, tag, false)
    }

    /**
     * The caller builds the fragment, and its own screenName becomes the tag; a null manager is
     * passed on unchanged.
     */
    fun showCarryOutMap(manager: FragmentManager?, carryOutMapFragment: CarryOutMapFragment, containerId: Int) {
        navigator.addFragmentWithState(manager, carryOutMapFragment, null, containerId,
                carryOutMapFragment.screenName, false, true)
    }

    /**
     * The fragment is set as target with request code 19 before showSheet runs; a null fragment is
     * passed through to setTargetFragment as is.
     */
    fun showCheckout(fragment: Fragment?) {
        CheckoutFragment().apply {
            setTargetFragment(fragment, 19)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * Same pattern as showCheckout, with request code 35.
     */
    fun showCheckoutUserInfo(fragment: Fragment?) {
        CheckoutEditUserInfoFragment().apply {
            setTargetFragment(fragment, 35)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * A null listener is skipped, so the picker is shown with no listener set.
     */
    fun showCountryCodePicker(listener: CountryCodeFragment.OnCountrySelectedListener?) {
        CountryCodeFragment().apply {
            listener?.let { setOnCountrySelectedListener(it) }
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * The caller supplies the fragment, manager and container, and the fragment's own screenName
     * is the tag; both flags are true, as in showBottomSheet.
     */
    fun showForgotPassword(fragmentManager: FragmentManager?, forgotPasswordFragment: ForgotPasswordFragment, containerId: Int) {
        navigator.showDialog(fragmentManager, forgotPasswordFragment, null, containerId, forgotPasswordFragment.screenName,
                true, true)
    }

    /**
     * Same call as showForgotPassword, for the open-email step.
     */
    fun showForgotPasswordEmail(fragmentManager: FragmentManager?, forgotPasswordEmailFragment: ForgotPasswordOpenEmailFragment, containerId: Int) {
        navigator.showDialog(fragmentManager, forgotPasswordEmailFragment, null, containerId, forgotPasswordEmailFragment.screenName,
                true, true)
    }

    /**
     * Game and Tracker pass true as the last replaceInNavContainer flag, while Home and Landing
     * pass false.
     */
    fun showGame() {
        GameFragment().apply {
            navigator.replaceInNavContainer(this, null, R.id.navContainer, screenName, true)
        }
    }

    fun showGameRules() {
        GameRulesFragment().apply {
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * The request code follows the mode: isSideSelector true gives 22, false gives 18, which is
     * the same code showDeal uses.
     */
    fun showHalfAndHalf(fragment: Fragment?, products: List<*>, isSideSelector:Boolean = false, lastSelectedPos: Int = 0) {
        // Each element is cast to Product?, so a null element stays null but any other type throws
        // ClassCastException. showMenuProducts differs: it drops such elements instead.
        HalfAndHalfFragment(products.map { it as Product? }.toMutableList(), isSideSelector, lastSelectedPos).apply {
            setTargetFragment(fragment, if(isSideSelector) 22 else 18)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    fun showHome() {
        HomeFragment().apply {
            navigator.replaceInNavContainer(this, null, R.id.navContainer, screenName, false)
        }
    }

    /**
     * invoice defaults to null and goes to the constructor, not into arguments; the request code
     * is 21.
     */
    fun showInvoice(fragment: Fragment?, invoice: Invoice? = null) {
        InvoiceAddEditFragment(invoice).apply {
            setTargetFragment(fragment, 21)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * activeOrder defaults to false, while showHomeScreen and showMainAfterConsent pass true.
     */
    fun showLanding(activeOrder: Boolean = false) {
        LandingFragment().apply {
            navigator.replaceInNavContainer(this, bundleOf("active_order" to activeOrder),
                    R.id.navContainer, screenName, false)
        }
    }

    /**
     * Uses replaceFragment rather than replaceInNavContainer, on the same nav container and tagged
     * with screenName.
     */
    fun showLoyalty() {
        LoyaltyFragment().apply {
            navigator.replaceFragment(this, null, R.id.navContainer, screenName, true)
        }
    }

    /**
     * Same screen as showLoyalty, but it uses a caller-given container, carries the "enrol_tab"
     * argument and has a null tag, so it is not tagged with screenName.
     */
    fun showLoyaltyEnrol(@IdRes containerId: Int, enrolTab: Boolean) {
        LoyaltyFragment().apply {
            navigator.replaceFragment(this, bundleOf("enrol_tab" to enrolTab), containerId,
                    null, true)
        }
    }

    /**
     * Every parameter has a default: a null manager, container 0 and a null history. bundleOf
     * stores a null history as a null value, and both flags are false.
     */
    fun showLoyaltyHistory(fragmentManager: FragmentManager? = null, @IdRes containerId: Int = 0, loyaltyHistory: List<*>? = null) {
        ProfileLoyaltyHistoryFragment().apply {
            navigator.addFragment(fragmentManager, this, bundleOf("loyalty_history" to loyaltyHistory),
                    containerId, screenName, false, false)
        }
    }

    /**
     * Adds rather than replaces, using the caller's manager and container; the flags are false
     * then true, matching showLoyaltyReferring.
     */
    fun showLoyaltyMeter(fragmentManager: FragmentManager?, @IdRes containerId: Int) {
        ProfileLoyaltyMeterFragment().apply {
            navigator.addFragment(fragmentManager, this, null, containerId, screenName,
                    false, true)
        }
    }

    /**
     * Same add call and flags as showLoyaltyMeter.
     */
    fun showLoyaltyReferring(fragmentManager: FragmentManager?, @IdRes containerId: Int) {
        ReferringFragment().apply {
            navigator.addFragment(fragmentManager, this, null, containerId, screenName,
                false, true)
        }
    }

    /**
     * Like showLoyalty, this replaces the nav container through replaceFragment with the last flag
     * true.
     */
    fun showMenu() {
        MenuFragment().apply {
            navigator.replaceFragment(this, null, R.id.navContainer, screenName, true)
        }
    }

    fun showMyAddresses() {
        AddressesFragment().apply {
            navigator.showSheet(this, null, screenName, false)
        }
    }

    fun showDeal(fragment: Fragment?, combo: Combo) {
        DealsFragment.newInstance(combo.copy()).apply {
            // Request code 18 is also the code used by showHalfAndHalf when isSideSelector is
            // false.
            setTargetFragment(fragment, 18)
            // newInstance has already set arguments, and those are passed on in place of null.
            navigator.showSheet(this, arguments, screenName, false)
        }
    }

    /**
     * pan and pagerPosition may be null and go straight to the constructor; the request code is
     * 17.
     */
    fun showProduct(fragment: Fragment?, product: Product, pan: Pan?, pagerPosition: Int?) {
        ProductFragment(product.copy(), pan, pagerPosition).apply {
            setTargetFragment(fragment, 17)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * Equivalent to showProduct with a null pan, and openProductOptions makes the same call.
     */
    fun showProductWithoutPan(fragment: Fragment?, product: Product, pagerPosition: Int? = null) {
        showProduct(fragment, product, null, pagerPosition)
    }

    /**
     * filterIsInstance keeps only Product elements, dropping nulls and other types without error.
     * Later positions then shift: [p1, null, p2] becomes [p1, p2], with p2 at index 1.
     * selectedPosition is passed on unchanged, and the request code is 16.
     */
    fun showMenuProducts(parentFragment: Fragment, products: List<*>, selectedPosition: Int, pan: Pan? = null, title: String? = null) {
        ProductPickerFragment(products.filterIsInstance<Product>().toMutableList(), selectedPosition, pan, title).apply {
            setTargetFragment(parentFragment, 16)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * Adds into the caller's manager and container with both flags false, whereas showProfileTab
     * replaces the nav container with the same screen.
     */
    fun showProfile(fragmentManager: FragmentManager?, containerId: Int) {
        ProfileTabsFragment().apply {
            navigator.addFragment(fragmentManager, this, null, containerId, screenName,
                    false, false)
        }
    }

    fun showProfileInfoStores() {
        ProfileInfoStoresFragment().apply {
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * tab defaults to -1 when no tab is chosen, and showAccount passes 0.
     */
    fun showProfileTab(tab: Int = -1) {
        ProfileTabsFragment().apply {
            navigator.replaceInNavContainer(this, bundleOf("navigate_tab" to tab),
                    R.id.navContainer, screenName, true)
        }
    }

    /**
     * showOrder and navigateBackTo both call this with both flags left false.
     */
    fun showSignIn(openFromGame: Boolean = false, openFromLoyalty: Boolean = false) {
        SignInFragment().apply {
            navigator.showSheet(this, bundleOf(
                            "open_from_game" to openFromGame,
                            "open_from_loyalty" to openFromLoyalty),
                    screenName, false)
        }
    }

    /**
     * showCart calls this with the default false.
     */
    fun showSignUp(openFromLoyalty: Boolean = false) {
        SignUpFragment().apply {
            navigator.showSheet(this, bundleOf("open_from_loyalty" to openFromLoyalty),
                    screenName, false)
        }
    }

    /**
     * Uses the same add path and flags as showCarryOutMap, and also adds the loyalty flag as an
     * argument.
     */
    fun showSignUpConsent(fragmentManager: FragmentManager?, signUpConsentFragment: SignUpConsentFragment, containerId: Int, openFromLoyalty: Boolean) {
        navigator.addFragmentWithState(fragmentManager, signUpConsentFragment,
                bundleOf("open_from_loyalty" to openFromLoyalty), containerId,
                signUpConsentFragment.screenName, false, true)
    }

    /**
     * Unlike the sign-in and sign-up sheets, this passes the loyalty flag to the constructor
     * rather than in arguments.
     */
    fun showStores(openFromLoyalty: Boolean = false) {
        StoresFragment(openFromLoyalty).apply {
            navigator.showSheet(this, null, this.screenName, false)
        }
    }

    /**
     * Step one and step two are separate sheets with no arguments, and nothing here passes data
     * from one to the other.
     */
    fun showTimePickerStepOne() {
        TimePickerStepOneFragment().apply {
            navigator.showSheet(this, null, this.screenName, false)
        }
    }

    fun showTimePickerStepTwo() {
        TimePickerStepTwoFragment().apply {
            navigator.showSheet(this, null, this.screenName, false)
        }
    }

    /**
     * Goes into the nav container with the last flag true, as in showGame.
     */
    fun showTracker() {
        TrackerFragment().apply {
            navigator.replaceInNavContainer(this, null, R.id.navContainer, screenName, true)
        }
    }

    /**
     * This is the only showSheet call in this class whose last flag is true. sendAgain defaults to
     * true, and signUp relies on that default.
     */
    fun showVerification(request: SignUpRequest?, sendAgain: Boolean = true) {
        VerificationFragment().apply {
            navigator.showSheet(this, bundleOf(
                    "extra_verification_request" to request,
                    "extra_verification_send_again" to sendAgain),
                    screenName, true)
        }
    }

    /**
     * law may be null, and showPage passes its law here with openUrl false.
     */
    fun showWebBottomSheet(law: String?, url: String, openUrl: Boolean) {
        WebBottomSheetFragment().apply {
            navigator.showSheet(this, bundleOf(
                    "web_law" to law,
                    "web_url" to url,
                    "web_open_url" to openUrl),
                    screenName, false)
        }
    }

    /**
     * The page, links and allergen flag are set through static setters on WebDialogFragment, not
     * on this instance, and before showSheet; the sheet itself gets null arguments.
     */
    fun showWebDialog(page: Page?, links: Links?, showAllergens: Boolean) {
        WebDialogFragment().apply {
            WebDialogFragment.setPage(page)
            WebDialogFragment.setLinks(links)
            WebDialogFragment.setAllergensFlag(showAllergens)
            navigator.showSheet(this, null, screenName, false)
        }
    }

    /**
     * As with showWebDialog, html, url and the url flag go through static setters on
     * WebViewFragment before the nav container is replaced; url defaults to null and openUrl to
     * false.
     */
    fun showWebFragment(html: String?, url: String? = null, openUrl: Boolean = false) {
        WebViewFragment().apply {
            WebViewFragment.setHtml(html)
            WebViewFragment.setPendingUrl(url)
            WebViewFragment.setUseUrl(openUrl)
            navigator.replaceInNavContainer(this, null, R.id.navContainer, screenName, true)
        }
    }

    // Names the screens' callers use, each mapped to the screen it means.

    // the signed-in user's account: the profile details tab
    fun showAccount() = showProfileTab(0)

    // a legal page of the drawer footer ("data_privacy", "legal_notice", "t_c")
    fun showPage(law: String) = showWebBottomSheet(law, "", false)

    // Home's sign-in button and a guest's banner tap: the sign-in sheet
    fun showOrder() = showSignIn()

    // Home's sign-up button: the sign-up sheet
    fun showCart() = showSignUp()

    /**
     * Shows the stores sheet with openFromLoyalty left false.
     */
    fun showStoreSelection() = showStores()

    fun openCountryCodePicker(listener: CountryCodeFragment.OnCountrySelectedListener?) = showCountryCodePicker(listener)

    // after signing in or up, the signed-in start screen, as MainActivity opens it
    fun showHomeScreen() = showLanding(true)

    /**
     * Does the same as showHomeScreen: the landing screen with active_order true.
     */
    fun showMainAfterConsent() = showLanding(true)

    fun showMenuScreen() = showMenu()

    // go on as a guest
    fun showSignInWithoutAccount() = showHome()

    // from sign-up back to sign-in
    fun navigateBackTo() {
        (manager.findFragmentByTag(SignUpFragment::class.java.simpleName) as? DialogFragment)?.dismiss()
        // Sign-in opens whether or not the lookup found anything. If no fragment carries
        // SignUpFragment's simple class name as tag, or that fragment is not a DialogFragment, the
        // safe cast gives null and nothing is dismissed.
        showSignIn()
    }

    /**
     * Passes the request to verification with sendAgain at its default of true.
     */
    fun signUp(request: SignUpRequest?) = showVerification(request)

    /**
     * step becomes the picker's selected position and section its title, while pan stays null.
     */
    fun openDealProducts(fragment: Fragment, products: List<*>, step: Int, section: String? = null) =
        showMenuProducts(fragment, products, step, title = section)

    /**
     * index becomes pagerPosition, and the pan is null.
     */
    fun openProductOptions(fragment: Fragment?, product: Product, index: Int?) = showProduct(fragment, product, null, index)

    /**
     * Accepts only a CarryOutMapFragment and adds it through showCarryOutMap.
     */
    fun addFragment(manager: FragmentManager?, fragment: CarryOutMapFragment, containerId: Int) =
        showCarryOutMap(manager, fragment, containerId)

    /**
     * The manager may be null and is passed to popAll unchanged.
     */
    fun clearBackStack(fragmentManager: FragmentManager?) {
        navigator.popAll(fragmentManager)
    }
}
