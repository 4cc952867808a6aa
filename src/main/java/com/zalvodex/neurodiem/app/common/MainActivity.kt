/*
 * Runs the single activity, whose base context is wrapped by Lokalise before anything else.
 * onCreate then injects the fields, applies the runtime theme, and gives the fragment manager the
 * injected factory and logging callbacks before the superclass creates or restores fragments. The
 * activity also hands its fragments the dispatching injector through androidInjector, and
 * newIntent builds the intent that opens it, optionally with a URL.
 */
package com.zalvodex.neurodiem.app.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import co.lokalise.android.sdk.core.LokaliseContextWrapper
import com.zalvodex.neurodiem.app.splash.SplashFragment
import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.databinding.ActivityMainBinding
import com.zalvodex.neurodiem.di.common.LoggingFragmentLifecycleCallbacks
import com.zalvodex.neurodiem.utils.ThemeUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The launcher activity: hosts the navigation graph, whose fragments come from the injected
 * fragment factory.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    @LoggingFragmentLifecycleCallbacks
    lateinit var loggingFragmentLifecycleCallback: FragmentManager.FragmentLifecycleCallbacks

    @Inject
    lateinit var logger: Logger

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: the next lines read fragmentFactory and the logging callback, which are
        // lateinit and throw until injection sets them.
        AndroidInjection.inject(this)
        ThemeUtils.ensureRuntimeTheme(this)
        // Set before super.onCreate, which restores and creates the fragments.
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Passing true also registers the callbacks for child fragments nested inside other
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(loggingFragmentLifecycleCallback, true)
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        /** Opens the app on [url], which the splash reads back under its URL_KEY. */
        fun newIntent(context: Context, url: String?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // With a null url no extra is added at all.
            if (url != null) {
                intent.putExtra(SplashFragment.URL_KEY, url)
            }
            return intent
        }
    }
}
