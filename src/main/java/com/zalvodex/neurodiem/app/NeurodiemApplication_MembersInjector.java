/*
 * Fills the two injected fields of NeurodiemApplication: the dispatching injector, and the
 * activity lifecycle callbacks bound under the LoggingActivityLifecycleCallbacks qualifier. create
 * only wraps the two providers. injectMembers then asks each provider for a value and passes it to
 * the matching static method, which assigns the field directly, so both fields have to be visible
 * to this class and cannot be private.
 */
package com.zalvodex.neurodiem.app;

import android.app.Application;

import com.zalvodex.neurodiem.di.common.LoggingActivityLifecycleCallbacks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NeurodiemApplication_MembersInjector implements MembersInjector<NeurodiemApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> loggingActivitiesLifecycleCallbacksProvider;

  public NeurodiemApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider,
      Provider<Application.ActivityLifecycleCallbacks> loggingActivitiesLifecycleCallbacksProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.loggingActivitiesLifecycleCallbacksProvider = loggingActivitiesLifecycleCallbacksProvider;
  }

  public static MembersInjector<NeurodiemApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider,
      Provider<Application.ActivityLifecycleCallbacks> loggingActivitiesLifecycleCallbacksProvider) {
    return new NeurodiemApplication_MembersInjector(dispatchingActivityInjectorProvider, loggingActivitiesLifecycleCallbacksProvider);
  }

  @Override
  public void injectMembers(NeurodiemApplication instance) {
    // get is called anew on every injectMembers call, so whether the same instances come back
    // depends on how each provider is scoped.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectLoggingActivitiesLifecycleCallbacks(instance, loggingActivitiesLifecycleCallbacksProvider.get());
  }

  @InjectedFieldSignature("com.zalvodex.neurodiem.app.NeurodiemApplication.dispatchingActivityInjector")
  public static void injectDispatchingActivityInjector(NeurodiemApplication instance,
      DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  /**
   * The qualifier selects the callbacks bound with LoggingActivityLifecycleCallbacks instead of
   * any unqualified binding of the same type.
   */
  @InjectedFieldSignature("com.zalvodex.neurodiem.app.NeurodiemApplication.loggingActivitiesLifecycleCallbacks")
  @LoggingActivityLifecycleCallbacks
  public static void injectLoggingActivitiesLifecycleCallbacks(NeurodiemApplication instance,
      Application.ActivityLifecycleCallbacks loggingActivitiesLifecycleCallbacks) {
    instance.loggingActivitiesLifecycleCallbacks = loggingActivitiesLifecycleCallbacks;
  }
}
