package com.zalvodex.neurodiem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvodex.neurodiem.app.common.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as a phone would (README: `mvn -q test -Dtest=Launcher`): the application, then
 * the launcher activity from its launcher intent; prints the screen it shows and the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(APP_PACKAGE)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val screen = AppStartTest.waitForScreen(activity)
        println("Screen: ${screen?.javaClass?.simpleName}")
        screen?.view?.let { printTexts(it) }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private companion object {
        const val APP_PACKAGE = "com.zalvodex.neurodiem"
    }
}
