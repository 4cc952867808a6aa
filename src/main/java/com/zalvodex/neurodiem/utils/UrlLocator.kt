/*
 * Resolves a base URL from string resources read through a Lokalise-wrapped context, and builds
 * full URLs by setting a path on that base.
 */
package com.zalvodex.neurodiem.utils

import android.app.Application
import android.net.Uri

import co.lokalise.android.sdk.core.LokaliseContextWrapper

import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.Settings

class UrlLocator(private val application: Application) {

    fun getBaseUrl() = LokaliseContextWrapper.wrap(application.applicationContext).run {
        // Any exception while reading the string is caught, so the result is null rather than a
        // thrown error.
        runCatching { if (Settings.network.use_uat_base_url) getString(R.string.stub_base_url) else getString(R.string.base_url) }
            .getOrNull()
    }

    /**
     * path() replaces the base URL's whole path rather than appending to it.
     */
    fun getUrlFromPath(path: String) =
        Uri.parse(getBaseUrl()).buildUpon().path(path).build().toString()
}
