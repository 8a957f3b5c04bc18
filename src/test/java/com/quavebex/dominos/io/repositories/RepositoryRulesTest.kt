/*
 * Drives AuthRepository and TrackerRepository over HTTP against a local Backend, using the OkHttp
 * client the app builds: cookie jar plus context and connectivity interceptors, under Retrofit
 * with lenient Gson and the app's call adapters. settle observes a repository's networkState,
 * calls load, then pumps the Robolectric main looper until a settled state for those exact params
 * arrives, failing after 10 s. The tests check that a rejected sign-in becomes FAILED with the
 * server's message, that no connectivity fails with NoNetworkException, and that an expired
 * session recovers through an auto sign-in that reruns the tracker request.
 */
package com.quavebex.dominos.io.repositories

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Observer
import backend.Backend
import com.google.gson.GsonBuilder
import com.quavebex.dominos.io.interceptors.CheckConnectivityInterceptor
import com.quavebex.dominos.io.interceptors.CheckConnectivityInterceptor.NoNetworkException
import com.quavebex.dominos.io.interceptors.ContextInterceptor
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.CallAdapterFactories
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.main.SignInArgs
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRequest
import cookies.CookieJarImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.Resource
import resource.ResourceStatus
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/** The repository rules the jobs rest on, through the app's repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RepositoryRulesTest {
    private lateinit var backend: Backend
    private lateinit var api: ApiInterface
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // A new backend per test, stopped in stop().
        backend = Backend.start()
        // The client the app builds in NetworkModule: session cookie jar, context and connectivity interceptors.
        val client = OkHttpClient.Builder().cookieJar(CookieJarImpl(context).clearableCookieJar())
            .addInterceptor(ContextInterceptor(context))
            .addInterceptor(CheckConnectivityInterceptor(context.getSystemService(ConnectivityManager::class.java)!!))
            .build()
        api = Retrofit.Builder().baseUrl(backend.url).addCallAdapterFactory(CallAdapterFactories.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client).build().create(ApiInterface::class.java)
    }

    @After
    fun stop() = backend.stop()

    /** Loads and waits for the repository's next settled state; its result is response.data. */
    private fun RepoLiveData.settle(params: Any): Resource<*> {
        // Set by the observer on the main looper and polled by the loop below.
        var state: Resource<*>? = null
        // Loading states are ignored, and the identity check on data keeps only the state of this
        // load, not a value already held from an earlier one.
        val observer = Observer<Any?> { state = (it as Resource<*>).takeIf { s -> s.status != ResourceStatus.LOADING && s.data === params } }
        response.networkState.observeForever(observer)
        // load runs after the observer is attached, so no state it produces is missed.
        load(context, params)
        val end = System.currentTimeMillis() + 10_000
        // LiveData delivers on the main looper, which Robolectric runs only when idled; the short
        // sleep gives the network threads time to answer.
        while (state == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Detaching keeps this observer from seeing later loads on the same repository.
        response.networkState.removeObserver(observer)
        return state ?: throw AssertionError("no answer for $params")
    }

    /**
     * All sign-ins use one account; the password decides the outcome.
     */
    private fun signIn(password: String) = AuthRepository(api).settle(SignInArgs(SignInRequest("test@example.com", password)))

    @Test
    fun anErrorEnvelopeBecomesAnErrorState() {
        // The backend rejects this password with an error answer.
        val state = signIn("wrong-password")
        assertEquals(ResourceStatus.FAILED, state.status)
        assertEquals("Wrong e-mail or password.", state.error?.message)
    }

    @Test
    fun noNetworkTakesTheNoNetworkPath() {
        // With no active network the connectivity interceptor fails the call before it is sent.
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val state = signIn("Passw0rd!")
        assertEquals(ResourceStatus.FAILED, state.status)
        assertTrue(state.error is NoNetworkException)
    }

    @Test
    fun anExpiredSessionRetriesThroughAutoSignIn() {
        assertEquals(ResourceStatus.SUCCESS, signIn("Passw0rd!").status)
        val tracker = TrackerRepository(api)
        // Moves the backend's clock two hours so the signed-in session counts as expired.
        backend.advance(Duration.ofHours(2))
        tracker.settle(TrackerRequest())
        // The expired session shows up as a needsAutoLogin flag on the order, not as a failed
        // state.
        assertTrue((tracker.response.data.value as ActiveOrder).needsAutoLogin)

        // What the view models do: auto sign-in carrying the request to repeat.
        val auth = AuthRepository(api)
        // The request carries a function that reruns the tracker load, which the response hands
        // back to be called.
        assertEquals(ResourceStatus.SUCCESS, auth.settle(AutoSignInRequest { tracker.settle(TrackerRequest()) }).status)
        (auth.response.data.value as AutoSignInResponse).function()
        // After the rerun, the tracker's data is the new answer, which succeeds on the renewed
        // session.
        val order = tracker.response.data.value as ActiveOrder
        assertTrue(order.isSuccess)
        assertFalse(order.needsAutoLogin)
    }
}
