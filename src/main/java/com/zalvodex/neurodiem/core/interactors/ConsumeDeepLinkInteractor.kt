/*
 * Reads the deep link held by the repository and wraps it in a Response; any thrown failure
 * becomes Error.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.DeepLinkRepository

class ConsumeDeepLinkInteractor(
    private val deepLinkRepository: DeepLinkRepository,
) {

    suspend fun execute(): Response {
        return try {
            Response.Success(deepLinkRepository.consumeDeepLinkUrl())
        } catch (t: Throwable) {
            // Error carries no message, so callers cannot tell failures apart.
            Response.Error
        }
    }

    sealed class Response {
        /**
         * A null deepLinkUrl is still a Success.
         */
        data class Success(val deepLinkUrl: String?) : Response()
        object Error : Response()
    }
}
