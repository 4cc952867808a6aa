/*
 * Downloads a file from a URL through the repository on the Default dispatcher and reports the
 * outcome as a Response, keeping the exception message on failure.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.DownloadFileRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadFileFromUrlInteractor(
    private val repo: DownloadFileRepository
) {

    suspend fun execute(url: String): Response {
        return try {
            // The repository call leaves the caller's dispatcher; Success is produced only if
            // download returns without throwing.
            withContext(Dispatchers.Default) {
                repo.download(url)
                Response.Success
            }
        } catch (t: Throwable) {
            // The message is null when the exception has none.
            Response.Error(t.message)
        }
    }

    sealed class Response {
        object Success : Response()
        data class Error(val message: String?) : Response()
    }
}
