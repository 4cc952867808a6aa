package com.zalvodex.neurodiem.di.android

import com.zalvodex.neurodiem.app.common.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each activity listed here gets a generated injector that also installs FragmentModule.
 */
@Module()
internal abstract class AndroidBindingModule {

    /**
     * Sideloads activities into the DI graph and allows them to inject dependencies.
     */
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun bindMainActivity(): MainActivity

}
