package com.quavebex.dominos.ui.main.auth

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.AppDialogBinding
import app.binding.EmailOpenBinding
import app.binding.ForgotPasswordBinding
import app.binding.FragmentVerificationBinding
import app.binding.SignInFragmentBinding
import app.binding.SignupConsentBinding
import app.prefs.SessionPrefs
import backend.Backend
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.ui.AppHost
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.StartTest
import com.quavebex.dominos.ui.base.BaseSignUpActivity
import dominos.main.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

/** The sign-in jobs, each from the app's start against the backend stand-in. */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AuthJobsTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new SessionPrefs over the current application on each read, so the values are those stored
     * at that moment.
     */
    private val prefs get() = SessionPrefs(app)

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun signInWithEmailShowsTheBackendsErrorThenOpensLanding() {
        val main = startAsGuest()
        val signIn = openSignIn(main)
        val b = binding<SignInFragmentBinding>(signIn)

        type(b.userNameEditText, "test@example.com")
        type(b.passwordInput.editText!!, "wrong1234")
        click(b.registerButton)
        // texts also covers sheets and dialogs, so the error is found in whichever window the app
        // shows it.
        AppHost.waitUntil { "Wrong e-mail or password." in texts(main) }
        assertFalse(prefs.isLoggedIn)

        // Only the password changes; the e-mail typed above stays in its field.
        type(b.passwordInput.editText!!, "Passw0rd!")
        // Just over a second before tapping the same button again, matching the one tap a second
        // that the check-out steps sleep for.
        Thread.sleep(1100)
        click(b.registerButton)
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "LandingFragment" }

        assertTrue(prefs.isLoggedIn)
        // find skips fragments whose view is null, so this holds once the sheet's view is gone,
        // whether the fragment was removed or only its view destroyed.
        assertNull(find(main, "SignInFragment"))
    }

    @Test
    fun forgotPasswordSendsTheMailAndOpensTheMailApp() {
        val main = startAsGuest()
        val signIn = openSignIn(main)
        click(binding<SignInFragmentBinding>(signIn).forgotPasswordText)
        val forgot = binding<ForgotPasswordBinding>(waitFor(main, "ForgotPasswordFragment"))

        // Submitting with the field empty must show the validation text and leave the button
        // enabled for another try.
        click(forgot.submitButton)
        AppHost.waitUntil { "Please enter a valid e-mail address." in texts(main) }
        assertTrue(forgot.submitButton.isEnabled)

        type(forgot.emailEdt, "test@example.com")
        Thread.sleep(1100)
        click(forgot.submitButton)
        val openEmail = binding<EmailOpenBinding>(waitFor(main, "ForgotPasswordOpenEmailFragment"))
        assertEquals("test@example.com", openEmail.emailText.text.toString())
        // The backend has issued a temporary password for the address, which shows the reset
        // request reached it.
        assertNotNull(backend.temporaryPassword("test@example.com"))

        click(openEmail.closeButton)
        // The started intent's selector must have exactly one category, CATEGORY_APP_EMAIL;
        // single() fails on none or several, and the call fails if nothing was started.
        assertEquals(Intent.CATEGORY_APP_EMAIL, shadowOf(main).nextStartedActivity.selector!!.categories.single())
    }

    @Test
    fun createAnAccountEndsOnVerificationWhichResendsTheMail() {
        val main = startAsGuest()
        click(AppHost.screen(main)!!.requireView().findViewById(R.id.signUpButton)!!)
        val signUp = waitFor(main, "SignUpFragment")
        // A lambda, so each field is looked up from the sign-up view when it is used; !! fails on
        // an id that is not there.
        val input = { id: Int -> signUp.requireView().findViewById<TextInputLayout>(id)!! }
        val signUpButton = signUp.requireView().findViewById<View>(R.id.socialGoogleButton)!!

        // Every field except the first name is filled, so only that field can fail validation.
        type(input(R.id.lastNameInput).editText!!, "User")
        type(input(R.id.emailInput).editText!!, "new.user@example.com")
        type(input(R.id.passwordInput).editText!!, "Secret123")
        type(input(R.id.passwordVerifyInput).editText!!, "Secret123")
        click(signUpButton)
        // With the first name empty, that field shows the empty-field error and the consent sheet
        // never opens.
        assertEquals(app.getString(R.string.validation_field_empty), input(R.id.firstNameInput).error?.toString())
        assertNull(find(main, "SignUpConsentFragment"))

        type(input(R.id.firstNameInput).editText!!, "New")
        // the sheet asks for its consents on opening; a tap before they are in only asks again
        val consents = BaseSignUpActivity::class.java.getDeclaredField("consentResponse").apply { isAccessible = true }
        // Reads the private field by reflection on every poll until the consents have arrived.
        AppHost.waitUntil { consents.get(signUp) != null }
        Thread.sleep(1100)
        click(signUpButton)
        val consent = binding<SignupConsentBinding>(waitFor(main, "SignUpConsentFragment"))
        AppHost.waitUntil { (consent.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // Turns on only the first switch in depth-first order through the consent list.
        click(switches(consent.recyclerView).first())
        click(consent.submitButton)

        val verification = binding<FragmentVerificationBinding>(waitFor(main, "VerificationFragment"))
        assertEquals("new.user@example.com", verification.titleText.text.toString())
        assertNotNull(backend.verificationHash("new.user@example.com"))
        // No busy overlay is left over the verification screen.
        assertFalse(AppHost.busy(main))
        // A tap on the message text asks for the mail again; the success text may sit in a
        // dialog's window, which texts includes.
        click(verification.messageText)
        AppHost.waitUntil { app.getString(R.string.success_stub) in texts(main) }
    }

    @Test
    fun verificationLinkConfirmsTheAccountAndOpensLanding() {
        // Registers straight over HTTP, so the app plays no part before the link is opened.
        register("link.user@example.com")
        val hash = backend.verificationHash("link.user@example.com")!!

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.foodorder.example/verify/$hash"))
        // The package manager picks the activity for the link from the app's intent filters, so
        // the test checks the routing of the link too; !! fails if nothing handles it.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        val main = Robolectric.buildActivity(Class.forName(target).asSubclass(FragmentActivity::class.java), link)
            .setup().get()
        val dialog = binding<AppDialogBinding>(waitFor(main, "ConfirmDialog"))
        assertEquals("Your e-mail address is confirmed.", dialog.title.text.toString())

        click(dialog.confirmButton)
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "LandingFragment" }
        // The stored flag shows the confirmation was recorded, not only displayed.
        assertTrue(prefs.hasAccountValidate)
    }

    @Test
    fun theConfirmationMessageOutlivesARotation() {
        register("turn.user@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.foodorder.example/verify/" + backend.verificationHash("turn.user@example.com")))
        // Unlike the test above, MainActivity is built directly with the link.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        waitFor(main, "ConfirmDialog")

        // AppHost.recreate returns the activity after the recreation; the dialog is looked up
        // again on that instance and must keep its title.
        val dialog = binding<AppDialogBinding>(waitFor(AppHost.recreate(main), "ConfirmDialog"))
        assertEquals("Your e-mail address is confirmed.", dialog.title.text.toString())
    }

    @Test
    fun socialSignInOfANewUserRegistersAfterTheConsents() {
        val main = startAsGuest()
        val signIn = openSignIn(main)

        // For a user the backend does not know, this opens the consent sheet first, and nothing is
        // stored as signed in until it is submitted.
        click(binding<SignInFragmentBinding>(signIn).continueButton)
        val consent = binding<SignupConsentBinding>(waitFor(main, "SignUpConsentFragment"))
        assertFalse(prefs.isLoggedIn)
        AppHost.waitUntil { (consent.recyclerView.adapter?.itemCount ?: 0) > 0 }
        click(switches(consent.recyclerView).first())
        click(consent.submitButton)

        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "LandingFragment" }
        assertTrue(prefs.isLoggedIn)
        // The stored social login type records which provider the sign-in went through.
        assertEquals("google", prefs.getSocialLoginType())
        // Landing now loads the signed-in user's last order under the busy overlay; it must go once that answer is in.
        AppHost.waitUntil { !AppHost.busy(main) }
    }

    private fun startAsGuest(): FragmentActivity {
        val main = AppHost.afterSplash(AppHost.launch())
        // Waits for the screen's view, since the helpers below find buttons inside it.
        AppHost.waitUntil { AppHost.screen(main)?.view != null }
        return main
    }

    /** Home's own Sign in button: a guest gets the sign-in sheet. */
    private fun openSignIn(main: FragmentActivity): Fragment {
        click(AppHost.screen(main)!!.requireView().findViewById(R.id.signInButton)!!)
        return waitFor(main, "SignInFragment")
    }

    private fun register(email: String) {
        // Both passwords match and the terms are accepted under gdpr. The response is closed
        // without being read, so a refused registration only shows later, when the hash lookup
        // returns null.
        val body = """{"first_name":"Link","last_name":"User","email":"$email","password":"Secret123",
            "confirm_password":"Secret123","gdpr":{"terms":true}}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.url + "api/customer/register").post(body).build())
            .execute().close()
    }

    private fun type(field: TextView, text: String) {
        // Sets the text in one step, then lets anything the change posted to the main looper run.
        field.text = text
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun find(main: FragmentActivity, name: String): Fragment? {
        // Depth first: each fragment comes before its children from childFragmentManager, so a
        // parent named name wins over a child with the same name.
        fun all(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(main.supportFragmentManager.fragments).firstOrNull { it.javaClass.simpleName == name && it.view != null }
    }

    private fun waitFor(main: FragmentActivity, name: String): Fragment {
        AppHost.waitUntil { find(main, name) != null }
        return find(main, name)!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> binding(fragment: Fragment): T = fragment.requireView().getTag(R.id.dataBinding) as T

    /** Every text in the activity's windows: its own and those of the sheets and dialogs over it. */
    private fun texts(main: FragmentActivity): List<String> =
        (listOf(main.window.decorView) + find(main)).flatMap { allTexts(it) }

    /**
     * Only top-level fragments are checked, so a dialog fragment held in another fragment's child
     * manager is not included; fragments without a dialog or window are dropped.
     */
    private fun find(main: FragmentActivity): List<View> =
        main.supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }

    /**
     * Visibility is not checked, so hidden TextViews count too; EditTexts and buttons are
     * TextViews and so are included.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first order, which is the order first() relies on above.
     */
    private fun switches(view: View): List<SwitchMaterial> = when (view) {
        is SwitchMaterial -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }
}
