/*
 * Turns a layout resource id plus an inflated view into the data binding object for that layout,
 * implementing the androidx DataBinderMapper contract. A static SparseIntArray first maps each
 * R.layout id to a dense index from 1 to 137. getDataBinder then picks one of three factory
 * methods by the block of 50 that index falls in, and that method matches the view's tag string to
 * construct the binding class. Layouts found in both the default and the sw600dp folder share one
 * index and are told apart only by tag. Unknown ids give null, a missing tag throws
 * RuntimeException, and an unmatched tag throws IllegalArgumentException.
 */
package com.quavebex.dominos;

import app.binding.AddAddressBinding;
import app.binding.AddSelectionBinding;
import app.binding.AddressFormBinding;
import app.binding.AddressInfoCardBinding;
import app.binding.AddressItemBindingImpl;
import app.binding.AddressPickerBinding;
import app.binding.AddressSearchBinding;
import app.binding.AddressesBinding;
import app.binding.AppBarLayoutBindingImpl;
import app.binding.BackHeaderBinding;
import app.binding.BannerImageBinding;
import app.binding.BasketCardBinding;
import app.binding.BasketItemBinding;
import app.binding.BasketItemBinding2;
import app.binding.BasketItemBinding3;
import app.binding.CardDetailsBinding;
import app.binding.CheckboxItemBinding;
import app.binding.CheckoutBinding;
import app.binding.CheckoutBinding2;
import app.binding.CheckoutEditUserInfoBinding;
import app.binding.CommentsBinding;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.ContactLessCardBinding;
import app.binding.ContainerLayoutBinding;
import app.binding.ContentCheckoutEditUserInfoBinding;
import app.binding.ContentCheckoutTermsBindingImpl;
import app.binding.CountryCodeItemBinding2;
import app.binding.CouponBindingImpl;
import app.binding.CouponCardBinding;
import app.binding.CouponCodeBinding;
import app.binding.CouponsBinding;
import app.binding.DealDetailsBinding;
import app.binding.DealsBinding;
import app.binding.DealsInfoBinding;
import app.binding.DeliveryOptionsBinding;
import app.binding.ReminderDialogBinding;
import app.binding.DialogBottomGenericBindingImpl;
import app.binding.DialogBottomPhoneBinding;
import app.binding.DialogButtonsBinding;
import app.binding.DialogPasswordBindingImpl;
import app.binding.DonationBinding;
import app.binding.DonationButtonBinding;
import app.binding.DoughSelectionBinding;
import app.binding.DoughSelectionBinding2;
import app.binding.DrawerNavigationBinding;
import app.binding.DropDownRecyclerBinding;
import app.binding.DropDownRecyclerBinding2;
import app.binding.EmailOpenBindingImpl;
import app.binding.EmailVerificationBinding;
import app.binding.EveryPayCardsBinding;
import app.binding.ExtraPriceItemBinding;
import app.binding.FilterCheckBoxBinding;
import app.binding.FilterHeaderBinding;
import app.binding.ForgotPasswordBinding2;
import app.binding.ForgotPasswordBindingImpl;
import app.binding.FragmentCheckoutBindingImpl;
import app.binding.FragmentProfileBindingImpl;
import app.binding.GameRulesBinding;
import app.binding.GooglePredictionBinding;
import app.binding.GooglePredictionItemBinding;
import app.binding.HeaderCardBinding;
import app.binding.HeaderNowLaterBinding;
import app.binding.HintBinding;
import app.binding.HomeBinding;
import app.binding.HomeBinding2;
import app.binding.HomeBinding3;
import app.binding.HomeFragmentBinding;
import app.binding.HomeScreenBinding;
import app.binding.InvoiceFormBinding;
import app.binding.InvoiceListBindingImpl;
import app.binding.InvoiceSheetBindingImpl;
import app.binding.LayoutLandingAddressBinding;
import app.binding.LegalLinksBinding;
import app.binding.ListItemMaterialBindingImpl;
import app.binding.ListItemUpsellCheckoutBindingImpl;
import app.binding.LocateMapBinding;
import app.binding.LocationPickerBinding;
import app.binding.LocationPickerBindingImpl;
import app.binding.LoyaltyBinding;
import app.binding.LoyaltyEnrollBinding;
import app.binding.LoyaltyMeterFragmentBinding;
import app.binding.MainDrawerBinding;
import app.binding.MessageDialogBinding;
import app.binding.MessageDialogBinding2;
import app.binding.MeterBinding;
import app.binding.MyAddressesBindingImpl;
import app.binding.NestedContainerBinding;
import app.binding.OptionCardBinding;
import app.binding.OptionItemBinding;
import app.binding.OrderDetailsBinding;
import app.binding.OrderTypeFragmentBinding;
import app.binding.PageHeaderBindingImpl;
import app.binding.PaymentCardsBindingImpl;
import app.binding.PersonalInfoBinding;
import app.binding.PhoneNumberInputBinding;
import app.binding.PinHintItemBinding;
import app.binding.PizzaItemBinding;
import app.binding.PizzaSelectionBinding;
import app.binding.PointsDateCardBindingImpl;
import app.binding.PrivacySettingsBindingImpl;
import app.binding.ProductCardBinding2;
import app.binding.ProductCardBindingImpl;
import app.binding.ProductDetailBinding;
import app.binding.ProductDetailsBinding2;
import app.binding.ProductDetailsBinding3;
import app.binding.ProductDetailsBindingImpl;
import app.binding.ProductSelectionBinding;
import app.binding.ProductSelectionBindingImpl;
import app.binding.ProductSizeSelectionBindingImpl;
import app.binding.ProductUpsellBindingImpl;
import app.binding.ProductsSheetBinding;
import app.binding.ProductsSheetBinding2;
import app.binding.ProfileAddressBinding;
import app.binding.ProfileAddressBinding2;
import app.binding.ProfileAddressesBinding2;
import app.binding.ProfileAddressesBindingImpl;
import app.binding.ProfileCardSelectionBinding;
import app.binding.ProfileCardsBinding;
import app.binding.ProfileCouponsBinding;
import app.binding.ProfileDrawerBinding;
import app.binding.ProfileEditBinding;
import app.binding.TabbedViewBinding;
import app.binding.ProfileInfoButtonBinding;
import app.binding.ProfileLoyaltyHistoryBinding;
import app.binding.ProfileNoCardsBindingImpl;
import app.binding.ProfileStoresGpsBinding;
import app.binding.ProgressSpinnerBinding;
import app.binding.QuantitySpinnerBindingImpl;
import app.binding.QuantityStepperBinding;
import app.binding.ReferralBindingImpl;
import app.binding.RootLayoutBindingImpl;
import app.binding.RuleImageBindingImpl;
import app.binding.SavedAddressBinding;
import app.binding.SavedCardBinding;
import app.binding.SavedCardBinding2;
import app.binding.SelectableItemBinding;
import app.binding.SelectionCardBinding;
import app.binding.SelectionItemBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsWebViewBinding;
import app.binding.SignInBinding;
import app.binding.SignInBinding2;
import app.binding.SignUpBinding;
import app.binding.SignUpBinding2;
import app.binding.SignUpConsentBindingImpl;
import app.binding.SignUpFormBinding;
import app.binding.SingleContainerBindingImpl;
import app.binding.SizeItemBinding;
import app.binding.SizeItemTitleBinding;
import app.binding.SocialTypeItemBinding;
import app.binding.SpinWheelBinding;
import app.binding.SplashVideoBinding;
import app.binding.StoreSectionBinding;
import app.binding.StoresBinding2;
import app.binding.StoresBindingImpl;
import app.binding.SuggestionsBinding;
import app.binding.TimePickerBinding;
import app.binding.TimePickerDialogBinding;
import app.binding.TipSelectBinding;
import app.binding.TipsCardBinding;
import app.binding.TitleIconItemAltBinding;
import app.binding.TitleIconItemBinding;
import app.binding.VideoLogoBinding;
import app.binding.WebDialogBackBinding;
import app.binding.WebDialogBindingImpl;
import app.binding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import dominos.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance fields; every lookup reads the static table, so any two instances answer every
 * call the same way. The single-view getDataBinder does the real work, the array overload only
 * checks its input, and collectDependencies names one more mapper for the runtime to consult for
 * layouts this table does not hold.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are dense indices from 1 to 137, one per layout, numbered in the order
   * they are listed; the switch statements below branch on them. Their only link to real resources
   * is INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout needs three edits kept in step: a constant
   * here, a put in the static block, and a case in the factory method whose block of 50 contains
   * the new value. Zero is left unused on purpose, because the table answers 0 for a key it does
   * not hold.
   */
  private static final int LAYOUT_ACTIVITYADYENTRANSPARENT = 1;

  private static final int LAYOUT_ACTIVITYEVERYPAY = 2;

  private static final int LAYOUT_ACTIVITYJCC = 3;

  private static final int LAYOUT_ACTIVITYLIBRA = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPAYPAL = 6;

  /**
   * Index 7 stands for both folder copies of activity_splash; there is no separate constant for
   * the sw600dp copy, because the split between the two happens on the tag inside the case, not
   * here.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_CONTENTADDSELECTIONBTN = 8;

  private static final int LAYOUT_CONTENTCHECKOUTADDRESS = 9;

  private static final int LAYOUT_CONTENTCHECKOUTBASKET = 10;

  private static final int LAYOUT_CONTENTCHECKOUTCOUPONS = 11;

  private static final int LAYOUT_CONTENTCHECKOUTDONATION = 12;

  private static final int LAYOUT_CONTENTCHECKOUTEDITUSERINFO = 13;

  private static final int LAYOUT_CONTENTCHECKOUTINVOICE = 14;

  private static final int LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS = 15;

  private static final int LAYOUT_CONTENTCHECKOUTSUGGESTIONS = 16;

  private static final int LAYOUT_CONTENTCHECKOUTTERMS = 17;

  private static final int LAYOUT_CONTENTCOMMENTS = 18;

  private static final int LAYOUT_CONTENTCONSENT = 19;

  private static final int LAYOUT_CONTENTCONTACTLESS = 20;

  private static final int LAYOUT_CONTENTDEALS = 21;

  private static final int LAYOUT_CONTENTDOUGHSELECTION = 22;

  private static final int LAYOUT_CONTENTHALFANDHALFDETAILS = 23;

  private static final int LAYOUT_CONTENTINVOICE = 24;

  private static final int LAYOUT_CONTENTLOYALTYMETER = 25;

  private static final int LAYOUT_CONTENTMATERIALSELECTION = 26;

  private static final int LAYOUT_CONTENTPRODUCT = 27;

  private static final int LAYOUT_CONTENTPRODUCTCHECKOUT = 28;

  private static final int LAYOUT_CONTENTPRODUCTDETAILS = 29;

  private static final int LAYOUT_CONTENTPRODUCTSELECTION = 30;

  private static final int LAYOUT_CONTENTPRODUCTSELECTIONDEALS = 31;

  private static final int LAYOUT_CONTENTQUANTITIES = 32;

  private static final int LAYOUT_CONTENTSOCIALTYPE = 33;

  private static final int LAYOUT_CONTENTSPINNER = 34;

  private static final int LAYOUT_CONTENTTIP = 35;

  private static final int LAYOUT_DIALOGBOTTOMFILTERS = 36;

  private static final int LAYOUT_DIALOGBOTTOMGENERIC = 37;

  private static final int LAYOUT_DIALOGBOTTOMPHONE = 38;

  private static final int LAYOUT_FRAGMENTADDCARD = 39;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW = 40;

  private static final int LAYOUT_FRAGMENTCARRYOUTMAP = 41;

  private static final int LAYOUT_FRAGMENTCHECKOUTDIALOG = 42;

  private static final int LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO = 43;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 44;

  private static final int LAYOUT_FRAGMENTDEALSDIALOG = 45;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESTEPONE = 46;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO = 47;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL = 49;

  /**
   * Index 50 is the last one the first factory method handles: (50 - 1) / 50 = 0, so it stays in
   * block 0 together with 1 to 49.
   */
  private static final int LAYOUT_FRAGMENTGAME = 50;

  /**
   * Index 51 opens the second block, since (51 - 1) / 50 = 1. Renumbering a constant across this
   * boundary without moving its case to the other method would make getDataBinder call a method
   * with no case for it, and the lookup would quietly return null.
   */
  private static final int LAYOUT_FRAGMENTGAMERULESDIALOG = 51;

  private static final int LAYOUT_FRAGMENTHALFANDHALFDIALOG = 52;

  /**
   * Index 53 serves as the worked example in getDataBinder: (53 - 1) / 50 = 1, which sends it to
   * createBindingFromIds51To100.
   */
  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTINVOICEADDEDIT = 54;

  private static final int LAYOUT_FRAGMENTLANDING = 55;

  private static final int LAYOUT_FRAGMENTLOYALTY = 56;

  private static final int LAYOUT_FRAGMENTMAIN = 57;

  private static final int LAYOUT_FRAGMENTMENU = 58;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 59;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG = 60;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 61;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTDIALOG = 62;

  private static final int LAYOUT_FRAGMENTPROFILE = 63;

  private static final int LAYOUT_FRAGMENTPROFILEADDADDRESS = 64;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESSES = 65;

  private static final int LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE = 66;

  private static final int LAYOUT_FRAGMENTPROFILECARDS = 67;

  private static final int LAYOUT_FRAGMENTPROFILECOUPON = 68;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 69;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILADDRESS = 70;

  private static final int LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES = 71;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 72;

  private static final int LAYOUT_FRAGMENTPROFILEINFOSTORES = 73;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTY = 74;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYHISTORY = 75;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYMETER = 76;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYREFERRING = 77;

  private static final int LAYOUT_FRAGMENTSIGNIN = 78;

  private static final int LAYOUT_FRAGMENTSIGNUP = 79;

  private static final int LAYOUT_FRAGMENTSIGNUPCONSENT = 80;

  private static final int LAYOUT_FRAGMENTSTORES = 81;

  private static final int LAYOUT_FRAGMENTTRACKER = 82;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 83;

  private static final int LAYOUT_FRAGMENTWEBDIALOG = 84;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 85;

  private static final int LAYOUT_ITEMLISTBANNER = 86;

  private static final int LAYOUT_ITEMLISTCHECKOUTCARD = 87;

  private static final int LAYOUT_ITEMLISTCHECKOUTCOUPON = 88;

  private static final int LAYOUT_ITEMLISTCHECKOUTINVOICE = 89;

  private static final int LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD = 90;

  private static final int LAYOUT_ITEMLISTFILTER = 91;

  private static final int LAYOUT_ITEMLISTGAMERULES = 92;

  private static final int LAYOUT_ITEMLISTPROFILEADDRESS = 93;

  private static final int LAYOUT_ITEMLISTPROFILECARD = 94;

  private static final int LAYOUT_ITEMLISTPROFILECOUPON = 95;

  private static final int LAYOUT_ITEMLISTPROFILELOYALTYHISTORY = 96;

  private static final int LAYOUT_ITEMLISTTRACKER = 97;

  private static final int LAYOUT_LAYOUTCOMMERCELAWS = 98;

  private static final int LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD = 99;

  /**
   * Index 100 is the last value in the second block: (100 - 1) / 50 = 1, so it is still handled by
   * createBindingFromIds51To100 even though it is a round hundred.
   */
  private static final int LAYOUT_LAYOUTDOMINOSCALLDIALOG = 100;

  /**
   * Index 101 opens the third block: (101 - 1) / 50 = 2, which routes it to
   * createBindingFromIds101To137.
   */
  private static final int LAYOUT_LAYOUTDOMINOSDIALOG = 101;

  private static final int LAYOUT_LAYOUTDOMINOSPROGRESSDIALOG = 102;

  private static final int LAYOUT_LAYOUTLANDINGADDRESS = 103;

  private static final int LAYOUT_LAYOUTPROGRESS = 104;

  private static final int LAYOUT_LAYOUTQUANTITYSELECTION = 105;

  private static final int LAYOUT_LAYOUTTIMEPICKERSELECTION = 106;

  private static final int LAYOUT_LAYOUTUPDATENEWPASSWORD = 107;

  private static final int LAYOUT_LAYOUTUPDATEPROFILE = 108;

  private static final int LAYOUT_LAYOUTUPSELL = 109;

  private static final int LAYOUT_LAYOUTUPSELLCHECKOUT = 110;

  private static final int LAYOUT_LISTITEMCOUNTRYCODE = 111;

  private static final int LAYOUT_LISTITEMDONATIONS = 112;

  private static final int LAYOUT_LISTITEMDOUGH = 113;

  private static final int LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION = 114;

  private static final int LAYOUT_LISTITEMMATERIAL = 115;

  private static final int LAYOUT_LISTITEMMATERIALCOMPONENTS = 116;

  private static final int LAYOUT_LISTITEMMYADDRESSES = 117;

  private static final int LAYOUT_LISTITEMOFFERMENU = 118;

  private static final int LAYOUT_LISTITEMPRODUCTCHECKOUT = 119;

  private static final int LAYOUT_LISTITEMPRODUCTMENU = 120;

  private static final int LAYOUT_LISTITEMPROFILEINFO = 121;

  private static final int LAYOUT_LISTITEMSIGNUPCONSENT = 122;

  private static final int LAYOUT_LISTITEMSIZE = 123;

  private static final int LAYOUT_LISTITEMSPINNEROPTIONS = 124;

  private static final int LAYOUT_LISTITEMSTORE = 125;

  private static final int LAYOUT_LISTITEMSUGGESTION = 126;

  private static final int LAYOUT_LISTITEMTIPS = 127;

  private static final int LAYOUT_LISTITEMUPSELLCHECKOUT = 128;

  private static final int LAYOUT_NAVIGATIONVIEW = 129;

  private static final int LAYOUT_PIZZASELECTION = 130;

  private static final int LAYOUT_TOOLBAR = 131;

  private static final int LAYOUT_VIEWADDTOBASKETBTN = 132;

  private static final int LAYOUT_VIEWBASKETBTN = 133;

  private static final int LAYOUT_VIEWBASKETUNAVAILABLE = 134;

  private static final int LAYOUT_VIEWMENUTAB = 135;

  private static final int LAYOUT_VIEWPOWEREDBYGOOGLE = 136;

  /**
   * 137 is the highest index and matches the initial capacity passed to the lookup table, so all
   * 137 puts fit without the sparse array growing. A layout added after this one would need 138
   * and a case in the third method, whose range name would then no longer match.
   */
  private static final int LAYOUT_VIEWQUANTITY = 137;

  /**
   * Keyed by R.layout resource id and valued by the dense index above. Resource ids are large,
   * scattered ints, so they cannot feed a compact switch directly; this table turns them into
   * small consecutive values first. SparseIntArray.get(key) yields 0 for an absent key, and
   * getDataBinder reads that 0 as a layout this mapper does not know. It is filled once in the
   * static initializer and only read afterwards in the code shown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // The static block runs once when the class initializes, so the table is complete before any
    // getDataBinder call can read it. Each put ties one resource id to one index; if two puts ever
    // used the same resource id, the later would overwrite the earlier and the first index would
    // become unreachable from outside.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adyen_transparent, LAYOUT_ACTIVITYADYENTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_everypay, LAYOUT_ACTIVITYEVERYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jcc, LAYOUT_ACTIVITYJCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_libra, LAYOUT_ACTIVITYLIBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypal, LAYOUT_ACTIVITYPAYPAL);
    // activity_splash exists in two folders but needs only this one entry: every folder copy of a
    // layout shares a single R.layout id, and the factory tells the copies apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_selection_btn, LAYOUT_CONTENTADDSELECTIONBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_address, LAYOUT_CONTENTCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_basket, LAYOUT_CONTENTCHECKOUTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_coupons, LAYOUT_CONTENTCHECKOUTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_donation, LAYOUT_CONTENTCHECKOUTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_edit_user_info, LAYOUT_CONTENTCHECKOUTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_invoice, LAYOUT_CONTENTCHECKOUTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_payment_options, LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_suggestions, LAYOUT_CONTENTCHECKOUTSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_terms, LAYOUT_CONTENTCHECKOUTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_comments, LAYOUT_CONTENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_consent, LAYOUT_CONTENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_contactless, LAYOUT_CONTENTCONTACTLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_deals, LAYOUT_CONTENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dough_selection, LAYOUT_CONTENTDOUGHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_half_and_half_details, LAYOUT_CONTENTHALFANDHALFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_invoice, LAYOUT_CONTENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_loyalty_meter, LAYOUT_CONTENTLOYALTYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_material_selection, LAYOUT_CONTENTMATERIALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product, LAYOUT_CONTENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_checkout, LAYOUT_CONTENTPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_details, LAYOUT_CONTENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_selection, LAYOUT_CONTENTPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_selection_deals, LAYOUT_CONTENTPRODUCTSELECTIONDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_quantities, LAYOUT_CONTENTQUANTITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_social_type, LAYOUT_CONTENTSOCIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_spinner, LAYOUT_CONTENTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tip, LAYOUT_CONTENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_filters, LAYOUT_DIALOGBOTTOMFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_generic, LAYOUT_DIALOGBOTTOMGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_phone, LAYOUT_DIALOGBOTTOMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_web_view, LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carry_out_map, LAYOUT_FRAGMENTCARRYOUTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_dialog, LAYOUT_FRAGMENTCHECKOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_edit_user_info, LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals_dialog, LAYOUT_FRAGMENTDEALSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_step_one, LAYOUT_FRAGMENTDELIVERYTIMESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_step_two, LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_open_email, LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_rules_dialog, LAYOUT_FRAGMENTGAMERULESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_half_and_half_dialog, LAYOUT_FRAGMENTHALFANDHALFDIALOG);
    // fragment_home is stored as 53; getDataBinder turns that into (53 - 1) / 50 = 1 and so
    // dispatches to the second factory method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_add_edit, LAYOUT_FRAGMENTINVOICEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_dialog, LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_dialog, LAYOUT_FRAGMENTPRODUCTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_add_address, LAYOUT_FRAGMENTPROFILEADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_addresses, LAYOUT_FRAGMENTPROFILEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_autocomplete, LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_cards, LAYOUT_FRAGMENTPROFILECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_coupon, LAYOUT_FRAGMENTPROFILECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail_address, LAYOUT_FRAGMENTPROFILEDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_empty_addresses, LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info_stores, LAYOUT_FRAGMENTPROFILEINFOSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty, LAYOUT_FRAGMENTPROFILELOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty_history, LAYOUT_FRAGMENTPROFILELOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty_meter, LAYOUT_FRAGMENTPROFILELOYALTYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty_referring, LAYOUT_FRAGMENTPROFILELOYALTYREFERRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_consent, LAYOUT_FRAGMENTSIGNUPCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_dialog, LAYOUT_FRAGMENTWEBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_banner, LAYOUT_ITEMLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_card, LAYOUT_ITEMLISTCHECKOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_coupon, LAYOUT_ITEMLISTCHECKOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_invoice, LAYOUT_ITEMLISTCHECKOUTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_payment_method, LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_filter, LAYOUT_ITEMLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_game_rules, LAYOUT_ITEMLISTGAMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_address, LAYOUT_ITEMLISTPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_card, LAYOUT_ITEMLISTPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_coupon, LAYOUT_ITEMLISTPROFILECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_loyalty_history, LAYOUT_ITEMLISTPROFILELOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_tracker, LAYOUT_ITEMLISTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commerce_laws, LAYOUT_LAYOUTCOMMERCELAWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_delivery_method, LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dominos_call_dialog, LAYOUT_LAYOUTDOMINOSCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dominos_dialog, LAYOUT_LAYOUTDOMINOSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dominos_progress_dialog, LAYOUT_LAYOUTDOMINOSPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landing_address, LAYOUT_LAYOUTLANDINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quantity_selection, LAYOUT_LAYOUTQUANTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_picker_selection, LAYOUT_LAYOUTTIMEPICKERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_new_password, LAYOUT_LAYOUTUPDATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_profile, LAYOUT_LAYOUTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upsell, LAYOUT_LAYOUTUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upsell_checkout, LAYOUT_LAYOUTUPSELLCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country_code, LAYOUT_LISTITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_donations, LAYOUT_LISTITEMDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dough, LAYOUT_LISTITEMDOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_google_address_prediction, LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material, LAYOUT_LISTITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_components, LAYOUT_LISTITEMMATERIALCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_addresses, LAYOUT_LISTITEMMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_menu, LAYOUT_LISTITEMOFFERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_checkout, LAYOUT_LISTITEMPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_menu, LAYOUT_LISTITEMPRODUCTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile_info, LAYOUT_LISTITEMPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sign_up_consent, LAYOUT_LISTITEMSIGNUPCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_size, LAYOUT_LISTITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spinner_options, LAYOUT_LISTITEMSPINNEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggestion, LAYOUT_LISTITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tips, LAYOUT_LISTITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upsell_checkout, LAYOUT_LISTITEMUPSELLCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pizza_selection, LAYOUT_PIZZASELECTION);
    // The puts follow the same order as the constants, which keeps each index easy to find; the
    // order itself does not matter to SparseIntArray, which sorts its keys internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_to_basket_btn, LAYOUT_VIEWADDTOBASKETBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_btn, LAYOUT_VIEWBASKETBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_unavailable, LAYOUT_VIEWBASKETUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_tab, LAYOUT_VIEWMENUTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_powered_by_google, LAYOUT_VIEWPOWEREDBYGOOGLE);
    // Last entry. Its index 137 gives (137 - 1) / 50 = 2, the highest quotient that the switch in
    // getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quantity, LAYOUT_VIEWQUANTITY);
  }

  /**
   * Resolves the binding for one inflated root view in three steps: translate layoutId through the
   * table, require a tag on the view, then delegate by block of 50. When layoutId is absent from
   * the table it returns null without reading the tag at all, so a layout unknown here is not an
   * error. A known layout with a missing or wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example R.layout.fragment_home becomes 53, while any id that was never put in the table
    // becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the table's answer for a missing key, so this test sends unknown layouts straight to
    // the null return at the end; every real index is at least 1, so no known layout is skipped.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. Its text names the resource folder and the
      // layout the view was inflated from, and it is the only thing that separates the folder
      // copies of one layout.
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be matched to any variant, so this fails
      // with a plain RuntimeException rather than returning null; callers can thus tell a missing
      // tag apart from an unknown layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups the indices: 1 to 50 give 0, 51 to 100 give 1, and 101 to 137
        // give 2. Subtracting 1 first keeps 50 and 100 in the lower group; without it, 50 / 50 = 1
        // would send index 50 to the second method, which has no case for it, and the result would
        // be null.
        case 0: {
          return createBindingFromIds1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 land here, for example fragment_home at 53, since (53 - 1) / 50 = 1.
        case 1: {
          return createBindingFromIds51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 101 to 137 land here. No index in the table exceeds 137, so no quotient above 2
        // can arise and the switch needs no default branch.
        case 2: {
          return createBindingFromIds101To137(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids the table does not hold. A known id leaves through a return or a
    // throw in one of the three factory methods, since every index from 1 to 137 has its case in
    // the method its block selects.
    return null;
  }

  /**
   * Builds the binding for indices 1 to 50. Each case compares the tag with the exact strings for
   * that layout's folders by calling equals on the literal, so the tag's own equals is never used
   * and a tag that is not a String simply fails to match. When nothing matches, the case throws
   * IllegalArgumentException whose message names the layout and shows the tag received, rather
   * than returning null.
   */
  private final ViewDataBinding createBindingFromIds1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case body ends in a return or a throw, so control never falls through from one case
    // into the next.
    switch(localizedLayoutId) {
      // Index 1. The bindingComponent and view go straight to the constructor; nothing here
      // inspects the view beyond its tag.
      case  LAYOUT_ACTIVITYADYENTRANSPARENT: {
        if ("layout/activity_adyen_transparent_0".equals(tag)) {
          return new RootLayoutBindingImpl(bindingComponent, view);
        }
        // Concatenation turns the tag into text through its toString, so the message shows
        // whatever object was set as the tag, which helps trace a view inflated from the wrong
        // layout.
        throw new IllegalArgumentException("The tag for activity_adyen_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVERYPAY: {
        if ("layout/activity_everypay_0".equals(tag)) {
          return new PageHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_everypay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJCC: {
        if ("layout/activity_jcc_0".equals(tag)) {
          return new SettingsWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jcc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIBRA: {
        if ("layout/activity_libra_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_libra is invalid. Received: " + tag);
      }
      // Index 5. Only the default folder string is accepted here, so a copy of activity_main
      // placed in another folder would inflate but then fail at this check with the exception
      // below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPAL: {
        if ("layout/activity_paypal_0".equals(tag)) {
          return new SingleContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypal is invalid. Received: " + tag);
      }
      // Index 7 covers two copies of activity_splash: the sw600dp tag yields SplashVideoBinding
      // and the default tag yields VideoLogoBinding. Because equality is exact, at most one branch
      // can match, and checking the sw600dp string first has no effect on the result.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new SplashVideoBinding(bindingComponent, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new VideoLogoBinding(bindingComponent, view);
        }
        // Reached when the layout id is valid but the tag names neither listed folder, for
        // instance a copy of activity_splash added under some other qualifier without a matching
        // branch above.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDSELECTIONBTN: {
        if ("layout/content_add_selection_btn_0".equals(tag)) {
          return new AddSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_add_selection_btn is invalid. Received: " + tag);
      }
      // Index 9. The returned class, AddressInfoCardBinding, does not share the layout's name, so
      // the class a caller receives is learned from this switch, not from the layout name.
      case  LAYOUT_CONTENTCHECKOUTADDRESS: {
        if ("layout/content_checkout_address_0".equals(tag)) {
          return new AddressInfoCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTBASKET: {
        if ("layout/content_checkout_basket_0".equals(tag)) {
          return new BasketCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTCOUPONS: {
        if ("layout/content_checkout_coupons_0".equals(tag)) {
          return new CouponCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTDONATION: {
        if ("layout/content_checkout_donation_0".equals(tag)) {
          return new DonationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTEDITUSERINFO: {
        if ("layout/content_checkout_edit_user_info_0".equals(tag)) {
          return new ContentCheckoutEditUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTINVOICE: {
        if ("layout/content_checkout_invoice_0".equals(tag)) {
          return new InvoiceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS: {
        if ("layout/content_checkout_payment_options_0".equals(tag)) {
          return new PaymentCardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTSUGGESTIONS: {
        if ("layout/content_checkout_suggestions_0".equals(tag)) {
          return new SuggestionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTTERMS: {
        if ("layout/content_checkout_terms_0".equals(tag)) {
          return new ContentCheckoutTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOMMENTS: {
        if ("layout/content_comments_0".equals(tag)) {
          return new CommentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONSENT: {
        if ("layout/content_consent_0".equals(tag)) {
          return new PrivacySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONTACTLESS: {
        if ("layout/content_contactless_0".equals(tag)) {
          return new ContactLessCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_contactless is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDEALS: {
        if ("layout/content_deals_0".equals(tag)) {
          return new DealsInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_deals is invalid. Received: " + tag);
      }
      // Index 22 builds DoughSelectionBinding2, while index 29 further down builds
      // DoughSelectionBinding; the two layouts get distinct classes even though the class names
      // are close, so a cast must match the exact case.
      case  LAYOUT_CONTENTDOUGHSELECTION: {
        if ("layout/content_dough_selection_0".equals(tag)) {
          return new DoughSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_dough_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHALFANDHALFDETAILS: {
        if ("layout/content_half_and_half_details_0".equals(tag)) {
          return new ProductSizeSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_half_and_half_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINVOICE: {
        if ("layout/content_invoice_0".equals(tag)) {
          return new InvoiceFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLOYALTYMETER: {
        if ("layout/content_loyalty_meter_0".equals(tag)) {
          return new MeterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_loyalty_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMATERIALSELECTION: {
        if ("layout/content_material_selection_0".equals(tag)) {
          return new SelectionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_material_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCT: {
        if ("layout/content_product_0".equals(tag)) {
          return new PizzaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTCHECKOUT: {
        if ("layout/content_product_checkout_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_product_checkout is invalid. Received: " + tag);
      }
      // Index 29 returns DoughSelectionBinding, which is not the class the content_dough_selection
      // layout at index 22 produces; swapping those names in a caller's cast would throw
      // ClassCastException.
      case  LAYOUT_CONTENTPRODUCTDETAILS: {
        if ("layout/content_product_details_0".equals(tag)) {
          return new DoughSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTSELECTION: {
        if ("layout/content_product_selection_0".equals(tag)) {
          return new HeaderCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTSELECTIONDEALS: {
        if ("layout/content_product_selection_deals_0".equals(tag)) {
          return new ProductSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_product_selection_deals is invalid. Received: " + tag);
      }
      // Index 32 returns DropDownRecyclerBinding and index 34 returns DropDownRecyclerBinding2;
      // the suffix separates two layouts here, not two folder copies of one layout.
      case  LAYOUT_CONTENTQUANTITIES: {
        if ("layout/content_quantities_0".equals(tag)) {
          return new DropDownRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_quantities is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSOCIALTYPE: {
        if ("layout/content_social_type_0".equals(tag)) {
          return new SocialTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_social_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSPINNER: {
        if ("layout/content_spinner_0".equals(tag)) {
          return new DropDownRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_spinner is invalid. Received: " + tag);
      }
      // Index 35, the last of the content_ layouts; the dialog_ and fragment_ layouts that follow
      // keep counting from 36 within the same block.
      case  LAYOUT_CONTENTTIP: {
        if ("layout/content_tip_0".equals(tag)) {
          return new TipsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMFILTERS: {
        if ("layout/dialog_bottom_filters_0".equals(tag)) {
          return new FilterHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_filters is invalid. Received: " + tag);
      }
      // sw600dp screens get DialogBottomGenericBindingImpl here and other screens get
      // DialogButtonsBinding. Both come from the single id 37.
      case  LAYOUT_DIALOGBOTTOMGENERIC: {
        if ("layout-sw600dp/dialog_bottom_generic_0".equals(tag)) {
          return new DialogBottomGenericBindingImpl(bindingComponent, view);
        }
        if ("layout/dialog_bottom_generic_0".equals(tag)) {
          return new DialogButtonsBinding(bindingComponent, view);
        }
        // Reached when the id is valid but the tag comes from a folder not listed above, even
        // though the layout itself is known to the table.
        throw new IllegalArgumentException("The tag for dialog_bottom_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPHONE: {
        if ("layout/dialog_bottom_phone_0".equals(tag)) {
          return new DialogBottomPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new CardDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW: {
        if ("layout/fragment_bottom_sheet_web_view_0".equals(tag)) {
          return new WebDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARRYOUTMAP: {
        if ("layout/fragment_carry_out_map_0".equals(tag)) {
          return new LocationPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carry_out_map is invalid. Received: " + tag);
      }
      // Index 42 checks the default folder before sw600dp, the reverse of activity_splash; with
      // exact string equality the order makes no difference to which binding comes back.
      case  LAYOUT_FRAGMENTCHECKOUTDIALOG: {
        if ("layout/fragment_checkout_dialog_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_checkout_dialog_0".equals(tag)) {
          return new CheckoutBinding2(bindingComponent, view);
        }
        // The message names fragment_checkout_dialog, not the binding class, so a log line shows
        // which layout was inflated with an unexpected tag.
        throw new IllegalArgumentException("The tag for fragment_checkout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO: {
        if ("layout/fragment_checkout_edit_user_info_0".equals(tag)) {
          return new CheckoutEditUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_edit_user_info is invalid. Received: " + tag);
      }
      // Index 44 returns AddAddressBinding for fragment_country_code; the class name does not
      // follow the layout name, so check this case before relying on a cast.
      case  LAYOUT_FRAGMENTCOUNTRYCODE: {
        if ("layout/fragment_country_code_0".equals(tag)) {
          return new AddAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
      }
      // Index 45: the default folder yields DealDetailsBinding and the sw600dp folder yields
      // DealsBinding, two classes the same layout id can produce depending on which copy was
      // inflated.
      case  LAYOUT_FRAGMENTDEALSDIALOG: {
        if ("layout/fragment_deals_dialog_0".equals(tag)) {
          return new DealDetailsBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_deals_dialog_0".equals(tag)) {
          return new DealsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_dialog is invalid. Received: " + tag);
      }
      // The sw600dp variant returns ReminderDialogBinding. The default variant returns
      // HeaderNowLaterBinding.
      case  LAYOUT_FRAGMENTDELIVERYTIMESTEPONE: {
        if ("layout-sw600dp/fragment_delivery_time_step_one_0".equals(tag)) {
          return new ReminderDialogBinding(bindingComponent, view);
        }
        if ("layout/fragment_delivery_time_step_one_0".equals(tag)) {
          return new HeaderNowLaterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time_step_one is invalid. Received: " + tag);
      }
      // Index 47: the default copy returns TimePickerDialogBinding and the sw600dp copy returns
      // TimePickerBinding, so code holding the result must expect either class for this single
      // layout id.
      case  LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO: {
        if ("layout/fragment_delivery_time_step_two_0".equals(tag)) {
          return new TimePickerDialogBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_delivery_time_step_two_0".equals(tag)) {
          return new TimePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time_step_two is invalid. Received: " + tag);
      }
      // Two folders, two classes: sw600dp builds ForgotPasswordBinding2 and the default folder
      // builds ForgotPasswordBindingImpl.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout-sw600dp/fragment_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding2(bindingComponent, view);
        }
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Index 49 has a single folder copy; an sw600dp version of this layout would need its own
      // branch here or it would reach the throw.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL: {
        if ("layout/fragment_forgot_password_open_email_0".equals(tag)) {
          return new EmailOpenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_open_email is invalid. Received: " + tag);
      }
      // Index 50, the last case in this method; the next index, 51, is handled by
      // createBindingFromIds51To100.
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new SpinWheelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is called with an index that has no case here, that is,
    // outside 1 to 50; getDataBinder sends only indices 1 to 50 here.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 100 and is called only when (index - 1) / 50 equals 1.
   * Tag checks and exceptions follow the same rules as the first block.
   */
  private final ViewDataBinding createBindingFromIds51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases run from 51 to 100 in the order of the constants, each ending in a return or a throw.
    switch(localizedLayoutId) {
      // Index 51, the first case of this block, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTGAMERULESDIALOG: {
        if ("layout/fragment_game_rules_dialog_0".equals(tag)) {
          return new GameRulesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rules_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHALFANDHALFDIALOG: {
        if ("layout/fragment_half_and_half_dialog_0".equals(tag)) {
          return new ProductDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_half_and_half_dialog is invalid. Received: " + tag);
      }
      // Index 53, traced in full: R.layout.fragment_home becomes 53, (53 - 1) / 50 = 1 selects
      // this method, and then the tag picks the class, with the default copy giving HomeBinding
      // and the sw600dp copy giving HomeBinding2.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        // A tag such as one from a landscape folder would land here for fragment_home, since only
        // the two folder strings above are accepted.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEADDEDIT: {
        if ("layout/fragment_invoice_add_edit_0".equals(tag)) {
          return new InvoiceSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_add_edit is invalid. Received: " + tag);
      }
      // Index 55: the sw600dp copy yields HomeScreenBinding and the default copy yields
      // OrderTypeFragmentBinding, so the class depends on the device's smallest width, not on the
      // layout id.
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout-sw600dp/fragment_landing_0".equals(tag)) {
          return new HomeScreenBinding(bindingComponent, view);
        }
        if ("layout/fragment_landing_0".equals(tag)) {
          return new OrderTypeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTY: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new LoyaltyEnrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new ContainerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Index 58 gives HomeBinding3 for the sw600dp copy and HomeFragmentBinding for the default;
      // fragment_home at index 53 uses HomeBinding and HomeBinding2, so these four classes belong
      // to two different layouts.
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout-sw600dp/fragment_menu_0".equals(tag)) {
          return new HomeBinding3(bindingComponent, view);
        }
        if ("layout/fragment_menu_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // sw600dp builds AddressesBinding and the default folder builds MyAddressesBindingImpl.
      // Code that expects one type must tolerate the other on the other screen class.
      case  LAYOUT_FRAGMENTMYADDRESSES: {
        if ("layout-sw600dp/fragment_my_addresses_0".equals(tag)) {
          return new AddressesBinding(bindingComponent, view);
        }
        if ("layout/fragment_my_addresses_0".equals(tag)) {
          return new MyAddressesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG: {
        if ("layout/fragment_product_details_dialog_0".equals(tag)) {
          return new ProductDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_dialog is invalid. Received: " + tag);
      }
      // Index 61 picks ProductSelectionBindingImpl for sw600dp and PizzaSelectionBinding for the
      // default folder; note that ProductSelectionBinding at index 31 is a different class from
      // ProductSelectionBindingImpl here.
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout-sw600dp/fragment_product_list_0".equals(tag)) {
          return new ProductSelectionBindingImpl(bindingComponent, view);
        }
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new PizzaSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      // Index 62 returns ProductsSheetBinding2 for sw600dp and ProductsSheetBinding for the
      // default folder.
      case  LAYOUT_FRAGMENTPRODUCTLISTDIALOG: {
        if ("layout-sw600dp/fragment_product_list_dialog_0".equals(tag)) {
          return new ProductsSheetBinding2(bindingComponent, view);
        }
        if ("layout/fragment_product_list_dialog_0".equals(tag)) {
          return new ProductsSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_dialog is invalid. Received: " + tag);
      }
      // Index 63 accepts only the default folder, while the nearby profile layouts from index 64
      // onward mostly carry an sw600dp copy as well.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new TabbedViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Index 64: the default copy yields AddressPickerBinding and the sw600dp copy
      // LocateMapBinding.
      case  LAYOUT_FRAGMENTPROFILEADDADDRESS: {
        if ("layout/fragment_profile_add_address_0".equals(tag)) {
          return new AddressPickerBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_profile_add_address_0".equals(tag)) {
          return new LocateMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_add_address is invalid. Received: " + tag);
      }
      // Index 65 gives ProfileAddressesBinding2 for sw600dp and ProfileAddressesBindingImpl for
      // the default folder.
      case  LAYOUT_FRAGMENTPROFILEADDRESSES: {
        if ("layout-sw600dp/fragment_profile_addresses_0".equals(tag)) {
          return new ProfileAddressesBinding2(bindingComponent, view);
        }
        if ("layout/fragment_profile_addresses_0".equals(tag)) {
          return new ProfileAddressesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE: {
        if ("layout/fragment_profile_autocomplete_0".equals(tag)) {
          return new AddressSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_autocomplete is invalid. Received: " + tag);
      }
      // Index 67 yields ProfileNoCardsBindingImpl for sw600dp and ProfileCardsBinding for the
      // default, so callers must not assume the Impl class comes from the default copy.
      case  LAYOUT_FRAGMENTPROFILECARDS: {
        if ("layout-sw600dp/fragment_profile_cards_0".equals(tag)) {
          return new ProfileNoCardsBindingImpl(bindingComponent, view);
        }
        if ("layout/fragment_profile_cards_0".equals(tag)) {
          return new ProfileCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_cards is invalid. Received: " + tag);
      }
      // Index 68: the sw600dp copy yields ProfileCouponsBinding and the default copy
      // CouponsBinding.
      case  LAYOUT_FRAGMENTPROFILECOUPON: {
        if ("layout-sw600dp/fragment_profile_coupon_0".equals(tag)) {
          return new ProfileCouponsBinding(bindingComponent, view);
        }
        if ("layout/fragment_profile_coupon_0".equals(tag)) {
          return new CouponsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_coupon is invalid. Received: " + tag);
      }
      // Index 69: the sw600dp copy returns PersonalInfoBinding and the default copy
      // ProfileEditBinding.
      case  LAYOUT_FRAGMENTPROFILEDETAIL: {
        if ("layout-sw600dp/fragment_profile_detail_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        if ("layout/fragment_profile_detail_0".equals(tag)) {
          return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
      }
      // Index 70: the default copy returns ProfileAddressBinding2 and the sw600dp copy
      // AddressFormBinding; ProfileAddressBinding without the suffix belongs to
      // item_list_profile_address at index 93.
      case  LAYOUT_FRAGMENTPROFILEDETAILADDRESS: {
        if ("layout/fragment_profile_detail_address_0".equals(tag)) {
          return new ProfileAddressBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_profile_detail_address_0".equals(tag)) {
          return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail_address is invalid. Received: " + tag);
      }
      // Index 71: NestedContainerBinding for the default folder, BackHeaderBinding for sw600dp.
      case  LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES: {
        if ("layout/fragment_profile_empty_addresses_0".equals(tag)) {
          return new NestedContainerBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_profile_empty_addresses_0".equals(tag)) {
          return new BackHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_empty_addresses is invalid. Received: " + tag);
      }
      // Index 72: ProfileDrawerBinding for sw600dp and FragmentProfileBindingImpl for the default
      // folder; the latter is not the class built for fragment_profile at index 63.
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout-sw600dp/fragment_profile_info_0".equals(tag)) {
          return new ProfileDrawerBinding(bindingComponent, view);
        }
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      // Index 73: LocationPickerBindingImpl for sw600dp and ProfileStoresGpsBinding for the
      // default; LocationPickerBinding without Impl is built for fragment_carry_out_map at index
      // 41.
      case  LAYOUT_FRAGMENTPROFILEINFOSTORES: {
        if ("layout-sw600dp/fragment_profile_info_stores_0".equals(tag)) {
          return new LocationPickerBindingImpl(bindingComponent, view);
        }
        if ("layout/fragment_profile_info_stores_0".equals(tag)) {
          return new ProfileStoresGpsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTY: {
        if ("layout/fragment_profile_loyalty_0".equals(tag)) {
          return new LoyaltyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYHISTORY: {
        if ("layout/fragment_profile_loyalty_history_0".equals(tag)) {
          return new ProfileLoyaltyHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYMETER: {
        if ("layout/fragment_profile_loyalty_meter_0".equals(tag)) {
          return new LoyaltyMeterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYREFERRING: {
        if ("layout/fragment_profile_loyalty_referring_0".equals(tag)) {
          return new ReferralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_referring is invalid. Received: " + tag);
      }
      // Index 78: SignInBinding2 for sw600dp and SignInBinding for the default folder.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout-sw600dp/fragment_signin_0".equals(tag)) {
          return new SignInBinding2(bindingComponent, view);
        }
        if ("layout/fragment_signin_0".equals(tag)) {
          return new SignInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      // Index 79: SignUpFormBinding for sw600dp and SignUpBinding2 for the default folder;
      // SignUpBinding itself belongs to fragment_signup_consent in the next case.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout-sw600dp/fragment_signup_0".equals(tag)) {
          return new SignUpFormBinding(bindingComponent, view);
        }
        if ("layout/fragment_signup_0".equals(tag)) {
          return new SignUpBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      // Index 80 returns SignUpBinding, a separate layout from fragment_signup at index 79 despite
      // the similar class name.
      case  LAYOUT_FRAGMENTSIGNUPCONSENT: {
        if ("layout/fragment_signup_consent_0".equals(tag)) {
          return new SignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_consent is invalid. Received: " + tag);
      }
      // Index 81: StoresBindingImpl for the default folder and StoresBinding2 for sw600dp.
      case  LAYOUT_FRAGMENTSTORES: {
        if ("layout/fragment_stores_0".equals(tag)) {
          return new StoresBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_stores_0".equals(tag)) {
          return new StoresBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKER: {
        if ("layout/fragment_tracker_0".equals(tag)) {
          return new OrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new EmailVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBDIALOG: {
        if ("layout/fragment_web_dialog_0".equals(tag)) {
          return new WebDialogBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Index 86 begins the item_list_ layouts; they sit in the second block only because of their
      // place in the numbering.
      case  LAYOUT_ITEMLISTBANNER: {
        if ("layout/item_list_banner_0".equals(tag)) {
          return new BannerImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTCARD: {
        if ("layout/item_list_checkout_card_0".equals(tag)) {
          return new ProfileCardSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTCOUPON: {
        if ("layout/item_list_checkout_coupon_0".equals(tag)) {
          return new CouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTINVOICE: {
        if ("layout/item_list_checkout_invoice_0".equals(tag)) {
          return new SelectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD: {
        if ("layout/item_list_checkout_payment_method_0".equals(tag)) {
          return new EveryPayCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFILTER: {
        if ("layout/item_list_filter_0".equals(tag)) {
          return new FilterCheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTGAMERULES: {
        if ("layout/item_list_game_rules_0".equals(tag)) {
          return new RuleImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_game_rules is invalid. Received: " + tag);
      }
      // Index 93: ProfileAddressBinding for the default folder and AddressItemBindingImpl for
      // sw600dp, so list adapters using this layout receive either class.
      case  LAYOUT_ITEMLISTPROFILEADDRESS: {
        if ("layout/item_list_profile_address_0".equals(tag)) {
          return new ProfileAddressBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/item_list_profile_address_0".equals(tag)) {
          return new AddressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_address is invalid. Received: " + tag);
      }
      // Index 94: SavedCardBinding for the default folder and SavedCardBinding2 for sw600dp.
      case  LAYOUT_ITEMLISTPROFILECARD: {
        if ("layout/item_list_profile_card_0".equals(tag)) {
          return new SavedCardBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/item_list_profile_card_0".equals(tag)) {
          return new SavedCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILECOUPON: {
        if ("layout/item_list_profile_coupon_0".equals(tag)) {
          return new CouponCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILELOYALTYHISTORY: {
        if ("layout/item_list_profile_loyalty_history_0".equals(tag)) {
          return new PointsDateCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTRACKER: {
        if ("layout/item_list_tracker_0".equals(tag)) {
          return new SizeItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMERCELAWS: {
        if ("layout/layout_commerce_laws_0".equals(tag)) {
          return new LegalLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_commerce_laws is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD: {
        if ("layout/layout_custom_delivery_method_0".equals(tag)) {
          return new DeliveryOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_delivery_method is invalid. Received: " + tag);
      }
      // Index 100, the last case here; (100 - 1) / 50 = 1 keeps it in this method rather than the
      // third.
      case  LAYOUT_LAYOUTDOMINOSCALLDIALOG: {
        if ("layout/layout_dominos_call_dialog_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_call_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100, which getDataBinder does not pass to this
    // method.
    return null;
  }

  /**
   * Builds the binding for indices 101 to 137 and is called when (index - 1) / 50 equals 2.
   * Extending the table past 137 means adding cases here, since getDataBinder has no branch for a
   * quotient above 2 beyond this one.
   */
  private final ViewDataBinding createBindingFromIds101To137(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases run from 101 to 137; as in the other blocks each ends in a return or a throw.
    switch(localizedLayoutId) {
      // Index 101, first case of the third block, reached because (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTDOMINOSDIALOG: {
        if ("layout/layout_dominos_dialog_0".equals(tag)) {
          return new MessageDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_dialog is invalid. Received: " + tag);
      }
      // Index 102 returns MessageDialogBinding2, while index 101 above returns
      // MessageDialogBinding; the two classes belong to two separate layouts.
      case  LAYOUT_LAYOUTDOMINOSPROGRESSDIALOG: {
        if ("layout/layout_dominos_progress_dialog_0".equals(tag)) {
          return new MessageDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_progress_dialog is invalid. Received: " + tag);
      }
      // Index 103: PinHintItemBinding for the sw600dp copy and LayoutLandingAddressBinding for the
      // default copy.
      case  LAYOUT_LAYOUTLANDINGADDRESS: {
        if ("layout-sw600dp/layout_landing_address_0".equals(tag)) {
          return new PinHintItemBinding(bindingComponent, view);
        }
        if ("layout/layout_landing_address_0".equals(tag)) {
          return new LayoutLandingAddressBinding(bindingComponent, view);
        }
        // A tag from any folder other than the two above reaches this throw, even though
        // layout_landing_address itself is in the table.
        throw new IllegalArgumentException("The tag for layout_landing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new ProgressSpinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUANTITYSELECTION: {
        if ("layout/layout_quantity_selection_0".equals(tag)) {
          return new QuantitySpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quantity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEPICKERSELECTION: {
        if ("layout/layout_time_picker_selection_0".equals(tag)) {
          return new HintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATENEWPASSWORD: {
        if ("layout/layout_update_new_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEPROFILE: {
        if ("layout/layout_update_profile_0".equals(tag)) {
          return new PhoneNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPSELL: {
        if ("layout/layout_upsell_0".equals(tag)) {
          return new ProductUpsellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_upsell is invalid. Received: " + tag);
      }
      // Index 110 builds ProductDetailsBinding3; ProductDetailsBinding2 comes from index 52 and
      // ProductDetailsBindingImpl from index 60, so the suffixes mark different layouts.
      case  LAYOUT_LAYOUTUPSELLCHECKOUT: {
        if ("layout/layout_upsell_checkout_0".equals(tag)) {
          return new ProductDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_upsell_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNTRYCODE: {
        if ("layout/list_item_country_code_0".equals(tag)) {
          return new CountryCodeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDONATIONS: {
        if ("layout/list_item_donations_0".equals(tag)) {
          return new DonationButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_donations is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUGH: {
        if ("layout/list_item_dough_0".equals(tag)) {
          return new CheckboxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dough is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION: {
        if ("layout/list_item_google_address_prediction_0".equals(tag)) {
          return new GooglePredictionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_google_address_prediction is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIAL: {
        if ("layout/list_item_material_0".equals(tag)) {
          return new ListItemMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIALCOMPONENTS: {
        if ("layout/list_item_material_components_0".equals(tag)) {
          return new ExtraPriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material_components is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYADDRESSES: {
        if ("layout/list_item_my_addresses_0".equals(tag)) {
          return new SavedAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_addresses is invalid. Received: " + tag);
      }
      // Index 118 returns ProductCardBindingImpl and index 120 returns ProductCardBinding2, each
      // for its own list item layout.
      case  LAYOUT_LISTITEMOFFERMENU: {
        if ("layout/list_item_offer_menu_0".equals(tag)) {
          return new ProductCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer_menu is invalid. Received: " + tag);
      }
      // Index 119 returns CheckoutBinding; CheckoutBinding2 is the sw600dp class of
      // fragment_checkout_dialog at index 42, so the two are unrelated layouts.
      case  LAYOUT_LISTITEMPRODUCTCHECKOUT: {
        if ("layout/list_item_product_checkout_0".equals(tag)) {
          return new CheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTMENU: {
        if ("layout/list_item_product_menu_0".equals(tag)) {
          return new ProductCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILEINFO: {
        if ("layout/list_item_profile_info_0".equals(tag)) {
          return new ProfileInfoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIGNUPCONSENT: {
        if ("layout/list_item_sign_up_consent_0".equals(tag)) {
          return new SignUpConsentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sign_up_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIZE: {
        if ("layout/list_item_size_0".equals(tag)) {
          return new SizeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPINNEROPTIONS: {
        if ("layout/list_item_spinner_options_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORE: {
        if ("layout/list_item_store_0".equals(tag)) {
          return new StoreSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUGGESTION: {
        if ("layout/list_item_suggestion_0".equals(tag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIPS: {
        if ("layout/list_item_tips_0".equals(tag)) {
          return new TipSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUPSELLCHECKOUT: {
        if ("layout/list_item_upsell_checkout_0".equals(tag)) {
          return new ListItemUpsellCheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upsell_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONVIEW: {
        if ("layout/navigation_view_0".equals(tag)) {
          return new DrawerNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PIZZASELECTION: {
        if ("layout/pizza_selection_0".equals(tag)) {
          return new OptionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pizza_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new AppBarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Indices 132, 133 and 134 return BasketItemBinding, BasketItemBinding2 and
      // BasketItemBinding3 in turn, one class per layout.
      case  LAYOUT_VIEWADDTOBASKETBTN: {
        if ("layout/view_add_to_basket_btn_0".equals(tag)) {
          return new BasketItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_to_basket_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETBTN: {
        if ("layout/view_basket_btn_0".equals(tag)) {
          return new BasketItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETUNAVAILABLE: {
        if ("layout/view_basket_unavailable_0".equals(tag)) {
          return new BasketItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_unavailable is invalid. Received: " + tag);
      }
      // Index 135: TitleIconItemBinding for the default copy and TitleIconItemAltBinding for the
      // sw600dp copy, the last layout in the table with two folder variants.
      case  LAYOUT_VIEWMENUTAB: {
        if ("layout/view_menu_tab_0".equals(tag)) {
          return new TitleIconItemBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/view_menu_tab_0".equals(tag)) {
          return new TitleIconItemAltBinding(bindingComponent, view);
        }
        // Reached when the id is valid but the tag names neither listed folder for view_menu_tab.
        throw new IllegalArgumentException("The tag for view_menu_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOWEREDBYGOOGLE: {
        if ("layout/view_powered_by_google_0".equals(tag)) {
          return new GooglePredictionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_powered_by_google is invalid. Received: " + tag);
      }
      // Index 137, the final case; its value matches the table's capacity and the upper end of
      // this method's range.
      case  LAYOUT_VIEWQUANTITY: {
        if ("layout/view_quantity_0".equals(tag)) {
          return new QuantityStepperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quantity is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 137, which getDataBinder does not send here.
    return null;
  }

  /**
   * Variant for inflations that yield several root views. Every path that does not throw returns
   * null: a null or empty array, an id missing from the table, and a known id whose first view has
   * a tag all end there. The only check performed is that the first view of a known layout carries
   * a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array gives null rather
    // than ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, and 0 again marks a layout unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on a known layout is reported the same way as in the single-view overload,
        // with a plain RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names the further mappers the data binding runtime should also consult. Each call builds a new
   * ArrayList holding a new base adapters mapper, so a caller that modifies the returned list does
   * not affect later calls.
   */
  @Override
  public List collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl; importing the library class would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
