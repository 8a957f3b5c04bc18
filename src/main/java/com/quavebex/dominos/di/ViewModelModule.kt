/*
 * Applied to a Koin Module, the object runs configure, which adds one viewModel definition per
 * screen view model. No view model is built here. Each lambda runs only when Koin is asked for
 * that view model. Each get() inside it then resolves a dependency from the Koin graph, using the
 * constructor parameter's type. Every such type must therefore be bound somewhere in the graph
 * before the matching screen is opened.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.activity.MainViewModel
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordViewModel
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailViewModel
import com.quavebex.dominos.ui.main.auth.signIn.SignInViewModel
import com.quavebex.dominos.ui.main.auth.signUp.SignUpViewModel
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentViewModel
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationViewModel
import com.quavebex.dominos.ui.main.checkout.CheckoutViewModel
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoViewModel
import com.quavebex.dominos.ui.main.deals.DealsViewModel
import com.quavebex.dominos.ui.main.game.GameViewModel
import com.quavebex.dominos.ui.main.game.rules.GameRulesViewModel
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfViewModel
import com.quavebex.dominos.ui.main.home.HomeViewModel
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditViewModel
import com.quavebex.dominos.ui.main.landing.LandingViewModel
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesViewModel
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresViewModel
import com.quavebex.dominos.ui.main.loyalty.LoyaltyViewModel
import com.quavebex.dominos.ui.main.menu.MenuViewModel
import com.quavebex.dominos.ui.main.payment.adyen.AdyenViewModel
import com.quavebex.dominos.ui.main.payment.everypay.EveryPayViewModel
import com.quavebex.dominos.ui.main.payment.jcc.JccViewModel
import com.quavebex.dominos.ui.main.payment.libra.LibraViewModel
import com.quavebex.dominos.ui.main.payment.myPos.MyPosViewModel
import com.quavebex.dominos.ui.main.payment.paypal.PayPalViewModel
import com.quavebex.dominos.ui.main.payment.sbis.SbisViewModel
import com.quavebex.dominos.ui.main.product.ProductViewModel
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesViewModel
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressViewModel
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressViewModel
import com.quavebex.dominos.ui.main.profile.addresses.empty.ProfileEmptyAddressesViewModel
import com.quavebex.dominos.ui.main.profile.base.ProfileViewModel
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsViewModel
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsViewModel
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeViewModel
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoViewModel
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.ProfileLoyaltyViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringViewModel
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapViewModel
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneViewModel
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoViewModel
import com.quavebex.dominos.ui.main.tracker.TrackerViewModel
import com.quavebex.dominos.ui.main.web.WebViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers every screen's view model as a view model factory definition.
 */
object ViewModelModule : (Module) -> Unit {
    /**
     * Implementing (Module) -> Unit lets the object be passed wherever a module-configuring
     * function is expected, or called as ViewModelModule(module).
     */
    override fun invoke(module: Module) = configure(module)

    /**
     * Definitions are grouped by screen area, but lookup is by view model type, so their order has
     * no effect on which definition is found.
     */
    private fun configure(module: Module) {

        // Base
        module.viewModel { MainViewModel(tracker = get(), sessionPrefs = get(), loyaltyUseCase = get(), orderControllerUseCase = get()) }

        // Home
        module.viewModel { HomeViewModel(dominosUseCase = get(), appPromotionsController = get()) }

        // Landing
        module.viewModel {
            // Named arguments tie each get() to a constructor parameter, and get()'s type argument
            // is inferred from that parameter. Changing a parameter's type therefore changes what
            // is looked up. A type with no binding fails only when the landing screen is first
            // created.
            LandingViewModel(
                addressMapper = get(),
                addressUseCase = get(),
                storesMapper = get(),
                preAuthController = get(),
                sessionPrefs = get()
            )
        }

        // Auth
        module.viewModel { SignInViewModel(preAuthController = get()) }
        // Both forgot-password steps resolve authUseCase with separate get() calls, so they share
        // one instance only if that type is bound as a single.
        module.viewModel { ForgotPasswordViewModel(authUseCase = get()) }
        module.viewModel { ForgotPasswordOpenEmailViewModel(authUseCase = get()) }
        module.viewModel { SignUpViewModel(preAuthController = get(), loyaltyMapper = get(), oauthLoginMapper = get()) }
        module.viewModel { SignUpConsentViewModel(addressMapper = get(), userMapper = get(), dominosUseCase = get(), storeMapper = get(), sessionPrefs = get()) }
        // Verification and sign-in both depend on preAuthController, so a pre-auth controller
        // binding is needed before either screen can open.
        module.viewModel { VerificationViewModel(preAuthController = get(), sessionPrefs = get()) }

        // Addresses
        module.viewModel { MyAddressesViewModel(initialPage = get(), addressMapper = get(), dominosUseCase = get(), userUseCase = get(), sessionPrefs = get(), stringProvider = get()) }
        // The store list takes sessionPrefs, addressMapper, dominosUseCase and storeMapper, the
        // same mix the landing and sign-up consent screens draw on.
        module.viewModel { StoresViewModel(sessionPrefs = get(), addressMapper = get(), dominosUseCase = get(), storeMapper = get()) }

        // Time picker
        module.viewModel { TimePickerStepOneViewModel(dominosUseCase = get(), timePickerMapper = get(), sessionPrefs = get()) }
        // Unlike step one, step two gets no mapper or session prefs, only dominosUseCase.
        module.viewModel { TimePickerStepTwoViewModel(dominosUseCase = get()) }

        // Profile
        module.viewModel { ProfileViewModel(dominosUseCase = get(), userUseCase = get()) }
        // The detail, info and info-stores view models each take only userUseCase.
        module.viewModel { ProfileDetailViewModel(userUseCase = get()) }
        module.viewModel { ProfileInfoViewModel(userUseCase = get()) }
        // The address list depends on an addresses controller rather than on userUseCase or
        // dominosUseCase like its profile siblings.
        module.viewModel { ProfileAddressesViewModel(addressesController = get()) }
        // initialPage is taken from the Koin graph by type, not from parameters supplied where the
        // view model is requested. Every view model asking for it, this one and
        // MyAddressesViewModel, receives whatever that one binding yields.
        module.viewModel { ProfileEmptyAddressesViewModel(initialPage = get(), sessionPrefs = get()) }
        module.viewModel { ProfileAddAddressViewModel(dominosUseCase = get(), addressMapper = get(), stringProvider = get()) }
        module.viewModel { ProfileDetailAddressViewModel(addressMapper = get(),sessionPrefs = get(), dominosUseCase = get(), userUseCase = get()) }
        module.viewModel { ProfileCardsViewModel(userUseCase = get(), cardsUseCase = get(), cardsMapper = get(), stringProvider = get()) }
        module.viewModel { ProfileCouponsViewModel(cardsUseCase = get(), couponsMapper = get()) }
        module.viewModel { ProfileInfoStoresViewModel(userUseCase = get()) }

        // Menu
        module.viewModel { MenuViewModel(dominosUseCase = get(), storeMapper = get(), menuController = get(), stringProvider = get()) }

        // Product
        module.viewModel { ProductViewModel(dominosUseCase = get(), toppingMapper = get(), preAuthController = get()) }

        // Half&Half
        module.viewModel { HalfAndHalfViewModel() }

        // Deals
        module.viewModel { DealsViewModel(dominosUseCase = get(), menuController = get(), audioPrefs = get()) }

        // Checkout
        module.viewModel {
            // Checkout has the widest dependency list here, fourteen resolved values. A single
            // missing binding among them makes Koin fail when the checkout screen asks for its
            // view model.
            CheckoutViewModel(
                    storeMapper = get(),
                    addressMapper = get(),
                    multiOrderMapper = get(),
                orderUseCase =get(),
                userUseCase = get(),
                addressUseCase = get(),
                dominosUseCase = get(),
                preAuthController = get(),
                sessionPrefs = get(),
                appInfoPrefs = get(),
                stringProvider = get(),
                tracker = get(),
                loyaltyUseCase = get(),
                errorParser = get()
            )
        }

        // The carry-out map view model sits in the checkout group but needs only a location
        // provider, so it can be created without any use case bindings.
        module.viewModel { CarryOutMapViewModel(locationProvider = get()) }

        // Web
        module.viewModel { WebViewModel() }

        // Tracker
        module.viewModel { TrackerViewModel(dominosUseCase = get(), preAuthController = get()) }

        // Invoice
        module.viewModel { InvoiceAddEditViewModel(userUseCase = get(), userMapper = get()) }

        // Payments
        module.viewModel { AdyenViewModel(paymentController = get(), preAuthController = get(), sessionPrefs = get()) }
        // EveryPay, like PayPal below, takes paymentController and preAuthController, while Adyen
        // additionally takes sessionPrefs.
        module.viewModel { EveryPayViewModel(paymentController = get(), preAuthController = get()) }

        // Misc
        module.viewModel {
            // The game screen takes a retryPolicyProvider alongside the usual dominos use case and
            // pre-auth controller.
            GameViewModel(
                retryPolicyProvider = get(),
                dominosUseCase = get(),
                preAuthController = get()
            )
        }
        // Parameterless view models still need a definition, because they are obtained through
        // Koin's view model lookup, which fails for unregistered classes.
        module.viewModel { GameRulesViewModel() }

        // Payments
        module.viewModel { PayPalViewModel(paymentController = get(), preAuthController = get()) }
        // SbisViewModel pairs paymentController with a dynamicUrlInjector and, like Libra and Jcc,
        // takes no preAuthController.
        module.viewModel { SbisViewModel(dynamicUrlInjector = get(), paymentController = get()) }

        // Checkout Edit
        module.viewModel { CheckoutEditUserInfoViewModel(userUseCase = get(), preAuthController = get()) }

        // Payments
        module.viewModel { LibraViewModel(paymentController = get()) }
        module.viewModel { JccViewModel(paymentController = get()) }
        // MyPos adds a payment initializer to the shared paymentController.
        module.viewModel { MyPosViewModel(paymentController = get(), myPosPaymentInitializer = get()) }

        // Loyalty
        module.viewModel { LoyaltyViewModel(loyaltyMapper = get(), preAuthController = get(), loyaltyUseCase = get(), errorParser = get(), userUseCase = get()) }
        // All four profile loyalty view models resolve loyaltyUseCase and userUseCase. Only the
        // main and meter screens also need loyaltyMapper, and only history takes the tracker.
        module.viewModel { ProfileLoyaltyViewModel(loyaltyMapper = get(), userUseCase = get(), loyaltyUseCase = get()) }
        module.viewModel { ProfileLoyaltyHistoryViewModel(loyaltyUseCase = get(), userUseCase = get(), tracker = get()) }
        module.viewModel { ProfileLoyaltyReferringViewModel(userUseCase = get(), loyaltyUseCase = get()) }
        module.viewModel { ProfileLoyaltyMeterViewModel(loyaltyUseCase = get(), userUseCase = get(), loyaltyMapper = get()) }

        // Country code
        module.viewModel { CountryCodeViewModel(dominosUseCase = get()) }
    }
}
