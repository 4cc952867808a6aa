/*
 * Flags for the email error and the login button's enabled state.
 */
package com.zalvodex.neurodiem.app.login

data class LoginUiModel(
    val emailError: Boolean,
    val enableButton: Boolean)
