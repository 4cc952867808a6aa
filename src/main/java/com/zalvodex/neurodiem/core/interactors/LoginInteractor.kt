/*
 * Logs a user in through the repository on the Default dispatcher, applies the stored locale to
 * the Lokalise SDK, and turns every outcome into a Response instead of throwing. Success carries
 * the redirect returned by the login call. Each failure is logged with Timber and mapped to one of
 * four Error objects.
 */
package com.zalvodex.neurodiem.core.interactors

import co.lokalise.android.sdk.LokaliseSDK
import com.zalvodex.neurodiem.core.LoginRepository
import com.zalvodex.neurodiem.data.data.PreferencesHolder
import com.zalvodex.neurodiem.data.net.common.ZalvodexServiceException
import com.zalvodex.neurodiem.data.net.common.OfflineIOException
import com.zalvodex.neurodiem.data.net.common.UserRejectedException
import com.zalvodex.neurodiem.data.net.common.WrongCredentialsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

class LoginInteractor(private val repo: LoginRepository, private val preferencesHolder: PreferencesHolder) {

    suspend fun execute(email: String, password: String): Response {
        return try {
            // The locale is applied only after login returns, so a failed login leaves the SDK
            // locale as it was.
            withContext(Dispatchers.Default) {
                val redirect = repo.login(email, password)
                LokaliseSDK.setLocale(preferencesHolder.selectedLocale.toLanguageTag())
                Response.Success(redirect)
            }
        } catch (e: OfflineIOException) {
            Timber.w(e)
            Response.Error.Offline
        } catch (e: ZalvodexServiceException) {
            Timber.w(e)
            Response.Error.Generic
        } catch (e: IOException) {
            Timber.w(e)
            Response.Error.Generic
        } catch (e: WrongCredentialsException) {
            Timber.w(e)
            Response.Error.WrongCredentials
        } catch (e: UserRejectedException) {
            Timber.w(e)
            Response.Error.Rejected
        } catch (e: Throwable) {
            Timber.w(e)
            Response.Error.Generic
        }
    }

    sealed class Response {
        sealed class Error : Response() {
            object Offline : Error()
            object WrongCredentials : Error()
            object Rejected : Error()
            object Generic : Error()
        }

        data class Success(val redirect: String?) : Response()
    }
}
