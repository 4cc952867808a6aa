/*
 * Stand-in for Firebase Analytics: the served client needs Google Play services and the app's
 * Firebase project, which can't be had here, and records nothing. This one writes each screen and
 * each event it is given as a line in the Android log under the tag FirebaseAnalytics.
 */
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /** Records the screen; with no class given, the activity's class stands for it. */
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        Log.i(TAG, "screen: $screenName (${screenClassOverride ?: activity.javaClass.simpleName})")
    }

    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet().orEmpty().sorted().joinToString { "$it=${params!!.get(it)}" }
        Log.i(TAG, "event: $name {$values}")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
