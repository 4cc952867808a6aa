package com.zalvodex.neurodiem

import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvodex.neurodiem.app.country.CountrySelectionFragment
import com.zalvodex.neurodiem.app.login.LoginFragment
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
            assertEquals(listOf("event: sign_up {}"), recorded("event"))
            Screens.waitFor(activity, CountrySelectionFragment::class.java)
            activity.onBackPressed()

            Screens.waitFor(activity, OnBoardingFragment::class.java).requireView()
                .find<View>(R.id.button_onboarding_login).performClick()
            val login = Screens.waitFor(activity, LoginFragment::class.java).requireView()
            login.find<TextView>(R.id.edit_login_email).text = "jonas.weber@example.com"
            login.find<TextView>(R.id.edit_login_password).text = "Synapse#7"
            login.find<View>(R.id.button_login_login).performClick()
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
