/*
 * Closed set of session states, where only LoggedIn carries an optional redirect string.
 */
package com.zalvodex.neurodiem.core

sealed class LoggedInState {
  data class LoggedIn(val redirect: String?): LoggedInState()
  object ExpiredToken: LoggedInState()
  object LoggedOut: LoggedInState()
}
