package com.zalvodex.neurodiem.di.common

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Adds the system download manager to the DI object graph.
 */
@Module
class DownloadModule {

    @Provides
    fun provideDownloadManager(application: Application) =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
