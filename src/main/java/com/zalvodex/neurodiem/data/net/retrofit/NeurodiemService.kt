/*
 * Retrofit API for login and token refresh. Each call POSTs its body to a path relative to the
 * base URL and returns a Deferred, the type that RequestManager.tryToDoRequest awaits.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

interface NeurodiemService {
    @POST(LOGIN_PATH)
    fun login(@Body login: RestLogin): Deferred<RestToken>

    @POST(REFRESH_PATH)
    fun refresh(@Body refresh: RestRefresh): Deferred<RestRefreshResult>

    companion object {
        private const val LOGIN_PATH = "public-api/login"
        private const val REFRESH_PATH = "public-api/refresh-token"
    }
}
