/*
 * Maps each core repository interface to its Service-prefixed implementation in the data package.
 * Callers depend only on the interfaces, and Dagger builds the implementations.
 */
package com.zalvodex.neurodiem.di.common

import com.zalvodex.neurodiem.core.DeepLinkRepository
import com.zalvodex.neurodiem.core.DownloadFileRepository
import com.zalvodex.neurodiem.core.LoginRepository
import com.zalvodex.neurodiem.core.RemoteConfigRepository
import com.zalvodex.neurodiem.data.ServiceDeepLinkRepository
import com.zalvodex.neurodiem.data.ServiceDownloadFileRepository
import com.zalvodex.neurodiem.data.ServiceLoginRepository
import com.zalvodex.neurodiem.data.ServiceRemoteConfigRepository
import dagger.Binds
import dagger.Module

/**
 * Exposes implemented repository binders to the DI object graph
 */
@Module
internal abstract class RepositoryModule {


    /**
     * A Binds method only aliases one type to another, so Dagger must still be able to build the
     * implementation. A second binding for the same interface fails at compile time.
     */
    @Binds
    internal abstract fun bindRemoteConfigRepository(repository: ServiceRemoteConfigRepository): RemoteConfigRepository


    @Binds
    internal abstract fun bindLoginRepository(repository: ServiceLoginRepository): LoginRepository


    @Binds
    internal abstract fun bindDeepLinkRepository(repository: ServiceDeepLinkRepository): DeepLinkRepository


    @Binds
    internal abstract fun bindDownloadFileRepository(repository: ServiceDownloadFileRepository): DownloadFileRepository
}
