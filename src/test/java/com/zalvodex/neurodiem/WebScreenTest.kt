/*
 * Drives the web screen end to end under Robolectric. The tests cover page loading with its header
 * and bottom bar, tab selection, mapping started pages to tabs, logout, offline errors, messages
 * from the page's script, downloads and back handling. Each test starts the local API server,
 * usually stores a valid session, and opens MainActivity until WebFragment is resumed and its
 * WebView has loaded a page. openWeb and showWeb fill the lateinit fields the helpers read.
 * WebView callbacks are invoked directly on the clients the shadow holds, and script messages go
 * through the registered appInterface.
 */
package com.zalvodex.neurodiem

import android.Manifest
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.login.LoginFragment
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import com.zalvodex.neurodiem.app.web.WebFragmentArgs
import com.zalvodex.neurodiem.app.web.javascript.WebAppInterface
import com.zalvodex.neurodiem.core.model.WebViewType
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {

    private lateinit var server: ApiServer
    /**
     * Set by openWeb or showWeb; the helpers that read the page need them, so one of those must
     * run first.
     */
    private lateinit var activity: MainActivity
    private lateinit var web: WebFragment
    private lateinit var webView: WebView
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = Screens.startApiServer()
    }

    @After
    fun stopServer() = server.stop()

    /** Opens the web screen as a logged-in start does, and waits for its first page. */
    private fun openWeb(intent: Intent = Screens.launcherIntent()) {
        activity = Screens.launch(intent)
        showWeb()
    }

    private fun showWeb() {
        web = Screens.waitFor(activity, WebFragment::class.java)
        webView = web.requireView().find(R.id.webview)
        // Waiting for the first load here means later loaded() reads start from that page rather
        // than from null.
        Screens.loadedUrl(web)
    }

    private fun loaded() = shadowOf(webView).lastLoadedUrl

    private fun client() = shadowOf(webView).webViewClient

    private fun nav() = web.requireView().find<BottomNavigationView>(R.id.webNavigation)

    /** Sends a message as the page's script does: from a thread of its own, then runs what it posted. */
    private fun postMessage(json: String) {
        val appInterface = shadowOf(webView).getJavascriptInterface("appInterface") as WebAppInterface
        val thread = Thread { appInterface.postMessage(json) }.apply { start() }
        // The message thread must end first; idling the main looper afterwards runs the work it
        // handed to the main thread.
        Screens.waitUntil { !thread.isAlive }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the URL and the main-frame flag vary; by default the request is for a subresource.
     */
    private fun request(url: String, mainFrame: Boolean = false) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun canOpen(action: String, scheme: String? = null) {
        // Registers an activity with a matching filter, so an activity is found for that action
        // and scheme when the screen starts one.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            scheme?.let { addDataScheme(it) }
        })
    }

    @Test
    fun openingLoadsThePageWithTheShellHeaderAndTheBottomBar() {
        Screens.storeSession(expiresIn = 600)
        openWeb()

        assertEquals("http://localhost/news", loaded())
        // The header value joins the version, country and os fields, separated by semicolons.
        assertEquals("version=1.1.6; country=FR; os=android", shadowOf(webView).lastAdditionalHttpHeaders["X-Shell-App"])
        assertTrue(nav().isShown)
        assertEquals(5, nav().menu.size())
        assertFalse(web.requireView().find<View>(R.id.toolbar_web).isShown)
    }

    @Test
    fun storedDeepLinkIsLoadedAfterLoginOnlyWhenOnTheBaseHost() {
        for ((link, expected) in listOf(
            "http://localhost/videos/42" to "http://localhost/videos/42",
            "http://elsewhere.example/videos/42" to "http://localhost/",
            "not a link" to "http://localhost/"
        )) {
            activity = Screens.launch(MainActivity.newIntent(app, link))
            Screens.logInFromOnboarding(activity, "anna.martin@example.com", "Neuro2024!")
            showWeb()
            assertEquals(link, expected, loaded())
            // Finishing the activity and clearing preferences makes the next pass start logged out
            // again, so the login form shows.
            activity.finish()
            app.getSharedPreferences("default", 0).edit().clear().commit()
        }
    }

    @Test
    fun tabsLoadTheirPagesAndTheMenuTabSendsTheSideMenuEvent() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        for ((tab, page) in listOf(
            R.id.navigation_videos to "videos", R.id.navigation_congresses to "congresses",
            R.id.navigation_podcasts to "podcasts", R.id.navigation_news to "news"
        )) {
            nav().selectedItemId = tab
            Screens.waitUntil { loaded() == "http://localhost/$page" }
            assertEquals("http://localhost/$page", loaded())
        }

        // The menu tab loads no page: it runs script that dispatches a sideMenu-toggle event, and
        // the page stays on news, the last tab chosen.
        nav().selectedItemId = R.id.navigation_menu
        Screens.waitUntil { shadowOf(webView).lastEvaluatedJavascript != null }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("new Event('sideMenu-toggle')"))
        assertEquals("http://localhost/news", loaded())
    }

    @Test
    fun eachStartedPageChecksTheTabItsFirstSegmentNames() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        // The tab follows the first path segment: podcast selects podcasts, while an empty path
        // and actualites both select news.
        for ((url, tab) in listOf(
            "http://localhost/podcast/12" to R.id.navigation_podcasts,
            "http://localhost/congresses" to R.id.navigation_congresses,
            "http://localhost/" to R.id.navigation_news,
            "http://localhost/actualites/3" to R.id.navigation_news
        )) {
            client().onPageStarted(webView, url, null)
            Screens.waitUntil { nav().selectedItemId == tab }
            assertEquals(url, tab, nav().selectedItemId)
        }
        client().onPageStarted(webView, "http://localhost/profile", null)
        // A segment that names no tab leaves all five items unchecked.
        assertTrue(Screens.waitUntil { (0 until 5).none { nav().menu.getItem(it).isChecked } })
    }

    @Test
    fun logoutRequestLogsOutAndReturnsToOnboarding() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        // An ordinary request isn't intercepted, and the screen stays where it is.
        assertNull(client().shouldInterceptRequest(webView, request("http://localhost/news/1")))
        assertTrue(Screens.current(activity) is WebFragment)

        // A logout path, even with a query, is caught while intercepting. It clears the token,
        // refresh token, redirect and cookies, and leaves for onboarding.
        client().shouldInterceptRequest(webView, request("http://localhost/logout?from=menu"))

        Screens.waitFor(activity, OnBoardingFragment::class.java)
        val holder = Screens.preferences()
        assertNull(holder.token)
        assertNull(holder.refreshToken)
        assertNull(holder.redirect)
        assertNull(CookieManager.getInstance().getCookie("http://localhost/news"))
    }

    @Test
    fun connectionErrorsShowTheOfflineStateWhoseReloadLoadsThePageAgain() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        val message = web.requireView().find<TextView>(R.id.stMessage)

        // Sends ERROR_CONNECT through the older callback, which takes the failing URL as a string.
        client().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "http://localhost/news")
        Screens.waitUntil { message.isShown }
        assertEquals("You are offline", message.text.toString())
        // The reload button loads the same URL again and hides the offline message.
        web.requireView().find<View>(R.id.stButton).performClick()
        Screens.waitUntil { loaded() != null }
        assertEquals("http://localhost/news", loaded())
        assertFalse(message.isShown)

        val lookup = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "no such host"
        }
        // An error on a subresource must not show the offline state; the test waits 500 ms to
        // confirm the message stays hidden.
        client().onReceivedError(webView, request("http://localhost/logo.png"), lookup)
        assertFalse(Screens.waitUntil(500) { message.isShown })
        // The same error on the main frame does show it.
        client().onReceivedError(webView, request("http://localhost/news", mainFrame = true), lookup)
        assertTrue(Screens.waitUntil { message.isShown })
    }

    @Test
    fun shareOffersTheCurrentPageAndAnExternalFileOpensOutside() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        canOpen(Intent.ACTION_CHOOSER)
        canOpen(Intent.ACTION_VIEW, "https")

        // share opens a chooser that wraps a text intent whose EXTRA_TEXT is the current page URL.
        postMessage("""{"action":"share"}""")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://localhost/news", shared.getStringExtra(Intent.EXTRA_TEXT))

        // With external set to true, the file is handed to a viewer as an ACTION_VIEW intent on
        // the file URL.
        postMessage("""{"action":"download","url":"https://files.example/guide.pdf","external":true}""")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://files.example/guide.pdf", opened.dataString)
    }

    @Test
    fun downloadAsksForTheStoragePermissionThenEnqueuesTheFile() {
        Screens.storeSession(expiresIn = 600)
        openWeb()

        // A download without external first asks for the write-storage permission, and nothing is
        // enqueued until the permission result arrives.
        postMessage("""{"action":"download","url":"http://localhost/files/guide.pdf"}""")
        Screens.waitUntil { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(0, downloads.requestCount)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        @Suppress("DEPRECATION")
        web.onRequestPermissionsResult(100, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screens.waitUntil { downloads.requestCount == 1 }
        assertEquals(Uri.parse("http://localhost/files/guide.pdf"), shadowOf(downloads.getRequest(0)).uri)
        assertEquals("guide.pdf", shadowOf(downloads.getRequest(0)).title)
    }

    @Test
    fun updateIdTokenStoresTheTokenAndLoadsTheNewsPage() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        // Switching to videos first makes the later load of news observable as a change.
        nav().selectedItemId = R.id.navigation_videos
        Screens.waitUntil { loaded() == "http://localhost/videos" }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // exp is in seconds since the epoch, 900 s from now; the stored expiration is expected in
        // milliseconds, exp * 1000.
        val exp = System.currentTimeMillis() / 1000 + 900
        // The token is unsigned and its payload carries only exp, which is where the stored expiry
        // comes from.
        val token = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString("""{"exp":$exp}""".toByteArray()) + ".sig"

        postMessage("""{"action":"updateIdToken","idToken":"$token"}""")

        Screens.waitUntil { loaded() == "http://localhost/news" }
        assertEquals("http://localhost/news", loaded())
        assertEquals(token, Screens.preferences().token)
        assertEquals(exp * 1000, Screens.preferences().tokenExpiration.millis)
    }

    @Test
    fun signUpCompleteRefreshesAndReopensTheWebScreenOrOpensLoginOnFailure() {
        val confirm = MainActivity.newIntent(app, "http://localhost/sign-up/confirm/abc")
        openWeb(confirm)
        val confirmation = web
        postMessage("""{"action":"signUpComplete","redirect":"http://localhost/news","refreshToken":"${Screens.serverRefreshToken()}"}""")
        Screens.waitUntil { Screens.current(activity).let { it is WebFragment && it !== confirmation && it.isResumed } }
        showWeb()
        assertEquals(WebViewType.WITH_BOTTOM_NAVIGATION, WebFragmentArgs.fromBundle(web.requireArguments()).type)
        assertEquals("http://localhost/", loaded())
        assertNotEquals(null, Screens.preferences().token)

        openWeb(confirm)
        // The server rejects this refresh token, so the user is sent to login instead.
        postMessage("""{"action":"signUpComplete","redirect":"http://localhost/news","refreshToken":"forged"}""")
        Screens.waitFor(activity, LoginFragment::class.java)
    }

    @Test
    fun backStepsThroughHistoryLeavesFullScreenFirstAndThenCloses() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        shadowOf(webView).setCanGoBack(true)
        val video = FrameLayout(activity)
        // Showing a custom view puts the page in full screen; the first back press must leave full
        // screen without touching history.
        shadowOf(webView).webChromeClient.onShowCustomView(video, null)
        assertTrue(video.isShown)

        activity.onBackPressed()
        assertFalse(video.isShown)
        assertEquals(0, shadowOf(webView).goBackInvocations)
        // Only once full screen is closed does back step through WebView history.
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)

        shadowOf(webView).setCanGoBack(false)
        shadowOf(webView).webChromeClient.onShowCustomView(video, null)
        activity.onBackPressed()
        assertFalse(video.isShown)
        // With no history, the back press that closes full screen still doesn't finish the
        // activity; only the next press does.
        assertFalse(Screens.waitUntil(500) { activity.isFinishing })
        activity.onBackPressed()
        assertTrue(Screens.waitUntil { activity.isFinishing })
    }

    @Test
    fun closeMessageLeavesTheScreen() {
        Screens.storeSession(expiresIn = 600)
        openWeb()
        // A close message from the page finishes the activity.
        postMessage("""{"action":"close"}""")
        assertTrue(Screens.waitUntil { activity.isFinishing })
    }
}
