/*
 * Application entry point that builds the Dagger graph and then sets up lifecycle logging, crash
 * and analytics reporting, Joda time data, remote translations and Firebase remote config, in that
 * fixed order in onCreate. Settings values are read once into companion constants. The order
 * matters: setupGraph performs field injection, and setupLogging and androidInjector both read
 * fields that are only filled by it.
 */
package com.zalvodex.neurodiem.app

import android.app.Application
import co.lokalise.android.sdk.LokaliseSDK
import com.zalvodex.neurodiem.Settings
import com.zalvodex.neurodiem.di.common.DaggerApplicationComponent
import com.zalvodex.neurodiem.di.common.LoggingActivityLifecycleCallbacks
import com.zalvodex.neurodiem.utils.LoggerComponentCallbacks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid

open class NeurodiemApplication : Application(), HasAndroidInjector {

    companion object {
        private val LOKALISE_SETTINGS = Settings.lokalise
        protected val APP_CENTER_ENABLED = Settings.crashes.enabled
        protected val APP_CENTER_KEY = Settings.crashes.app_id
        private val REMOTE_CONFIG_FETCH_INTERVAL = Settings.firebase.remote_config.fetch_interval
    }

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    @Inject
    @LoggingActivityLifecycleCallbacks
    lateinit var loggingActivitiesLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    override fun onCreate() {
        super.onCreate()

        registerComponentCallbacks(LoggerComponentCallbacks())

        // Must stay before setupLogging and any injector use, because the lateinit fields are
        // unset until inject(this) runs and reading them earlier throws
        // UninitializedPropertyAccessException.
        setupGraph()

        setupLogging()

        setupAppCenter()

        setupJoda()

        setupLokalise()

        setupRemoteConfig()
    }

    private fun setupRemoteConfig() {
        // The default FirebaseApp is initialized first so that FirebaseRemoteConfig.getInstance()
        // has an app to attach to.
        with(FirebaseApp.initializeApp(applicationContext)) {

            FirebaseRemoteConfig.getInstance()
                .setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_FETCH_INTERVAL.toLong())
                        .build()
                )
        }
    }

    private fun setupLokalise() {
        LokaliseSDK.init(LOKALISE_SETTINGS.sdk_token, LOKALISE_SETTINGS.project_id, this)

        LokaliseSDK.setPreRelease(LOKALISE_SETTINGS.use_pre_release)

        LokaliseSDK.updateTranslations()
    }

    /**
     * Hands dagger.android the dispatcher filled by setupGraph, so activities and fragments can be
     * injected only after onCreate has built the graph.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingActivityInjector

    private fun setupJoda() = JodaTimeAndroid.init(this)

    private fun setupAppCenter() {
        // When crash reporting is disabled in Settings, neither Analytics nor Crashes is started.
        if (!APP_CENTER_ENABLED) return

        AppCenter.start(this, APP_CENTER_KEY, Analytics::class.java, Crashes::class.java)
    }

    private fun setupGraph() = DaggerApplicationComponent
        .builder()
        .application(this)
        .resources(resources)
        .build()
        .inject(this)

    private fun setupLogging() = registerActivityLifecycleCallbacks(loggingActivitiesLifecycleCallbacks)
}
