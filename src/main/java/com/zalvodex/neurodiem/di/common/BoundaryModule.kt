package com.zalvodex.neurodiem.di.common

import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.utils.TimberLogger
import dagger.Binds
import dagger.Module

/**
 * Exposes framework dependencies to the dependency injection object graph.
 */
@Module
abstract class BoundaryModule {

    /**
     * Every Logger injection, including the fragment factory's, resolves to TimberLogger.
     */
    @Binds
    abstract fun bindLogger(logger: TimberLogger): Logger

}
