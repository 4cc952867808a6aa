/*
 * Stores a new ID token through the login repository and returns Success, or Error if anything at
 * all is thrown.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.LoginRepository

class UpdateIdTokenInteractor(private val repo: LoginRepository) {

    sealed class Response {
        object Success : Response()
        object Error : Response()
    }

    suspend fun execute(idToken: String) = try {
        repo.updateIdToken(idToken)
        Response.Success
    } catch (e: Throwable) {
        Response.Error
    }
}
