/*
 * Root Dagger graph that combines the listed modules, takes Resources and Application as runtime
 * instances through its builder, and injects the application object. Both builder setters must be
 * called before build(), because Dagger throws on a missing instance, and providers such as those
 * for SharedPreferences and FirebaseAnalytics need the Application.
 */
package com.zalvodex.neurodiem.di.common

import android.app.Application
import android.content.res.Resources
import android.webkit.CookieManager
import com.zalvodex.neurodiem.app.NeurodiemApplication
import com.zalvodex.neurodiem.di.android.AndroidBindingModule
import com.zalvodex.neurodiem.di.android.AssistedInjectModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            BoundaryModule::class,
            PreferencesModule::class,
            RepositoryModule::class,
            SerializationModule::class,
            ServiceModule::class,
            FirebaseModule::class,
            LoggingLifecycleModule::class,
            AndroidBindingModule::class,
            AssistedInjectModule::class]
)
interface ApplicationComponent {

    /**
     * Hands the platform's shared CookieManager from ServiceModule straight to callers that hold
     * the component.
     */
    fun cookieManager(): CookieManager

    fun inject(app: NeurodiemApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun resources(resources: Resources): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
