package com.zalvodex.neurodiem.data.net.retrofit

import com.zalvodex.neurodiem.data.net.common.ZalvodexServiceException
import com.zalvodex.neurodiem.data.net.common.UserRejectedException
import com.zalvodex.neurodiem.data.net.common.WrongCredentialsException

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * Support zalvodex error response handling.
 */
class RequestManager(private val errorConverter: Converter<ResponseBody, RestError>) {

    /**
     * Every HttpException ends in a throw. A 403 with a known code becomes a ForbiddenException
     * subtype, any other 403 falls through to the throw below, and other codes throw inside
     * handleHttpError. Non-HTTP failures propagate unchanged.
     */
    suspend fun <T> tryToDoRequest(deferred: Deferred<T>): T {
        return try {
            deferred.await()
        } catch (e: HttpException) {
            Timber.w(e)
            handleHttpError(e.response()!!)
            throw ZalvodexServiceException(e.code(), e.message())
        }
    }

    /**
     * The body is converted before the status check. A body that is no RestError, such as an HTML
     * page or an empty body, converts to null, and a 403 then falls through like an unknown code.
     */
    private fun <T> handleHttpError(response: Response<T>) {
        val error: RestError? = runCatching { errorConverter.convert(response.errorBody()) }.getOrNull()
        if (response.code() == 403) {
            error?.let { handleForbiddenHttpError(it) }
        } else {
            throw ZalvodexServiceException(response.code(), response.message())
        }
    }

    private fun handleForbiddenHttpError(error: RestError) {
        if (error.error == WRONG_CREDENTIALS_ERROR) {
            throw WrongCredentialsException()
        }
        if (error.error == REJECTED_ERROR) {
            throw UserRejectedException()
        }
    }

    companion object {
        private const val WRONG_CREDENTIALS_ERROR = "WRONG_LOGIN_OR_PW"

        private const val REJECTED_ERROR = "USER_REJECTED"
    }
}
