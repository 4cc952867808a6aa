package com.zalvodex.neurodiem

import android.content.Context
import apiserver.ApiServer
import java.nio.file.Path
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.login.LoginFragment
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import com.zalvodex.neurodiem.data.data.PreferencesHolder
import java.net.HttpURLConnection
import java.net.URL
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as a person would: starts the launcher activity and waits for the screens that
 * background work leads to.
 */
object Screens {

    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage("com.zalvodex.neurodiem")!!

    fun launch(intent: Intent = launcherIntent()): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    fun current(activity: MainActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The API stand-in on the port that Settings.network.base_url names. */
    fun startApiServer(): ApiServer = ApiServer.start(8080, Path.of("stubs/server/users.csv"), 3600)

    fun preferences() = PreferencesHolder(
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
    )

    /** A session as a login leaves it, with a refresh token that the API stand-in handed out. */
    fun storeSession(expiresIn: Int, refreshToken: String? = serverRefreshToken()) = with(preferences()) {
        putToken("stored-id-token")
        putTokenExpiration(DateTime.now().plusSeconds(expiresIn))
        putRedirect("http://localhost/news")
        putRefreshToken(refreshToken)
    }

    /** Logs in to the API stand-in on port 8080 and returns the refresh token it remembers. */
    fun serverRefreshToken(): String {
        val connection = URL("http://localhost:8080/public-api/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""{"email":"anna.martin@example.com","password":"Neuro2024!"}""".toByteArray())
        }
        val body = connection.inputStream.use { it.readBytes().decodeToString() }
        return Regex("\"refreshToken\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    /** Runs the main looper until the condition holds, giving background threads time. */
    fun waitUntil(timeoutMillis: Long = 8000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /** The page that the web screen's WebView loaded, once it has loaded one. */
    fun loadedUrl(web: WebFragment): String? {
        val webView = web.requireView().find<WebView>(R.id.webview)
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        return shadowOf(webView).lastLoadedUrl
    }

    /** Opens Log in from onboarding, logs in there with that user and returns the login view. */
    fun logInFromOnboarding(activity: MainActivity, email: String, password: String): View {
        waitFor(activity, OnBoardingFragment::class.java).requireView()
            .find<View>(R.id.button_onboarding_login).performClick()
        val login = waitFor(activity, LoginFragment::class.java).requireView()
        login.find<TextView>(R.id.edit_login_email).text = email
        login.find<TextView>(R.id.edit_login_password).text = password
        login.find<View>(R.id.button_login_login).performClick()
        return login
    }

    /** The screen that shows once the splash has routed, or after the current one is left. */
    fun <T : Fragment> waitFor(activity: MainActivity, type: Class<T>): T {
        waitUntil { type.isInstance(current(activity)) && current(activity)?.isResumed == true }
        return type.cast(current(activity))!!
    }
}

/** The view with that id, which must be there. */
fun <T : android.view.View> android.view.View.find(id: Int): T = findViewById<T>(id)!!
