/*
 * Checks two app-wide paths under Robolectric: incoming push messages that become posted
 * notifications, and lifecycle logging sent through Timber. The push test starts the local API
 * server and stores a valid session, so that tapping a notification can reach the web screen. Each
 * message is a RemoteMessage built from a Bundle that carries wire-format keys. The logging test
 * plants a recording Timber tree, launches the app to onboarding and triggers a low-memory
 * callback, then filters the logs by tag prefix.
 */
package com.zalvodex.neurodiem

import android.app.NotificationManager
import android.os.Bundle
import apiserver.ApiServer
import com.google.firebase.messaging.RemoteMessage
import com.zalvodex.neurodiem.app.notification.NeurodiemMessaging
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class PushAndLoggingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /**
     * Removes every planted tree after each test, so the recording tree from one test doesn't keep
     * collecting logs in the next.
     */
    @After
    fun uprootTrees() = Timber.uprootAll()

    /** A message as Google Play services hands it over, with the keys of its wire format. */
    private fun message(notification: Boolean, url: String, id: String = "0:1600000000%abc") = RemoteMessage(Bundle().apply {
        putString("from", "1234567890")
        putString("google.message_id", id)
        putString("url", url)
        // Only with these keys does the message carry a notification part. Without them it is a
        // data-only message, and the push test expects such a message to post nothing.
        if (notification) {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New congress")
            putString("gcm.n.body", "The programme is online")
        }
    })

    @Test
    fun eachNotificationMessageIsPostedAndItsTapOpensTheAppOnItsOwnLink() {
        val server = Screens.startApiServer()
        try {
            Screens.storeSession(expiresIn = 600)
            val service = Robolectric.buildService(NeurodiemMessaging::class.java).create().get()

            service.onMessageReceived(message(notification = false, url = "http://localhost/videos/1"))
            assertEquals(0, shadowOf(notifications).size())

            service.onMessageReceived(message(notification = true, url = "http://localhost/congresses/12"))
            val posted = shadowOf(notifications).allNotifications
            // One notification message yields two entries: the message's own notification and a
            // group summary.
            assertEquals(2, posted.size)
            // A notification is posted under the hash code of its message id, so the id passed to
            // message() is what locates it.
            val shown = shadowOf(notifications).getNotification("0:1600000000%abc".hashCode())
            assertEquals("New congress", shadowOf(shown).contentTitle)
            assertEquals("The programme is online", shadowOf(shown).contentText)
            assertEquals("Neurodiem Channel", shown.channelId)
            assertTrue(shadowOf(notifications).getNotification(27).flags and android.app.Notification.FLAG_GROUP_SUMMARY != 0)

            service.onMessageReceived(message(notification = true, url = "http://localhost/podcast/3", id = "0:1600000001%def"))
            val second = shadowOf(notifications).getNotification("0:1600000001%def".hashCode())
            // After a second message, the summary's tap target equals the newest message's intent,
            // so tapping the summary opens the latest link.
            assertEquals(second.contentIntent, shadowOf(notifications).getNotification(27).contentIntent)
            val tap = shadowOf(second.contentIntent).savedIntent
            // Launching the saved tap intent with a valid session must land on the web screen with
            // the pushed URL loaded.
            val web = Screens.waitFor(Screens.launch(tap), WebFragment::class.java)
            assertEquals("http://localhost/podcast/3", Screens.loadedUrl(web))
        } finally {
            server.stop()
        }
    }

    @Test
    fun lifecycleStepsAreLoggedThroughTheInjectedLogger() {
        val logged = mutableListOf<Pair<String?, String>>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += tag to message
            }
        })

        Screens.waitFor(Screens.launch(), OnBoardingFragment::class.java)
        app.onLowMemory()

        // Tags take the form lifecycle:ClassName@…, so filtering on that prefix collects the
        // messages from all instances of one class, in the order they were logged.
        fun loggedFor(prefix: String) = logged.filter { it.first.orEmpty().startsWith(prefix) }.map { it.second }
        assertTrue(loggedFor("lifecycle:MainActivity@").containsAll(listOf("onStarted()", "onResumed()")))
        assertTrue(loggedFor("lifecycle:MainActivity@").first().startsWith("onCreated("))
        assertTrue(loggedFor("lifecycle:OnBoardingFragment@").containsAll(listOf("onStarted()", "onResumed()")))
        // The splash has already routed on to onboarding at this point, so its destroy step is
        // expected in the log.
        assertTrue(loggedFor("lifecycle:SplashFragment@").contains("onDestroyed()"))
        assertTrue(loggedFor("lifecycle:LoggerComponentCallbacks@").contains("onLowMemory()"))
    }
}
