/*
 * Covers where the splash screen routes on start: a stored session, an expired token, a missing or
 * refused refresh token, and links carried by the launch intent. Each test runs the local API
 * server on port 8080 and seeds the shared preferences through Screens.storeSession. It then
 * launches MainActivity and waits for the screen the routing settles on. The holder reads the same
 * preferences the app writes, so token changes made during routing are visible to the assertions.
 */
package com.zalvodex.neurodiem

import android.content.Intent
import android.net.Uri
import apiserver.ApiServer
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.splash.SplashFragment
import com.zalvodex.neurodiem.app.splash.SplashFragmentDirections
import com.zalvodex.neurodiem.app.web.WebFragment
import com.zalvodex.neurodiem.app.web.WebFragmentArgs
import com.zalvodex.neurodiem.core.model.WebViewType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private lateinit var server: ApiServer
    private val holder = Screens.preferences()

    @Before
    fun startServer() {
        server = Screens.startApiServer()
    }

    /**
     * Stopping the server frees port 8080, which the next test's server binds again.
     */
    @After
    fun stopServer() = server.stop()

    /** Starts the app and returns the web screen's arguments and the page its WebView loaded. */
    private fun webScreenAfter(intent: Intent): Pair<WebFragmentArgs, String?> {
        val activity = Screens.launch(intent)
        val web = Screens.waitFor(activity, WebFragment::class.java)
        return WebFragmentArgs.fromBundle(web.requireArguments()) to Screens.loadedUrl(web)
    }

    @Test
    fun validSessionOpensTheWebScreenOnTheStoredRedirect() {
        Screens.storeSession(expiresIn = 600)

        val (args, loaded) = webScreenAfter(Screens.launcherIntent())

        assertEquals(WebViewType.WITH_BOTTOM_NAVIGATION, args.type)
        assertEquals("http://localhost/news", args.url)
        assertEquals("http://localhost/news", loaded)
        // Built with a null type, the generated action puts no type entry into its arguments.
        @Suppress("DEPRECATION")
        assertNull(SplashFragmentDirections.actionSplashFragmentToWebFragment(args.url, null).arguments.get("type"))
    }

    @Test
    fun expiredTokenIsRefreshedThroughTheApi() {
        // A negative expiry leaves the token 60 seconds past due, which forces a refresh with the
        // refresh token the server issued.
        Screens.storeSession(expiresIn = -60)

        val (args, _) = webScreenAfter(Screens.launcherIntent())

        assertEquals(WebViewType.WITH_BOTTOM_NAVIGATION, args.type)
        assertNotEquals("stored-id-token", holder.token)
        assertTrue(holder.tokenExpiration.isAfterNow)
    }

    @Test
    fun expiredTokenWithoutRefreshTokenLogsOutToOnboarding() {
        // Without a refresh token the session can't be renewed, so routing clears the token and
        // the redirect and shows onboarding.
        Screens.storeSession(expiresIn = -60, refreshToken = null)

        Screens.waitFor(Screens.launch(), OnBoardingFragment::class.java)

        assertNull(holder.token)
        assertNull(holder.redirect)
    }

    @Test
    fun refusedRefreshFallsBackToOnboarding() {
        // The server never issued this refresh token, so the refresh call fails, and routing still
        // ends on onboarding.
        Screens.storeSession(expiresIn = -60, refreshToken = "unknown-to-the-server")

        assertTrue(Screens.waitFor(Screens.launch(), OnBoardingFragment::class.java).isResumed)
    }

    @Test
    fun deepLinkOfTheIntentOpensTheWebScreenOnItWhenLoggedIn() {
        Screens.storeSession(expiresIn = 600)
        val link = "http://localhost/videos/42"

        val (args, loaded) = webScreenAfter(MainActivity.newIntent(RuntimeEnvironment.getApplication(), link))

        assertEquals(link, args.url)
        assertEquals(link, loaded)

        val fromSplash = SplashFragment.newIntent(RuntimeEnvironment.getApplication(), link)
        // The intent built by SplashFragment resolves to MainActivity, so it goes through the same
        // routing as a launcher start.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(fromSplash, 0)
        assertEquals(MainActivity::class.java.name, resolved?.activityInfo?.name)
        assertEquals(link, webScreenAfter(fromSplash).second)
    }

    @Test
    fun pushAndDynamicLinksAreRoutedLikeTheUrlExtra() {
        Screens.storeSession(expiresIn = 600)
        // A push tap puts its link in the url extra, and a dynamic link puts its link in the
        // intent data; both end on that URL.
        val pushed = Screens.launcherIntent().putExtra("url", "http://localhost/podcasts/7")
        assertEquals("http://localhost/podcasts/7", webScreenAfter(pushed).second)

        val dynamic = Screens.launcherIntent().setData(Uri.parse("http://localhost/congresses/3"))
        assertEquals("http://localhost/congresses/3", webScreenAfter(dynamic).second)
    }

    @Test
    fun signUpConfirmationLinkOpensTheWebScreenFullScreenWhateverTheSession() {
        val link = "http://localhost/sign-up/confirm/abc123"

        // A sign-up confirmation link needs no session: with none stored, the web screen still
        // opens it full screen and no token is written.
        val (args, loaded) = webScreenAfter(MainActivity.newIntent(RuntimeEnvironment.getApplication(), link))

        assertEquals(WebViewType.FULLSCREEN, args.type)
        assertEquals(link, loaded)
        assertNull(holder.token)
    }
}
