package com.zalvodex.neurodiem.di.common;

import android.app.Application;

import com.zalvodex.neurodiem.app.common.LoggingActivityLifecycleCallbacksFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Logging lifecycle module provides logging activity lifecycle callbacks factory.
 */
public final class LoggingLifecycleModule_ProvidesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final LoggingLifecycleModule module;

  private final Provider<LoggingActivityLifecycleCallbacksFactory> factoryProvider;

  /**
   * Instantiates a new Logging lifecycle module provides logging activity lifecycle callbacks
   * factory.
   *
   * @param module the module
   * @param factoryProvider the factory provider
   */
  public LoggingLifecycleModule_ProvidesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      LoggingLifecycleModule module,
      Provider<LoggingActivityLifecycleCallbacksFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each get() resolves the callbacks factory again and returns whatever the module builds from
   * it. The result is a new object unless the module reuses one.
   */
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // The module turns a LoggingActivityLifecycleCallbacksFactory into the
    // ActivityLifecycleCallbacks. This class adds no logic of its own besides the null check.
    return providesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, factoryProvider.get());
  }

  /**
   * Create logging lifecycle module provides logging activity lifecycle callbacks factory.
   *
   * @param module the module
   * @param factoryProvider the factory provider
   * @return the logging lifecycle module provides logging activity lifecycle callbacks factory
   */
  public static LoggingLifecycleModule_ProvidesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      LoggingLifecycleModule module,
      Provider<LoggingActivityLifecycleCallbacksFactory> factoryProvider) {
    return new LoggingLifecycleModule_ProvidesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, factoryProvider);
  }

  /**
   * Provides logging activity lifecycle callbacks application . activity lifecycle callbacks.
   *
   * @param instance the instance
   * @param loggingActivityLifecycleCallbacksFactory the logging activity lifecycle callbacks
   * factory
   * @return the application . activity lifecycle callbacks
   */
  public static Application.ActivityLifecycleCallbacks providesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      LoggingLifecycleModule instance,
      LoggingActivityLifecycleCallbacksFactory loggingActivityLifecycleCallbacksFactory) {
    // A null result throws a NullPointerException with the message below, instead of passing null
    // on to whoever registers the callbacks.
    return Preconditions.checkNotNull(instance.providesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(loggingActivityLifecycleCallbacksFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
