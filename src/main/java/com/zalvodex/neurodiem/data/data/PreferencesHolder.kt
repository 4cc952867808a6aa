/*
 * Keeps the session's access token, refresh token, post-login redirect, token expiry and chosen
 * locale in one SharedPreferences instance, each under a key prefixed with this class's fully
 * qualified name. There is no cached copy: every getter reads the preferences when it is called.
 * Every write goes through the core-ktx edit block, which applies asynchronously. Expiry is stored
 * as the DateTime string and parsed back when read.
 */
package com.zalvodex.neurodiem.data.data

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.Locale

import org.joda.time.DateTime

class PreferencesHolder(private val preferences: SharedPreferences) {

    val token: String?
        get() = preferences.getString(TOKEN_KEY, null)

    fun putToken(token: String) {

        preferences.edit {
            putString(TOKEN_KEY, token)
        }
    }

    fun clearToken() {
        preferences.edit { remove(TOKEN_KEY) }
    }

    val redirect: String?
        get() = preferences.getString(REDIRECT_KEY, null)

    /**
     * True whenever the key exists, even if the stored value is empty.
     */
    val hasToken: Boolean
        get() = preferences.contains(TOKEN_KEY)

    fun putRedirect(redirect: String?) {
        preferences.edit {
            putString(REDIRECT_KEY, redirect)
        }
    }

    fun clearRedirect() {
        preferences.edit { remove(REDIRECT_KEY) }
    }

    val refreshToken: String?
        get() = preferences.getString(REFRESH_KEY, null)


    fun putRefreshToken(refreshToken: String?) {
        preferences.edit {
            putString(REFRESH_KEY, refreshToken)
        }
    }

    fun clearRefreshToken() {
        preferences.edit { remove(REFRESH_KEY) }
    }

    val selectedLocale: Locale
        get() = Locale.forLanguageTag(preferences.getString(LOCALE_KEY, "") ?: "")

    fun setSelectedLocale(locale: Locale) {
        preferences.edit {
            putString(LOCALE_KEY, locale.toLanguageTag())
        }
    }


    val tokenExpiration: DateTime
        get() {
            // If no expiry is stored, the current time is returned, so a check against now treats
            // the token as already due. A stored string that DateTime.parse cannot read makes this
            // getter throw.
            val tokenExpiration = preferences.getString(TOKEN_EXPIRATION_KEY, null) ?: return DateTime.now()
            return DateTime.parse(tokenExpiration)
        }

    fun putTokenExpiration(tokenExpiration: DateTime) {
        preferences.edit { putString(TOKEN_EXPIRATION_KEY, tokenExpiration.toString()) }
    }

    companion object {

        /**
         * The class-name prefix keeps these keys apart from other entries in the same preferences
         * file.
         */
        private val BASE = PreferencesHolder::class.java.name

        private val TOKEN_EXPIRATION_KEY = "$BASE:TOKEN_EXPIRATION_KEY"

        private val TOKEN_KEY = "$BASE:TOKEN_KEY"

        private val REDIRECT_KEY = "$BASE:REDIRECT_KEY"

        private val REFRESH_KEY = "$BASE:REFRESH_KEY"

        private val LOCALE_KEY = "$BASE:LOCALE_KEY"

        private val BASE_URL_KEY = "$BASE:BASE_URL_KEY"
    }
}
