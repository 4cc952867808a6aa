/*
 * Runs the repository logout on the Default dispatcher and returns Success, or Error if anything
 * is thrown; the exception is dropped without being logged.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutInteractor(private val loginRepository: LoginRepository) {
    suspend fun execute() = try {
        withContext(Dispatchers.Default) {
            loginRepository.logout()
            Response.Success
        }
    } catch (t: Throwable) {
        Response.Error
    }

    sealed class Response {
        object Error : Response()
        object Success : Response()
    }
}
