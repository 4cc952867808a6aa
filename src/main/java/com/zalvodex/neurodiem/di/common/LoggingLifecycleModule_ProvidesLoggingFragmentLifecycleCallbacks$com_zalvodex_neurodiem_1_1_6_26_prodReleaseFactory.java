package com.zalvodex.neurodiem.di.common;

import androidx.fragment.app.FragmentManager;

import com.zalvodex.neurodiem.app.common.LoggingFragmentLifecycleCallbacksFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Logging lifecycle module provides logging fragment lifecycle callbacks factory.
 */
public final class LoggingLifecycleModule_ProvidesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<FragmentManager.FragmentLifecycleCallbacks> {
  private final LoggingLifecycleModule module;

  private final Provider<LoggingFragmentLifecycleCallbacksFactory> factoryProvider;

  /**
   * Instantiates a new Logging lifecycle module provides logging fragment lifecycle callbacks
   * factory.
   *
   * @param module the module
   * @param factoryProvider the factory provider
   */
  public LoggingLifecycleModule_ProvidesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      LoggingLifecycleModule module,
      Provider<LoggingFragmentLifecycleCallbacksFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each get() resolves the fragment callbacks factory again and returns whatever the module
   * builds from it. The result is a new object unless the module reuses one.
   */
  @Override
  public FragmentManager.FragmentLifecycleCallbacks get() {
    // The module turns a LoggingFragmentLifecycleCallbacksFactory into
    // FragmentManager.FragmentLifecycleCallbacks. This class adds no logic beyond the null check.
    return providesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, factoryProvider.get());
  }

  /**
   * Create logging lifecycle module provides logging fragment lifecycle callbacks factory.
   *
   * @param module the module
   * @param factoryProvider the factory provider
   * @return the logging lifecycle module provides logging fragment lifecycle callbacks factory
   */
  public static LoggingLifecycleModule_ProvidesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      LoggingLifecycleModule module,
      Provider<LoggingFragmentLifecycleCallbacksFactory> factoryProvider) {
    return new LoggingLifecycleModule_ProvidesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, factoryProvider);
  }

  /**
   * Provides logging fragment lifecycle callbacks fragment manager . fragment lifecycle callbacks.
   *
   * @param instance the instance
   * @param loggingFragmentLifecycleCallbacksFactory the logging fragment lifecycle callbacks
   * factory
   * @return the fragment manager . fragment lifecycle callbacks
   */
  public static FragmentManager.FragmentLifecycleCallbacks providesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      LoggingLifecycleModule instance,
      LoggingFragmentLifecycleCallbacksFactory loggingFragmentLifecycleCallbacksFactory) {
    // A null result throws a NullPointerException with the message below, instead of passing null
    // on to whoever registers the callbacks.
    return Preconditions.checkNotNull(instance.providesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(loggingFragmentLifecycleCallbacksFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
