package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailsBinding
import backend.Backend
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.ui.AppHost
import com.quavebex.dominos.ui.main.menu.MenuSteps
import com.quavebex.dominos.ui.main.payment.EveryPay3dsWebViewActivity
import com.quavebex.dominos.ui.main.payment.EveryPayForm
import dominos.main.R
import kotlinx.coroutines.runBlocking
import menu.BasketController
import menu.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The check-out jobs from the app's start: a signed-in user with a basket opens the check-out from
 * the menu's basket bar.
 */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h3000dp")
class CheckoutJobsTest {

    /**
     * Started fresh for every test and stopped after it.
     */
    private lateinit var backend: Backend
    /**
     * Set by openCheckout; every helper below reads it, so openCheckout must run first in each
     * test.
     */
    private lateinit var main: FragmentActivity
    /**
     * The open check-out sheet, also set by openCheckout; recycler, place and the tests' lookups
     * all search only its view.
     */
    private lateinit var sheet: Fragment
    /**
     * Looked up from the global Koin context on every use; the tests sign in, edit the profile and
     * read orders and invoices through it.
     */
    private val api get() = GlobalContext.get().get<ApiInterface>()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
        // A weekday at 13:00 in the stores' time zone: every store is open for delivery and carry-out.
        backend.setClock(Clock.fixed(ZonedDateTime.of(2026, 12, 16, 13, 0, 0, 0, ZoneId.of("Europe/Athens")).toInstant(), ZoneId.of("UTC")))
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun cashOrderWithTheUpSellReachesTheBackendAndTheTracker() {
        // The sign-in clears the contact phone, so placing the order asks for one.
        openCheckout(withoutPhone = true)
        place()
        // Without a contact phone the check-out asks for one and saves it to the profile.
        shown("UpdateProfilePhoneDialog").apply { (v(R.id.phoneEdt) as TextView).text = "6922222222" }
        // Lets the typed number settle into the dialog before accept is tapped.
        settle()
        shown("UpdateProfilePhoneDialog").v(R.id.acceptButton).performClick()
        // The offer adds a drink with its coupon: 8.50 + half of 1.80.
        shown("UpSellDialog").v(R.id.getItButton).performClick()

        // The tracker opening means the order went through, and the basket must be empty by then.
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "TrackerFragment" }
        assertTrue(GlobalContext.get().get<BasketController>().isEmpty)
        val order = runBlocking { api.getOrderStatusAsync().await() }.order!!
        // Traced: half of 1.80 is 0.90, and 8.50 + 0.90 = 9.40, compared as the string the API
        // returns.
        assertEquals("9.40", order.total)
        assertEquals("6922222222", runBlocking { api.getProfileDetailAsync().await() }.contactPhone)
        // The order's title from the backend must appear somewhere in the tracker's visible texts.
        AppHost.waitUntil { AppHost.visibleTexts(AppHost.screen(main)!!.requireView()).any { it.contains(order.title!!) } }
    }

    @Test
    fun contactPhoneEditedAtCheckoutIsSaved() {
        openCheckout()
        // Tapping the info card opens the editor for the user's details.
        sheet.requireView().v(R.id.infoCard).performClick()
        val info = shown("CheckoutEditUserInfoFragment")
        (info.v(R.id.phoneEdt) as TextView).text = "6911111111"
        settle()
        info.v(R.id.saveBtn).performClick()

        // Polls the profile through the API until the new phone is stored, and then the sheet must
        // show it as well.
        AppHost.waitUntil { runBlocking { api.getProfileDetailAsync().await() }.contactPhone == "6911111111" }
        assertTrue(AppHost.visibleTexts(sheet.requireView()).any { it.contains("6911111111") })
    }

    @Test
    fun invoiceIsAddedEditedAndDeleted() {
        openCheckout()
        // Turning invoices on shows the customer's list; the edit below takes its first row, so at
        // least one invoice must exist.
        sheet.requireView().v(R.id.toggleInvoiceBtn).performClick()
        settle()

        recycler("InvoiceAdapter").getChildAt(0).v(R.id.editBtn).performClick()
        shown("InvoiceAddEditFragment").apply { (v(R.id.invoiceCompanyEdt) as TextView).text = "Renamed Ltd" }
        settle()
        shown("InvoiceAddEditFragment").v(R.id.saveInvoiceBtn).performClick()
        // invoices() reads company names from the backend, so an exact one-name list shows the
        // edit replaced the invoice and did not add one.
        AppHost.waitUntil { invoices() == listOf("Renamed Ltd") }

        // The list is rebuilt after saving, so the test waits for a row before tapping into it
        // again.
        AppHost.waitUntil { recycler("InvoiceAdapter").childCount > 0 }
        recycler("InvoiceAdapter").getChildAt(0).v(R.id.editBtn).performClick()
        shown("InvoiceAddEditFragment").v(R.id.deleteInvoiceBtn).performClick()
        AppHost.waitUntil { invoices() == emptyList<String>() }

        // With no invoices left, the sheet shows the add button meant for an empty list.
        AppHost.waitUntil { sheet.requireView().v(R.id.addInvoiceBtnNoList).isShown }
        sheet.requireView().v(R.id.addInvoiceBtnNoList).performClick()
        shown("InvoiceAddEditFragment").apply {
            mapOf(R.id.invoiceCompanyEdt to "New Ltd", R.id.invoiceVatEdt to "987654321", R.id.invoiceTaxEdt to "B Athens",
                R.id.invoiceStreetNameEdt to "Trade", R.id.invoiceCityEdt to "Stadiou 1").forEach { (id, text) -> (v(id) as TextView).text = text }
        }
        settle()
        shown("InvoiceAddEditFragment").v(R.id.saveInvoiceBtn).performClick()
        AppHost.waitUntil { invoices() == listOf("New Ltd") }
    }

    @Test
    fun cardPageAndWalletAnswerUnpaidUnlessTheTestApproves() {
        openCheckout()

        // Card: the card page answers through the Android.onData bridge, as the page would; unpaid, it stays open.
        pickPaymentMethod(2)
        place()
        // The up-sell offer comes up before the card page and is declined.
        skipUpSell()
        // Builds the card page from the start the check-out recorded.
        val card = startNext()
        EveryPay3dsWebViewActivity.JavascriptBridge(card)
            .onData("""{"response":"failed","msg":{"status":"declined","code":"05","message":"Not paid"}}""")
        // A declined answer keeps the page open; back ends it, and returnFrom hands its result to
        // the check-out.
        assertFalse(card.isFinishing)
        card.onBackPressed()
        returnFrom(card)

        // Wallet: the payment service is not available, so no order is made.
        pickPaymentMethod(1)
        place()
        val wallet = startNext()
        // The wallet page gets the client token the backend made up.
        assertFalse(wallet.intent.getStringExtra("token").isNullOrEmpty())
        // The dialog is read right after the wallet page is built, with no taps on it.
        assertEquals("The payment service is not available.",
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Confirming the dialog finishes the wallet page; returnFrom then passes its result back.
        assertTrue(wallet.isFinishing)
        returnFrom(wallet)
        // Neither the declined card nor the unavailable wallet left an order behind.
        assertTrue(runBlocking { api.getOrderStatusAsync().await() }.noOrder == true)

        // Only the test's own approval makes the wallet answer paid; then the order is made.
        PayPalClient.approveNextCheckout(PayPalAccountNonce("nonce-1"))
        place()
        // The approved wallet page's result goes back at once, without any taps on the page.
        returnFrom(startNext())
        AppHost.waitUntil { runBlocking { api.getOrderStatusAsync().await() }.noOrder == false }
        // The order is stored with the wallet as its payment method, and the tracker shows it.
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "TrackerFragment" }
        // The tracker shows the wallet as the order's payment method.
        AppHost.waitUntil { AppHost.visibleTexts(AppHost.screen(main)!!.requireView()).contains("PAYPAL") }
    }

    @Test
    fun cardAddedUnderTheCardMethodIsSavedWithoutPlacingTheOrder() {
        openCheckout()
        pickPaymentMethod(2)
        // Counted before the tap so the wait below can see a new save.
        val saves = backend.requestCount("api/customer/payment/everypay")
        recycler("PaymentMethodAdapter").getChildAt(2).v(R.id.addNewCardButton).performClick()
        // The card page is never built; the test answers in its place with a successful result
        // carrying the card form extra.
        val page = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(page.intent, Activity.RESULT_OK,
            Intent().putExtra("everypay_response", EveryPayForm("success", "tok_4242", "u1", null)))
        // Waits for the card save to reach the backend, then settles before checking that no order
        // was made.
        AppHost.waitUntil { backend.requestCount("api/customer/payment/everypay") > saves }
        settle()
        // No checkout request ever reached the backend, so adding a card placed nothing.
        assertEquals(0, backend.requestCount("api/store/basket/checkout"))
        assertTrue(runBlocking { api.getOrderStatusAsync().await() }.noOrder == true)
    }

    @Test
    fun wrongCouponIsShownWithItsErrorTakenOffAndTheOrderGoesThrough() {
        openCheckout()
        (sheet.requireView().v(R.id.couponCodeEdt) as TextView).apply {
            text = "PIZZA99"
            // Sends the editor's done action, as the keyboard's done key would, which submits the
            // code.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        AppHost.waitUntil { couponErrors().contains("This coupon does not exist.") }

        // A tap on the added coupon takes it off, and the basket is priced without it.
        couponRows().first { (it.v(R.id.warning) as TextView).text.toString() == "This coupon does not exist." }
            .v(R.id.stateBtn).performClick()
        AppHost.waitUntil { !couponErrors().contains("This coupon does not exist.") }
        // The basket itself holds no coupon after the tap, not just the list on screen.
        assertTrue(GlobalContext.get().get<BasketController>().getCoupons().isEmpty())

        place()
        skipUpSell()
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "TrackerFragment" }
        // Only the pizza's 8.50, the same base as the cash order, with nothing left over from the
        // removed coupon.
        assertEquals("8.50", runBlocking { api.getOrderStatusAsync().await() }.order!!.total)
    }

    @Test
    fun deliveryBelowTheStoresMinimumIsRefusedWithTheMinimum() {
        // Delivery with only a drink from menu page 3, which is meant to stay under the store's
        // minimum.
        openCheckout(delivery = true, page = 3, product = "Cola 500ml")
        place()

        val warning = shown("GenericBottomDialog")
        // The warning sheet's text gives the minimum; no order is made.
        assertTrue(AppHost.visibleTexts(warning).any { it.startsWith("The minimum order is 8") })
        assertTrue(runBlocking { api.getOrderStatusAsync().await() }.noOrder == true)
    }

    @Test
    fun paymentMethodsFollowTheOrderTypeAndTheMenuRules() {
        openCheckout()
        // Carry-out at the first store lists these three rows in this order; rows are 0-based, so
        // pickPaymentMethod(1) picks the wallet and pickPaymentMethod(2) the card.
        assertEquals(listOf("Pay at the store", "Online wallet", "Card"), methodTitles())
    }

    @Test
    fun deliveryWithCardAtTheDoorAllowedOffersIt() {
        openCheckout(delivery = true, mpos = true)
        // The other store with delivery adds a fourth row, card on delivery, and the first row
        // becomes cash on delivery.
        assertEquals(listOf("Cash on delivery", "Online wallet", "Card", "Card on delivery"), methodTitles())
    }

    // ----------------------- steps -----------------------

    /**
     * Signs in (as a user without a contact phone when [withoutPhone]), orders from the Syntagma store (from the Kifisia store, whose menu
     * rules allow a card at the door, when [mpos]; carry-out unless [delivery]), opens the menu, adds [product] from its page [page]
     * (a pizza through its product screen, a drink declining the swap offer) and taps the basket bar once the backend priced it.
     */
    private fun openCheckout(delivery: Boolean = false, page: Int = 1, product: String = "Margherita", mpos: Boolean = false, withoutPhone: Boolean = false) {
        main = AppHost.afterSplash(AppHost.launch())
        shadowOf(main).nextStartedActivityForResult // drops the splash's start of this screen, so startNext waits for a page the check-out starts
        // Signs in through the app's API client, without using the sign-in screens.
        runBlocking { api.signInAsync(SignInRequest("test@example.com", "Passw0rd!")).await() }
        // A blank contact phone is what makes placing the order ask for one.
        if (withoutPhone) runBlocking { api.profileDetailUpdateAsync(ProfileDetailUpdateRequest().apply { contactPhone = "" }).await() }
        // The order type is passed as its string form from MenuController.OrderType.
        val method = if (delivery) MenuController.OrderType.DELIVERY.type else MenuController.OrderType.CARRYOUT.type
        val store = if (mpos) Store(id = "102", storeName = "Kifisia") else Store(id = "101", storeName = "Syntagma")
        // Store, order type and, for delivery, the address are all set on the menu controller
        // before the menu is shown.
        GlobalContext.get().get<MenuController>().apply {
            setStore(store)
            setOrderType(method)
            if (delivery) setAddress(MyAddress(id = "home", storeId = store.id, fullAddressName = "Ermou 10, Athens"))
        }

        MenuSteps.show(main)
        MenuSteps.add(main, page, product)
        Thread.sleep(1000) // the buttons take one tap a second
        if (page == 1) (shown("ProductFragment").getTag(R.id.dataBinding) as ProductDetailsBinding).productPriceCard.card.performClick()
        else shown("SwapProductDialog").v(R.id.closeBtn).performClick()
        // Both the basket pricing and the basket bar must be ready before the bar is tapped.
        AppHost.waitUntil { MenuSteps.priced() && AppHost.screen(main)?.view?.findViewById<View>(R.id.basketButton)?.isShown == true }
        // Counted before the tap, so the wait below can tell the sheet's own pricing from earlier
        // ones.
        val calculations = backend.requestCount("api/store/basket/calculate")
        AppHost.screen(main)!!.requireView().v(R.id.basketButton).performClick()
        AppHost.waitUntil { fragments().any { it is CheckoutFragment } }
        sheet = fragments().first { it is CheckoutFragment }
        // The sheet is usable once its view exists and both the consent and the payment-method
        // lists have rows.
        AppHost.waitUntil { sheet.view != null && recycler("ConsentAdapter").childCount > 0 && recycler("PaymentMethodAdapter").childCount > 0 }
        // the sheet prices the basket on opening; that answer, landing after a later change, would undo it
        AppHost.waitUntil { backend.requestCount("api/store/basket/calculate") > calculations }
        settle()
    }

    /**
     * Finds the complete button by its text, the first match in depth-first order anywhere in the
     * sheet; first throws if nothing matches.
     */
    private fun place() = sheet.requireView().let { root ->
        Thread.sleep(1000) // the button takes one tap a second
        views(root).first { it is TextView && it.text.toString() == root.context.getString(R.string.checkout_complete_btn) }.performClick()
    }

    private fun skipUpSell() = shown("UpSellDialog").v(R.id.cancelButton).performClick()

    /**
     * row is the 0-based index of a laid-out row in the payment-method list.
     */
    private fun pickPaymentMethod(row: Int) {
        recycler("PaymentMethodAdapter").getChildAt(row).v(R.id.selectionBtn).performClick()
        settle()
    }

    /**
     * Titles in row order, only for rows the list has laid out.
     */
    private fun methodTitles() = recycler("PaymentMethodAdapter").let { list ->
        (0 until list.childCount).map { (list.getChildAt(it).v(R.id.title) as TextView).text.toString() }
    }

    private fun startNext(): Activity {
        AppHost.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(main).peekNextStartedActivityForResult().intent
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun returnFrom(page: Activity) {
        // Takes the recorded start off the queue and gives main the page's result code and intent,
        // as onActivityResult would receive them.
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        settle()
    }

    private fun couponRows() = recycler("CheckoutCouponAdapter").let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * One warning text per laid-out coupon row, empty where a coupon has no error.
     */
    private fun couponErrors() = couponRows().map { (it.v(R.id.warning) as TextView).text.toString() }

    /**
     * orEmpty turns a missing invoice list into no names.
     */
    private fun invoices() = runBlocking { api.getCustomerInvoicesAsync().await() }.invoices.orEmpty().map { it.companyName }

    /**
     * Waits for a fragment with this name and a view, settles, then returns the root view of the
     * last match in walk order.
     */
    private fun shown(name: String): View {
        AppHost.waitUntil { fragments().any { it.javaClass.simpleName == name && it.view != null } }
        settle()
        return fragments().last { it.javaClass.simpleName == name }.requireView()
    }

    /**
     * Searches only the sheet's view. childCount and getChildAt see only the rows a RecyclerView
     * has laid out, which is why the class runs on a 3000dp tall screen.
     */
    private fun recycler(adapter: String) =
        views(sheet.requireView()).filterIsInstance<RecyclerView>().first { it.adapter?.javaClass?.simpleName == adapter }

    /**
     * Ten rounds, each running the main looper and then sleeping 30 ms, about 300 ms in all, so
     * work finishing on other threads can post back between rounds.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    private fun fragments(): List<Fragment> {
        // Each fragment is followed by its children from childFragmentManager, so dialogs shown
        // from inside the sheet are found too.
        fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    /**
     * Pre-order: the view itself, then each child's subtree in index order.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * findViewById searches this view and its descendants; !! throws if the id is not there.
     */
    private fun View.v(id: Int): View = findViewById<View>(id)!!
}
