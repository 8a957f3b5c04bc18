/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit service interface whose
 * implementation Retrofit generates at runtime from the annotations. Most methods return a
 * coroutine Deferred, so the Retrofit instance that creates this interface needs a call adapter
 * that produces Deferred. Three Adyen methods return a plain Call instead, which the caller must
 * execute or enqueue itself, and each Call can run only once. Bodies typed as model classes go
 * through the instance's converter, while parameters typed RequestBody and results typed
 * ResponseBody bypass it as raw bytes. Every path is relative, so it resolves under the base URL's
 * own path. Headers such as Sandbox and StoreId are given per call, and Retrofit leaves out a
 * header whose value is null.
 */
package com.quavebex.dominos.io.network;

import com.quavebex.dominos.io.models._base.BaseResponse;
import com.quavebex.dominos.io.models.address.MyAddressesResponse;
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse;
import com.quavebex.dominos.io.models.address.stores.StoresResponse;
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse;
import com.quavebex.dominos.io.models.adyen.cards.AdyenCardRequest;
import com.quavebex.dominos.io.models.adyen.cards.AdyenPaymentMethodsResponse;
import com.quavebex.dominos.io.models.adyen.payment.DeleteAdyenPaymentRequest;
import com.quavebex.dominos.io.models.auth.AuthResponse;
import com.quavebex.dominos.io.models.auth.AutoSignInResponse;
import com.quavebex.dominos.io.models.auth.ConsentResponse;
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest;
import com.quavebex.dominos.io.models.auth.RenewPassWordRequest;
import com.quavebex.dominos.io.models.auth.SignInRequest;
import com.quavebex.dominos.io.models.auth.SignInResponse;
import com.quavebex.dominos.io.models.auth.SignRenewPasswordResponse;
import com.quavebex.dominos.io.models.auth.SignUpRequest;
import com.quavebex.dominos.io.models.auth.SignUpResponse;
import com.quavebex.dominos.io.models.auth.SocialSignInRequest;
import com.quavebex.dominos.io.models.auth.SocialSignResponse;
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest;
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest;
import com.quavebex.dominos.io.models.auth.ValidateAuthResponse;
import com.quavebex.dominos.io.models.auth.VerificationResponse;
import com.quavebex.dominos.io.models.auth.VerifyRequest;
import com.quavebex.dominos.io.models.banners.BannersResponse;
import com.quavebex.dominos.io.models.basket.Basket;
import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.io.models.basket.CreatedOrder;
import com.quavebex.dominos.io.models.basket.Invoice;
import com.quavebex.dominos.io.models.basket.InvoiceResponse;
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse;
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse;
import com.quavebex.dominos.io.models.game.GameCodeRequest;
import com.quavebex.dominos.io.models.game.GameResponse;
import com.quavebex.dominos.io.models.jcc.JccResponse;
import com.quavebex.dominos.io.models.libra.GateWayRequest;
import com.quavebex.dominos.io.models.libra.LibraResponse;
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse;
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse;
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse;
import com.quavebex.dominos.io.models.menu.Menu;
import com.quavebex.dominos.io.models.mypos.AddMyPosCardRequest;
import com.quavebex.dominos.io.models.mypos.DeleteMyPosCardRequest;
import com.quavebex.dominos.io.models.mypos.MyPosResponse;
import com.quavebex.dominos.io.models.mypos.ValidateMyPos;
import com.quavebex.dominos.io.models.notification.DeviceRequest;
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest;
import com.quavebex.dominos.io.models.profile.DeleteAdyenCardsResponse;
import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest;
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse;
import com.quavebex.dominos.io.models.profile.PagesResponse;
import com.quavebex.dominos.io.models.profile.ProfileAddAddressResponse;
import com.quavebex.dominos.io.models.profile.ProfileAddCardResponse;
import com.quavebex.dominos.io.models.profile.ProfileAddress;
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse;
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse;
import com.quavebex.dominos.io.models.profile.ProfileDeleteAddressResponse;
import com.quavebex.dominos.io.models.profile.ProfileDeleteCardResponse;
import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse;
import com.quavebex.dominos.io.models.profile.ProfileDetail;
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest;
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse;
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest;
import com.quavebex.dominos.io.models.profile.ProfileUpdateAddressResponse;
import com.quavebex.dominos.io.models.profile.StoreByCoords;
import com.quavebex.dominos.io.models.sbis.SBISBillingAddressResponse;
import com.quavebex.dominos.io.models.sbis.SBISCardsResponse;
import com.quavebex.dominos.io.models.sbis.SBISDeleteCardResponse;
import com.quavebex.dominos.io.models.sbis.SBISResponse;
import com.quavebex.dominos.io.models.sbis.SBISValidateResponse;
import com.quavebex.dominos.io.models.sbis.SbisDeleteCardRequest;
import com.quavebex.dominos.io.models.tracker.ActiveOrder;
import com.quavebex.dominos.io.models.tracker.OrderResponse;
import com.quavebex.dominos.io.models.web.WebLawsResponse;

import kotlinx.coroutines.Deferred;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interface for the retrofit api calls.
 */
public interface ApiInterface {

    // *************************************************
    // 		General [start]
    // *************************************************

    @GET("api/sideMenuPage/{type}")
    Deferred<WebLawsResponse> getLawsAsync(@Path("type") String type);

    /**
     * The DeviceRequest body is serialized by the same converter as every other model body here.
     * Only a BaseResponse comes back, so callers get nothing device-specific in the reply. Sign-in
     * and the other customer calls below take no device argument, so this call is the only way
     * this interface sends device data.
     */
    @POST("api/customer/device")
    Deferred<BaseResponse> registerDeviceAsync(@Body DeviceRequest addressesRequest);

    // *************************************************
    // 		General [end]
    // *************************************************


    // *************************************************
    // 		Customer [start]
    // *************************************************

    // Sign-in
    @POST("api/customer/login")
    Deferred<SignInResponse> signInAsync(@Body SignInRequest addressesRequest);

    // Auto sign-in
    @POST("api/customer/autologin")
    Deferred<AutoSignInResponse> autoSignInAsync();

    // Social Sign-in
    @POST("api/customer/login/{third_party_service}")
    Deferred<SocialSignResponse> socialSignInAsync(@Path("third_party_service") String thirdPartyService, @Body SocialSignInRequest addressesRequest);

    // Sign-up
    @POST("api/customer/register")
    Deferred<SignUpResponse> signUpAsync(@Body SignUpRequest addressesRequest);
    
    // Social Sign-up
    @POST("api/customer/register/{third_party_service}")
    Deferred<SocialSignResponse> socialSignUpAsync(@Path("third_party_service") String thirdPartyService, @Body SocialSignUpRequest addressesRequest);

    // Authentication validation
    @POST("api/customer/verify")
    Deferred<ValidateAuthResponse> validateAuthAsync(@Body ValidateAuthRequest addressesRequest);

    // Get profile
    @GET("api/customer")
    Deferred<ProfileDetail> getProfileDetailAsync();

    // Update profile
    @PUT("api/customer")
    Deferred<ProfileDetailUpdateResponse> profileDetailUpdateAsync(@Body ProfileDetailUpdateRequest addressesRequest);

    // Delete profile
    @DELETE("api/customer")
    Deferred<ProfileDeleteResponse> deleteProfileAsync();

    // Add profile address
    @POST("api/customer/addresses")
    Deferred<ProfileAddAddressResponse> addProfileAddressesAsync(@Body ProfileAddress addressesRequest);

    // Update profile address
    @PUT("api/customer/addresses")
    Deferred<ProfileUpdateAddressResponse> updateProfileAddressesAsync(@Body ProfileAddress addressesRequest);

    // Get profile addresses
    @GET("api/customer/addresses")
    Deferred<ProfileAddressesListResponse> getProfileAddressesAsync();

    // Delete profile address
    @HTTP(method = "DELETE", path = "api/customer/addresses", hasBody = true)
    Deferred<ProfileDeleteAddressResponse> deleteProfileAddressesAsync(@Body ProfileAddress addressesRequest);

    // Verify JCC Payment
    @GET("api/customer/jcc/payment_status/{order_id}")
    Deferred<JccResponse> verifyJCCAsync(@Path("order_id") String orderID);

    // Verify MyPos Payment
    @GET("api/customer/payment/mypos/status/{order_id}/{transaction_id}")
    Deferred<ValidateMyPos> verifyMyPosAsync(@Path("order_id") String orderID, @Path("transaction_id") String transactionID);

    // Stores By Coordinates
    @POST("api/store/coordinates")
    Deferred<StoreByCoords> getStoresByCoordinatesAsync(@Body ProfileStoreCoordRequest addressesRequest);

    // My Addresses
    @GET("api/customer/addresses")
    Deferred<MyAddressesResponse> getMyAddressesAsync();

    // Forgot Password
    @POST("api/customer/forgot")
    Deferred<AuthResponse> forgotPasswordAsync(@Body ForgotPasswordRequest addressesRequest);

    // Coupons
    @GET("api/customer/coupons")
    Deferred<ProfileCouponResponse> getCouponsAsync();

    // Every Pay Payment Methods
    @GET("api/customer/payment/everypay")
    Deferred<EveryPayPaymentMethodsResponse> getEveryPayPaymentMethodsAsync(@Header("Sandbox") String sandbox);

    // Add Every Pay Payment Method
    @POST("api/customer/payment/everypay")
    Deferred<ProfileAddCardResponse> addEveryPayPaymentMethodsAsync(@Header("Sandbox") String sandbox, @Body AddEveryPayCardRequest body);

    // Profile Delete Payment Methods
    @HTTP(method = "DELETE", path = "api/customer/payment/everypay", hasBody = true)
    Deferred<ProfileDeleteCardResponse> deleteProfilePayPaymentMethodAsync(@Body DeleteEveryPayCardRequest addressesRequest);


    // *************************************************
    // 		Customer [end]
    // *************************************************

    // *************************************************
    // 		Store [start]
    // *************************************************
    @GET("api/stores")
    Deferred<StoresResponse> getStoresAsync(@Header("endPointVersion") String endPointVersion);

    /**
     * All three path values must be non-null, or Retrofit rejects the call before sending it. Each
     * value fills exactly one path segment. Because the segments are not marked as encoded, a
     * slash inside a value is percent-encoded rather than adding a path level. For example, a time
     * value containing a slash stays inside the last segment instead of splitting it.
     */
    @GET("api/store/{store_id}/menu/{deliveryMethod}/{time}")
    Deferred<Menu> getMenuAsync(@Path("store_id") String store_id, @Path("deliveryMethod") String deliveryMethod, @Path("time") String time);

    // Calculate basket
    @POST("api/store/basket/calculate")
    Deferred<CalculatedResponse> calculateAsync(@Body Basket basket);

    /**
     * This path is the same one checkoutAdyenAsync posts to further down. This variant sends no
     * Sandbox or StoreId header and has the response converted into a CreatedOrder. The Adyen
     * variant hands back the raw ResponseBody for the caller to parse. Choosing between them
     * therefore decides both which headers go out and who parses the reply.
     */
    @POST("api/store/basket/checkout")
    Deferred<CreatedOrder> checkoutAsync(@Body Basket basket);

    //Verify Gateway
    @POST("api/store/basket/VerifyPayment")
    Deferred<LibraResponse> verifyGatewayAsync(@Body GateWayRequest body);


    /**
     * This takes no store id, unlike getStoresMessagesAsync, which adds the id as a final path
     * segment. Both calls decode into the same BaseStoresResponse type.
     */
    @GET("api/store/notifications")
    Deferred<BaseStoresResponse> getStoreMessagesAsync();


    /**
     * This takes the same Basket type as calculateAsync and checkoutAsync, so one basket object
     * can be sent to all three endpoints. Only the response type differs here:
     * UpSellCheckOutResponse.
     */
    @POST("api/store/basket/checkoutupsell")
    Deferred<UpSellCheckOutResponse> checkoutUpSellAsync(@Body Basket basket);

    // *************************************************
    // 		Store [end]
    // *************************************************


    // *************************************************
    // 		Order [Status] [start]
    // *************************************************

    @GET("api/customer/order/status")
    Deferred<OrderResponse> getOrderStatusAsync();

    // *************************************************
    // 		Order [Status] [end]
    // *************************************************

    // *************************************************
    // 		Store notifications [start]
    // *************************************************

    @GET("api/store/notifications/{store_id}")
    Deferred<BaseStoresResponse> getStoresMessagesAsync(@Path("store_id") String store_id);

    // *************************************************
    // 		Store notifications [end]
    // *************************************************

    // *************************************************
    // 		Stores [Time] [start]
    // *************************************************

    @GET("api/store/{store_id}/times/delivery/{address_id}")
    Deferred<StoresTimeResponse> getDeliveryStoreTimesAsync(@Path("store_id") String store_id, @Path("address_id") String address_id);

    /**
     * Carry-out times need only the store id, while delivery times above also need an address id
     * segment. Both calls decode into StoresTimeResponse, so the caller can handle either with the
     * same code.
     */
    @GET("api/store/{store_id}/times/carryout")
    Deferred<StoresTimeResponse> getCarryOutStoreTimesAsync(@Path("store_id") String store_id);

    // *************************************************
    // 		Stores [Time] [end]
    // *************************************************

    // *************************************************
    // 		Game [start]
    // *************************************************

    // Play Game
    @POST("api/customer/game/play")
    Deferred<GameResponse> playGameAsync(@Body GameCodeRequest body);

    // *************************************************
    // 		Game [end]
    // *************************************************

    // *************************************************
    // 		Sbis [start]
    // *************************************************

    @GET("api/payments/checkout")
    Deferred<SBISResponse> getSBISIDForStoredCardsAsync();

    /**
     * This returns the same SBISResponse type as getSBISIDForStoredCardsAsync. Here the order id
     * and pay method fill two path segments, while the stored-cards variant sends no parameters at
     * all. Both values must be non-null, and each is percent-encoded into its own segment.
     */
    @GET("api/payments/checkout_form/{order_id}/{pay_method}")
    Deferred<SBISResponse> getSBISIDAsync(@Path("order_id") String orderId, @Path("pay_method") String payMethod);

    /**
     * This path is the parent of the everypay and mypos card paths. To Retrofit those are separate
     * endpoints, and this GET decodes its reply only into SBISCardsResponse.
     */
    @GET("api/customer/payment")
    Deferred<SBISCardsResponse> getSbisCardsAsync();

    @HTTP(method = "DELETE", path = "api/customer/payment", hasBody = true)
    Deferred<SBISDeleteCardResponse> deleteSbisCardsAsync(@Body SbisDeleteCardRequest body);

    @POST("api/payments/validate_status")
    Deferred<SBISValidateResponse> validateSBISAsync();

    /**
     * This is a plain GET with no parameters. It decodes into SBISBillingAddressResponse, a type
     * separate from the profile address responses, even though both are customer data.
     */
    @GET("api/customer/billing_address")
    Deferred<SBISBillingAddressResponse> getSBISBillingAddressAsync();


    // *************************************************
    // 		Sbis [end]
    // *************************************************


    // *************************************************
    // 		MyPos [start]
    // *************************************************

    // Add MyPos cards
    @POST("api/customer/payment/mypos")
    Deferred<ProfileAddCardResponse> addMyPosCardsAsync(@Body AddMyPosCardRequest body);

    // Delete MyPos cards
    @HTTP(method = "DELETE", path = "api/customer/payment/mypos", hasBody = true)
    Deferred<ProfileDeleteCardResponse> deleteMyPosCardsAsync(@Body DeleteMyPosCardRequest body);

    //Get MyPos cards
    @GET("api/customer/payment/mypos")
    Deferred<MyPosResponse> getMyPosCardsAsync();


    // *************************************************
    // 		MyPos [end]
    // *************************************************

    // *************************************************
    // 		Invoices [start]
    // *************************************************

    // Get CustomerInvoices from the Customer Profile
    @GET("api/customer/invoices")
    Deferred<InvoiceResponse> getCustomerInvoicesAsync();

    // Add CustomerInvoices to the Customer Profile
    @POST("api/customer/invoices")
    Deferred<InvoiceResponse> addCustomerInvoiceAsync(@Body Invoice body);

    // Edit CustomerInvoices from the Customer Profile
    @PUT("api/customer/invoices")
    Deferred<InvoiceResponse> editCustomerInvoiceAsync(@Body Invoice body);

    // Delete CustomerInvoices from the Customer Profile
    @HTTP(method = "DELETE", path = "api/customer/invoices", hasBody = true)
    Deferred<InvoiceResponse> deleteCustomerInvoiceAsync(@Body Invoice body);

    // *************************************************
    // 		Invoices [end]
    // *************************************************

    // *************************************************
    // 		Loyalty  [start]
    // *************************************************

    // Loyalty Counters
    @GET("api/customer/loyalty/counters")
    Deferred<LoyaltyCounterResponse> getLoyaltyCountersAsync();

    // Referral Code
    @GET("api/customer/loyalty/referral_code")
    Deferred<LoyaltyReferralCodeResponse> getLoyaltyReferralCodeAsync();

    // Loyalty History
    @GET("api/customer/loyalty/history")
    Deferred<LoyaltyHistoryResponse> getLoyaltyHistoryAsync();

    // *************************************************
    // 		Loyalty  [end]
    // *************************************************

    // *************************************************
    // 		Order Tracker [start]
    // *************************************************
    @GET("api/customer/order/check_last_order")
    Deferred<ActiveOrder> getActiveOrdersAsync();

    // *************************************************
    // 		Order Tracker [end]
    // *************************************************

    // *************************************************
    // 		Banners [start]
    // *************************************************

    // Banners
    @GET("api/banners")
    Deferred<BannersResponse> getBannersAsync();

    // *************************************************
    // 		Banners [end]
    // *************************************************

    //Resend Verification
    @POST("api/customer/resendVerification")
    Deferred<VerificationResponse> resendVerificationAsync(@Body VerifyRequest addressesRequest);

    //Pages
    @GET("api/pages")
    Deferred<PagesResponse> getPagesAsync();

    //Get Consent
    @GET("api/customer/get_gdpr/{case}")
    Deferred<ConsentResponse> getConsentAsync(@Path("case") String consentCase);

    //Renew Password
    @POST("api/customer/renew_password")
    Deferred<SignRenewPasswordResponse> signRenewPassWordAsync(@Body RenewPassWordRequest addressesRequest);

    //Get Braintree Token
    @GET("api/customer/payment/braintree/token")
    Deferred<EveryPayPayPalResponse> generateBraintreeTokenAsync(@Header("Sandbox") String sandbox);

    // *************************************************
    // 		Get Payment Data [start]
    // *************************************************

    // Get Payment Methods
    @POST("api/payments/get")
    Deferred<AdyenPaymentMethodsResponse> getAdyenPaymentMethodsAsync(@Header("Sandbox") String sandbox, @Header("StoreId") String storeID, @Body AdyenCardRequest body);

    // Delete Payment Methods
    @POST("api/payments/delete")
    Call<DeleteAdyenCardsResponse> deleteAdyenCardAsync(@Header("Sandbox") String sandbox, @Header("StoreId") String storeID, @Body DeleteAdyenPaymentRequest body);

    // Adyen Checkout
    @POST("api/store/basket/checkout")
    Call<ResponseBody> checkoutAdyenAsync(@Header("Sandbox") String sandbox, @Header("StoreId") String storeID, @Body Basket basket);

    // Adyen Checkout Verify
    @POST("api/payments/details")
    Call<ResponseBody> adyenDetailsAsync(@Header("Sandbox") String sandbox, @Header("StoreId") String storeID, @Body RequestBody body);

    /**
     * This takes a raw okhttp RequestBody, so the caller must build both the bytes and the content
     * type itself, and the converter is bypassed. Unlike the Adyen calls just above, it returns a
     * Deferred rather than a Call. It also sends no Sandbox or StoreId header.
     */
    @POST("api/order/cancel_order")
    Deferred<BaseResponse> checkoutCancelAdyenAsync(@Body RequestBody addressesRequest);
}
