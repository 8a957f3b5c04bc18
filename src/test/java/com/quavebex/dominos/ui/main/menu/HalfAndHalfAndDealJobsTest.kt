package com.quavebex.dominos.ui.main.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.prefs.SessionPrefs
import backend.Backend
import com.google.gson.GsonBuilder
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.addCombo
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.findCombo
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.CallAdapterFactories
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.ui.AppHost
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.main.deals.DealsView
import com.quavebex.dominos.ui.main.deals.DealsViewModel
import cookies.CookieJarImpl
import menu.BasketController
import menu.MenuController
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user.UserController

/**
 * The deal job of issue 11, not yet driven from the app's start (MenuJobsTest drives the others): the
 * menu jobs through the menu, half-and-half and deals view models and the app's repositories
 * against the backend stand-in, each reading the basket the backend priced. (The screens over them
 * join the build with the start chain; these view models are what they observe.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HalfAndHalfAndDealJobsTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val api by lazy {
        Retrofit.Builder().baseUrl(backend.url)
            .addCallAdapterFactory(CallAdapterFactories.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(OkHttpClient.Builder().cookieJar(CookieJarImpl(app)).build())
            .build().create(ApiInterface::class.java)
    }
    private val menuController = MenuController()
    private val basketController by lazy { BasketController(menuController, UserController()) }
    private val basketRepo by lazy { BasketRepository(api, basketController, menuController) }

    /** What the screens were told. */
    private inner class Screen : MenuView, DealsView {
        var menu: Menu? = null
        var basket: CalculatedResponse? = null
        var error: String? = null
        override fun showMenu(menu: Menu) { this.menu = menu }
        override fun showError(msg: String) { error = msg }
        override fun updateBasket(basket: CalculatedResponse) { this.basket = basket }
        override fun showInAppMessage(message: String?) {}
    }

    private val screen = Screen()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<*>.into(observer: Observer<T>) = (this as LiveData<T>).observeForever(observer)

    /** The menu view model as the menu screen joins it, with the store's menu loaded. */
    private fun openMenu(): MenuViewModel = MenuViewModel(app, MenuRepository(api, menuController), basketRepo,
        AuthRepository(api), StoresRepo(api), SessionPrefs(app)).apply {
        setView(screen)
        getMenuResponse().data.into(getMenuLiveData())
        getMenuResponse().networkState.into(getMenuStatusLiveData())
        getBasketResponse().data.into(getBasketLiveData())
        getBasketResponse().networkState.into(getBasketStatusLiveData())
        fetchMenu("101", MenuController.OrderType.CARRYOUT.id, MenuController.NOW)
        AppHost.waitUntil { screen.menu != null || screen.error != null }
    }

    private fun priced(): CalculatedResponse {
        AppHost.waitUntil { screen.basket != null || screen.error != null }
        return screen.basket ?: throw AssertionError(screen.error)
    }

    private fun product(id: String) = menuController.menu.findProduct(id)!!

    @Test
    fun buildADealOfTwoPizzasAndADrink() {
        openMenu()
        val deals = DealsViewModel(app, basketRepo, AuthRepository(api), SessionPrefs(app)).apply {
            setView(screen)
            basketStatus.data.into(basketResult)
        }
        val deal = ComboObject(menuController.menu.findCombo("c1")).apply {
            listOf("p1" to "s11", "p2" to "s21", "p6" to "s61").forEach { (id, spec) ->
                val product = product(id)
                addProduct(BasketProduct(product, product.specs!!.first { it!!.id == spec }, menuController.menu))
            }
        }

        deals.addToBasket(Basket().apply { addCombo(deal) })

        assertEquals("19.90", priced().combos!!.single()!!.currentPrice)
    }
}
