package com.zalvodex.neurodiem

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.zalvodex.neurodiem.app.login.LoginFragment
import com.google.firebase.messaging.RemoteMessage
import com.zalvodex.neurodiem.app.notification.NeurodiemMessaging
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalvodex.neurodiem.app.common.MainActivity
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone would (README: `mvn -q test -Dtest=Launcher`): the application, then
 * the launcher activity from its launcher intent; prints the screen it shows and the texts on it.
 * With -Durl=link the intent carries that link, as MainActivity.newIntent puts it; with
 * -Dpush=link a notification message carrying that link is delivered first, and its tap starts
 * the app. With
 * -Dlogin=email:password it then logs in from onboarding and prints where that leads.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val url = System.getProperty("url")
        val push = System.getProperty("push")
        val activity = Screens.launch(
            when {
                push != null -> deliverPush(push)
                url != null -> MainActivity.newIntent(RuntimeEnvironment.getApplication(), url)
                else -> Screens.launcherIntent()
            }
        )
        Screens.waitUntil { Screens.current(activity)?.javaClass?.simpleName != "SplashFragment" }
        printScreen(activity)

        val login = System.getProperty("login") ?: return
        val (email, password) = login.split(":", limit = 2)
        println("Logging in as $email")
        val view = Screens.logInFromOnboarding(activity, email, password)
        Screens.waitUntil {
            Screens.current(activity) !is LoginFragment || view.find<View>(R.id.text_login_error).isShown
        }
        printScreen(activity)
    }

    /** Hands a notification message to the messaging service and returns the intent of its tap. */
    private fun deliverPush(url: String): Intent {
        Robolectric.buildService(NeurodiemMessaging::class.java).create().get().onMessageReceived(
            RemoteMessage(Bundle().apply {
                putString("google.message_id", "launcher-1")
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Neurodiem")
                putString("gcm.n.body", "A new page for you")
                putString("url", url)
            })
        )
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .getNotification("launcher-1".hashCode())
        println("Notification: ${shadowOf(notification).contentTitle} - ${shadowOf(notification).contentText}; tapped")
        return shadowOf(notification.contentIntent).savedIntent
    }

    private fun printScreen(activity: MainActivity) {
        val screen = Screens.current(activity)
        println("Screen: ${screen?.javaClass?.simpleName}")
        screen?.view?.let { printTexts(it) }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is WebView) println("  WebView: ${shadowOf(view).lastLoadedUrl}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
