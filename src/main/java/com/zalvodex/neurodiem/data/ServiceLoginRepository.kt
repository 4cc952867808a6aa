/*
 * Keeps the login session: credentials or a refresh token are exchanged through the request
 * manager for tokens, which are persisted with their expiry and the redirect URL in the
 * preferences holder and mirrored as cookies for the redirect URL. Login, refresh and
 * updateIdToken all end in replaceToken, which takes the expiry from the JWT and writes the
 * cookies, while isLoggedIn rewrites the cookies from stored values whenever the token is still
 * valid.
 */
package com.zalvodex.neurodiem.data

import android.webkit.CookieManager

import com.auth0.android.jwt.JWT
import com.zalvodex.neurodiem.core.LoggedInState
import com.zalvodex.neurodiem.core.LoginRepository
import com.zalvodex.neurodiem.data.data.PreferencesHolder
import com.zalvodex.neurodiem.data.net.retrofit.NeurodiemService
import com.zalvodex.neurodiem.data.net.retrofit.RequestManager
import com.zalvodex.neurodiem.data.net.retrofit.RestLogin
import com.zalvodex.neurodiem.data.net.retrofit.RestRefresh

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

class ServiceLoginRepository(
    private val service: NeurodiemService,
    private val cookieManager: CookieManager,
    private val holder: PreferencesHolder,
    private val requestManager: RequestManager
) : LoginRepository {

    companion object {
        private const val TOKEN_PAYLOAD_LOCALE_KEY = "locale"
        private const val TOKEN_COOKIE_NAME = "id_token"
        private const val REFRESH_TOKEN_COOKIE_NAME = "refresh_token"
    }

    override suspend fun login(username: String, password: String): String {
        val loginToken =
            requestManager.tryToDoRequest(service.login(RestLogin(username, password)))
        val idToken = loginToken.idToken
        val refreshToken = loginToken.refreshToken
        holder.putRefreshToken(refreshToken)
        // The redirect must be stored before replaceToken, because addCookieToken reads it from
        // the holder as the cookie URL.
        holder.putRedirect(loginToken.redirectUrl)
        updatePreferences(idToken, loginToken.redirectUrl)
        replaceToken(idToken, refreshToken)
        return loginToken.redirectUrl
    }

    private fun getExpirationDate(token: String): DateTime {
        val jwt = JWT(token)
        // JWT only decodes the token; if it has no exp claim, expiresAt is null and Joda's
        // DateTime treats null as the current instant.
        return DateTime(jwt.expiresAt)
    }

    private fun addCookieToken(idToken: String, refreshToken: String?) {
        val redirect = holder.redirect
        cookieManager.setCookie(redirect, "path=/")
        cookieManager.setCookie(redirect, "$TOKEN_COOKIE_NAME=$idToken")
        if (refreshToken != null) {
            cookieManager.setCookie(redirect, "$REFRESH_TOKEN_COOKIE_NAME=$refreshToken")
        }
        // Flushing persists the cookies to storage at once rather than waiting for the periodic
        // sync.
        cookieManager.flush()
    }

    private fun updatePreferences(idToken: String, redirectUrl: String?) {
        val decoded = JWT(idToken)
        // Only a string locale claim changes the selected locale; a missing claim leaves the
        // current selection untouched.
        decoded.claims[TOKEN_PAYLOAD_LOCALE_KEY]?.asString()?.let { languageTag ->
            val locale = Locale.forLanguageTag(languageTag)
            holder.setSelectedLocale(locale)
        }
    }

    override suspend fun logout() {
        // Suspends until CookieManager reports that all cookies are removed, so logout returns
        // only after the cookie store is empty.
        withContext(Dispatchers.Main) {
            holder.clearToken()
            holder.clearRefreshToken()
            holder.clearRedirect()
            suspendCoroutine<Unit> { continuation ->
                cookieManager.removeAllCookies { continuation.resume(Unit) }
            }
        }
    }

    override suspend fun isLoggedIn(): LoggedInState {
        val expiration = holder.tokenExpiration
        val idToken = holder.token
        val redirect = holder.redirect
        val refreshToken = holder.refreshToken

        // An expiry exactly equal to now is neither after nor before it, so it yields LoggedOut;
        // an expiry one second in the past yields ExpiredToken.
        return if (!expiration.isAfterNow) {
            if (expiration.isBeforeNow) LoggedInState.ExpiredToken else LoggedInState.LoggedOut
        } else {
            if (idToken == null || redirect == null || refreshToken == null)
                LoggedInState.LoggedOut
            else {
                // Each successful check rewrites the cookies from the stored values.
                addCookieToken(idToken, refreshToken)
                LoggedInState.LoggedIn(redirect)
            }
        }
    }

    override suspend fun refresh(): LoggedInState {
        val refreshToken = holder.refreshToken ?: return LoggedInState.LoggedOut
        val loginToken = requestManager.tryToDoRequest(service.refresh(RestRefresh(refreshToken)))
        replaceToken(
            token = loginToken.idToken,
            refreshToken = null // refresh token cookie is left unchanged
        )
        // Requires a redirect stored by an earlier login, otherwise this throws.
        return LoggedInState.LoggedIn(holder.redirect!!)
    }

    private fun replaceToken(token: String, refreshToken: String?) {
        val expDate = getExpirationDate(token)
        holder.putToken(token)
        holder.putTokenExpiration(expDate)
        addCookieToken(token, refreshToken)
    }

    override suspend fun updateIdToken(idToken: String) {
        // Keeps the stored refresh token, so both cookies are rewritten alongside the new ID token
        // and its expiry.
        replaceToken(idToken, holder.refreshToken)
    }

    override suspend fun getRedirectUrl() = holder.redirect
}
