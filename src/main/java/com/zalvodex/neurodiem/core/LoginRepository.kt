/*
 * Suspending session contract covering login, logout, ID-token update and refresh, with state
 * reported as LoggedInState.
 */
package com.zalvodex.neurodiem.core

interface LoginRepository {
  suspend fun login(username: String, password: String): String
  suspend fun isLoggedIn(): LoggedInState
  suspend fun logout()
  suspend fun getRedirectUrl(): String?
  suspend fun updateIdToken(idToken: String)
  suspend fun refresh(): LoggedInState
}
