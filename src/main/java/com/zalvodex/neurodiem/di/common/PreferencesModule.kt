package com.zalvodex.neurodiem.di.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.zalvodex.neurodiem.Settings
import dagger.Module
import dagger.Provides

/**
 * Renaming this file orphans any values already stored under the old name.
 */
private const val PREFS_NAME = "default"

/**
 * Adds default shared preferences to the DI object graph to be referenced by other dependencies.
 */
@Module
class PreferencesModule {

    @Provides
    internal fun preferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Exposes only the webview section of Settings.
     */
    @Provides
    fun provideWebSettings(): Settings.Webview = Settings.webview
}
