package com.zalvodex.neurodiem

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsOnOnboardingForALoggedOutUser() {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("com.zalvodex.neurodiem")!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val screen = waitForScreen(activity)

        assertTrue(screen is OnBoardingFragment)
        val view = screen!!.requireView()
        val pager = view.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager_onboarding)!!
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals("Log in", view.findViewById<TextView>(R.id.button_onboarding_login)!!.text.toString())
        assertEquals("Sign up", view.findViewById<TextView>(R.id.button_onboarding_signup)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button_onboarding_login)!!.visibility)
    }

    companion object {
        /** Lets the splash's background work finish, then returns the screen the nav host shows. */
        fun waitForScreen(activity: MainActivity): Fragment? {
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                val current = host.childFragmentManager.primaryNavigationFragment
                if (current != null && current.javaClass.simpleName != "SplashFragment") return current
                Thread.sleep(20)
            }
            return host.childFragmentManager.primaryNavigationFragment
        }
    }
}
