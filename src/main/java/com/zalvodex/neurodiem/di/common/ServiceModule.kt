/*
 * Builds the networking stack. Settings values become companion constants, and an OkHttpClient
 * with a disk cache, timeouts and interceptors feeds Retrofit. Retrofit in turn yields the
 * NeurodiemService API and the RestError body converter. One Moshi instance, configured with a
 * polymorphic WebMessage adapter, backs Retrofit's converter factory. No provider here is scoped,
 * so each request for Retrofit or OkHttpClient builds a new one.
 */
package com.zalvodex.neurodiem.di.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.webkit.CookieManager
import com.zalvodex.neurodiem.Settings
import com.zalvodex.neurodiem.app.web.javascript.MessageAction
import com.zalvodex.neurodiem.app.web.javascript.WebMessage
import com.zalvodex.neurodiem.data.net.common.AuthorisationHeaderInterceptor
import com.zalvodex.neurodiem.data.net.common.ConnectivityInterceptor
import com.zalvodex.neurodiem.data.net.common.HostSelectionInterceptor
import com.zalvodex.neurodiem.data.net.retrofit.NeurodiemService
import com.zalvodex.neurodiem.data.net.retrofit.RestError
import com.zalvodex.neurodiem.utils.InterceptorLogger
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.readystatesoftware.chuck.ChuckInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Adds services and handles all the moving pieces necessary to construct services.
 */
@Module
internal open class ServiceModule {

    /**
     * These values are read from Settings once, when the companion initializes.
     */
    companion object {
        private val BASE_URL = Settings.network.base_url

        private val LOG_NETWORK = Settings.network.logging.enabled

        private val LOG_NETWORK_LEVEL = Settings.network.logging.level

        private val TIMEOUT = Settings.network.timeout_seconds

        private val ENABLE_CACHE = Settings.network.cache.enabled

        /**
         * The value is widened to Long before multiplying so the byte count cannot overflow Int.
         * For example, 10 MB gives 10 * 1024 * 1024 = 10485760 bytes.
         */
        private val CACHE_SIZE = Settings.network.cache.size_mb.toLong() * 1024 * 1024

        private val ENABLE_CHUCK = Settings.performance.chuck
    }

    @Provides
    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }

    @Provides
    internal fun provideLoginService(retrofit: Retrofit) = retrofit.create(NeurodiemService::class.java)

    /**
     * Reuses Retrofit's converter chain, which is Moshi here, to parse error bodies into
     * RestError. The empty array means no annotations are passed to the converter lookup.
     */
    @Provides
    internal fun provideConverter(retrofit: Retrofit): Converter<ResponseBody, RestError> =
        retrofit.responseBodyConverter(RestError::class.java, arrayOf())

    @Provides
    internal fun provideRetrofit(client: OkHttpClient, factory: Converter.Factory): Retrofit {
        // Retrofit rejects a base URL without a trailing slash, so sanitizeUrl appends one when it
        // is missing. A value that already ends in '/' is kept as is, which avoids a double slash.
        val baseUrl = BASE_URL.sanitizeUrl()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(factory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    private fun String.sanitizeUrl(): String {
        return if (!endsWith("/")) {
            "$this/"
        } else {
            this
        }
    }

    @Provides
    internal fun provideLoggingInterceptor(logger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(logger)
    }

    private fun getNetworkLogLevel() = HttpLoggingInterceptor.Level.valueOf(LOG_NETWORK_LEVEL)

    @Provides
    internal fun provideConnectivityManager(application: Application) =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Application interceptors run in the order added, so the logging interceptor sees the request
     * as changed by the three before it. The same TIMEOUT, in seconds, applies separately to
     * connect, read and write.
     */
    @Provides
    internal fun provideClient(
        loggerInterceptor: HttpLoggingInterceptor,
        chuckInterceptor: ChuckInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
        authorisationHeaderInterceptor: AuthorisationHeaderInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor,
        cache: Cache
    ) = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        .addInterceptor(hostSelectionInterceptor)
        .addInterceptor(connectivityInterceptor)
        .addInterceptor(authorisationHeaderInterceptor)
        .addInterceptor(loggerInterceptor)
        .build()

    @Provides
    internal fun provideChuckInterceptor(application: Application) = ChuckInterceptor(application).apply {
        // no notification
        showNotification(false)
    }

    /**
     * Shares the Moshi from provideMoshi, so Retrofit bodies and RestError parsing use the same
     * adapters.
     */
    @Provides
    internal fun provideJsonConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    /**
     * The polymorphic factory picks the WebMessage subtype from the JSON "action" field, matching
     * each MessageAction value. With no default set, an unknown action makes parsing throw, and
     * two subtypes with the same label would fail when the factory is built.
     */
    @Provides
    internal fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(WebMessage::class.java, "action")
                    .withSubtype(WebMessage.OpenFile::class.java, MessageAction.OPEN_FILE.value)
                    .withSubtype(WebMessage.UpdateIdToken::class.java, MessageAction.UPDATE_ID_TOKEN.value)
                    .withSubtype(WebMessage.SignUpComplete::class.java, MessageAction.SIGN_UP_COMPLETE.value)
                    .withSubtype(WebMessage.Share::class.java, MessageAction.SHARE.value)
                    .withSubtype(WebMessage.Close::class.java, MessageAction.CLOSE.value)
            )
            .build()
    }

    /**
     * The cache is capped at CACHE_SIZE bytes in the directory from provideCacheDirectory, and
     * OkHttp evicts entries beyond that size.
     */
    @Provides
    internal fun provideCache(@CacheDir directory: File) = Cache(directory, CACHE_SIZE)

    /**
     * The CacheDir qualifier makes this File the one provideCache receives.
     */
    @Provides
    @CacheDir
    internal fun provideCacheDirectory(application: Application) = application.cacheDir

    @Provides
    internal fun provideLogger(logger: InterceptorLogger): HttpLoggingInterceptor.Logger = logger
}
