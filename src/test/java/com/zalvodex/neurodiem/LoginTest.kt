/*
 * Robolectric tests of the login screen. Before each test, openLogin starts the API server,
 * launches the app and taps login on onboarding, so every test begins on LoginFragment with its
 * root in view. stopServer runs after each test, including the one whose failure case already
 * stopped the server. The tests cover a good login and what it stores, four failures that must
 * leave the form usable, the form's own checks, the error body that is not JSON, and the
 * forgotten-password page.
 */
package com.zalvodex.neurodiem

import android.net.ConnectivityManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.CookieManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.login.LoginFragment
import com.zalvodex.neurodiem.app.login.LoginUiEvent
import com.zalvodex.neurodiem.app.login.LoginViewModel
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import com.zalvodex.neurodiem.app.web.WebFragmentArgs
import com.zalvodex.neurodiem.core.model.WebViewType
import com.zalvodex.neurodiem.data.net.common.ZalvodexServiceException
import com.zalvodex.neurodiem.data.net.retrofit.RequestManager
import com.zalvodex.neurodiem.di.common.ServiceModule
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: ApiServer
    private lateinit var activity: MainActivity
    private lateinit var view: View

    @Before
    fun openLogin() {
        server = Screens.startApiServer()
        activity = Screens.launch()
        Screens.waitFor(activity, OnBoardingFragment::class.java).requireView()
            .find<View>(R.id.button_onboarding_login).performClick()
        // view is the login fragment's root at this moment; find reads only from it, so after
        // leaving login and returning, it has to be read again.
        view = Screens.waitFor(activity, LoginFragment::class.java).requireView()
    }

    @After
    fun stopServer() = server.stop()

    private fun <T : View> find(id: Int): T = view.find(id)

    private fun logIn(email: String, password: String) {
        find<TextView>(R.id.edit_login_email).text = email
        find<TextView>(R.id.edit_login_password).text = password
        find<View>(R.id.button_login_login).performClick()
    }

    /**
     * Passing false clears the active network in Robolectric's connectivity shadow, so the app
     * sees no connection; passing true changes nothing and leaves whatever state the test started
     * with.
     */
    private fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        if (!online) shadowOf(manager).setActiveNetworkInfo(null)
    }

    @Test
    fun goodLoginStoresTheSessionAndOpensTheWebScreenOnTheRedirect() {
        // The server accepts this pair; the checks below show that its answer redirects to the
        // news page and that the stored locale ends up as French (France).
        logIn("anna.martin@example.com", "Neuro2024!")

        val web = Screens.waitFor(activity, WebFragment::class.java)
        val args = WebFragmentArgs.fromBundle(web.requireArguments())
        assertEquals("http://localhost/news", args.url)
        assertEquals(WebViewType.WITH_BOTTOM_NAVIGATION, args.type)
        assertEquals("http://localhost/news", Screens.loadedUrl(web))

        val holder = Screens.preferences()
        assertNotNull(holder.token)
        assertNotNull(holder.refreshToken)
        assertEquals("http://localhost/news", holder.redirect)
        assertTrue(holder.tokenExpiration.isAfterNow)
        assertEquals(Locale.forLanguageTag("fr-FR"), holder.selectedLocale)
        // Both tokens must also be cookies for the web host, so the pages the web view loads share
        // the session; the cookie string is the assertion message, so a failure prints what was
        // there.
        val cookies = CookieManager.getInstance().getCookie("http://localhost/news")
        assertTrue(cookies, cookies.contains("id_token=${holder.token}"))
        assertTrue(cookies, cookies.contains("refresh_token=${holder.refreshToken}"))
    }

    @Test
    fun eachFailureShowsItsMessageAndLeavesTheFormUsable() {
        // Each pair is an action and the error text it should show. Cases run in order on the same
        // screen, so each starts where the last left off: the server stays stopped after the third
        // case. The fourth expects the no-network message although the server is also down, so
        // being offline must be detected before any request fails.
        val cases = listOf(
            { logIn("anna.martin@example.com", "wrong") } to "Wrong email or password",
            { logIn("lucia.rossi@example.com", "Cortex55") } to "Your account has been rejected",
            { server.stop(); logIn("anna.martin@example.com", "Neuro2024!") } to "An unexpected error occurred",
            { setOnline(false); logIn("anna.martin@example.com", "Neuro2024!") } to "No network: check your connection and try again"
        )
        for ((act, message) in cases) {
            act()
            // waitUntil returns whether the text matched in time; the expected message doubles as
            // the assertion message, so a failure names its case.
            assertTrue(message, Screens.waitUntil { find<TextView>(R.id.text_login_error).text.toString() == message })
            assertTrue(find<View>(R.id.text_login_error).isShown)
            // The button and fields must be enabled again, or the next case could not type or
            // submit.
            assertTrue(find<View>(R.id.button_login_login).isEnabled)
            assertTrue(find<View>(R.id.edit_login_email).isEnabled)
            assertTrue(Screens.current(activity) is LoginFragment)
        }
    }

    @Test
    fun formChecksTheEmailOnFocusLossAndEnablesLoginOnlyWhenComplete() {
        val email = find<TextView>(R.id.edit_login_email)
        val password = find<TextView>(R.id.edit_login_password)
        val error = find<View>(R.id.text_login_email_error)
        // Typing alone does not check the email; the check runs when focus moves to the password
        // field, so each check here is set off by requestFocus.
        email.requestFocus()
        email.text = "not-an-email"
        password.requestFocus()
        assertTrue(Screens.waitUntil { error.isShown })
        password.text = "secret"
        assertFalse(find<View>(R.id.button_login_login).isEnabled)

        email.requestFocus()
        email.text = "anna.martin@example.com"
        password.requestFocus()
        assertTrue(Screens.waitUntil { !error.isShown })
        assertTrue(find<View>(R.id.button_login_login).isEnabled)
        password.text = ""
        assertFalse(find<View>(R.id.button_login_login).isEnabled)
        // ViewModelProvider on the current fragment returns the instance already in that
        // fragment's store, the one its screen uses, since both look it up by class; through it
        // the test sends a null email, which the form itself cannot send.
        val model = ViewModelProvider(Screens.current(activity)!!).get(LoginViewModel::class.java)
        model.onUiEvent(LoginUiEvent.EmailEntered(null))
        assertTrue(Screens.waitUntil { error.isShown })

        val checkbox = find<CheckBox>(R.id.checkbox_login_password)
        checkbox.performClick()
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        checkbox.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun anErrorPageThatIsNoJsonStillFailsAsAServiceError() {
        // Builds the Retrofit stack straight from ServiceModule, without the app. RequestManager
        // is then fed a Deferred that has already failed with an HTTP error whose body is an HTML
        // page, once for a client error and once for a server error.
        val module = ServiceModule()
        val retrofit = module.provideRetrofit(OkHttpClient(), module.provideJsonConverterFactory(module.provideMoshi()))
        val manager = RequestManager(module.provideConverter(retrofit))
        for (code in listOf(403, 502)) {
            val page = HttpException(Response.error<Unit>(code, "<html>Bad gateway</html>".toResponseBody()))
            val failed = CompletableDeferred<Unit>().apply { completeExceptionally(page) }
            // runBlocking lets the suspending call run inside the plain lambda that assertThrows
            // takes; the exception must keep the response's status code instead of failing on the
            // body.
            val thrown = assertThrows(ZalvodexServiceException::class.java) { runBlocking { manager.tryToDoRequest(failed) } }
            assertEquals(code, thrown.code)
        }
    }

    @Test
    fun forgottenPasswordOpensItsPageWithAToolbarOrTheOfflineState() {
        find<View>(R.id.button_login_forgotten).performClick()
        val web = Screens.waitFor(activity, WebFragment::class.java)
        val args = WebFragmentArgs.fromBundle(web.requireArguments())
        assertEquals("http://localhost/forgotten-password", args.url)
        assertEquals(WebViewType.WITH_TOOLBAR, args.type)
        val toolbar = web.requireView().find<androidx.appcompat.widget.Toolbar>(R.id.toolbar_web)
        assertTrue(toolbar.isShown)
        assertEquals("Forgotten password", toolbar.title)
        assertTrue(toolbar.navigationIcon != null)
        assertFalse(web.requireView().find<View>(R.id.webNavigation).isShown)

        // After going back to login, the same button pressed offline shows the offline state on
        // the login screen instead of navigating.
        activity.onBackPressed()
        view = Screens.waitFor(activity, LoginFragment::class.java).requireView()
        setOnline(false)
        find<View>(R.id.button_login_forgotten).performClick()
        Screens.waitUntil { find<TextView>(R.id.stMessage).isShown }
        assertEquals("You are offline", find<TextView>(R.id.stMessage).text.toString())
        assertTrue(Screens.current(activity) is LoginFragment)
    }
}
