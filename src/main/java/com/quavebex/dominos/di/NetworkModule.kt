/*
 * Wires the app's dependencies into Koin modules and builds the OkHttp clients and Retrofit
 * instances behind the network interfaces. provideOkHttpClient starts a builder with the cookie
 * jar and timeouts, then addInterceptors appends the context interceptor, the optional API
 * interceptor and the connectivity check, in that order. createRetrofit and createGoogleRetrofit
 * wrap a finished client with a base URL read from a system property, two call adapter factories
 * and a lenient Gson converter. Definitions reach each other through type-based get(), so every
 * requested type needs a matching definition in some loaded module.
 */
package com.quavebex.dominos.di

import address.AddressDataController
import analytics.Analytics
import android.content.Context
import android.net.ConnectivityManager
import appcontext.ContextSource
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.google.gson.GsonBuilder
import com.quavebex.dominos.controllers.device.AppVersionChecker
import com.quavebex.dominos.io.interceptors.ApiInterceptor
import com.quavebex.dominos.io.interceptors.CheckConnectivityInterceptor
import com.quavebex.dominos.io.interceptors.ContextInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.CallAdapterFactories
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepo
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesViewModel
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresViewModel
import com.quavebex.dominos.ui.main.payment.everypay.EveryPayViewModel
import connectivity.hasNetwork
import connectivity.isNetworkAvailable
import cookies.CookieJarImpl
import app.menu.filter.FilterManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import menu.BasketController
import menu.MenuController
import okhttp3.OkHttpClient
import order.OrderRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import app.prefs.SessionPrefs
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import user.UserController
import java.util.concurrent.TimeUnit

object NetworkModule {
    fun getCoreModule() = module {
        // Binding the jar to ClearableCookieJar as well lets the get() in getRepositoryModule that
        // asks for a ClearableCookieJar receive this same singleton.
        single {
            CookieJarImpl(context = get())
        } bind ClearableCookieJar::class
        single {
            AddressDataController()
        }
        single {
            SessionPrefs(context = get())
        }
        single {
            UserController()
        }
        single {
            MenuController()
        }
        single {
            // Koin resolves the two get() calls when BasketController is first requested, so the
            // order of declarations in this module does not matter.
            BasketController(menuController = get(), userController = get())
        }
        single {
            OrderRepository()
        }
        single {
            Analytics()
        }
        single {
            AppVersionChecker()
        }
        single {
            ContextSource(context = get())
        }
        single {
            FilterManager()
        }
    }
    fun getRepositoryModule() = module {
        // The three get() calls resolve by parameter type to Context, ClearableCookieJar and
        // SessionPrefs; with a null interceptor and false flag, this shared client gets only the
        // context and connectivity interceptors.
        single { provideOkHttpClient(get(), get(), get(), null, false) }
        // ApiInterface, GoogleApiInterface, ApiInterceptor and the network monitor, through their factories.
        NetworkModuleDefinition(this)
        RepositoryModule(this)
    }

    fun getViewModelModule() = module {
        viewModel { MyAddressesViewModel(get(), get(), get(), get()) }
        viewModel { StoresViewModel(get(), get(), get(), get()) }
        viewModel { EveryPayViewModel(get(), get()) }
        // Each of these passes a prebuilt definition object instead of an inline lambda;
        // dependency resolution happens inside that object.
        viewModel(definition = AdyenViewModelFactory)
        viewModel(definition = CarryOutMapViewModelFactory)
        viewModel(definition = CheckoutEditUserInfoFactory)
        viewModel(definition = CheckoutViewModelFactory)
        viewModel(definition = GameRulesFactory)
        viewModel(definition = GameViewModelFactory)
        viewModel(definition = HomeViewModelFactory)
        viewModel(definition = InvoiceAddEditViewModelFactory)
        viewModel(definition = JccFactory)
        viewModel(definition = LandingFactory)
        viewModel(definition = LibraFactory)
        viewModel(definition = LoyaltyFactory)
        viewModel(definition = MainFactory)
        viewModel(definition = MyPosFactory)
        viewModel(definition = PayPalFactory)
        viewModel(definition = ProfileAddAddressFactory)
        viewModel(definition = ProfileAddressesFactory)
        viewModel(definition = ProfileDetailFactory)
        viewModel(definition = ProfileEmptyAddressesFactory)
        viewModel(definition = ProfileFactory)
        viewModel(definition = ProfileInfoFactory)
        viewModel(definition = SbisFactory)
        viewModel(definition = SignUpConsentViewModelFactory)
        viewModel(definition = SignUpViewModelFactory)
        viewModel(definition = TimePickerStepOneFactory)
        viewModel(definition = TimePickerStepTwoFactory)
        viewModel(definition = TrackerViewModelFactory)
        viewModel(definition = VerificationViewModelFactory)
        viewModel(definition = WebViewModelFactory)
    }

    fun getFeatureModule() = module {
        // factory, unlike single, builds a new repository on every request, each wrapping whatever
        // apiRepository resolves to.
        factory { StoresRepo(apiRepository = get()) }
        factory { MyAddressesRepo(apiRepository = get()) }
    }


    /**
     * OkHttp runs application interceptors in the order added, so requests pass the context
     * interceptor first and the connectivity check last.
     */
    private fun addInterceptors(
        builder: OkHttpClient.Builder,
        context: Context,
        interceptor: ApiInterceptor?,
        withApiInterceptor: Boolean
    ): OkHttpClient.Builder =
        builder.also {
            with(it) {
                addInterceptor(ContextInterceptor(context))
                val addApiInterceptor = interceptor
                // The API interceptor is only added when requested
                if (withApiInterceptor) {
                    // Both the flag and a non-null interceptor are required; a true flag with a
                    // null interceptor adds nothing and raises no error.
                    addApiInterceptor?.let {
                        addInterceptor(addApiInterceptor)
                    }
                }
                addInterceptor(
                    CheckConnectivityInterceptor(
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    )
                )
            }
        }

    /**
     * Returns the builder it receives without changes, so it adds no settings before build().
     */
    private fun configureBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder


    fun provideApiInterface(
        context: Context,
        cookieJar: CookieJarImpl,
        sessionPrefs: SessionPrefs
    ): ApiInterface {
        // ApiInterceptor is itself built from an ApiInterface (see provideAuthInterceptor), so
        // this client is built without one; otherwise creating either would depend on the other.
        val client =
            provideOkHttpClient(context, cookieJar.clearableCookieJar(), sessionPrefs, null, false)
        val retrofit = client.createRetrofit()
        return retrofit.create(ApiInterface::class.java)
    }


    fun provideAuthInterceptor(context: Context, apiInterface: ApiInterface): ApiInterceptor =
        ApiInterceptor(context, apiInterface)


    fun provideGoogleApiInterface(
        context: Context,
        cookieJar: CookieJarImpl,
        sessionPrefs: SessionPrefs
    ): GoogleApiInterface {
        val client =
            provideOkHttpClient(context, cookieJar.clearableCookieJar(), sessionPrefs, null, false)
        // Gets the same interceptors and cookie jar as the API client, but a different base URL.
        val retrofit = client.createGoogleRetrofit()
        return retrofit.create(GoogleApiInterface::class.java)
    }

    /**
     * @return the retrofit object for the Google Maps API
     */
    fun OkHttpClient.createGoogleRetrofit(): Retrofit {
        // The base URL comes from the "app.maps.url" system property when set. Retrofit tries call
        // adapter factories in the order added, so CallAdapterFactories gets the first chance to
        // handle each return type before the RxJava2 factory.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.maps.url", "https://maps.googleapis.com/"))
            .addCallAdapterFactory(CallAdapterFactories.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().apply {
                // Lenient parsing lets Gson accept JSON that strict mode would reject.
                setLenient()
            }.create()))
            .client(this)
            .build()
    }

    fun provideNetworkMonitor(context: Context): Observable<*> {
        // Polls every 500 ms. takeUntil passes on the tick whose predicate is true and then
        // completes, so if the network appears on the third tick, ticks 0, 1 and 2 are all mapped
        // and the stream ends.
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .takeUntil {
                context.isNetworkAvailable()
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Each tick is replaced by the observable that hasNetwork returns, and its
                // emissions are merged into the output.
                context.hasNetwork()
            }
    }


    fun provideOkHttpClient(
        context: Context,
        cookieJar: ClearableCookieJar,
        sharedPrefs: SessionPrefs?,
        apiInterceptor: ApiInterceptor?,
        withApiInterceptor: Boolean
    ): OkHttpClient {
        // The later readTimeout call replaces the earlier one, so reads time out after 90 seconds,
        // the same as connects.
        var builder = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .readTimeout(0, TimeUnit.NANOSECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .connectTimeout(90, TimeUnit.SECONDS)

        // The interceptors are added after the timeouts and cookie jar, so every client from this
        // function shares those settings whatever the interceptor flag.
        builder = addInterceptors(builder, context, apiInterceptor, withApiInterceptor)
        builder = configureBuilder(builder)
        return builder.build()
    }


    fun OkHttpClient.createRetrofit(): Retrofit {
        // The base URL comes from the "app.api.url" system property when set; otherwise the fixed
        // default is used. The rest of the setup matches createGoogleRetrofit.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.api.url", "https://api.foodorder.example"))
            .addCallAdapterFactory(CallAdapterFactories.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().apply {
                setLenient()
            }.create()))
            .client(this)
            .build()
    }
}
