/*
 * Stores the given refresh token and redirect in preferences, then asks the repository to refresh,
 * reducing the outcome to Success or Error.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.LoginRepository
import com.zalvodex.neurodiem.data.data.PreferencesHolder

class RefreshTokenInteractor(private val loginRepo: LoginRepository, private val holder: PreferencesHolder) {

    suspend fun execute(refreshToken: String?, redirect: String?): Response {
        return try {
            // Both values are written before the refresh runs, and null arguments are handed to
            // the holder as they are.
            holder.putRefreshToken(refreshToken)
            holder.putRedirect(redirect)
            loginRepo.refresh()
            Response.Success
        } catch (t: Throwable) {
            Response.Error
        }
    }

    sealed class Response {
        object Error: Response()
        object Success: Response()
    }
}
