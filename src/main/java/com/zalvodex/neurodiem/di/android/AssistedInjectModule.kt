package com.zalvodex.neurodiem.di.android

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

/**
 * Enables Square's assisted inject feature
 */
@AssistedModule
@Module(includes = [AssistedInject_AssistedInjectModule::class])
interface AssistedInjectModule
