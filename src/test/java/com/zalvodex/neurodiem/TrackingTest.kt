/*
 * Follows one journey, from onboarding to sign-up's country selection and back, then through login
 * to the web screen, and checks the analytics recorded along the way. Events and screen views are
 * read back from Robolectric's captured log for the FirebaseAnalytics tag and split by their event
 * or screen prefix.
 */
package com.zalvodex.neurodiem

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvodex.neurodiem.app.country.CountrySelectionFragment
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private fun recorded(kind: String) =
        ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }.filter { it.startsWith(kind) }

    @Test
    fun screensAndTheSignUpAndLogInTapsAreRecordedFromOnboardingThroughLoginToTheWebScreen() {
        val server = Screens.startApiServer()
        try {
            val activity = Screens.launch()
            Screens.waitFor(activity, OnBoardingFragment::class.java).requireView()
                .find<View>(R.id.button_onboarding_signup).performClick()
            // The sign-up tap is recorded at once, before the next screen has opened.
            assertEquals(listOf("event: sign_up {}"), recorded("event"))
            Screens.waitFor(activity, CountrySelectionFragment::class.java)
            // Going back returns to onboarding, which records its screen a second time, as the
            // expected screen list shows.
            activity.onBackPressed()

            Screens.logInFromOnboarding(activity, "jonas.weber@example.com", "Synapse#7")
            Screens.waitFor(activity, WebFragment::class.java)

            assertEquals(listOf("event: sign_up {}", "event: login {}"), recorded("event"))
            assertEquals(
                listOf(
                    "screen: Onboarding (OnBoardingFragment)",
                    "screen: CountrySelection (CountrySelectionFragment)",
                    "screen: Onboarding (OnBoardingFragment)",
                    "screen: Login (LoginFragment)",
                    "screen: Web (WebFragment)"
                ),
                recorded("screen")
            )
        } finally {
            server.stop()
        }
    }
}
