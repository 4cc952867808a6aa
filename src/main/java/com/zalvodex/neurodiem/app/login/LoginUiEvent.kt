/*
 * Lists the user actions the login screen sends to its view model.
 */
package com.zalvodex.neurodiem.app.login

sealed class LoginUiEvent {
    object LoginRequest : LoginUiEvent()
    data class EmailEntered(val email: String?) : LoginUiEvent()
    data class FieldsChanged(val email: String?, val password: String?) : LoginUiEvent()
    object ForgottenPassword : LoginUiEvent()
}
