/*
 * Saves the chosen country's locale to preferences and applies it to the Lokalise SDK, returning
 * Success, or Error if either step throws.
 */
package com.zalvodex.neurodiem.core.interactors

import co.lokalise.android.sdk.LokaliseSDK
import com.zalvodex.neurodiem.core.model.Country
import com.zalvodex.neurodiem.data.data.PreferencesHolder

class SaveSelectedCountryInteractor(private val preferences: PreferencesHolder) {
    fun execute(country: Country) = try {
        // Preferences are written first, so a failure in the SDK call still leaves the locale
        // stored.
        preferences.setSelectedLocale(country.locale)
        LokaliseSDK.setLocale(country.locale.toLanguageTag())
        Response.Success
    } catch (t: Throwable) {
        Response.Error
    }

    sealed class Response {
        object Error : Response()
        object Success : Response()
    }
}
