/*
 * Fetches the country list from the remote-config repository in the caller's context and wraps it
 * in Success, or Error with the exception message.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.RemoteConfigRepository
import com.zalvodex.neurodiem.core.model.Country

class GetAvailableCountriesInteractor(
    private val repo: RemoteConfigRepository
) {

    suspend fun execute(): Response {
        return try {
            // There is no dispatcher switch here, so the repository call runs on whatever context
            // calls execute.
            Response.Success(repo.getAvailableCountries())
        } catch (t: Throwable) {
            Response.Error(t.message)
        }
    }

    sealed class Response {
        data class Success(val countries: List<Country>) : Response()
        /**
         * The message may be null.
         */
        data class Error(val message: String?) : Response()
    }
}
