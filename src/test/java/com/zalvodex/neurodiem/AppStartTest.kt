/*
 * Checks that a plain launch through Screens.launch ends on onboarding. That screen must have a
 * three-page pager, login and sign-up buttons with their English labels, and the login button
 * shown.
 */
package com.zalvodex.neurodiem

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsOnOnboardingForALoggedOutUser() {
        val activity = Screens.launch()
        val view = Screens.waitFor(activity, OnBoardingFragment::class.java).requireView()

        // The !! turns a pager with no adapter into a test failure rather than a wrong count.
        assertEquals(3, view.find<ViewPager2>(R.id.pager_onboarding).adapter!!.itemCount)
        assertEquals("Log in", view.find<TextView>(R.id.button_onboarding_login).text.toString())
        assertEquals("Sign up", view.find<TextView>(R.id.button_onboarding_signup).text.toString())
        assertEquals(View.VISIBLE, view.find<View>(R.id.button_onboarding_login).visibility)
    }
}
