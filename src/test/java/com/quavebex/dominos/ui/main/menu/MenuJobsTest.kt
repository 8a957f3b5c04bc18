/*
 * Runs menu flows end to end against a backend started per test with a fixed clock. Each test
 * signs in, launches, sets Syntagma carry-out straight on the Koin MenuController and opens the
 * menu through MenuSteps. It then works the tabs, filters, product sheet, swap offer,
 * half-and-half builder, deals and an activity recreate. Results are read from the basket bar
 * total, once MenuSteps reports the basket priced, or from the BasketController in Koin. Some
 * tests edit the loaded menu by reflection before opening a screen. The helpers share the main
 * field and follow one order: settle drains the main looper, fragments walks every nested fragment
 * manager, shown waits for a named fragment with a view, and click and tap find the view that
 * takes the tap.
 */
package com.quavebex.dominos.ui.main.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddSelectionButtonBinding
import app.binding.DealsDialogBinding
import app.binding.DealsSelectionBinding
import app.binding.HalfAndHalfDialogBinding
import app.binding.OfferMenuItemBinding
import app.binding.ProductDetailsBinding
import app.binding.ProductMenuItemBinding
import backend.Backend
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.ui.AppHost
import dominos.main.R
import menu.BasketController
import menu.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The menu jobs from the app's start: a signed-in user who ordered carry-out from the Syntagma store opens
 * the menu through the app's navigator, works its screens and reads the basket the backend priced on the basket bar.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h3000dp")
class MenuJobsTest {

    private lateinit var backend: Backend
    private lateinit var main: FragmentActivity
    private lateinit var menu: Fragment
    /**
     * A getter, so each read looks up the BasketController held in Koin's global context.
     */
    private val basket get() = GlobalContext.get().get<BasketController>()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
        // A weekday at 13:00 in the stores' time zone: the store is open.
        backend.setClock(Clock.fixed(ZonedDateTime.of(2026, 12, 16, 13, 0, 0, 0, ZoneId.of("Europe/Athens")).toInstant(), ZoneId.of("UTC")))
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun browseTheMenuByCategoryAndFilterIt() {
        openMenu()
        // The tab labels are the visible texts of each tab view, and the pager opens on index 1,
        // the Pizzas page.
        assertEquals(listOf("Deals", "Pizzas", "Sides", "Drinks", "Extras"), tabs())
        assertEquals(1, bindingOf().pager.currentItem)

        bindingOf().floatingFilterButton.performClick()
        settle()
        // The filter dialog is found by its class name among all nested fragments.
        val filters = shown("FiltersBottomDialog")
        views(filters.requireView()).first { it is TextView && it.text.toString() == "Vegetarian" }.performClick()
        settle()
        views(filters.requireView()).first { it.id == R.id.filterApplyButton }.performClick()
        settle()

        // With Vegetarian applied, the Pizzas page keeps only these two products, in this order.
        assertEquals(listOf("Margherita", "Vegetarian"), productNames(1))
    }

    @Test
    fun addAReadyProductThenTakeTheSwapOffer() {
        openMenu()
        add(2, "Garlic bread")
        assertEquals("3.90 €", total())

        add(3, "Cola 500ml")
        // Adding Cola 500ml brings up the swap offer, and get-it takes it.
        shown("SwapProductDialog").requireView().findViewById<View>(R.id.getItButton)!!.performClick()
        // The 1.5L cola replaces the 500ml one, so 6.80 − 3.90 leaves 2.90 for it.
        assertEquals("6.80 €", total())
        assertEquals(listOf("Garlic bread", "Cola 1.5L"), basket.basket.basketProducts!!.map { it!!.product!!.name })
    }

    @Test
    fun customiseALargePizzaWithAnExtraTopping() {
        openMenu()
        add(1, "Margherita")
        // Sheet bindings are read from the dataBinding tag on the fragment's root view.
        val sheet = shown("ProductFragment").requireView().getTag(R.id.dataBinding) as ProductDetailsBinding
        assertEquals("Extra mozzarella?", sheet.body.titleUpSell.text.toString())

        // The size is chosen first, then the toppings section is opened by its header, built from
        // select_template with "Toppings".
        tap(sheet.body.sizesRecycler, "Large 8 slices")
        tap(sheet.body.toppings, sheet.body.toppings.context.getString(R.string.select_template, "Toppings"))
        (views(sheet.body.toppings).first { it is CompoundButton && it.text.toString() == "Pepperoni" } as CompoundButton).isChecked = true
        settle()
        Thread.sleep(1000)
        sheet.productPriceCard.card.performClick()

        // 13.00 is the backend's price for the large pizza with the added topping.
        assertEquals("13.00 €", total())
    }

    @Test
    fun theOfferedToppingTakesThePizzasLastFreeSlot() {
        openMenu()
        // A Margherita with room for two toppings that holds only its sauce.
        GlobalContext.get().get<MenuController>().menuContent().menuCategories!!.flatMap { it!!.products.orEmpty() }
            .first { it?.name == "Margherita" }!!.apply {
                productToppings = listOf(ProductTopping(id = "t1", quantity = "1.00"))
                // maxToppings is set through reflection on the private field.
                Product::class.java.getDeclaredField("maxToppings").apply { isAccessible = true }.set(this, 2)
            }
        add(1, "Margherita")
        val product = shown("ProductFragment")
        val sheet = product.requireView().getTag(R.id.dataBinding) as ProductDetailsBinding
        // With one of two slots used, adding the offered topping fills the last slot.
        click(sheet.body.buttonAdd)

        // No child fragment means no max-toppings dialog was shown over the product sheet.
        assertEquals("no max-toppings dialog", emptyList<Fragment>(), product.childFragmentManager.fragments)
        sheet.productPriceCard.card.performClick()
        settle()
        // The basket line holds the original topping and the offered one, each at quantity "1.00".
        assertEquals(listOf("t1" to "1.00", "t2" to "1.00"), basket.basket.basketProducts!!.single()!!.simpleToppings!!.map { it!!.id to it.quantity })
    }

    @Test
    fun buildAHalfAndHalfPizza() {
        openMenu()
        val sheet = openHalfAndHalf()
        pick(sheet.footerBinding.headerButton.button, "Margherita")
        pick(sheet.footerBinding.footerButton.button, "Pepperoni")
        // The sheet's add card shows only after both halves are picked.
        AppHost.waitUntil { sheet.includedBinding.card.isShown }

        val first = sheet.footerBinding.headerButton.includedLayout
        // The first half's add button opens the product screen for that half only.
        click(first.addButton)
        val product = shown("ProductFragment").requireView().getTag(R.id.dataBinding) as ProductDetailsBinding
        tap(product.body.toppings, product.body.toppings.context.getString(R.string.select_template, "Toppings"))
        (views(product.body.toppings).first { it is CompoundButton && it.text.toString() == "Pepperoni" } as CompoundButton).isChecked = true
        settle()
        // The edit card returns the customised half to the half-and-half sheet.
        click(product.layoutEdit.card)
        AppHost.waitUntil { sheet.includedBinding.card.isShown }
        sheet.includedBinding.card.performClick()

        assertEquals("10.50 €", total())
        val line = basket.basket.basketProducts!!.single()!!
        // One basket line carries both halves' ids, one per half.
        assertEquals(listOf("s11", "s21"), line.ids)
        // The first half, customised on the product screen, carries its extra pepperoni (t3).
        assertEquals(listOf("t1", "t2", "t3"), line.products!![0].productToppings!!.map { it!!.id })
    }

    @Test
    fun aProductSheetOpenWhenTheScreenRotatesCloses() {
        openMenu()
        add(1, "Margherita")
        shown("ProductFragment")
        // A recreate, as on rotation, must leave no DialogFragment anywhere in the fragment tree.
        assertEquals(emptyList<String>(), sheetsAfterRecreate())
    }

    @Test
    fun theHalfAndHalfSheetAndItsPickerOpenWhenTheScreenRotatesClose() {
        openMenu()
        // The picker is opened on top of the half-and-half sheet, so the recreate has to close
        // both.
        click(openHalfAndHalf().footerBinding.headerButton.button)
        shown("ProductPickerFragment")
        assertEquals(emptyList<String>(), sheetsAfterRecreate())
    }

    @Test
    fun buildADealOfTwoPizzasAndADrink() {
        openMenu()
        val deal = openDeal()
        // Each pick opens the next step's picker.
        pick((deal.content.list.getChildAt(0).getTag(R.id.dataBinding) as DealsSelectionBinding).selectButton, "Margherita")
        // The picker opened by the previous pick is used as it stands, without tapping a select
        // button.
        pickOpen("Pepperoni")
        pickOpen("Cola 500ml")
        AppHost.waitUntil { deal.addButton.card.isShown }

        // The first pizza gets an extra topping on its product screen.
        click((deal.content.list.getChildAt(0).getTag(R.id.dataBinding) as DealsSelectionBinding).iconBinding.addButton)
        val product = shown("ProductFragment").requireView().getTag(R.id.dataBinding) as ProductDetailsBinding
        tap(product.body.toppings, product.body.toppings.context.getString(R.string.select_template, "Toppings"))
        (views(product.body.toppings).first { it is CompoundButton && it.text.toString() == "Pepperoni" } as CompoundButton).isChecked = true
        settle()
        click(product.layoutEdit.card)
        deal.addButton.card.performClick()

        // The deal's 19.90 and the medium topping's 1.20.
        assertEquals("21.10 €", total())
    }

    @Test
    fun aSelectionCanBeAddedToADealWithAHalfAndHalfStepAndStartsEmpty() {
        openMenu()
        // The deal ends with a step of the user's choice.
        Combo::class.java.getDeclaredField("repetition").apply { isAccessible = true }
            .set(GlobalContext.get().get<MenuController>().menuContent().combos!!.compos!!.single(), "from")
        val deal = openDeal()
        // The first pizza is a half-and-half one.
        pick((deal.content.list.getChildAt(0).getTag(R.id.dataBinding) as DealsSelectionBinding).selectButton, "Half and half")
        val halves = shown("HalfAndHalfFragment").requireView().getTag(R.id.dataBinding) as HalfAndHalfDialogBinding
        pick(halves.footerBinding.headerButton.button, "Margherita")
        pick(halves.footerBinding.footerButton.button, "Pepperoni")
        AppHost.waitUntil { halves.includedBinding.card.isShown }
        // The halves sheet's card puts the half-and-half pizza into the deal's first step.
        click(halves.includedBinding.card)
        pick((deal.content.list.getChildAt(1).getTag(R.id.dataBinding) as DealsSelectionBinding).selectButton, "Pepperoni")
        pickOpen("Cola 500ml")

        // After three steps, child 3 of the deal list is the add-selection button, enabled once
        // the steps are filled.
        val add = (deal.content.list.getChildAt(3).getTag(R.id.dataBinding) as AddSelectionButtonBinding).addSelectionButton
        assertEquals(true, add.isEnabled)
        click(add)
        // After the click, child 3 is a new selection row whose divider is hidden.
        assertEquals(View.GONE, (deal.content.list.getChildAt(3).getTag(R.id.dataBinding) as DealsSelectionBinding).dividerView.visibility)
    }

    // ----------------------- steps -----------------------

    /** Signs in, starts the app, chooses carry-out from the Syntagma store and opens the menu as the app does. */
    private fun openMenu() {
        AppHost.signIn(backend)
        main = AppHost.afterSplash(AppHost.launch())
        AppHost.waitUntil { AppHost.screen(main)?.view != null }
        // Store and carry-out are set straight on the controller rather than picked through
        // Landing.
        GlobalContext.get().get<MenuController>().apply {
            setStore(Store(id = "101", storeName = "Syntagma"))
            setOrderType(MenuController.OrderType.CARRYOUT.type)
        }
        MenuSteps.show(main)
        menu = AppHost.screen(main)!!
    }

    private fun bindingOf() = MenuSteps.binding(main)

    /**
     * Each tab's label joins the visible texts in its view with spaces.
     */
    private fun tabs() = bindingOf().tabs.let { t -> (0 until t.tabCount).map { AppHost.visibleTexts(t.getTabAt(it)!!.view).joinToString(" ") } }

    private fun rows(page: Int) = MenuSteps.rows(main, page)

    private fun add(page: Int, name: String) = MenuSteps.add(main, page, name)

    /** Taps [view], or the nearest parent of it that takes taps. */
    private fun click(view: View) {
        // Each click waits one second of real time before tapping.
        Thread.sleep(1000)
        // Walks up from view through its parents to the first view with a click listener; first()
        // throws if none of them has one.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** Opens the product picker with [select] and picks [name] from it. */
    private fun pick(select: View, name: String) {
        click(select)
        pickOpen(name)
    }

    /** Picks [name] from the product picker shown. */
    private fun pickOpen(name: String) {
        // Only the first RecyclerView in the picker is searched, and only its laid-out children.
        val list = views(shown("ProductPickerFragment").requireView()).filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).mapNotNull { list.getChildAt(it).getTag(R.id.dataBinding) as? ProductMenuItemBinding }
            .first { it.productBinding.name.text.toString() == name }.productBinding.addButton.let(::click)
    }

    /** Taps the row of [list] that shows [text]. */
    private fun tap(list: ViewGroup, text: String) {
        Thread.sleep(1000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> views(row).any { it is TextView && it.text.toString() == text } }
            .let { row -> views(row).firstOrNull { it.hasOnClickListeners() && views(it).any { t -> t is TextView && t.text.toString() == text } } ?: row }
            .performClick()
        settle()
    }

    /** The total on the basket bar once the backend has priced the basket. */
    private fun total(): String {
        // The bar's button text is read only after pricing ends and the looper settles, so it
        // shows the priced total.
        AppHost.waitUntil { MenuSteps.priced() }
        settle()
        return bindingOf().appBar.secondaryButton.text.toString()
    }

    /** Opens the half-and-half sheet from the pizzas page's card. */
    private fun openHalfAndHalf(): HalfAndHalfDialogBinding {
        rows(1)
        // "f1" is the tag of the pager's page at index 1, the Pizzas page.
        click(views(main.supportFragmentManager.findFragmentByTag("f1")!!.requireView()).first { it is TextView && it.text.toString() == "Half and half" })
        return shown("HalfAndHalfFragment").requireView().getTag(R.id.dataBinding) as HalfAndHalfDialogBinding
    }

    /** Opens the deal from the deals page. */
    private fun openDeal(): DealsDialogBinding {
        bindingOf().pager.currentItem = 0
        settle()
        val offers = views(main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()).filterIsInstance<RecyclerView>()
            .first { it.adapter?.javaClass?.simpleName == "DealsAdapter" }
        click((offers.getChildAt(0).getTag(R.id.dataBinding) as OfferMenuItemBinding).addButton)
        return shown("DealsFragment").requireView().getTag(R.id.dataBinding) as DealsDialogBinding
    }

    /** The sheets left once the activity is recreated, as a rotation does. */
    private fun sheetsAfterRecreate(): List<String> {
        // recreate gives a new activity, so main is replaced and later helpers read the new one.
        main = AppHost.recreate(main)
        settle()
        return fragments().filterIsInstance<DialogFragment>().map { it.javaClass.simpleName }
    }

    private fun productNames(page: Int) = rows(page).map { it.productBinding.name.text.toString() }

    /**
     * Ten rounds of draining the main looper with 30 ms sleeps, about 300 ms, give background work
     * time to post back and be run.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    private fun fragments(): List<Fragment> {
        // Depth-first, each fragment before its own children, so nested sheets and pickers are
        // included.
        fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    private fun shown(name: String): Fragment {
        AppHost.waitUntil { fragments().any { it.javaClass.simpleName == name && it.view != null } }
        settle()
        // The last match is taken, so a fragment shown inside another is preferred to one listed
        // earlier.
        return fragments().last { it.javaClass.simpleName == name }
    }

    /**
     * Flattens a view tree in pre-order, the view first and then its descendants.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
