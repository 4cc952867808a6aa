/*
 * Maps each login failure type from the login interactor to the string resource shown to the user;
 * the when covers all four error subclasses.
 */
package com.zalvodex.neurodiem.app.login

import androidx.annotation.StringRes
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.core.interactors.LoginInteractor.Response

class ErrorMapper {

    @StringRes
    fun mapError(error: Response.Error): Int {
        return when (error) {
            is Response.Error.Offline -> R.string.login_offline
            is Response.Error.WrongCredentials -> R.string.login_invalid_password
            is Response.Error.Rejected -> R.string.user_rejected
            is Response.Error.Generic -> R.string.unexpected_error_message
        }
    }
}
