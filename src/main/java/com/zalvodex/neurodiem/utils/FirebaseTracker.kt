/*
 * Sends screen views and two account events to Firebase Analytics through the app's Tracker
 * interface.
 */
package com.zalvodex.neurodiem.utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(private val firebaseAnalytics: FirebaseAnalytics) : Tracker {
    override fun trackScreen(screen: Tracker.Screen, activity: Activity, fragment: Fragment?) {
        // Only the fragment's simple class name is sent, or null when no fragment is given.
        val fragmentName = fragment?.javaClass?.simpleName

        firebaseAnalytics.setCurrentScreen(activity, screen.name, fragmentName)
    }

    override fun trackEvent(event: Tracker.Event) {
        when (event) {
            // Both events are logged with an empty Bundle, so no parameters go with them.
            Tracker.Event.Signup -> {
                val bundle = Bundle()
                firebaseAnalytics.logEvent("sign_up", bundle)
            }
            Tracker.Event.Login -> {
                val bundle = Bundle()
                firebaseAnalytics.logEvent("login", bundle)
            }
        }
    }
}
