package com.zalvodex.neurodiem

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zalvodex.neurodiem.app.common.MainActivity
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

    /** The screen that shows once the splash has routed, or after the current one is left. */
    fun <T : Fragment> waitFor(activity: MainActivity, type: Class<T>): T {
        waitUntil { type.isInstance(current(activity)) && current(activity)?.isResumed == true }
        return type.cast(current(activity))!!
    }
}

/** The view with that id, which must be there. */
fun <T : android.view.View> android.view.View.find(id: Int): T = findViewById<T>(id)!!
