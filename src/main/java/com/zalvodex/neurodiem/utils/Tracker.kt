/*
 * Declares a tracking contract where callers report a screen with its hosting Activity and
 * optional Fragment, or a standalone event; sealed types fix the allowed screens and events.
 */
package com.zalvodex.neurodiem.utils

import android.app.Activity

import androidx.fragment.app.Fragment

interface Tracker {

    sealed class Screen {

        object CountrySelection : Screen() {

            /**
             * Each screen name is its object's simple class name, so this one reports as
             * "CountrySelection".
             */
            override val name = CountrySelection::class.java.simpleName
        }

        object Onboarding : Screen() {

            override val name = Onboarding::class.java.simpleName
        }

        object Login : Screen() {

            override val name = Login::class.java.simpleName
        }

        object Web : Screen() {

            override val name = Web::class.java.simpleName
        }

        abstract val name: String
    }

    sealed class Event {

        object Login : Event()

        object Signup : Event()
    }

    fun trackScreen(screen: Screen, activity: Activity, fragment: Fragment? = null)

    fun trackEvent(event: Event)
}
